/*
 * Tests the app's sync against a RezeptServer run inside the test. Server data is created first
 * through api(), whose synchronous calls use the default credentials. Local rows are written
 * through mvm.dao inside onWorker. The view model is then pointed at the server through url, and
 * the tests wait until syncDone sees the sync thread terminated. The static helpers are
 * package-visible; MainActivityTest uses syncDone to wait for the first sync.
 */
package de.solvitix;

import static de.solvitix.TestData.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import de.solvitix.entity.DBconnections;
import de.solvitix.entity.DBlebensmittel;
import de.solvitix.entity.DBrezeptEintrag;
import de.solvitix.remote.ApiInterface;
import de.solvitix.remote.Connections;
import de.solvitix.stub.RezeptServer;

import android.content.Intent;
import android.view.View;

import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The sync with the recipe server stand-in: foods, recipes, votes, deletions and connections. */
@RunWith(RobolectricTestRunner.class)
public class RezeptSyncTest {

    /**
     * Held in a field so that tearDown can stop the server even after a failed assertion.
     */
    private RezeptServer server;

    @After
    public void tearDown() throws Exception {
        stopApp();
        if (server != null) server.stop();
    }

    @Test
    public void syncBringsTheServerDataAndASecondSyncOnlyWhatChanged() throws Exception {
        // Started with RezeptServer's default user and password, the same ones api() logs in with.
        server = RezeptServer.start(0, RezeptServer.DEFAULT_USER, RezeptServer.DEFAULT_PASSWORD);
        ApiInterface api = api(server);
        api.createLebensmittel(remoteLebensmittel("Apfel, 100 g", "Obst", "0.5", "2024-01-05 10:00:00")).execute();
        api.createLebensmittel(remoteLebensmittel("Brot", "Backwaren", "2", "2024-01-06 10:00:00")).execute();
        api.createRezept(remoteRezept("r1", "Gemüsesuppe", "2024-03-01 10:00:00")).execute();
        api.createZutat(remoteZutat("r1", 1, "Kartoffeln", "4")).execute();
        api.createZutat(remoteZutat("r1", 2, "Sahne", "2")).execute();
        // The five counts fill vote1 to vote5, so this is one 3-star and one 5-star vote; the
        // local stars expected below are (3 + 5) / 2 = 4.
        api.createRezeptvotes(remoteVotes("r1", "0", "0", "1", "0", "1")).execute();
        api.createRezept(remoteRezept("alt", "Altes Rezept", "2024-01-01 10:00:00")).execute();
        api.createZutat(remoteZutat("alt", 1, "Mehl", "3")).execute();
        // Deletion entries exist on the server for "alt", which has a recipe there, and for
        // "eigen", which exists only locally.
        api.createLoeschungen(loeschung("alt")).execute();
        api.createLoeschungen(loeschung("eigen")).execute();

        startApp();
        MainViewModel mvm = MainViewModel.dataHolder;
        mvm.url = server.baseUrl();
        // restClient is dropped together with the url change; later code (RezeptTest) finds it set
        // again once a sync has run.
        mvm.restClient = null;
        onWorker(() -> {
            // "alt" is stored without a usercode, while "eigen" belongs to U1 and carries its own
            // upload and release timestamps.
            mvm.dao.insertRezept(rezept("alt", ""));
            mvm.dao.insertRezepteintrag(eintrag("alt", "Altes Rezept", 1, ""));
            de.solvitix.entity.DBrezept eigen = rezept("eigen", "U1");
            eigen.setUploaddat("2024-02-02 10:00:00");
            eigen.setReleasedat("2024-02-03 10:00:00");
            mvm.dao.insertRezept(eigen);
            mvm.dao.insertRezepteintrag(eintrag("eigen", "Mein Rezept", 1, "U1"));
        });
        waitFor(() -> syncDone());

        onWorker(() -> {
            // The server's newer Apfel replaces the starter food of that name, Brot is added.
            assertEquals(STARTLEBENSMITTEL + 1, mvm.dao.readAllLebensmittel().size());
            DBlebensmittel apfel = mvm.dao.readLebensmittel("Apfel, 100 g");
            assertEquals("0.5", apfel.getPunkte());
            assertEquals("Obst", apfel.getKategorie());
            DBrezeptEintrag r1 = mvm.dao.readRezepteintrag("r1");
            assertEquals("Gemüsesuppe", r1.getBezeichnung());
            // The expected 3 equals r1's ingredient points 4 + 2 over the 2 portions set by
            // remoteRezept.
            assertEquals(3f, r1.getPunkte(), 0.001f);
            assertEquals(4f, r1.getStars(), 0.001f);
            assertEquals(2, mvm.dao.readZutatenForRezept("r1").size());
            // Bildgeladen is 1 after the sync, so r1's picture came down with the data.
            assertEquals(1, mvm.dao.readRezept("r1").getBildgeladen().intValue());
            assertNull(mvm.dao.readRezepteintrag("alt"));
            assertNull(mvm.dao.readRezept("alt"));
            // The deletion for "eigen" does not remove the locally owned recipe; it only empties
            // its release timestamp, while "alt" is gone.
            assertEquals("", mvm.dao.readRezept("eigen").getReleasedat());
            assertNotNull(mvm.dao.readRezepteintrag("eigen"));
            DBconnections local = mvm.dao.readConnections(mvm.hardwareId);
            // The connections row is keyed by mvm.hardwareId and counts the syncs, 1 after the
            // first.
            assertEquals(1, local.getCount().intValue());
            assertFalse(local.getFirstseen().isEmpty());
            // lastupdateend has moved on from the year-2000 value that the second run writes in
            // below.
            assertFalse(local.getLastupdateend().startsWith("2000"));
        });
        // The server side of "alt" is gone as well: its read returns a body with a null uuid and
        // no ingredients.
        assertNull(api.readRezept("alt").execute().body().getUuid());
        assertTrue(api.readZutat("alt").execute().body().isEmpty());
        Connections remote = api.readConnections(mvm.hardwareId).execute().body();
        assertEquals("1", remote.getCount());
        assertFalse(remote.getLastupdateend().isEmpty());
        // The first sync leaves exactly one backup on the server.
        waitFor(() -> server.backups().size() == 1);

        api.createLebensmittel(remoteLebensmittel("Cola", "Getränke", "1", "2024-01-07 10:00:00")).execute();
        api.createRezept(remoteRezept("r3", "Obstsalat", "2024-04-01 10:00:00")).execute();
        // Local edits to Apfel and r1 are made, and the connection's lastupdateend is set back,
        // before the second run.
        onWorker(() -> {
            DBlebensmittel apfel = mvm.dao.readLebensmittel("Apfel, 100 g");
            apfel.setPunkte("9");
            mvm.dao.updateLebensmittel(apfel);
            DBrezeptEintrag r1 = mvm.dao.readRezepteintrag("r1");
            r1.setBezeichnung("Suppe");
            mvm.dao.updateRezepteintrag(r1);
            DBconnections local = mvm.dao.readConnections(mvm.hardwareId);
            local.setLastupdateend("2000-01-01 00:00:00");
            mvm.dao.updateConnections(local);
        });
        // Reset by hand before updateDatabase is called again, here with null for both arguments.
        mvm.dbUpdateRunning = false;
        mvm.updateDatabase(null, null);
        waitFor(() -> syncDone());

        // New server rows (Cola, r3) arrive, while the locally edited Apfel and r1 keep their
        // local values; the sync count rises to 2 locally and on the server.
        onWorker(() -> {
            assertEquals("1", mvm.dao.readLebensmittel("Cola").getPunkte());
            assertEquals("9", mvm.dao.readLebensmittel("Apfel, 100 g").getPunkte());
            assertEquals("Obstsalat", mvm.dao.readRezepteintrag("r3").getBezeichnung());
            assertEquals("Suppe", mvm.dao.readRezepteintrag("r1").getBezeichnung());
            assertEquals(2, mvm.dao.readConnections(mvm.hardwareId).getCount().intValue());
        });
        assertEquals("2", api.readConnections(mvm.hardwareId).execute().body().getCount());
    }

    @Test
    public void aServerDownLeavesTheDataAndAnOpenedRecipeLoadsItsPictureLater() throws Exception {
        server = RezeptServer.start(0, RezeptServer.DEFAULT_USER, RezeptServer.DEFAULT_PASSWORD);
        api(server).createRezept(remoteRezept("r1", "Gemüsesuppe", "2024-03-01 10:00:00")).execute();
        ActivityController<MainActivity> app = startApp();
        MainViewModel mvm = MainViewModel.dataHolder;
        // Nothing listens on port 1, so every request of this sync fails.
        mvm.url = "http://localhost:1/api/";
        mvm.restClient = null;
        DBrezeptEintrag eintrag = eintrag("r1", "Gemüsesuppe", 2, "");
        eintrag.setThumbnail(new byte[]{4, 5, 6});
        onWorker(() -> {
            // The local food table is cut to a single row, so any change made by the sync would
            // show in the count below.
            mvm.dao.deleteAllLebensmittel();
            mvm.dao.insertLebensmittel(lebensmittel(1, "Apfel", "Obst", "0.5", 0));
            mvm.dao.insertRezept(rezept("r1", ""));
            mvm.dao.insertRezepteintrag(eintrag);
        });
        waitFor(() -> syncDone());
        // After the failed sync the app is offline but keeps running, and no connections row has
        // been written.
        assertFalse(mvm.online);
        assertFalse(app.get().isFinishing());
        onWorker(() -> {
            assertEquals(1, mvm.dao.readAllLebensmittel().size());
            // The recipe exists locally without a loaded picture (Bildgeladen 0).
            assertEquals(0, mvm.dao.readRezept("r1").getBildgeladen().intValue());
            assertNull(mvm.dao.readConnections(mvm.hardwareId));
        });

        // Only the url is switched back; the picture is then fetched when the recipe is opened,
        // not by a new sync.
        mvm.url = server.baseUrl();
        ActivityController<Editrezept> rezept = openRezept(app, "Gemüsesuppe");
        waitFor(() -> mvm.dBrezept.getBildgeladen() == 1);
        // The local picture now holds the server's bytes for r1.
        onWorker(() -> assertArrayEquals(new byte[]{1, 2, 3}, mvm.dao.readRezept("r1").getBild()));
        assertFalse(rezept.get().isFinishing());
    }

    /** Whether the last sync started has ended. */
    static boolean syncDone() {
        // null until a sync thread has been assigned; a thread created but not yet started is in
        // state NEW, so this is true only once run() has ended.
        DataBaseUpdateThread sync = MainViewModel.dataHolder.databaseUpdateThread;
        return sync != null && sync.getState() == Thread.State.TERMINATED;
    }

    /** Opens a recipe as the user does: the recipe page, a tap on its row. */
    static ActivityController<Editrezept> openRezept(ActivityController<? extends MainActivity> app, String name) {
        // Page 2 is the recipe list.
        MainViewModel.dataHolder.viewPager.setCurrentItem(2);
        waitFor(() -> row(app.get().findViewById(R.id.rezeptelist), name) != null);
        row(app.get().findViewById(R.id.rezeptelist), name).performClick();
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes the intent from Robolectric's queue, so the first
        // non-null one is kept in the array for the build below.
        waitFor(() -> (started[0] = shadowOf(app.get()).getNextStartedActivity()) != null);
        // Robolectric does not launch started activities, so Editrezept is built and set up from
        // the captured intent.
        return Robolectric.buildActivity(Editrezept.class, started[0]).setup();
    }

    private static View row(RecyclerView list, String name) {
        // Rows are matched by name through the adapter's PagedList positions; positions without a
        // laid-out holder are skipped, and the result is null if the list, adapter or page list is
        // missing.
        RezeptAdapter adapter = MainViewModel.dataHolder.rezeptAdapter;
        PagedList<DBrezeptEintrag> rows = adapter == null ? null : adapter.getCurrentList();
        for (int i = 0; list != null && rows != null && i < rows.size(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null && name.equals(rows.get(i).getBezeichnung())) return holder.itemView;
        }
        return null;
    }

    static ApiInterface api(RezeptServer server) throws Exception {
        // A client separate from the app's, logged in with the default credentials against the
        // server's base url.
        de.solvitix.remote.RestClient client = new de.solvitix.remote.RestClient();
        client.initRESTClient(RezeptServer.DEFAULT_USER, RezeptServer.DEFAULT_PASSWORD, server.baseUrl());
        return client.service;
    }

    static de.solvitix.remote.Lebensmittel remoteLebensmittel(String name, String kategorie, String punkte, String lastupdate) {
        de.solvitix.remote.Lebensmittel l = new de.solvitix.remote.Lebensmittel();
        l.setBezeichnung(name);
        // The search term is the lower-cased name.
        l.setSuchbegriff(name.toLowerCase());
        l.setKategorie(kategorie);
        l.setPunkte(punkte);
        l.setLastupdate(lastupdate);
        return l;
    }

    /** A released recipe as the admin's approval stores it, with a picture and a thumbnail. */
    static de.solvitix.remote.Rezept remoteRezept(String uuid, String name, String releasedat) {
        de.solvitix.remote.Rezept r = new de.solvitix.remote.Rezept();
        r.setUuid(uuid);
        // Status "3", category "2" and two portions; picture and thumbnail are given as encoded
        // strings.
        r.setStatus("3");
        r.setBezeichnung(name);
        r.setKategorie1("2");
        r.setAnzahlportionen("2");
        r.setBild("AQID");
        r.setThumbnail("BAUG");
        r.setCreatedat("2024-02-01 10:00:00");
        r.setLastupdate("2024-02-01 10:00:00");
        r.setReleasedat(releasedat);
        return r;
    }

    static de.solvitix.remote.Zutat remoteZutat(String uuid, int nummer, String name, String punkte) {
        de.solvitix.remote.Zutat z = new de.solvitix.remote.Zutat();
        z.setRezeptuuid(uuid);
        // Numbers are sent as strings; the amount and unit are always "1".
        z.setNummer("" + nummer);
        z.setAnzahl("1");
        z.setEinheit("1");
        z.setBezeichnung(name);
        z.setPunkte(punkte);
        return z;
    }

    static de.solvitix.remote.Rezeptvotes remoteVotes(String uuid, String... votes) {
        de.solvitix.remote.Rezeptvotes v = new de.solvitix.remote.Rezeptvotes();
        v.setRezeptuuid(uuid);
        v.setLastupdate("2024-03-02 10:00:00");
        // votes must hold at least five values, else indexing throws
        // ArrayIndexOutOfBoundsException.
        v.setVote1(votes[0]);
        v.setVote2(votes[1]);
        v.setVote3(votes[2]);
        v.setVote4(votes[3]);
        v.setVote5(votes[4]);
        return v;
    }

    /**
     * A deletion entry for the given recipe uuid.
     */
    static de.solvitix.remote.Loeschungen loeschung(String uuid) {
        de.solvitix.remote.Loeschungen l = new de.solvitix.remote.Loeschungen();
        l.setRezeptuuid(uuid);
        l.setLastupdate("2024-03-03 10:00:00");
        return l;
    }
}
