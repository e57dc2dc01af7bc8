/*
 * Robolectric tests that start MainActivity through the TestData helpers (startApp, prefs,
 * waitFor) and inspect the shared MainViewModel.dataHolder. The reminder test writes
 * "ltzbackupwarning" as a formatted time and changes pages, then checks whether the
 * "dialogFragment" reminder appears and whether the stored time is renewed. The back tests send
 * key presses and check finishing, the toast, CRASHFLAG and the shutDown flag of the database
 * update thread. tearDown stops the app after each test, so every test starts from a new app.
 */
package de.solvitix;

import static de.solvitix.TestData.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import androidx.fragment.app.DialogFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

/** The backup reminder on a page change, and leaving the app with back. */
@RunWith(RobolectricTestRunner.class)
public class BackupReminderAndBackTest {

    /**
     * One day in milliseconds; the L suffix makes the product a long, so tage * TAG below cannot
     * overflow int.
     */
    static final long TAG = 24 * 60 * 60 * 1000L;

    @After
    public void tearDown() throws Exception {
        stopApp();
    }

    /**
     * Builds a time the given number of days ago in the same text format as the stored reminder
     * time, e.g. 13 gives now minus 13 * 86,400,000 ms.
     */
    private static String vorTagen(long tage) {
        return new SimpleDateFormat("dd.MM.yy HH:mm:ss").format(new Date(System.currentTimeMillis() - tage * TAG));
    }

    /** Seconds between the stored time and now. */
    private static long alter(String zeit) throws Exception {
        // Parses the stored text back and divides by 1000, so the result is in seconds; a value
        // under 5 is read as just written.
        return (System.currentTimeMillis() - new SimpleDateFormat("dd.MM.yy HH:mm:ss").parse(zeit).getTime()) / 1000;
    }

    private static DialogFragment hinweis(MainActivity activity) {
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialogFragment");
    }

    /**
     * The page change is awaited until the pager reports it, so the page-change handling that may
     * raise the reminder has run before the asserts.
     */
    private static void zeigeSeite(int seite) {
        MainViewModel.dataHolder.viewPager.setCurrentItem(seite);
        waitFor(() -> MainViewModel.dataHolder.viewPager.getCurrentItem() == seite);
    }

    /**
     * Both the down and the up event are sent, as a real key press does, and the main looper is
     * idled so the posted toast or finish has happened before the caller checks.
     */
    private static void zurueck(MainActivity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void reminderComesAfterFourteenDaysAndOpensTheExport() throws Exception {
        // Thirteen days is below the fourteen-day limit, so no dialog may appear and the stored
        // time must stay exactly as written.
        String dreizehn = vorTagen(13);
        prefs().edit().putString("ltzbackupwarning", dreizehn).commit();
        ActivityController<MainActivity> app = startApp();
        zeigeSeite(1);
        assertNull(hinweis(app.get()));
        assertEquals(dreizehn, prefs().getString("ltzbackupwarning", ""));

        // Switched off, 15 days ask nothing; switched on, they do and the time is stored anew.
        prefs().edit().putString("ltzbackupwarning", vorTagen(15)).putBoolean("BACKUPWARNING", false).commit();
        zeigeSeite(2);
        assertNull(hinweis(app.get()));
        prefs().edit().putBoolean("BACKUPWARNING", true).commit();
        zeigeSeite(3);
        // The reminder is an AlertDialog; its neutral button is the one that opens the export
        // screen.
        AlertDialog dialog = (AlertDialog) hinweis(app.get()).getDialog();
        assertEquals("Datensicherungs-Hinweis", shadowOf(dialog).getTitle().toString());
        // Showing the reminder stores a new time, so the next reminder counts fourteen days from
        // this one.
        assertTrue(alter(prefs().getString("ltzbackupwarning", "")) < 5);
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        waitFor(() -> true);
        // The export screen is started from the application context, so its intent is read from
        // the application shadow.
        Intent export = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ExportData.class.getName(), export.getComponent().getClassName());

        // Never reminded: only the time is stored, 14 days from now the reminder comes.
        prefs().edit().putString("ltzbackupwarning", "-").commit();
        // With "-" stored, the page change writes only a fresh time and shows no dialog.
        zeigeSeite(0);
        assertNull(hinweis(app.get()));
        assertTrue(alter(prefs().getString("ltzbackupwarning", "")) < 5);
    }

    @Test
    public void doubleBackNeedsASecondPressWithinThreeSeconds() {
        prefs().edit().putBoolean("DOUBLEBACK", true).commit();
        ActivityController<MainActivity> app = startApp();
        // The test later checks the shutDown flag of this thread, so it must exist before back is
        // pressed.
        waitFor(() -> MainViewModel.dataHolder.databaseUpdateThread != null);
        MainActivity activity = app.get();
        // CRASHFLAG is 1 while the app runs and 0 after a regular end, as the last assert shows.
        assertEquals(1, prefs().getInt("CRASHFLAG", -1));

        // First press only shows the toast and keeps the activity open.
        zurueck(activity);
        assertFalse(activity.isFinishing());
        assertEquals("Zum Beenden erneut tippen", ShadowToast.getTextOfLatestToast());
        // System.currentTimeMillis() runs with the wall clock here: the first press is moved back.
        MainViewModel.dataHolder.lastTimeBack -= 3100;
        zurueck(activity);
        assertFalse(activity.isFinishing());
        zurueck(activity);
        assertTrue(activity.isFinishing());
        assertEquals(0, prefs().getInt("CRASHFLAG", -1));
        // A regular end also stops the database update thread.
        assertTrue(MainViewModel.dataHolder.databaseUpdateThread.shutDown);
    }

    @Test
    public void withoutDoubleBackOnePressEndsTheApp() {
        ActivityController<MainActivity> app = startApp();
        zurueck(app.get());
        assertTrue(app.get().isFinishing());
        assertEquals(0, prefs().getInt("CRASHFLAG", -1));
        // Without DOUBLEBACK no toast is shown, so the latest toast text stays null.
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
