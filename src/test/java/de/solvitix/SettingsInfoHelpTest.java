/*
 * Drives the main activity's options menu under Robolectric and checks the three screens it opens.
 * Each test clicks a menu item, takes the intent Robolectric recorded for it, and builds the
 * target activity from that intent by hand, because Robolectric records the start but does not
 * launch the activity. The settings test seeds preferences and two recipes, edits preferences
 * through the fragment, and checks the stored values along with the MainViewModel.dataHolder state
 * they change. The info test seeds the database and reads the counts back from text views. The
 * help test checks the URL loaded into the web view.
 */
package de.solvitix;

import static de.solvitix.TestData.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.InputType;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.preference.EditTextPreference;
import androidx.preference.ListPreference;

import de.solvitix.entity.DBconnections;
import de.solvitix.entity.DBrezeptEintrag;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** The settings, info and help screens, each reached through a page's menu. */
@RunWith(RobolectricTestRunner.class)
public class SettingsInfoHelpTest {

    /**
     * JUnit runs this after every test, even a failed one, so each test starts from a stopped app.
     */
    @After
    public void tearDown() throws Exception {
        stopApp();
    }

    /**
     * Robolectric removes the intent it returns, so a second call yields the next recorded start,
     * or null when there is none.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Returns null while the adapter has no list yet or the list is empty, so tests can poll this
     * until a sort order shows at the top.
     */
    private static String ersterRezeptName() {
        List<DBrezeptEintrag> liste = MainViewModel.dataHolder.rezeptAdapter.getCurrentList();
        return liste == null || liste.isEmpty() ? null : liste.get(0).getBezeichnung();
    }

    @Test
    public void settingsStoreAndShowValuesAndReorderTheRecipes() throws Exception {
        // Stored before the app starts, so the settings screen later shows "ALT" as the user
        // code's summary.
        prefs().edit().putString("usercode", "ALT").commit();
        ActivityController<MainActivity> app = startApp();
        // "Eigener Auflauf" has the user code CODE1 and "Neuer Kuchen" has none. The default order
        // puts the Kuchen first, and later the order "own recipes first" with code CODE1 must move
        // the Auflauf to the top.
        onWorker(() -> {
            MainViewModel.dataHolder.dao.insertRezepteintrag(eintrag("a1", "Eigener Auflauf", 1, "CODE1"));
            DBrezeptEintrag neu = eintrag("b2", "Neuer Kuchen", 1, "");
            neu.setCreatedat("2024-03-01 10:00:00");
            MainViewModel.dataHolder.dao.insertRezepteintrag(neu);
        });
        // Page 1 is visited first so the food adapter exists before the search logic is changed
        // further down.
        MainViewModel.dataHolder.viewPager.setCurrentItem(1);
        waitFor(() -> MainViewModel.dataHolder.lebensmittelAdapter != null);
        MainViewModel.dataHolder.viewPager.setCurrentItem(2);
        waitFor(() -> "Neuer Kuchen".equals(ersterRezeptName()));

        // The main activity is paused and stopped, as it would be when the settings screen covers
        // it.
        shadowOf(app.get()).clickMenuItem(R.id.einstellungen);
        Intent intent = nextStarted();
        assertEquals(SettingActivity.class.getName(), intent.getComponent().getClassName());
        app.pause().stop();
        ActivityController<SettingActivity> settings = Robolectric.buildActivity(SettingActivity.class, intent).setup();
        // The preference fragment sits in android.R.id.content, so it is found through that
        // container id.
        PreferenceFragment fragment = (PreferenceFragment) settings.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
        EditTextPreference usercode = fragment.findPreference("usercode");
        assertEquals("ALT", usercode.getSummary());

        // The mail address is typed into the preference's dialog, which offers the email keyboard.
        EditTextPreference mail = fragment.findPreference("mailadress");
        // waitFor(() -> true) only idles the main looper, so the dialog fragment transaction is
        // committed before it is looked up by the preference library's dialog tag.
        mail.performClick();
        waitFor(() -> true);
        DialogFragment mailDialog = (DialogFragment) fragment.getParentFragmentManager().findFragmentByTag("androidx.preference.PreferenceFragment.DIALOG");
        EditText feld = mailDialog.getDialog().findViewById(android.R.id.edit);
        assertEquals(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, feld.getInputType());
        feld.setText("erna@example.org");
        ((AlertDialog) mailDialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> true);
        assertEquals("erna@example.org", prefs().getString("mailadress", ""));
        assertEquals("erna@example.org", mail.getSummary());

        ListPreference sortierung = fragment.findPreference("REZEPTSORTIERUNG");
        // setValue does not call the change listener, so the listener is run directly and must
        // accept the value (return true) before the value is stored.
        assertTrue(sortierung.callChangeListener("Eigene Rezepte zuerst"));
        sortierung.setValue("Eigene Rezepte zuerst");
        assertEquals("Eigene Rezepte zuerst", sortierung.getSummary());
        assertEquals("Eigene Rezepte zuerst", MainViewModel.dataHolder.rezeptSortierung);

        // A new search logic gives the food list a new adapter.
        LebensmittelAdapter alteListe = MainViewModel.dataHolder.lebensmittelAdapter;
        ListPreference suchlogik = fragment.findPreference("SUCHLOGIK");
        suchlogik.setValue("Suchwort unabhängig zur Kategorie");
        // assertNotSame compares identity: refilling the old adapter in place would fail this
        // check.
        assertNotSame(alteListe, MainViewModel.dataHolder.lebensmittelAdapter);

        // Clearing the user code asks nothing, a new code asks whether to search its recipes.
        usercode.setText("");
        // Idles first so that a dialog, had one been posted, would already be in the fragment
        // manager when its absence is checked.
        waitFor(() -> true);
        assertNull(fragment.getParentFragmentManager().findFragmentByTag("dialogFragment"));
        usercode.setText("CODE1");
        waitFor(() -> true);
        // This question is a platform android.app.AlertDialog, unlike the preference dialog above,
        // so the matching shadow reads its title.
        DialogFragment frage = (DialogFragment) fragment.getParentFragmentManager().findFragmentByTag("dialogFragment");
        assertEquals("Benutzer-Code", shadowOf((android.app.AlertDialog) frage.getDialog()).getTitle().toString());

        // Closing settings and bringing the main activity back makes the recipe list reload. The
        // Auflauf then leads because the sort puts own recipes first and only it carries code
        // CODE1.
        settings.pause().stop().destroy();
        app.restart().resume();
        waitFor(() -> "Eigener Auflauf".equals(ersterRezeptName()));
    }

    @Test
    public void infoShowsTheCountsOfTheDatabase() throws Exception {
        ActivityController<MainActivity> app = startApp();
        onWorker(() -> {
            // Foods are cleared first so the count covers only the three rows inserted here.
            MainViewModel.dataHolder.dao.deleteAllLebensmittel();
            // Expected counts: 3 foods, one with last argument 1 (ieigene "1"), 2 recipes, one
            // with code CODE1 (ieigenerezepte "1"), and 3 planner entries on 2 distinct days
            // (ianztage "2", ianzeintraege "3").
            MainViewModel.dataHolder.dao.insertLebensmittel(lebensmittel(1, "Apfel", "Obst", "0", 0));
            MainViewModel.dataHolder.dao.insertLebensmittel(lebensmittel(2, "Birne", "Obst", "0", 0));
            MainViewModel.dataHolder.dao.insertLebensmittel(lebensmittel(3, "Omas Brot", "Brot", "2", 1));
            MainViewModel.dataHolder.dao.insertRezepteintrag(eintrag("a1", "Eigener Auflauf", 1, "CODE1"));
            MainViewModel.dataHolder.dao.insertRezepteintrag(eintrag("b2", "Kuchen", 1, ""));
            MainViewModel.dataHolder.dao.insertWochenplan(wochenplan(20240301, 0, 1, "Apfel", 0));
            MainViewModel.dataHolder.dao.insertWochenplan(wochenplan(20240301, 1, 1, "Brot", 20));
            MainViewModel.dataHolder.dao.insertWochenplan(wochenplan(20240302, 0, 1, "Birne", 0));
        });
        shadowOf(app.get()).clickMenuItem(R.id.info);
        Intent intent = nextStarted();
        assertEquals(ShowInfo.class.getName(), intent.getComponent().getClassName());
        ShowInfo info = Robolectric.buildActivity(ShowInfo.class, intent).setup().get();
        TextView lebensmittel = info.findViewById(R.id.ianzahllebensmittel);
        // The values are filled in after setup, so the test waits until the food count is no
        // longer empty.
        waitFor(() -> lebensmittel.getText().length() > 0);
        assertEquals("3", lebensmittel.getText().toString());
        assertEquals("1", ((TextView) info.findViewById(R.id.ieigene)).getText().toString());
        assertEquals("2", ((TextView) info.findViewById(R.id.ianzrezepte)).getText().toString());
        assertEquals("1", ((TextView) info.findViewById(R.id.ieigenerezepte)).getText().toString());
        assertEquals("2", ((TextView) info.findViewById(R.id.ianztage)).getText().toString());
        assertEquals("3", ((TextView) info.findViewById(R.id.ianzeintraege)).getText().toString());
        assertEquals("V 1.0 (Free)", ((TextView) info.findViewById(R.id.iversion)).getText().toString());
        assertEquals(GERAET, ((TextView) info.findViewById(R.id.hardwareid)).getText().toString());
        // "-" stands for no recorded backup.
        assertEquals("-", ((TextView) info.findViewById(R.id.ltzbackup)).getText().toString());
        // Before any sync there is no connections row: no ad-free date.
        assertEquals("-", ((TextView) info.findViewById(R.id.werbefreibis)).getText().toString());

        // Only the reserve date 1 field carries the ad-free date; the other fields get neutral
        // values.
        onWorker(() -> {
            DBconnections c = new DBconnections();
            c.setHardwareid(GERAET);
            c.setFirstseen("2024-01-01 10:00:00");
            c.setLastupdatestart("");
            c.setLastupdateend("");
            c.setCount(1);
            c.setUsercode("");
            c.setUsermail("");
            c.setReservestring1("");
            c.setReservestring2("");
            c.setRserveint1(0);
            c.setRserveint2(0);
            c.setReservedatum1("2099-06-30 00:00:00");
            c.setReservedatum2("");
            MainViewModel.dataHolder.dao.insertConnections(c);
        });
        // A new info activity is built because the first one has already read its data. The wait
        // skips both the empty text and "-" until the loader writes the date as
        // day.month.two-digit year.
        ShowInfo wieder = Robolectric.buildActivity(ShowInfo.class, intent).setup().get();
        TextView werbefrei = wieder.findViewById(R.id.werbefreibis);
        waitFor(() -> !werbefrei.getText().toString().isEmpty() && !werbefrei.getText().toString().equals("-"));
        assertEquals("30.06.99", werbefrei.getText().toString());
    }

    @Test
    public void helpOpensTheHelpPage() {
        ActivityController<MainActivity> app = startApp();
        shadowOf(app.get()).clickMenuItem(R.id.hilfe);
        Intent intent = nextStarted();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        // The help menu item opens the web view activity on the bundled asset page, which the web
        // view shadow reports as the last loaded URL.
        WebViewActivity hilfe = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView web = hilfe.findViewById(R.id.webview);
        assertEquals("file:///android_asset/hilfe.html", shadowOf(web).getLastLoadedUrl());
    }
}
