/*
 * Robolectric tests that drive MainActivity through the day planner and check both the page's
 * in-memory list (tempTagesplanList) and the rows stored through the DAO. Each test starts the app
 * itself, seeds rows on a worker thread with speichere, and opens today's page through the start
 * page's button. It then acts on recycler rows, popups, dialogs and menu items, and compares
 * compact row strings built by zeilen. Waiting goes through waitFor, which runs the main looper
 * until a condition holds. tearDown stops the app so the static view model and databases do not
 * carry over into the next test.
 */
package de.solvitix;

import static de.solvitix.TestData.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import de.solvitix.entity.DBWochenplan;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** The day planner: its start page, the day entry page, copy and paste, the picks from the lists. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class TagesplanTest {

    /**
     * Set by starteApp, which every test calls before any helper that reads it.
     */
    private MainActivity app;

    @After
    public void tearDown() throws Exception {
        // stopApp clears the static MainViewModel.dataHolder and closes both databases, so a test
        // never sees the rows or page state of the one before.
        stopApp();
    }

    /**
     * Today shifted by abHeute days, where negative means the past. Each call reads the clock
     * again, so two calls a moment apart differ by milliseconds, which is why the max-date check
     * allows 60000 ms.
     */
    private static Calendar tag(int abHeute) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_YEAR, abHeute);
        return c;
    }

    /**
     * The int date key that the DAO's readWochenplan and TestData.wochenplan take for the day
     * abHeute days from today.
     */
    private static int datum(int abHeute) {
        return Helper.getYYYYMMDDAsIntFromCalendar(tag(abHeute));
    }

    /**
     * Writes straight into the database, bypassing the page, so the day must be opened afterwards
     * for the row to appear in the shown list.
     */
    private void speichere(int abHeute, int daypos, int blockpos, String eintrag, int punkte) throws Exception {
        onWorker(() -> MainViewModel.dataHolder.dao.insertWochenplan(wochenplan(datum(abHeute), daypos, blockpos, eintrag, punkte)));
    }

    /** The filled rows, "daypos/blockpos entry points;" each. */
    private static String zeilen(List<DBWochenplan> liste) {
        // The page also holds header rows and blank rows; only rows with a non-empty entry are
        // written out. Example: daypos 0, blockpos 1, "Apfel", 20 gives "0/1 Apfel 20;".
        StringBuilder s = new StringBuilder();
        // Loops over a copy, so the loop runs on a snapshot rather than on the app's live list.
        for (DBWochenplan w : new ArrayList<>(liste)) {
            // Points are appended as stored; the assertions show them in tenths, so 2.5 typed on
            // the page is stored as 25.
            if (w.getEintrag().length() > 0) s.append(w.getDaypos()).append('/').append(w.getBlockpos()).append(' ').append(w.getEintrag()).append(' ').append(w.getPunkte()).append(';');
        }
        return s.toString();
    }

    private static String gezeigt() {
        // The unsaved state of the page, as opposed to gespeichert, which reads the database.
        return zeilen(MainViewModel.dataHolder.tempTagesplanList);
    }

    private static String gespeichert(int abHeute) {
        List<DBWochenplan> rows = new ArrayList<>();
        try {
            // Runs on a worker because Room refuses main-thread queries. The checked exception is
            // rethrown as an AssertionError because this method is called inside waitFor's
            // BooleanSupplier lambdas, which cannot throw checked exceptions.
            onWorker(() -> rows.addAll(MainViewModel.dataHolder.dao.readWochenplan(datum(abHeute))));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        return zeilen(rows);
    }

    /** A view of the day page that is shown now. */
    private static <T extends View> T seite(int id) {
        TagesplanErfassungFragment tagesplan = MainViewModel.dataHolder.tagesplan;
        // Returns null while no page exists or its view is not yet created, so waitFor conditions
        // can poll it before the page is up.
        return tagesplan == null || tagesplan.getView() == null ? null : tagesplan.getView().findViewById(id);
    }

    private static String text(int id) {
        return ((TextView) seite(id)).getText().toString();
    }

    private void warteAufTag(int abHeute) {
        // The page counts as loaded for that day once the progress fragment is gone and the date
        // field shows that day's date in the format this helper produces.
        String datum = Helper.getDDMMYYYYFromCalendar(tag(abHeute));
        waitFor(() -> app.getSupportFragmentManager().findFragmentByTag("ProgressFragment") == null
                && seite(R.id.wpDate) != null && text(R.id.wpDate).equals(datum));
    }

    /** Waits until the save of today's page has ended with these rows stored. */
    private void warteAufGespeichert(String zeilen) {
        // Also waits for the progress fragment to close, so the next step does not run while the
        // save is still on screen.
        waitFor(() -> gespeichert(0).equals(zeilen) && app.getSupportFragmentManager().findFragmentByTag("ProgressFragment") == null);
    }

    private void starteApp() {
        // startApp returns only after the database is initialised and the DAO is set.
        app = startApp().get();
    }

    /** Opens today's page through the day planner's calendar button. */
    private void oeffneTag() {
        // Kept so the wait below can tell a newly created page apart from an older one.
        TagesplanErfassungFragment vorher = MainViewModel.dataHolder.tagesplan;
        // Page 3 holds the start page with the calendar button; the day page opens as page 4.
        MainViewModel.dataHolder.viewPager.setCurrentItem(3);
        waitFor(() -> app.findViewById(R.id.buttonDaten) != null);
        app.findViewById(R.id.buttonDaten).performClick();
        waitFor(() -> MainViewModel.dataHolder.tagesplan != vorher);
        warteAufTag(0);
        // Every row must be laid out at once for this to hold; the tall h1600dp screen of the
        // class's Config gives the room.
        waitFor(() -> liste().getChildCount() == MainViewModel.dataHolder.tempTagesplanList.size());
    }

    private static RecyclerView liste() {
        return seite(R.id.datalist);
    }

    private View zeile(int position) {
        // findViewHolderForAdapterPosition is null until that position is laid out.
        waitFor(() -> liste().findViewHolderForAdapterPosition(position) != null);
        return liste().findViewHolderForAdapterPosition(position).itemView;
    }

    private int position(String eintrag) {
        List<DBWochenplan> liste = MainViewModel.dataHolder.tempTagesplanList;
        // Takes the first row with an equal entry; an absent entry fails the test with the entry
        // as the message.
        for (int i = 0; i < liste.size(); i++) if (liste.get(i).getEintrag().equals(eintrag)) return i;
        throw new AssertionError(eintrag);
    }

    private static int kopf(int daypos) {
        List<DBWochenplan> liste = MainViewModel.dataHolder.tempTagesplanList;
        // A day section's header is its row with blockpos 0. Without such a row, get runs past the
        // end and throws IndexOutOfBoundsException.
        for (int i = 0; ; i++) if (liste.get(i).getDaypos() == daypos && liste.get(i).getBlockpos() == 0) return i;
    }

    /** Long-presses a view and returns the copy popup it opens. */
    private Dialog popup(View view) {
        view.performLongClick();
        // One looper pass lets the long click show its dialog before it is fetched.
        waitFor(() -> true);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private void klicke(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        // One looper pass lets the click's effects reach the list and views.
        waitFor(() -> true);
    }

    @Test
    public void typedEntryIsSavedAndItsPointsAreSubtractedFromTheDailyPoints() throws Exception {
        prefs().edit().putString("profiltagespunkte", "25").commit();
        starteApp();
        oeffneTag();
        // With nothing entered, the rest equals the 25 daily points.
        assertEquals("25.0", text(R.id.punkterest));
        ((EditText) zeile(1).findViewById(R.id.wpeintrag)).setText("Apfel");
        waitFor(() -> true);
        // Typing into a blank row adds a row, so the list grows to 11.
        assertEquals(11, MainViewModel.dataHolder.tempTagesplanList.size());
        EditText punkte = zeile(1).findViewById(R.id.wppunkte);
        punkte.setText("123");
        // Input that the points field does not accept is cleared rather than kept: 123 here, and
        // 2.55 with two decimals next.
        assertEquals("", punkte.getText().toString());
        punkte.setText("2.55");
        assertEquals("", punkte.getText().toString());
        punkte.setText("2.5");
        waitFor(() -> true);
        // 25.0 - 2.5 = 22.5.
        assertEquals("22.5", text(R.id.punkterest));

        ((EditText) zeile(2).findViewById(R.id.wpeintrag)).setText("Brot");
        waitFor(() -> true);
        // a row below the inserted ones writes into its own entry
        ((EditText) zeile(kopf(1) + 1).findViewById(R.id.wpeintrag)).setText("Reis");
        waitFor(() -> true);

        shadowOf(app).clickMenuItem(R.id.tagesplan_speichern);
        // Apfel's 2.5 is stored as 25, and rows whose points were never typed are stored with 0.
        warteAufGespeichert("0/1 Apfel 25;0/2 Brot 0;1/1 Reis 0;");
        MainViewModel.dataHolder.checkForChangedData();
        // Right after a save, the page counts as unchanged.
        assertFalse(MainViewModel.dataHolder.datachanged);

        ((EditText) zeile(1).findViewById(R.id.wpeintrag)).setText("");
        // Emptying the entry takes Apfel out of the filled rows; the wait lets the list settle at
        // 12 rows with the internal update finished.
        waitFor(() -> MainViewModel.dataHolder.tempTagesplanList.size() == 12 && !MainViewModel.dataHolder.internalUpdateRunning);
        assertEquals("0/2 Brot 0;1/1 Reis 0;", gezeigt());
        // Without Apfel's 2.5 the rest returns to 25.0.
        assertEquals("25.0", text(R.id.punkterest));
        assertTrue(MainViewModel.dataHolder.datachanged);
    }

    @Test
    public void leavingWithUnsavedChangesAsksAndDiscardKeepsTheStoredDay() throws Exception {
        starteApp();
        speichere(0, 0, 1, "Apfel", 20);
        oeffneTag();
        MainViewModel mvm = MainViewModel.dataHolder;
        ((EditText) zeile(1).findViewById(R.id.wpeintrag)).setText("Birne");
        waitFor(() -> true);

        app.onBackPressed();
        waitFor(() -> true);
        Dialog frage = ShadowDialog.getLatestDialog();
        assertTrue(frage.isShowing());
        // Going back keeps the page and the typed Birne, with the stored 20 points still attached.
        klicke(frage, R.id.zurueck);
        assertEquals(4, mvm.viewPager.getCurrentItem());
        assertEquals("0/1 Birne 20;", gezeigt());

        app.onBackPressed();
        waitFor(() -> true);
        klicke(ShadowDialog.getLatestDialog(), R.id.verwerfen);
        // Discarding closes the extra day page, so the pager drops back to 4 pages on the start
        // page, and the stored row is left as it was.
        waitFor(() -> mvm.viewPagerAdapter.getItemCount() == 4);
        assertEquals(3, mvm.viewPager.getCurrentItem());
        assertEquals("0/1 Apfel 20;", gespeichert(0));

        oeffneTag();
        assertEquals("0/1 Apfel 20;", gezeigt());
        ((EditText) zeile(1).findViewById(R.id.wpeintrag)).setText("Birne");
        waitFor(() -> true);
        app.onBackPressed();
        waitFor(() -> true);
        // This time the back dialog's save button writes Birne before the page closes.
        klicke(ShadowDialog.getLatestDialog(), R.id.speichern);
        waitFor(() -> mvm.viewPagerAdapter.getItemCount() == 4);
        assertEquals(3, mvm.viewPager.getCurrentItem());
        assertEquals("0/1 Birne 20;", gespeichert(0));
    }

    @Test
    public void dayCopiedAndPastedOntoAnotherDayHoldsTheSameEntries() throws Exception {
        starteApp();
        speichere(-1, 0, 1, "Apfel", 20);
        speichere(-1, 0, 2, "Brot", 30);
        speichere(-1, 1, 1, "Nudeln", 60);
        speichere(-1, 4, 1, "Joggen", -40);
        String gestern = "0/1 Apfel 20;0/2 Brot 30;1/1 Nudeln 60;4/1 Joggen -40;";
        oeffneTag();
        seite(R.id.prevDay).performClick();
        warteAufTag(-1);
        assertEquals(gestern, gezeigt());

        Dialog tag = popup(seite(R.id.wpDate));
        // On the date popup, paste stays hidden while nothing has been copied, and the two list
        // picks are never offered there.
        assertEquals(View.GONE, tag.findViewById(R.id.paste).getVisibility());
        assertEquals(View.GONE, tag.findViewById(R.id.copylebensmittel).getVisibility());
        assertEquals(View.GONE, tag.findViewById(R.id.copyrezept).getVisibility());
        klicke(tag, R.id.copy);
        assertFalse(tag.isShowing());
        seite(R.id.nextDay).performClick();
        warteAufTag(0);
        assertEquals("", gezeigt());
        tag = popup(seite(R.id.wpDate));
        assertEquals(View.VISIBLE, tag.findViewById(R.id.paste).getVisibility());
        klicke(tag, R.id.paste);
        // Pasting fills today with yesterday's rows unsaved, which marks the page as changed.
        assertEquals(gestern, gezeigt());
        assertTrue(MainViewModel.dataHolder.datachanged);
        shadowOf(app).clickMenuItem(R.id.tagesplan_speichern);
        warteAufGespeichert(gestern);

        // Brot is copied and pasted onto section 1's header and onto the Apfel row, then Nudeln is
        // deleted, giving the string asserted below.
        klicke(popup(zeile(position("Brot")).findViewById(R.id.wpeintrag)), R.id.copy);
        klicke(popup(zeile(kopf(1)).findViewById(R.id.headertext)), R.id.paste);
        klicke(popup(zeile(position("Apfel")).findViewById(R.id.wpeintrag)), R.id.paste);
        klicke(popup(zeile(position("Nudeln")).findViewById(R.id.wpeintrag)), R.id.deleteeintrag);
        assertEquals("0/1 Apfel 20;0/2 Brot 30;0/3 Brot 30;1/2 Brot 30;4/1 Joggen -40;", gezeigt());
    }

    @Test
    public void foodAndRecipePickedFromTheListsLandWhereTheyWerePicked() throws Exception {
        starteApp();
        MainViewModel mvm = MainViewModel.dataHolder;
        onWorker(() -> {
            // Emptying the food table leaves only Banane, so the first child of the food list is
            // that food.
            mvm.dao.deleteAllLebensmittel();
            mvm.dao.insertLebensmittel(lebensmittel(1, "Banane", "Obst", "1.5", 0));
            mvm.dao.insertRezepteintrag(eintrag("u1", "Auflauf", 1, ""));
        });
        oeffneTag();
        ((EditText) zeile(1).findViewById(R.id.wpeintrag)).setText("Apfel");
        waitFor(() -> true);

        klicke(popup(zeile(kopf(1)).findViewById(R.id.headertext)), R.id.copylebensmittel);
        // Picking a food from a section header switches to page 1, the food list.
        assertEquals(1, mvm.viewPager.getCurrentItem());
        waitFor(() -> ((RecyclerView) app.findViewById(R.id.lebensmittellist)).getChildCount() > 0);
        ((RecyclerView) app.findViewById(R.id.lebensmittellist)).getChildAt(0).performClick();
        warteAufTag(0);
        assertEquals(4, mvm.viewPager.getCurrentItem());
        // Banane lands in the section whose header was long-pressed, 1.5 points as 15.
        assertEquals("0/1 Apfel 0;1/1 Banane 15;", gezeigt());
        assertTrue(mvm.datachanged);
        // No daily points were set in this test, so the rest shows this text instead of a number.
        assertEquals("n.v.", text(R.id.punkterest));

        klicke(popup(zeile(position("Apfel")).findViewById(R.id.wpeintrag)), R.id.copyrezept);
        // The recipe pick from a row switches to page 2, the recipe list.
        assertEquals(2, mvm.viewPager.getCurrentItem());
        waitFor(() -> ((RecyclerView) app.findViewById(R.id.rezeptelist)).getChildCount() > 0);
        ((RecyclerView) app.findViewById(R.id.rezeptelist)).getChildAt(0).performClick();
        waitFor(() -> mvm.viewPager.getCurrentItem() == 4);
        warteAufTag(0);
        // The recipe lands below the pressed row at 0/2, its 3 points stored as 30.
        assertEquals("0/1 Apfel 0;0/2 Auflauf 30;1/1 Banane 15;", gezeigt());
        assertFalse(mvm.internalSearch);
        // Both picks change only the page; nothing is written to the database.
        assertEquals("", gespeichert(0));
    }

    private static int wochentag(int abHeute) {
        int tag = tag(abHeute).get(Calendar.DAY_OF_WEEK);
        // The index in Parameter.dayOfWeek whose value equals that day's Calendar weekday; the
        // loop has no bound of its own.
        for (int i = 0; ; i++) if (Parameter.dayOfWeek[i] == tag) return i;
    }

    @Test
    public void carryOverCountsTheRecordedDaysFromTheStartWeekdayToTheDayBefore() throws Exception {
        prefs().edit().putString("profiltagespunkte", "25").putBoolean("profiluebertragjn", true)
                .putInt("profilwochentaguebertrag", wochentag(-2)).commit();
        starteApp();
        speichere(-3, 0, 1, "Brot", 50);
        speichere(-2, 0, 1, "Pizza", 200);
        speichere(-1, 0, 1, "Nudeln", 100);
        oeffneTag();
        // Counting starts on day -2, so Brot on day -3 is left out: (25 - 20) + (25 - 10) = 20
        // carried over, and 25 + 20 = 45.
        assertEquals("(inkl. Übertrag 20.0)", text(R.id.uebertrag));
        assertEquals("45.0", text(R.id.punkterest));

        ((EditText) zeile(1).findViewById(R.id.wpeintrag)).setText("Tee");
        waitFor(() -> true);
        seite(R.id.prevDay).performClick();
        waitFor(() -> true);
        // Leaving today with Tee typed asks first; saving stores Tee for today before day -1
        // opens.
        klicke(ShadowDialog.getLatestDialog(), R.id.speichern);
        warteAufTag(-1);
        assertEquals("0/1 Tee 0;", gespeichert(0));
        assertEquals("(inkl. Übertrag 5.0)", text(R.id.uebertrag));
        // For day -1, only day -2 counts: 25 - 20 = 5 carried, and 25 + 5 - 10 = 20.
        assertEquals("20.0", text(R.id.punkterest));

        prefs().edit().putInt("profilwochentaguebertrag", wochentag(0)).commit();
        shadowOf(app).clickMenuItem(R.id.tagesplan_heute);
        warteAufTag(0);
        // With counting starting today, no earlier day counts.
        assertEquals("(inkl. Übertrag 0.0)", text(R.id.uebertrag));
        assertEquals("25.0", text(R.id.punkterest));

        prefs().edit().putBoolean("profiluebertragjn", false).commit();
        seite(R.id.prevDay).performClick();
        warteAufTag(-1);
        assertEquals("", text(R.id.uebertrag));
        // With carry-over off, the label is empty and day -1 gives 25 - 10 = 15.
        assertEquals("15.0", text(R.id.punkterest));
    }

    @Test
    public void bonusRaisesTheRestThatTurnsRedBelowZero() throws Exception {
        prefs().edit().putString("profiltagespunkte", "2").commit();
        starteApp();
        speichere(0, 0, 1, "Kuchen", 30);
        oeffneTag();
        TextView rest = seite(R.id.punkterest);
        // 2 daily points minus Kuchen's 3.0 gives -1.0, shown in red.
        assertEquals("-1.0", rest.getText().toString());
        assertEquals(Color.RED, rest.getCurrentTextColor());

        shadowOf(app).clickMenuItem(R.id.tagesplan_bonus);
        waitFor(() -> true);
        AlertDialog bonus = (AlertDialog) ShadowDialog.getLatestDialog();
        ((Spinner) bonus.findViewById(R.id.bonusauswahl)).setSelection(1);
        waitFor(() -> true);
        bonus.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> true);
        assertEquals("0/1 Kuchen 30;4/1 Aerobic -30;", gezeigt());
        // The bonus row's -3.0 lifts the rest to 2 - 3 + 3 = 2.0.
        assertEquals("2.0", rest.getText().toString());
        assertNotEquals(Color.RED, rest.getCurrentTextColor());
        assertTrue(MainViewModel.dataHolder.datachanged);

        EditText punkte = zeile(position("Aerobic")).findViewById(R.id.wppunkte);
        // The field shows the bonus as a positive value while the row stores -30.
        assertEquals("3.0", punkte.getText().toString());
        // Cleared first so the 4 replaces the old value instead of joining it.
        punkte.setText("");
        punkte.setText("4");
        waitFor(() -> true);
        assertEquals("0/1 Kuchen 30;4/1 Aerobic -40;", gezeigt());
        // -40 stored, so the rest becomes 2 - 3 + 4 = 3.0.
        assertEquals("3.0", rest.getText().toString());
    }

    @Test
    public void previousNextTodayAndAPickedDate() throws Exception {
        starteApp();
        speichere(-3, 0, 1, "Brot", 50);
        oeffneTag();
        seite(R.id.prevDay).performClick();
        warteAufTag(-1);
        seite(R.id.nextDay).performClick();
        warteAufTag(0);
        ((EditText) zeile(1).findViewById(R.id.wpeintrag)).setText("Tee");
        waitFor(() -> true);
        seite(R.id.nextDay).performClick();
        waitFor(() -> true);
        // Unsaved text makes the next-day button ask first; discarding moves on and leaves today
        // unstored.
        klicke(ShadowDialog.getLatestDialog(), R.id.verwerfen);
        warteAufTag(1);
        assertEquals("", gespeichert(0));
        shadowOf(app).clickMenuItem(R.id.tagesplan_heute);
        warteAufTag(0);

        seite(R.id.selectDate).performClick();
        waitFor(() -> true);
        TagesplanErfassungFragment.DatePickerFragmentWP picker = (TagesplanErfassungFragment.DatePickerFragmentWP)
                app.getSupportFragmentManager().findFragmentByTag("datePicker");
        long max = ((android.app.DatePickerDialog) picker.getDialog()).getDatePicker().getMaxDate();
        // The picker allows dates up to 7 days ahead.
        assertEquals(tag(7).getTimeInMillis(), max, 60000);
        Calendar c = tag(-3);
        // Calls the picker's callback directly, as a confirmed date would, with no picker view.
        picker.onDateSet(null, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        warteAufTag(-3);
        assertEquals("0/1 Brot 50;", gezeigt());
        c = tag(7);
        picker.onDateSet(null, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        warteAufTag(7);
        // At the last allowed day the next-day button is disabled, and one day back it is enabled
        // again.
        assertFalse(seite(R.id.nextDay).isEnabled());
        seite(R.id.prevDay).performClick();
        warteAufTag(6);
        assertTrue(seite(R.id.nextDay).isEnabled());
    }

    @Test
    public void startPageOpensTheProfileAndTheStatisticsOnceTheProfileIsComplete() {
        starteApp();
        MainViewModel.dataHolder.viewPager.setCurrentItem(3);
        waitFor(() -> app.findViewById(R.id.buttonStatistik) != null);
        View statistik = app.findViewById(R.id.buttonStatistik);
        // Dimmed while the profile lacks its start and target weights.
        assertEquals(0.2f, statistik.getAlpha(), 0.01);
        while (shadowOf(app).getNextStartedActivity() != null) ;
        statistik.performClick();
        assertNull(shadowOf(app).getNextStartedActivity());

        app.findViewById(R.id.buttonProfil).performClick();
        android.content.Intent profil = shadowOf(app).getNextStartedActivity();
        assertEquals(Editprofil.class.getName(), profil.getComponent().getClassName());
        prefs().edit().putString("profilstartgewichtam", "01.01.2024").putString("profilstartgewicht", "90")
                .putString("profilzielgewichtam", "01.01.2030").putString("profilzielgewicht", "80").commit();
        // Returning RESULT_OK from the profile screen makes the start page recheck the saved
        // preferences.
        shadowOf(app).receiveResult(profil, android.app.Activity.RESULT_OK, null);
        waitFor(() -> true);
        assertEquals(1.0f, statistik.getAlpha(), 0.01);
        statistik.performClick();
        assertEquals(Statistik.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
