/*
 * Robolectric tests that drive the recipe app's activities against a local RezeptServer stub, then
 * check the server's rows, the mails it recorded and the local database. They cover publishing an
 * own recipe, the admin approving one submission and rejecting another, unpublishing and deleting,
 * claiming recipes by user code, and a server that cannot be reached. Each test gets a fresh
 * server from setUp. Data is seeded either through the api client or directly through the DAO
 * inside onWorker. The app is pointed at the stub by setting dataHolder.url and clearing
 * restClient. The dialog helpers at the end poll the latest AlertDialog for a message prefix and
 * press its buttons.
 */
package de.solvitix;

import static de.solvitix.RezeptSyncTest.*;
import static de.solvitix.TestData.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.preference.EditTextPreference;

import de.solvitix.entity.DBrezept;
import de.solvitix.entity.DBrezeptEintrag;
import de.solvitix.remote.ApiInterface;
import de.solvitix.stub.RezeptServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.List;

/** Publish, unpublish and delete own recipes, the admin's approval and rejection, claiming by user code. */
@RunWith(RobolectricTestRunner.class)
public class RezeptVeroeffentlichungTest {

    /**
     * Ids of 32 characters that differ only in their last two. A submission is stored on the
     * server under "neu" plus the id, and an approved recipe under the plain id.
     */
    private static final String U1 = "0123456789abcdef0123456789abcd01";
    private static final String U2 = "0123456789abcdef0123456789abcd02";

    /** The admin build: the same app with R.string.admin "true". */
    public static class AdminApp extends MainActivity {
        /**
         * Built on the first call and then cached, so every later call returns the same wrapper.
         * Only getString(int) is overridden, and any id other than R.string.admin goes on to the
         * normal lookup.
         */
        private Resources resources;

        @Override
        public Resources getResources() {
            if (resources == null) {
                Resources r = super.getResources();
                // The wrapper reuses the activity's own assets, display metrics and configuration,
                // so every resource except the admin flag resolves as in the normal build.
                resources = new Resources(r.getAssets(), r.getDisplayMetrics(), r.getConfiguration()) {
                    @Override
                    public String getString(int id) {
                        return id == R.string.admin ? "true" : super.getString(id);
                    }
                };
            }
            return resources;
        }
    }

    private RezeptServer server;
    /**
     * Reads and writes server rows directly, both to seed a test and to check what the app sent.
     */
    private ApiInterface api;

    @Before
    public void setUp() throws Exception {
        // Port 0 is passed and the real address is later read from baseUrl().
        server = RezeptServer.start(0, RezeptServer.DEFAULT_USER, RezeptServer.DEFAULT_PASSWORD);
        api = api(server);
    }

    @After
    public void tearDown() throws Exception {
        // The app is stopped first, while the server still answers.
        stopApp();
        server.stop();
    }

    @Test
    public void publishUploadsTheOwnRecipeAsASubmissionOnce() throws Exception {
        ActivityController<MainActivity> app = startOn(server);
        // The recipe goes into the local database after startup, and the sync is awaited before
        // the recipe is opened.
        eigenesRezept(U1, "Kartoffelsuppe", "ABC");
        waitFor(() -> syncDone());
        ActivityController<Editrezept> rezept = openRezept(app, "Kartoffelsuppe");
        assertTrue(shadowOf(rezept.get()).getOptionsMenu().findItem(R.id.rezept_veroeffentlichen).isVisible());

        shadowOf(rezept.get()).clickMenuItem(R.id.rezept_veroeffentlichen);
        // The first attempt has no mailadress preference and only shows this hint. The address is
        // then stored and the full publish flow is run.
        waitForDialog("Bevor Du ein Rezept veröffentlichen kannst, muss in den Einstellungen eine Mailadresse hinterlegt werden.");
        prefs().edit().putString("mailadress", "koch@example.org").commit();
        veroeffentliche(rezept, "Kartoffelsuppe");

        // Publishing creates a submission under "neu" + U1 with status "2", an empty release date,
        // the entry's user code and the stored mail address. The plain U1 key stays absent on the
        // server, which is why getUuid is null.
        de.solvitix.remote.Rezept neu = api.readRezept("neu" + U1).execute().body();
        assertEquals("2", neu.getStatus());
        assertEquals("", neu.getReleasedat());
        assertEquals("ABC", neu.getUsercode());
        assertEquals("koch@example.org", neu.getUsermail());
        assertEquals(2, api.readZutat("neu" + U1).execute().body().size());
        assertNull(api.readRezept(U1).execute().body().getUuid());
        assertEquals(1, server.mails().size());
        assertEquals("hochgeladenneu.html", server.mails().get(0).template);
        assertEquals("koch@example.org", server.mails().get(0).recipient);
        // The local upload date is set after the upload, and the second publish attempt below is
        // refused with the "already uploaded" dialog.
        onWorker(() -> assertFalse(MainViewModel.dataHolder.dao.readRezept(U1).getUploaddat().isEmpty()));

        click(DialogInterface.BUTTON_NEUTRAL);
        shadowOf(rezept.get()).clickMenuItem(R.id.rezept_veroeffentlichen);
        waitForDialog("Diese Version Deines Rezepts hast Du bereits hochgeladen.");
        // The refused attempt sends no further mail.
        assertEquals(1, server.mails().size());
    }

    @Test
    public void adminApprovesOneRejectsAnotherAndTheNextSyncBringsTheApproved() throws Exception {
        // Only the first submission has two ingredients, and that count is checked again after
        // approval.
        einreichen(U1, "Kartoffelsuppe", "Kartoffeln", "Sahne");
        einreichen(U2, "Nudelsalat", "Nudeln");
        prefs().edit().putBoolean("DBINIT", true).commit();
        ActivityController<AdminApp> admin = Robolectric.buildActivity(AdminApp.class).setup();
        MainViewModel.dataHolder.url = server.baseUrl();
        MainViewModel.dataHolder.restClient = null;
        // The test waits until the admin recipes are flagged as loaded and the progress fragment
        // has been removed.
        waitFor(() -> MainViewModel.dataHolder.adminRezeptegeladen
                && admin.get().getSupportFragmentManager().findFragmentByTag("ProgressFragment") == null);
        assertEquals(1, MainViewModel.dataHolder.viewPagerAdapter.getItemCount());

        ActivityController<Editrezept> rezept = openRezept(admin, "Kartoffelsuppe");
        shadowOf(rezept.get()).clickMenuItem(R.id.rezept_freigeben);
        waitForDialog("Soll das Rezept Kartoffelsuppe jetzt freigegeben werden?");
        click(DialogInterface.BUTTON_NEUTRAL);
        waitForDialog("Die Freigabe/Ablehnung des Rezepts wurde erfolgreich durchgeführt.");
        // Approval moves the submission to the plain U1 key with status "3", a release date, the
        // same user code and both ingredients. The "neu" row is removed and recorded in the
        // deletions, and the submitter's address from einreichen receives the okneu mail.
        de.solvitix.remote.Rezept freigegeben = api.readRezept(U1).execute().body();
        assertEquals("3", freigegeben.getStatus());
        assertFalse(freigegeben.getReleasedat().isEmpty());
        assertEquals("ABC", freigegeben.getUsercode());
        assertEquals(2, api.readZutat(U1).execute().body().size());
        assertNull(api.readRezept("neu" + U1).execute().body().getUuid());
        assertNotNull(api.readLoeschungen("neu" + U1).execute().body().getRezeptuuid());
        assertEquals("mailvorlage_okneu.html", server.mails().get(0).template);
        assertEquals("a@example.org", server.mails().get(0).recipient);
        onWorker(() -> assertNull(MainViewModel.dataHolder.dao.readRezepteintrag(U1)));
        click(DialogInterface.BUTTON_NEUTRAL);

        rezept = openRezept(admin, "Nudelsalat");
        shadowOf(rezept.get()).clickMenuItem(R.id.rezept_ablehnen);
        ActivityController<Ablehnen> ablehnen = Robolectric.buildActivity(Ablehnen.class,
                shadowOf(rezept.get()).getNextStartedActivity()).setup();
        ((CheckBox) ablehnen.get().findViewById(R.id.checkBox1)).setChecked(true);
        ((CheckBox) ablehnen.get().findViewById(R.id.checkBox3)).setChecked(true);
        ((EditText) ablehnen.get().findViewById(R.id.bemerkung1)).setText("Bitte die Mengen ergänzen");
        ablehnen.get().findViewById(R.id.ablehnen_ok).performClick();
        waitForDialog("Rezeptveröffentlichung wurde abgelehnt");
        // The two checked reasons each start with " - " and are joined by <BR>. The free remark
        // follows after "Weitere Hinweise:", with the ä of "ergänzen" written as &auml;.
        String gruende = " - Falsche Kategorie<BR> - Mengenangaben fehlen<BR><BR><BR>Weitere Hinweise:<BR>Bitte die Mengen erg&auml;nzen";
        // The reasons are read back from the bild field of the server row keyed "error".
        assertEquals(gruende, api.readRezept("error").execute().body().getBild());
        List<RezeptServer.Mail> mails = server.mails();
        // Index 1 is the rejection mail, because the approval mail is at index 0.
        assertEquals("neu" + U2, mails.get(1).uuid);
        assertEquals("mailvorlage_fehler.html", mails.get(1).template);
        assertEquals(gruende, mails.get(1).text);
        assertNotNull(api.readLoeschungen("neu" + U2).execute().body().getRezeptuuid());
        onWorker(() -> assertNull(MainViewModel.dataHolder.dao.readRezept(U2)));

        // The user app is restarted with cleared preferences. The following sync must bring U1
        // into the local database with status 3 and two ingredients, and must not bring the
        // rejected U2.
        stopApp();
        prefs().edit().clear().commit();
        startOn(server);
        waitFor(() -> syncDone());
        onWorker(() -> {
            assertEquals("Kartoffelsuppe", MainViewModel.dataHolder.dao.readRezepteintrag(U1).getBezeichnung());
            assertEquals(3, MainViewModel.dataHolder.dao.readRezept(U1).getStatus().intValue());
            assertEquals(2, MainViewModel.dataHolder.dao.readZutatenForRezept(U1).size());
            assertNull(MainViewModel.dataHolder.dao.readRezepteintrag(U2));
        });
        assertNull(api.readRezept("neu" + U2).execute().body().getUuid());
        // After this sync, the submission keys hold no ingredients and the deletions list is
        // empty.
        assertTrue(api.readZutat("neu" + U1).execute().body().isEmpty());
        assertTrue(api.readZutat("neu" + U2).execute().body().isEmpty());
        assertTrue(api.readAllLoeschungen().execute().body().isEmpty());
    }

    @Test
    public void unpublishKeepsTheOwnRecipeAndDeleteRemovesIt() throws Exception {
        // Both recipes are released on the server with code ABC and also exist locally with the
        // same code. The usercode preference is set before the app starts.
        freigeben(U1, "Kartoffelsuppe");
        freigeben(U2, "Nudelsalat");
        prefs().edit().putString("usercode", "ABC").commit();
        ActivityController<MainActivity> app = startOn(server);
        eigenesRezept(U1, "Kartoffelsuppe", "ABC");
        eigenesRezept(U2, "Nudelsalat", "ABC");
        waitFor(() -> syncDone());

        ActivityController<Editrezept> rezept = openRezept(app, "Kartoffelsuppe");
        // A released own recipe offers unpublish and hides publish.
        assertTrue(shadowOf(rezept.get()).getOptionsMenu().findItem(R.id.rezept_veroeffaufheben).isVisible());
        assertFalse(shadowOf(rezept.get()).getOptionsMenu().findItem(R.id.rezept_veroeffentlichen).isVisible());
        shadowOf(rezept.get()).clickMenuItem(R.id.rezept_veroeffaufheben);
        click(DialogInterface.BUTTON_NEUTRAL);
        waitForDialog("Die Veröffentlichung Deines Rezepts wurde aufgebhoben.");
        // Unpublishing removes the server recipe, its ingredients and its votes, and records a
        // deletion for U1.
        assertNull(api.readRezept(U1).execute().body().getUuid());
        assertTrue(api.readZutat(U1).execute().body().isEmpty());
        assertNull(api.readRezeptvotes(U1).execute().body().getRezeptuuid());
        assertNotNull(api.readLoeschungen(U1).execute().body().getRezeptuuid());
        // The local copy keeps its ingredients. Its release and upload dates become "" and its
        // status becomes 0.
        onWorker(() -> {
            DBrezept lokal = MainViewModel.dataHolder.dao.readRezept(U1);
            assertEquals("", lokal.getReleasedat());
            assertEquals("", lokal.getUploaddat());
            assertEquals(2, MainViewModel.dataHolder.dao.readZutatenForRezept(U1).size());
            assertEquals(0, (int) lokal.getStatus());
        });
        click(DialogInterface.BUTTON_NEUTRAL);
        // Unpublished, it can be published again.
        rezept = openRezept(app, "Kartoffelsuppe");
        assertTrue(shadowOf(rezept.get()).getOptionsMenu().findItem(R.id.rezept_veroeffentlichen).isVisible());
        // The mail address is stored first, so the publish flow skips the missing-address hint
        // seen in the first test.
        prefs().edit().putString("mailadress", "koch@example.org").commit();
        veroeffentliche(rezept, "Kartoffelsuppe");
        assertEquals("2", api.readRezept("neu" + U1).execute().body().getStatus());
        click(DialogInterface.BUTTON_NEUTRAL);

        rezept = openRezept(app, "Nudelsalat");
        // Deleting removes the server rows and also all local rows, including the entry and the
        // ingredients.
        shadowOf(rezept.get()).clickMenuItem(R.id.rezept_loesch);
        click(DialogInterface.BUTTON_NEUTRAL);
        waitForDialog("Dein Rezept wurde gelöscht.");
        assertNull(api.readRezept(U2).execute().body().getUuid());
        assertTrue(api.readZutat(U2).execute().body().isEmpty());
        assertNotNull(api.readLoeschungen(U2).execute().body().getRezeptuuid());
        onWorker(() -> {
            assertNull(MainViewModel.dataHolder.dao.readRezept(U2));
            assertNull(MainViewModel.dataHolder.dao.readRezepteintrag(U2));
            assertTrue(MainViewModel.dataHolder.dao.readZutatenForRezept(U2).isEmpty());
        });
    }

    @Test
    public void claimingAUserCodeMarksThatCodesRecipesAsOwn() throws Exception {
        freigeben(U1, "Kartoffelsuppe");
        freigeben(U2, "Nudelsalat");
        // A third released recipe carries code XYZ. Recipe 04 exists only locally, with code OLD.
        de.solvitix.remote.Rezept fremd = remoteRezept("0123456789abcdef0123456789abcd03", "Obstsalat", "2024-03-01 10:00:00");
        fremd.setUsercode("XYZ");
        api.createRezept(fremd).execute();
        ActivityController<MainActivity> app = startOn(server);
        eigenesRezept("0123456789abcdef0123456789abcd04", "Altes eigenes Rezept", "OLD");
        waitFor(() -> syncDone());

        shadowOf(app.get()).clickMenuItem(R.id.einstellungen);
        // The settings activity is built from the intent that the application recorded as started
        // next.
        ActivityController<SettingActivity> settings = Robolectric.buildActivity(SettingActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        PreferenceFragment fragment = (PreferenceFragment) settings.get().getSupportFragmentManager().getFragments().get(0);
        ((EditTextPreference) fragment.findPreference("usercode")).setText("ABC");
        waitForDialog("Der Benutzer-Code wurde geändert. Soll nach Rezepten mit diesem Benutzer-Code gesucht werden?");
        click(DialogInterface.BUTTON_NEUTRAL);
        // the search keeps its progress shown for 20 s of the app's clock
        waitFor(() -> {
            // Each poll advances the main looper clock by one second until the result dialog
            // appears.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // The 2 are U1 and U2, the server recipes with code ABC. The XYZ recipe and the
            // local-only OLD recipe are then read back with an empty code.
            return dialogShows("Du wurdest bei 2 Rezepten als Eigentümer eingetragen. Bitte starte die App neu.");
        });
        onWorker(() -> {
            assertEquals("ABC", MainViewModel.dataHolder.dao.readRezepteintrag(U1).getUsercode());
            assertEquals("ABC", MainViewModel.dataHolder.dao.readRezepteintrag(U2).getUsercode());
            assertEquals("", MainViewModel.dataHolder.dao.readRezepteintrag("0123456789abcdef0123456789abcd03").getUsercode());
            assertEquals("", MainViewModel.dataHolder.dao.readRezepteintrag("0123456789abcdef0123456789abcd04").getUsercode());
        });
    }

    @Test
    public void aServerThatIsDownIsReportedAndTheOwnRecipesStayAsTheyWere() throws Exception {
        ActivityController<MainActivity> app = startApp();
        // The app is pointed at localhost port 1, where no stub is started, so the upload and the
        // unpublish both fail.
        MainViewModel.dataHolder.url = "http://localhost:1/api/";
        MainViewModel.dataHolder.restClient = null;
        prefs().edit().putString("mailadress", "koch@example.org").commit();
        eigenesRezept(U1, "Kartoffelsuppe", "ABC");
        eigenesRezept(U2, "Nudelsalat", "ABC");
        // U2 is turned into a published recipe locally, with status 3 and upload and release
        // dates, so that the unpublish item applies to it.
        onWorker(() -> {
            DBrezept veroeffentlicht = MainViewModel.dataHolder.dao.readRezept(U2);
            veroeffentlicht.setStatus(3);
            veroeffentlicht.setUploaddat("2024-02-02 10:00:00");
            veroeffentlicht.setReleasedat("2024-03-01 10:00:00");
            MainViewModel.dataHolder.dao.updateRezept(veroeffentlicht);
        });
        waitFor(() -> syncDone());

        ActivityController<Editrezept> rezept = openRezept(app, "Kartoffelsuppe");
        shadowOf(rezept.get()).clickMenuItem(R.id.rezept_veroeffentlichen);
        // Pending work runs once before the terms fragment is looked up, as in click().
        waitFor(() -> true);
        ((Veroeffentlichung) rezept.get().getSupportFragmentManager().findFragmentByTag("dialogFragment")).akzeptiert.performClick();
        click(DialogInterface.BUTTON_NEUTRAL);
        waitForDialog("Beim Hochladen Deines Rezepts gab es einen Fehler (code 2).");
        click(DialogInterface.BUTTON_NEUTRAL);

        rezept = openRezept(app, "Nudelsalat");
        shadowOf(rezept.get()).clickMenuItem(R.id.rezept_veroeffaufheben);
        click(DialogInterface.BUTTON_NEUTRAL);
        waitForDialog("Beim Aufheben der Veröffentlichung Deines Rezepts gab es einen Fehler");
        onWorker(() -> {
            // The failed upload leaves U1's upload date null as seeded, and the failed unpublish
            // keeps U2's release date.
            assertNull(MainViewModel.dataHolder.dao.readRezept(U1).getUploaddat());
            assertEquals("2024-03-01 10:00:00", MainViewModel.dataHolder.dao.readRezept(U2).getReleasedat());
        });
    }

    private static ActivityController<MainActivity> startOn(RezeptServer server) {
        // After startup the app is redirected to the stub, and restClient is cleared together with
        // the url change.
        ActivityController<MainActivity> app = startApp();
        MainViewModel.dataHolder.url = server.baseUrl();
        MainViewModel.dataHolder.restClient = null;
        return app;
    }

    /** An own recipe as Editrezept saves a new one: no picture, never uploaded, two ingredients. */
    private static void eigenesRezept(String uuid, String name, String usercode) throws Exception {
        // The usercode goes only on the entry, while the recipe's user code, mail and both dates
        // are null. The ingredients are always Kartoffeln and Sahne, whatever the name.
        DBrezept rezept = rezept(uuid, "");
        rezept.setBild(new byte[0]);
        rezept.setUsercode(null);
        rezept.setUsermail(null);
        rezept.setUploaddat(null);
        rezept.setReleasedat(null);
        DBrezeptEintrag eintrag = eintrag(uuid, name, 2, usercode);
        eintrag.setThumbnail(new byte[0]);
        // DAO calls run through onWorker.
        onWorker(() -> {
            MainViewModel.dataHolder.dao.insertRezept(rezept);
            MainViewModel.dataHolder.dao.insertRezepteintrag(eintrag);
            MainViewModel.dataHolder.dao.insertZutat(zutat(uuid, 0, "Kartoffeln", "4"));
            MainViewModel.dataHolder.dao.insertZutat(zutat(uuid, 1, "Sahne", "2"));
        });
    }

    /** A submission as a user's publish leaves it on the server. */
    private void einreichen(String uuid, String name, String... zutaten) throws Exception {
        de.solvitix.remote.Rezept r = remoteRezept("neu" + uuid, name, "");
        r.setStatus("2");
        r.setUsercode("ABC");
        r.setUsermail("a@example.org");
        api.createRezept(r).execute();
        for (int i = 0; i < zutaten.length; i++) api.createZutat(remoteZutat("neu" + uuid, i, zutaten[i], "2")).execute();
    }

    /** A recipe of user code ABC as the admin's approval leaves it on the server, with votes. */
    private void freigeben(String uuid, String name) throws Exception {
        // The recipe gets the plain key, a release date, code ABC, the same two ingredients as
        // eigenesRezept and a votes row.
        de.solvitix.remote.Rezept r = remoteRezept(uuid, name, "2024-03-01 10:00:00");
        r.setUsercode("ABC");
        api.createRezept(r).execute();
        api.createZutat(remoteZutat(uuid, 0, "Kartoffeln", "4")).execute();
        api.createZutat(remoteZutat(uuid, 1, "Sahne", "2")).execute();
        api.createRezeptvotes(remoteVotes(uuid, "0", "0", "1", "0", "1")).execute();
    }

    /** Publishes the open recipe: terms accepted, upload confirmed, success reported. */
    private static void veroeffentliche(ActivityController<Editrezept> rezept, String name) {
        // This expects the mailadress preference to be set already. Without it the hint dialog
        // appears and the awaited prompt never does.
        shadowOf(rezept.get()).clickMenuItem(R.id.rezept_veroeffentlichen);
        waitFor(() -> true);
        Veroeffentlichung bedingungen = (Veroeffentlichung) rezept.get().getSupportFragmentManager().findFragmentByTag("dialogFragment");
        bedingungen.akzeptiert.performClick();
        waitForDialog("Möchtest Du Dein Rezept \"" + name + "\" veröffentlichen?");
        click(DialogInterface.BUTTON_NEUTRAL);
        waitForDialog("Dein Rezept wurde erfolgreich hochgeladen.");
    }

    private static void waitForDialog(String message) {
        // Polls until the latest dialog shows a message starting with the given text.
        waitFor(() -> dialogShows(message));
    }

    private static boolean dialogShows(String message) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Only the most recent dialog is checked. The prefix match lets a longer message, like the
        // unpublish error, match its start.
        return dialog != null && dialog.isShowing() && shadowOf(dialog).getMessage().toString().startsWith(message);
    }

    private static void click(int button) {
        // Pending work runs once before the button is looked up, so the latest dialog is the one
        // just raised, and once again after the click so its effects take place.
        waitFor(() -> true);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(button).performClick();
        waitFor(() -> true);
    }
}
