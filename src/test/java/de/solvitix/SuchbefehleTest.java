/*
 * Types commands starting with ":" into the food list's search field and checks the effect of
 * each. One test runs the app alone; the other points the REST client at a RezeptServer stub. The
 * suche field is set by openList and used by type, so openList must run before any command is
 * typed. The server field is set only by the server test, and tearDown stops it.
 */
package de.solvitix;

import static de.solvitix.TestData.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.NotificationManager;
import android.widget.EditText;

import de.solvitix.entity.DBrezept;
import de.solvitix.remote.Connections;
import de.solvitix.remote.Rezept;
import de.solvitix.stub.RezeptServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The commands typed into the food search. */
@RunWith(RobolectricTestRunner.class)
public class SuchbefehleTest {

    /**
     * Stays null in the test without a server, hence the null check in tearDown.
     */
    RezeptServer server;
    EditText suche;

    @After
    public void tearDown() throws Exception {
        stopApp();
        if (server != null) server.stop();
    }

    /** Types the command into the search field of the food list and idles. */
    void type(String command) {
        suche.setText(command);
        // Idles the main looper so that work posted by the text change finishes before the
        // assertions.
        waitFor(() -> true);
    }

    void openList(MainActivity main) {
        MainViewModel.dataHolder.viewPager.setCurrentItem(1);
        // The assignment inside the condition stores the search field as soon as the food page has
        // it.
        waitFor(() -> (suche = main.findViewById(R.id.suche)) != null);
    }

    @Test
    public void commandsWithoutServer() throws Exception {
        prefs().edit().putBoolean("DBINIT", true).commit();
        MainActivity main = startApp().get();
        // A release time is set so that the reset to the fixed value can be seen afterwards.
        DBrezept rezept = rezept("r1", "");
        rezept.setReleasedat("2024-03-01 10:00:00");
        onWorker(() -> {
            MainViewModel.dataHolder.dao.insertLebensmittel(lebensmittel(1, "Apfel", "Obst", "0.5", 0));
            MainViewModel.dataHolder.dao.insertRezept(rezept);
        });
        openList(main);

        // ":resetupdate" replaces the typed text with "...executed", resets the stored recipe's
        // release time and removes the food row "Apfel".
        type(":resetupdate");
        assertEquals("...executed", suche.getText().toString());
        waitFor(() -> {
            // Each poll reads the recipe again through the DAO on the worker. The checked
            // exception is rethrown as an AssertionError because the lambda cannot throw it.
            try {
                onWorker(() -> rezept.setReleasedat(MainViewModel.dataHolder.dao.readRezept("r1").getReleasedat()));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            return rezept.getReleasedat().equals("2000-01-01 00:00:00");
        });
        onWorker(() -> assertNull(MainViewModel.dataHolder.dao.readLebensmittel("Apfel")));

        // Without the notification permission the ":alarm" command's notification would not be
        // recorded.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        type(":alarm");
        NotificationManager notifications = main.getSystemService(NotificationManager.class);
        assertEquals("Wiegealarm", shadowOf(shadowOf(notifications).getAllNotifications().get(0)).getContentTitle());

        type(":quer");
        assertTrue(MainViewModel.dataHolder.editLandscape);
        // Without a chosen recipe, ":testmail" only writes a hint into the field.
        type(":testmail");
        assertEquals("Bitte vorher Rezept auswählen", suche.getText().toString());
        type(":werbung");
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("dialogFragment") instanceof Eigenwerbung);
        // Setting closeEigenwerbung makes the ad dialog close, which the wait confirms.
        MainViewModel.dataHolder.closeEigenwerbung = true;
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("dialogFragment") == null);

        // ":EXPORT" followed by the export menu item sets exportCSV, clears the field and starts
        // ExportData.
        type(":EXPORT");
        shadowOf(main).clickMenuItem(R.id.exportdata);
        assertTrue(MainViewModel.dataHolder.exportCSV);
        assertEquals("", suche.getText().toString());
        assertEquals(ExportData.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        // ":crash" throws from inside setText, so the exception reaches the caller directly.
        assertThrows(RuntimeException.class, () -> suche.setText(":crash"));
    }

    @Test
    public void resetwerbungAndTestmailOnTheServer() throws Exception {
        // Port 0 lets the system choose a free port, which baseUrl then reports.
        server = RezeptServer.start(0, RezeptServer.DEFAULT_USER, RezeptServer.DEFAULT_PASSWORD);
        prefs().edit().putBoolean("DBINIT", true).commit();
        MainActivity main = startApp().get();
        MainViewModel mvm = MainViewModel.dataHolder;
        mvm.url = server.baseUrl();
        // The client is cleared and built again so that it uses the stub's URL.
        mvm.restClient = null;
        mvm.initRestClient();
        Connections connection = new Connections();
        connection.setHardwareid(mvm.hardwareId);
        connection.setReservedatum1("2099-12-31 00:00:00");
        // One returned recipe supplies the mail recipient; the "error" recipe supplies the
        // rejection text through its image field.
        Rezept zurueck = new Rezept(), fehler = new Rezept();
        zurueck.setUuid("a567953e73c740f2b3d9121af71131f5");
        zurueck.setUsermail("koch@example.org");
        fehler.setUuid("error");
        fehler.setBild("Das Bild fehlt.");
        onWorker(() -> {
            mvm.restClient.service.createConnections(connection).execute();
            mvm.restClient.service.createRezept(zurueck).execute();
            mvm.restClient.service.createRezept(fehler).execute();
        });
        // the sync takes the ad-free date over from the server
        waitFor(() -> mvm.productState == 1 && !mvm.databaseUpdateThread.isAlive());
        openList(main);

        // ":resetwerbung" empties the ad-free date both on the server and in the local connections
        // row, and the product state drops to 0.
        type(":resetwerbung");
        waitFor(() -> mvm.productState == 0);
        onWorker(() -> {
            assertEquals("", mvm.restClient.service.readConnections(mvm.hardwareId).execute().body().getReservedatum1());
            assertEquals("", mvm.dao.readConnections(mvm.hardwareId).getReservedatum1());
        });

        // ":testmail" needs a chosen recipe and entry; the entry's name appears in the mail
        // subject.
        mvm.dBrezept = rezept("r1", "");
        mvm.dBrezeptEintrag = eintrag("r1", "Linsensuppe", 1, "");
        type(":testmail");
        waitFor(() -> server.mails().size() == 1);
        RezeptServer.Mail mail = server.mails().get(0);
        assertEquals("koch@example.org", mail.recipient);
        assertEquals("mailvorlage_fehler.html", mail.template);
        assertEquals("Dein Rezept 'Linsensuppe' konnte leider nicht freigegeben werden", mail.subject);
        assertEquals("Das Bild fehlt.", mail.text);
        // After sending, the "error" recipe is read back from the server until its uuid comes back
        // null.
        waitFor(() -> {
            try {
                onWorker(() -> fehler.setUuid(mvm.restClient.service.readRezept("error").execute().body().getUuid()));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            return fehler.getUuid() == null;
        });
    }
}
