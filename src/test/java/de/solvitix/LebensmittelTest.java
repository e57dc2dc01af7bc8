/*
 * Robolectric tests for the food list page and for Editlebensmittel. openList seeds foods through
 * the DAO after the start, swipes to page 1, and stores the activity and the list in fields. The
 * helpers search, rows, row and startEdit read those fields, so openList must run first in every
 * test. The tests check filtering by search text, category and the SUCHLOGIK setting, row colours,
 * and the edit screen's validation, saving, editing and deleting.
 */
package de.solvitix;

import static de.solvitix.TestData.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import de.solvitix.entity.DBlebensmittel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The food list on page 1: search, category, SUCHLOGIK, row colours, and Editlebensmittel. */
@RunWith(RobolectricTestRunner.class)
public class LebensmittelTest {

    /**
     * Set by openList and read by every helper.
     */
    MainActivity main;
    RecyclerView list;

    @After
    public void tearDown() throws Exception {
        stopApp();
    }

    /** A later start with these foods in the database, then a swipe to the food list. */
    void openList(DBlebensmittel... foods) throws Exception {
        // The flag is committed before startApp so the start already sees it.
        prefs().edit().putBoolean("DBINIT", true).commit();
        main = startApp().get();
        // Foods are inserted after the start, on the worker thread, and the list must then pick
        // them up.
        onWorker(() -> {
            for (DBlebensmittel f : foods) MainViewModel.dataHolder.dao.insertLebensmittel(f);
        });
        MainViewModel.dataHolder.viewPager.setCurrentItem(1);
        // The assignment inside the condition re-queries the view each time. The wait ends only
        // once every seeded food is counted by the adapter.
        waitFor(() -> (list = main.findViewById(R.id.lebensmittellist)) != null && list.getAdapter() != null
                && list.getAdapter().getItemCount() == foods.length);
    }

    void search(String text) {
        ((EditText) main.findViewById(R.id.suche)).setText(text);
        // Gives the filter a chance to run; callers then wait for the expected count with rows.
        waitFor(() -> true);
    }

    /** Waits until the list, loaded in the background, holds this many rows. */
    void rows(int n) {
        waitFor(() -> list.getAdapter().getItemCount() == n);
    }

    /** The row of this food, once the list shows it. */
    View row(String name) {
        View[] found = new View[1];
        waitFor(() -> {
            // Only attached child views are searched, so the food must be among the laid-out rows;
            // the last match wins.
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                if (((TextView) row.findViewById(R.id.food)).getText().toString().equals(name)) found[0] = row;
            }
            return found[0] != null;
        });
        return found[0];
    }

    Editlebensmittel startEdit() {
        // The screen started by a click or menu item is taken from the shadow and built and set up
        // here.
        return Robolectric.buildActivity(Editlebensmittel.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Yields "" while no dialog is showing, so a waitFor comparing the text keeps polling
        // until the dialog appears.
        return d != null && d.isShowing() ? ((TextView) d.findViewById(android.R.id.message)).getText().toString() : "";
    }

    static void save(Editlebensmittel edit, String name, String punkte) {
        ((EditText) edit.findViewById(R.id.zbezeichnung)).setText(name);
        EditText p = edit.findViewById(R.id.punkte);
        p.setText("");
        p.setText(punkte);
        shadowOf(edit).clickMenuItem(R.id.lebensmittel__speichern);
        waitFor(() -> true);
    }

    @Test
    public void searchCategoryAndSettingNarrowTheList() throws Exception {
        // Omelett is flagged as an egg hit and Rösti with the schweiz flag; the last argument 1 on
        // Apfelkuchen gives it the individual colour below.
        DBlebensmittel omelett = lebensmittel(4, "Omelett", "Eier", "3.5", 0), rosti = lebensmittel(5, "Berner Rösti", "Beilagen", "4", 0);
        omelett.setEitreffer(1);
        rosti.setSchweiz(1);
        openList(lebensmittel(1, "Apfel, roh", "Obst", "0.5", 0), lebensmittel(2, "Apfelkuchen", "Backwaren", "4.5", 1),
                lebensmittel(3, "Birne", "Obst", "0", 0), omelett, rosti, lebensmittel(6, "Rührei", "Eier", "3", 0));
        assertEquals(ContextCompat.getColor(main, R.color.colorIndividuell), ((ColorDrawable) row("Apfelkuchen").getBackground()).getColor());
        assertEquals(ContextCompat.getColor(main, R.color.colorCH), ((ColorDrawable) row("Berner Rösti").getBackground()).getColor());
        assertEquals(MainViewModel.dataHolder.normColor, ((ColorDrawable) row("Birne").getBackground()).getColor());
        // Replacing '.' with ',' lets either decimal separator pass, so "4.5" and "4,5" both
        // match.
        assertEquals("4,5", ((TextView) row("Apfelkuchen").findViewById(R.id.points)).getText().toString().replace('.', ','));

        // The search ignores case: "APF" matches Apfel, roh and Apfelkuchen.
        search("APF");
        rows(2);
        // "ei" finds the foods marked as egg hits, not every name holding "ei"
        search("ei");
        rows(1);
        assertNotNull(row("Omelett"));

        Spinner kategorie = main.findViewById(R.id.lebensmittelkategorie);
        // Picking a category clears the search text; Obst holds Apfel and Birne, so 2 rows, then
        // "apf" narrows them to 1.
        kategorie.setSelection(MainViewModel.dataHolder.lebensmittelKategorien.indexOf("Obst"));
        waitFor(() -> true);
        assertEquals("", ((EditText) main.findViewById(R.id.suche)).getText().toString());
        rows(2);
        search("apf");
        rows(1);

        String[] suchlogik = main.getResources().getStringArray(R.array.suchlogik);
        // With the second SUCHLOGIK entry, the same search within Obst yields 2 rows instead of 1.
        prefs().edit().putString("SUCHLOGIK", suchlogik[1]).commit();
        search("apf");
        rows(2);
    }

    @Test
    public void newOwnFoodIsCheckedThenSavedAndListed() throws Exception {
        openList(lebensmittel(1, "Apfel, roh", "Obst", "0.5", 0), lebensmittel(2, "Brot", "Backwaren", "2", 0));
        shadowOf(main).clickMenuItem(R.id.neu);
        Editlebensmittel edit = startEdit();
        save(edit, "Ma", "1.5");
        // The checks run in order: a name of at least 3 characters, then a category other than
        // 'alles', then points from 0 to 99.
        assertEquals("Die Bezeichnung muss mindestens 3 Zeichen enthalten.", dialogText());
        save(edit, "Mango, frisch", "1.5");
        assertEquals("Die Kategorie 'alles' kann keinem Lebensmittel zugeordnet werden.", dialogText());
        ((Spinner) edit.findViewById(R.id.lebensmittelkategorie)).setSelection(MainViewModel.dataHolder.lebensmittelKategorien.indexOf("Obst"));
        save(edit, "Mango, frisch", "99.5");
        assertEquals("Punktwert nur von 0 - 99 möglich.", dialogText());
        // Refused saves keep the screen open.
        assertFalse(edit.isFinishing());

        save(edit, "Mango, frisch", "1.5");
        waitFor(edit::isFinishing);
        rows(3);
        DBlebensmittel[] saved = new DBlebensmittel[1];
        onWorker(() -> saved[0] = MainViewModel.dataHolder.dao.readLebensmittel("Mango, frisch"));
        // The new food takes id 3 after the two seeded ones, gets "mango" as its search term from
        // "Mango, frisch", and is marked as the user's own.
        assertEquals(3, (int) saved[0].getId());
        assertEquals("Obst", saved[0].getKategorie());
        assertEquals("1.5", saved[0].getPunkte());
        assertEquals("mango", saved[0].getSuchbegriff());
        assertEquals(1, (int) saved[0].getEigen());
    }

    @Test
    public void serverFoodIsEditedOwnFoodIsDeleted() throws Exception {
        openList(lebensmittel(1, "Apfel, roh", "Obst", "0.5", 0), lebensmittel(2, "Birne", "Obst", "0.5", 1));
        row("Apfel, roh").performClick();
        Editlebensmittel edit = startEdit();
        // A food with last argument 0 opens read-only, with delete and save hidden until
        // bearbeiten is chosen.
        Menu menu = shadowOf(edit).getOptionsMenu();
        assertFalse(menu.findItem(R.id.lebensmittel__loesch).isVisible());
        assertFalse(menu.findItem(R.id.lebensmittel__speichern).isVisible());
        shadowOf(edit).clickMenuItem(R.id.lebensmittel_bearbeiten);
        save(edit, "Apfel, roh", "1");
        waitFor(edit::isFinishing);
        DBlebensmittel[] apfel = new DBlebensmittel[1];
        onWorker(() -> apfel[0] = MainViewModel.dataHolder.dao.readLebensmittel("Apfel, roh"));
        // Editing keeps the id and only changes the points.
        assertEquals(1, (int) apfel[0].getId());
        assertEquals("1", apfel[0].getPunkte());

        row("Birne").performClick();
        edit = startEdit();
        // An own food shows the delete item.
        assertTrue(shadowOf(edit).getOptionsMenu().findItem(R.id.lebensmittel__loesch).isVisible());
        shadowOf(edit).clickMenuItem(R.id.lebensmittel_bearbeiten);
        // Renaming to a name that already exists is refused, and the screen stays open.
        save(edit, "Apfel, roh", "0.5");
        waitFor(() -> dialogText().equals("Dieses Lebenmittel (Bezeichnung) ist bereits vorhanden"));
        assertFalse(edit.isFinishing());
        shadowOf(edit).clickMenuItem(R.id.lebensmittel__loesch);
        waitFor(() -> dialogText().startsWith("Soll das eigene Lebensmittel 'Birne'"));
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_NEUTRAL).performClick();
        waitFor(edit::isFinishing);
        rows(1);
        onWorker(() -> assertNull(MainViewModel.dataHolder.dao.readLebensmittel("Birne")));
    }
}
