/*
 * Runs one background sync between the app's local database and a REST server, keeping shared
 * state in the MainViewModel instance and in the static MainViewModel.dataHolder. After a fixed
 * start delay, run sets the dbUpdateRunning flag and initialises the REST client. On admin devices
 * it then imports new base recipes. Otherwise, once the last recorded update plus a
 * server-supplied pause has passed, it calls updateDB. updateDB applies server-side deletions,
 * pulls released recipes and their ingredients through initUpdateRezept, updateRezept and
 * initZutat, merges watch counts and votes, loads and trims recipe images, and syncs foods. An
 * IOException in these steps sets the shared online flag to false, and the shutDown flag is polled
 * between items so the work can stop early.
 */
package de.solvitix;

import android.content.SharedPreferences;
import android.database.SQLException;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Base64;
import android.util.Log;
import android.widget.ImageView;

import de.solvitix.entity.DBZutat;
import de.solvitix.entity.DBconnections;
import de.solvitix.entity.DBlebensmittel;
import de.solvitix.entity.DBrezept;
import de.solvitix.entity.DBrezeptEintrag;
import de.solvitix.entity.DBrezeptvotes;
import de.solvitix.remote.Connections;
import de.solvitix.remote.Lebensmittel;
import de.solvitix.remote.Loeschungen;
import de.solvitix.remote.RestClient;
import de.solvitix.remote.RestClientException;
import de.solvitix.remote.RezeptUuidWatch;
import de.solvitix.remote.Rezeptvotes;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;

/**
 * Each instance runs at most one pass of run. The result shows up only through the DAO, the
 * SharedPreferences and the flags written on mainViewModel and dataHolder.
 */
public class DataBaseUpdateThread extends Thread {
    private final String TAG = "DataBaseUpdateThread";
    /**
     * Gives access to the DAO, SharedPreferences, hardwareId and the online and dbUpdateRunning
     * flags that run and its helpers read and write.
     */
    MainViewModel mainViewModel;
    private long time;
    /**
     * Set to true only when updateDB returned without shutDown while online was still true. It
     * decides whether the local lastupdateend is moved forward.
     */
    boolean updated = false;
    /**
     * Filled from dataHolder.updateConnections() and added to the last update time in milliseconds
     * to decide whether a new update is due.
     */
    long updatePause = 0;
    /**
     * Holds the number of recipes that may keep a downloaded image. It starts at 20 and is
     * overwritten in updateDB when the MAXCACHE preference matches one of the known prefixes.
     */
    int maxCache = 20;
    /**
     * Passed to Helper.waitSomeTime between per-record steps, so the loops over server lists are
     * throttled by this many units per item.
     */
    long waitTime = 50;
    /**
     * Recipe id used only by loadRezept. updateDB's image loop declares its own local uuid that
     * shadows this field.
     */
    String uuid;
    /**
     * View that loadRezept updates on the main thread once a recipe image has been fetched.
     */
    ImageView rezeptbild;

    /**
     * Polled only between records and steps. A request that is already executing still finishes
     * before the thread notices the flag.
     */
    public volatile boolean shutDown = false; // kann von aussen auf true gesetzt werden

    /**
     * Uptime at which the real update began after the start delay, used only for the
     * total-duration log at the end of run.
     */
    private long updateStart = 0;


    /**
     * Only stores the references. No work starts until the thread's start() causes run to execute.
     */
    public DataBaseUpdateThread(MainViewModel viewModel, ImageView rezeptbild, String uuid) {

        mainViewModel = viewModel;
        this.rezeptbild = rezeptbild;
        this.uuid = uuid;
    }

    /**
     * Runs one full sync pass. The order is: delay, guard flag, start time, categories, REST
     * client, admin import or due check, updateDB, then the remote and local end timestamps.
     * dbUpdateRunning is cleared on every return path, so a later thread can run again.
     */
    @Override
    public void run() {

        Log.d("DataBaseUpdateThread", "DatabaseUpdateThread (" + this.toString() + ") update started check free/pro");
        // The deadline is taken before the product-state check, so time spent in
        // checkProductStateFromLocalDB counts toward the 4000 ms wait.
        long t = SystemClock.uptimeMillis() + 4000; // 4 Sekunden warten

        // Produktstatus aus lokaler DB lesen
        if (!(MainViewModel.dataHolder.proVersion.equalsIgnoreCase("true")) && MainViewModel.dataHolder.productState<3) {
            // Reads the product state from the local database only while the device is not marked
            // pro and productState is below 3.
            MainViewModel.dataHolder.checkProductStateFromLocalDB();
        }
        Log.d("DataBaseUpdateThread", "update started -- waiting");
        // Sleeps in 500 ms steps until the deadline. An InterruptedException is only printed and
        // the loop keeps waiting, so interrupting the thread does not shorten the delay.
        while (SystemClock.uptimeMillis() < t) {
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        Log.d("DataBaseUpdateThread", "update started");
        // Another instance that got past this point first leaves the flag set, and this thread
        // then returns without touching it.
        if (mainViewModel.dbUpdateRunning) {
            Log.d("DataBaseUpdateThread", "Update läuft bereits. Kein Neustart des Updates");
            return;
        }
        mainViewModel.dbUpdateRunning = true;

        // Records the start in "ltzupdatestart" with commit(), which writes synchronously before
        // the slow network work begins.
        String dateString = Helper.getDatefromTimeMillisDDMMYYHHMMSS(System.currentTimeMillis());
        SharedPreferences.Editor editor = mainViewModel.sharedPreferences.edit();
        editor.putString("ltzupdatestart", dateString);
        editor.commit();

        time = SystemClock.uptimeMillis();
        updateStart = time;

        // Non-admin devices build the food category list from the local database before any
        // network access, so it is available even if the server cannot be reached.
        if (!MainViewModel.dataHolder.admin) {
            initKategorien();
        }

        try {
            // If the client cannot be built, the pass ends here with online set to false, and no
            // timestamps beyond ltzupdatestart are written.
            MainViewModel.dataHolder.initRestClient();
        } catch (RestClientException e) {
            Log.e("DataBaseUpdateThread", "RestClient konnte beim 'run' nicht initialisiert werden.");
            e.printStackTrace();
            mainViewModel.dbUpdateRunning = false;
            mainViewModel.online = false;
            return;
        }
        Log.d("DataBaseUpdateThread", "update restClient.initRESTClient dauerte " +
                (SystemClock.uptimeMillis() - time) + " ms");


        time = SystemClock.uptimeMillis();

        // On admin devices only the one-time import in admin() runs, guarded by
        // dataHolder.adminready. Deletions, votes, images and foods are not synced on this path.
        if (MainViewModel.dataHolder.admin) {
            if (!MainViewModel.dataHolder.adminready) {
                MainViewModel.dataHolder.adminready = true;
                admin();
            }
            mainViewModel.dbUpdateRunning = false;
            return;
        }

        Log.d("DataBaseUpdateThread", "updateConnections()");

        time = SystemClock.uptimeMillis();
        // The returned pause also drives the due check below. The method is expected to leave
        // mainViewModel.online set, because the next branch depends on it.
        updatePause = MainViewModel.dataHolder.updateConnections();
        Log.d("DataBaseUpdateThread", "update updateConnections dauerte " +
                (SystemClock.uptimeMillis() - time) + " ms");

        // Everything that talks to the server after this point runs only while online is true. The
        // else branch just clears the running flag.
        if (mainViewModel.online) {

            Log.d("DataBaseUpdateThread", "dBconnections: mainViewModel.dao.readConnections(mainViewModel.hardwareId)  mainViewModel.hardwareId="+mainViewModel.hardwareId);
            DBconnections dBconnections = mainViewModel.dao.readConnections(mainViewModel.hardwareId);
            // The stored lastupdateend string is turned into a Date so the pause can be added in
            // milliseconds.
            Date lastUpdate = Helper.getDateFromDBString(dBconnections.getLastupdateend());
            long aktuellesDatum = System.currentTimeMillis();

            Log.d("DataBaseUpdateThread", "Aktuelles Datum=" + Helper.getDatefromTimeMillisDDMMYYHHMMSS(aktuellesDatum) +
                    " Letztes Update war am " + Helper.getDatefromTimeMillisDDMMYYHHMMSS(lastUpdate.getTime()) +
                    " nächstes Update erfolgt ab " + Helper.getDatefromTimeMillisDDMMYYHHMMSS(lastUpdate.getTime() + updatePause));

            // Example: if the last update ended at 10:00 and updatePause is 3600000, a full update
            // only runs when the current time is after 11:00. Before that only the remote
            // timestamp below is refreshed.
            if (aktuellesDatum > lastUpdate.getTime() + updatePause) {
                //versuche ein update zu starten
                Log.d("DataBaseUpdateThread", "Update gestartet");

                if (MainViewModel.dataHolder.restClient != null) {
                    if (MainViewModel.dataHolder.restClient.service != null) {
                        // Asks the server to start a backup on a separate thread, without waiting.
                        // The response is ignored and an IOException only produces a log line.
                        new Thread(() -> {
                            Call<Connections> call = MainViewModel.dataHolder.restClient.service.startBackup();
                            try {
                                Log.d("DataBaseUpdateThread", "start backup check on server");
                                call.execute();
                            } catch (IOException e) {
                                Log.d("DataBaseUpdateThread", "end backup check on server");
                            }
                        }).start();
                    }
                }

                // The online flag may be set to false inside updateDB. It is read right after the
                // shutDown check to decide whether the sync counts as completed.
                updateDB();

                // A cancelled update returns before any end timestamp is written, so the next run
                // still sees the old lastupdateend and treats the update as due.
                if (shutDown) {
                    Log.d(TAG, "Punkterechner database update canceled");
                    mainViewModel.dbUpdateRunning = false;
                    return;
                }
                // updated is set only after updateDB returns without shutDown and without a
                // network error. Only then is the local lastupdateend moved forward.
                updated = mainViewModel.online;
            } else {
                Log.d("DataBaseUpdateThread", "Update nicht gestartet");
            }

            // neuen lastupdateend setzen
            Call<Connections> call = MainViewModel.dataHolder.restClient.service.readConnections(mainViewModel.hardwareId);
            // Runs whether or not updateDB was called: the server's connection record for this
            // hardwareId always gets the current time as lastupdateend.
            try {
                Connections connection = call.execute().body();
                // The update is sent only when the server returned a record with a hardwareid. A
                // missing body skips it without error.
                if (connection != null && connection.getHardwareid() != null) {
                    connection.setLastupdateend(Helper.getCurrentTimestampYYYYMMDD());
                    MainViewModel.dataHolder.restClient.service.updateConnections(connection).execute();
                }
            } catch (IOException e) {
                // A network failure here sets online to false and clears the running flag, but
                // execution continues with the local timestamp and the preference write below.
                mainViewModel.online = false;
                mainViewModel.dbUpdateRunning = false;
                e.printStackTrace();
                Log.d("DataBaseUpdateThread", "RestClient konnte beim 'update remote lastupdateend' nicht initialisiert werden.");
            }
            // The local lastupdateend is moved forward only after a completed update. Skipped or
            // failed updates leave it unchanged, so the pause is counted from the last successful
            // run.
            if (updated) {
                DBconnections dBconnections1 = mainViewModel.dao.readConnections(mainViewModel.hardwareId);
                if (dBconnections1 != null) {
                    dBconnections1.setLastupdateend(Helper.getCurrentTimestampYYYYMMDD());
                    mainViewModel.dao.updateConnections(dBconnections1);
                }
            }

            // The end time is set only in the online branch. The flag is cleared in both
            // branches.
            mainViewModel.dbUpdateRunning = false;
            // updateStart is taken after the start delay, so the logged duration does not include
            // the 4 seconds of waiting.
            Log.d("DataBaseUpdateThread", "update finished in " + (SystemClock.uptimeMillis() - updateStart) + " ms.");

            // Update Endzeitpunkt in shared preferences
            editor.putString("ltzupdateende", Helper.getDatefromTimeMillisDDMMYYHHMMSS(System.currentTimeMillis()));
            // Reuses the editor from the start of run. The ltzupdateende key is written only in
            // the online branch.
            editor.commit();
            Log.d("DataBaseUpdateThread", "DatabaseUpdateThread (" + this.toString() + ") finished");
        } else {
            // When offline after updateConnections, only the flag is cleared. Neither
            // lastupdateend nor ltzupdateende is touched.
            mainViewModel.dbUpdateRunning = false;
        }
    }

    /**
     * Fetches the full remote recipe for the uuid field, stores its decoded image in the local row
     * and shows it in rezeptbild. It expects the local recipe row to already exist.
     */
    private void loadRezept() {
        DBrezept rezept = mainViewModel.dao.readRezept(uuid);
        Call<de.solvitix.remote.Rezept> call = MainViewModel.dataHolder.restClient.service.readRezept(uuid);
        try {
            de.solvitix.remote.Rezept response = call.execute().body();
            // A null body, for example after a non-success HTTP response, is treated as having no
            // server connection, and the local row stays unchanged.
            if (response == null) {
                Log.d("DataBaseUpdateThread", "(update) keine connection zum Server");
                return;
            }
            if (response.getBild() != null) {
                // The server sends the image as Base64 text. Flag 0 is Base64.DEFAULT, and
                // bildgeladen=1 marks the image as present for the cache logic in updateDB.
                rezept.setBild(Base64.decode(response.getBild().getBytes(), 0));
                rezept.setBildgeladen(1);
                mainViewModel.dao.updateRezept(rezept);
                // The updated row is published through dataHolder so the Runnable can read the
                // image bytes when it runs later on the main thread.
                MainViewModel.dataHolder.dBrezept = rezept;
                // Views may only be changed on the UI thread, so the bitmap is set through a
                // Handler bound to the main Looper.
                Handler mainThreadHandler = new Handler(Looper.getMainLooper());

                mainThreadHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        rezeptbild.setImageBitmap(Helper.convertBytesToBitmap(MainViewModel.dataHolder.dBrezept.getBild()));
                    }
                });
                Log.d("DataBaseUpdateThread", "(update) aktuell sind " + mainViewModel.dao.getRezepteMitBild().size() + " Rezepte mit Bild gespeichert.");
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Admin-only import: lists recipe uuids from the server and fully imports each one whose uuid
     * starts with "neu". The recipe is stored locally under the uuid with that marker removed.
     */
    private void admin() {

        try {
            List<RezeptUuidWatch> allNewRezept = RestClient.executeChecked(MainViewModel.dataHolder.restClient.service.readAllNewRezeptUuid(), true);
            Log.d("DataBaseUpdateThread", "admin reads " + allNewRezept.size() + " new rezept records");
            // Beginn Rezepte laden
            for (RezeptUuidWatch r : allNewRezept) {
                // Only uuids with the "neu" marker are imported. All other uuids in the list are
                // ignored on this path.
                if (r.getUuid().startsWith("neu")) {
                    // neues Rezept soll auf das Device geladen werden
                    // Beginn holeRezept
                    de.solvitix.remote.Rezept rezept = RestClient.executeChecked(MainViewModel.dataHolder.restClient.service.readRezept(r.getUuid()), true);
                    // replaceAll removes every occurrence of "neu", not just the prefix. For
                    // example "neu4711" becomes "4711", and an id that contains "neu" again
                    // further on loses that part too.
                    rezept.setUuid(rezept.getUuid().replaceAll("neu", ""));
                    updateRezept(rezept);
                }
            }
            // Set only when every listed recipe was imported. An IOException leaves it false,
            // although adminready already stops admin() from running again.
            MainViewModel.dataHolder.adminRezeptegeladen = true;
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs the non-admin sync steps in a fixed order: server deletions, new recipes, watch counts
     * and votes, image cache, foods. The first block catches its own IOException, so a failed
     * deletion pass does not stop the rest.
     */
    private void updateDB() {
        // loesche Rezepte welche auf Server geloescht wurden aus der lokalen DB

        if (shutDown) {
            return;
        }
        time = SystemClock.uptimeMillis();
        // Each Loeschungen record names a recipe uuid that was deleted on the server and must be
        // removed locally and cleaned up remotely.
        Call<List<Loeschungen>> loeschungenCall = MainViewModel.dataHolder.restClient.service.readAllLoeschungen();
        try {
            List<Loeschungen> allRemoteLoeschungen = RestClient.executeChecked(loeschungenCall, true);

            for (Loeschungen remote : allRemoteLoeschungen) {
                // Throttles each deletion record by waitTime before touching the local database or
                // the server.
                Helper.waitSomeTime(waitTime);

                DBrezeptEintrag dBrezeptEintrag = mainViewModel.dao.readRezepteintrag(remote.getRezeptuuid());
                // Local cleanup happens only when a recipe entry exists. The server-side deletes
                // further down run for every record either way.
                if (dBrezeptEintrag != null) {

                    if (dBrezeptEintrag != null) {
                        // Entries created by updateRezept on non-admin devices carry an empty
                        // usercode, so only downloaded recipes lose their ingredients, recipe row
                        // and entry. Entries with a usercode are kept.
                        if (dBrezeptEintrag.getUsercode().length() == 0) {
                            mainViewModel.dao.deleteAllZutatForUUID(remote.getRezeptuuid());
                            mainViewModel.dao.deleteRezept(remote.getRezeptuuid());
                            mainViewModel.dao.deleteRezepteintrag(remote.getRezeptuuid());
                            Log.d("DataBaseUpdateThread", "Rezept " + dBrezeptEintrag.getBezeichnung() + " wurde gelöscht.");
                        } else {
                            Log.d("DataBaseUpdateThread", "Rezept " + dBrezeptEintrag.getBezeichnung() + " wurde nicht gelöscht, da es sich um ein eigenes Rezept handelt.");
                        }
                    }
                    // lösche RezeptVotes
                    mainViewModel.dao.deleteRezeptVotes(remote.getRezeptuuid());
                    // ändere Daten für das Rezept dauerhaft.
                    DBrezept dBrezept = mainViewModel.dao.readRezept(dBrezeptEintrag.getUuid());
                    // For a kept recipe, clearing uploaddat and releasedat marks it as no longer
                    // uploaded or released. For a deleted one the read finds no row and nothing
                    // happens.
                    if (dBrezept != null) {
                        dBrezept.setUploaddat("");
                        dBrezept.setReleasedat("");
                        mainViewModel.dao.updateRezept(dBrezept);
                    }
                }

                // lösche Rezept auf dem Server
                de.solvitix.remote.Rezept rezeptDeleteCall = new de.solvitix.remote.Rezept();
                // The recipe and its vote record are deleted on the server by sending objects that
                // carry only the uuid. The response bodies are not used further.
                rezeptDeleteCall.setUuid(remote.getRezeptuuid());
                rezeptDeleteCall = MainViewModel.dataHolder.restClient.service.deleteRezept(rezeptDeleteCall).execute().body();

                // lösche RezeptVotes auf dem Server
                Rezeptvotes rezeptvotesDeleteCall = new Rezeptvotes();
                rezeptvotesDeleteCall.setRezeptuuid(remote.getRezeptuuid());
                rezeptvotesDeleteCall = MainViewModel.dataHolder.restClient.service.deleteRezeptvotes(rezeptvotesDeleteCall).execute().body();

                // lösche Zutaten auf dem Server
                Call<List<de.solvitix.remote.Zutat>> zutatenCall = MainViewModel.dataHolder.restClient.service.readZutat(remote.getRezeptuuid());
                // The server's ingredient list for the recipe is fetched and each ingredient is
                // deleted with its own request, one call per ingredient.
                List<de.solvitix.remote.Zutat> allRemoteZutaten = RestClient.executeChecked(zutatenCall, true);
                // Zutaten löschen, da Rezept gelöscht wurde.
                for (de.solvitix.remote.Zutat z : allRemoteZutaten) {
                    // Beginn loescheZutaten
                    de.solvitix.remote.Zutat dBZutat = MainViewModel.dataHolder.restClient.service.deleteZutat(z).execute().body();
                }

                // lösche ggf update
                if (remote.getRezeptuuid().startsWith("neu")) {
                    // The deletion record itself is removed on the server only for uuids with the
                    // "neu" prefix. For other uuids this loop does not delete it.
                    Loeschungen loeschungenupdate = new Loeschungen();
                    loeschungenupdate.setRezeptuuid(remote.getRezeptuuid());
                    loeschungenupdate = MainViewModel.dataHolder.restClient.service.deleteLoeschungen(loeschungenupdate).execute().body();
                }

            }
        } catch (IOException e) {
            // A network error ends the remaining deletions. The method then continues with the
            // recipe, vote, image and food steps.
            e.printStackTrace();
        }
        Log.d("DataBaseUpdateThread", "update Loeschungen dauerte " + (SystemClock.uptimeMillis() - time) + " ms");
        try {
            // New recipes are imported before votes and watch counts are merged, so votes and
            // counts can be applied to entries added in this pass.
            initUpdateRezept();
            updateVotesAndWatchCount();

            // cache aufräumen
            time = SystemClock.uptimeMillis();

            // The preference holds display text, so only its leading number is checked. For
            // example "100 Rezepte" gives 100 and the default text gives Integer.MAX_VALUE. Any
            // other text keeps the current maxCache.
            String cacheSize = mainViewModel.sharedPreferences.getString("MAXCACHE", "unbegrenzt (sehr hoher Speicherbedarf)");
            Log.d("DataBaseUpdateThread", "maxCache read from preferences=" + cacheSize);
            if (cacheSize.startsWith("50")) {
                maxCache = 50;
            }
            if (cacheSize.startsWith("100")) {
                maxCache = 100;
            }
            if (cacheSize.startsWith("400")) {
                maxCache = 400;
            }
            if (cacheSize.startsWith("600")) {
                maxCache = 600;
            }
            if (cacheSize.startsWith("unbegrenzt")) {
                maxCache = Integer.MAX_VALUE;
            }
            Log.d("DataBaseUpdateThread", "maxCache as number is " + maxCache);


            // The DAO is asked for up to maxCache uuids. Only these recipes are checked for a
            // missing image in the loop below.
            List<String> uuidsZumUpdate = mainViewModel.dao.getMaxLastwatchedRezepte(maxCache);

            Log.d("DataBaseUpdateThread", uuidsZumUpdate.size() + " Rezepte zum Bild-Update");
            for (String uuid : uuidsZumUpdate) {

                // Stopping here also skips the cache trimming and the food sync that follow.
                if (shutDown) {
                    Log.d("DataBaseUpdateThread", "Punkterechner database update canceled");
                    return;
                }
                DBrezept rezept = mainViewModel.dao.readRezept(uuid);

                // das Rezept darf nur dann geladen werden, wenn keine Bild bereits auf dem Device geladen wurde.
                if (rezept.getBildgeladen() == 0) {
                    if (MainViewModel.dataHolder == null || MainViewModel.dataHolder.restClient == null
                            || MainViewModel.dataHolder.restClient.service == null) {
                        Log.d("DataBaseUpdateThread", "MainViewModel.dataHolder.restClient.service = null");
                    }

                    Call<de.solvitix.remote.Rezept> call = MainViewModel.dataHolder.restClient.service.readRezept(uuid);
                    de.solvitix.remote.Rezept remoteRezept = call.execute().body();
                    // A null body, for example on a non-success HTTP response, skips this recipe
                    // and leaves it for a later run.
                    if (remoteRezept == null) {
                        continue;
                    }
                    if (remoteRezept.getBild() != null) {
                        // After a successful download the entry's lastwatched is refreshed to the
                        // current timestamp.
                        rezept.setBild(Base64.decode(remoteRezept.getBild().getBytes(), 0));
                        rezept.setBildgeladen(1);
                        mainViewModel.dao.updateRezept(rezept);
                        DBrezeptEintrag eintrag = mainViewModel.dao.readRezepteintrag(uuid);
                        if (eintrag != null) {
                            eintrag.setLastwatched(Helper.getCurrentTimestampYYYYMMDD());
                            mainViewModel.dao.updateRezepteintrag(eintrag);
                        }
                        Log.d("DataBaseUpdateThread", "Bild für Rezept " + remoteRezept.getBezeichnung() + " geladen");
                    } else {
                        // kein remote Bild gefunden => lokal Rezept löschen
                        mainViewModel.dao.deleteRezept(uuid);
                        Log.d("DataBaseUpdateThread", "Bild für Rezept " + remoteRezept.getBezeichnung() + " wurde remote nicht gefunden. => lokales Rezept gelöscht");
                    }
                }
            }
            // Anzahl der Rezepte die lokal bereits mit Bild heruntergeladen sind
            List<String> rezepteMitBild = mainViewModel.dao.getRezepteMitBild();
            int anzahlBilder = rezepteMitBild.size();
            Log.d("DataBaseUpdateThread", "(update) aktuell sind " + anzahlBilder + " Rezepte mit Bild gespeichert.");


            // Lösche aus den am wenigsten genutzten Rezepten das Bild
            int xbilder = anzahlBilder - maxCache;
            if (xbilder > 0) {
                xbilder = mainViewModel.dao.deleteBilderFromRezept(xbilder);
                Log.d("DataBaseUpdateThread", "Anzahl Rezepte, aus denen das Bild gelöscht wurde=" + xbilder);
            }

            Log.d("DataBaseUpdateThread", "update maxCache dauerte " +
                    (SystemClock.uptimeMillis() - time) + " ms");

            time = SystemClock.uptimeMillis();
            // Foods are synced last. An IOException from the image or vote steps above jumps past
            // this call.
            updateLebensmittel();

            Log.d("DataBaseUpdateThread", "update updateLebensmittel dauerte " +
                    (SystemClock.uptimeMillis() - time) + " ms");
        } catch (IOException e) {
            // Setting online to false here makes run skip moving the local lastupdateend forward.
            mainViewModel.online = false;
            e.printStackTrace();
        }
    }

    /**
     * Merges server watch counts with counts collected locally since the last sync, pushes the
     * local counts to the server, then refreshes vote records and star ratings. IOExceptions go to
     * the caller.
     */
    private void updateVotesAndWatchCount() throws IOException {
        // aktualisiere den watchcount (anzahl, wie oft ein rezept geladen wurde)
        time = SystemClock.uptimeMillis();
        Call<List<RezeptUuidWatch>> watchcountCall = MainViewModel.dataHolder.restClient.service.readAllRezeptUuid();
        List<RezeptUuidWatch> rezeptUuidWatchList = RestClient.executeChecked(watchcountCall, true);
        for (RezeptUuidWatch rezeptUuidWatch : rezeptUuidWatchList) {
            if (rezeptUuidWatch.getGesamtanzahl() != null) {
                // Example: the server reports 40 views and the device has 3 local views. 43 is
                // stored as the total, the local count is reset to 0, and 3 is sent to the server.
                // A non-numeric count throws NumberFormatException, which no handler here catches.
                int anz = Integer.parseInt(rezeptUuidWatch.getGesamtanzahl());
                DBrezeptEintrag dBrezeptEintrag = mainViewModel.dao.readRezepteintrag(rezeptUuidWatch.getUuid());
                if (dBrezeptEintrag != null) {
                    // The local count is saved before the entry is changed, because
                    // setLocalanzahl(0) would otherwise lose the number that still has to be sent.
                    int localrezeptAnzahl = dBrezeptEintrag.getLocalanzahl();
                    anz = anz + dBrezeptEintrag.getLocalanzahl();
                    // The entry is written only when the combined total differs or no total was
                    // stored yet. A null stored total is checked first so it is never unboxed.
                    if (dBrezeptEintrag.getGesamtanzahl() == null || anz != dBrezeptEintrag.getGesamtanzahl()) {
                        dBrezeptEintrag.setGesamtanzahl(anz);
                        dBrezeptEintrag.setLocalanzahl(0);
                        mainViewModel.dao.updateRezepteintrag(dBrezeptEintrag);
                        Helper.waitSomeTime(waitTime);
                    }
                    // The server receives only this device's delta, through updateRezeptWatch with
                    // the uuid and the local count.
                    if (localrezeptAnzahl > 0) {
                        // Anzahl bei remote eintragen
                        de.solvitix.remote.Rezept remoterezept = new de.solvitix.remote.Rezept();
                        remoterezept.setUuid(rezeptUuidWatch.getUuid());
                        remoterezept.setGesamtanzahl(anz + "");
                        remoterezept = MainViewModel.dataHolder.restClient.service.updateRezeptWatch(rezeptUuidWatch.getUuid(), localrezeptAnzahl + "").execute().body();
                        Helper.waitSomeTime(waitTime);
                    }
                }
            }
        }
        Log.d("DataBaseUpdateThread", "update rezeptUuidWatchList dauerte " +
                (SystemClock.uptimeMillis() - time) + " ms");
        // Votes aktualisieren und Sterne neu berechnen
        time = SystemClock.uptimeMillis();
        // Loops with no pause and no limit until dataHolder.restClient is non-null, retrying
        // initRestClient after each failure.
        while (MainViewModel.dataHolder.restClient == null) {
            try {
                MainViewModel.dataHolder.initRestClient();
            } catch (RestClientException e) {
                e.printStackTrace();
            }
        }
        List<Rezeptvotes> remoteRezeptvotes = RestClient.executeChecked(MainViewModel.dataHolder.restClient.service.readAllRezeptvotes(), true);
        for (Rezeptvotes rezeptvotes : remoteRezeptvotes) {
            DBrezeptvotes dBrezeptvotes = mainViewModel.dao.readRezeptVotes(rezeptvotes.getRezeptuuid());
            // Existing local vote rows are rewritten only when the server's lastupdate string
            // differs, so unchanged recipes do not trigger a star recalculation.
            if (dBrezeptvotes != null) {// update nur, wenn sich lastupdate verändert hat
                if (!dBrezeptvotes.getLastupdate().equals(rezeptvotes.getLastupdate())) {
                    // lokales lastupdate war anders als remote lastupdate -> update
                    dBrezeptvotes.setLastupdate(rezeptvotes.getLastupdate());
                    dBrezeptvotes.setVote1(Integer.parseInt(rezeptvotes.getVote1()));
                    dBrezeptvotes.setVote2(Integer.parseInt(rezeptvotes.getVote2()));
                    dBrezeptvotes.setVote3(Integer.parseInt(rezeptvotes.getVote3()));
                    dBrezeptvotes.setVote4(Integer.parseInt(rezeptvotes.getVote4()));
                    dBrezeptvotes.setVote5(Integer.parseInt(rezeptvotes.getVote5()));
                    mainViewModel.dao.updateRezeptVotes(dBrezeptvotes);

                    updateStars(dBrezeptvotes);
                    Helper.waitSomeTime(waitTime);
                }
            } else {
                // dBrezeptvotes war null also local nicht gefunden -> insert von remote
                dBrezeptvotes = new DBrezeptvotes();
                dBrezeptvotes.setRezeptuuid(rezeptvotes.getRezeptuuid());
                dBrezeptvotes.setLastupdate(rezeptvotes.getLastupdate());
                dBrezeptvotes.setVote1(Integer.parseInt(rezeptvotes.getVote1()));
                dBrezeptvotes.setVote2(Integer.parseInt(rezeptvotes.getVote2()));
                dBrezeptvotes.setVote3(Integer.parseInt(rezeptvotes.getVote3()));
                dBrezeptvotes.setVote4(Integer.parseInt(rezeptvotes.getVote4()));
                dBrezeptvotes.setVote5(Integer.parseInt(rezeptvotes.getVote5()));
                try {
                    mainViewModel.dao.insertRezeptVotes(dBrezeptvotes);
                    updateStars(dBrezeptvotes);
                    Helper.waitSomeTime(waitTime);
                } catch (SQLException e) {
                    Log.d("DataBaseUpdateThread", "Error on insertRezeptVotes with dBrezeptvotes=" + dBrezeptvotes.toString());
                }
            }
        }
        Log.d("DataBaseUpdateThread", "all rezeptvotes inserted/updated");
        Log.d("DataBaseUpdateThread", "update rezeptvotes inserted/updated dauerte " +
                (SystemClock.uptimeMillis() - time) + " ms");
    }

    /**
     * Stores the vote average as stars. Example: votes 1,0,0,2,5 give (1+8+25)/8 = 4.25. With no
     * votes the weighted sum is also 0, so 0 is stored.
     */
    private void updateStars(DBrezeptvotes dBrezeptvotes) {
        float vote = dBrezeptvotes.getVote1() + dBrezeptvotes.getVote2() * 2 + dBrezeptvotes.getVote3() * 3 + dBrezeptvotes.getVote4() * 4 + dBrezeptvotes.getVote5() * 5;
        float vcount = dBrezeptvotes.getVote1() + dBrezeptvotes.getVote2() + dBrezeptvotes.getVote3() + dBrezeptvotes.getVote4() + dBrezeptvotes.getVote5();
        if (vcount > 0) {
            vote = vote / vcount;
        }
        mainViewModel.dao.setStars(dBrezeptvotes.getRezeptuuid(), vote);
    }

    /**
     * Fetches recipes changed since the newest local release date and imports those with status
     * "3". Recipes owned by this user are handled so that their local content stays.
     */
    private void initUpdateRezept() throws IOException {

        if (shutDown) {
            return;
        }

        time = SystemClock.uptimeMillis();
        // Beginn getNewRezepteFromRemote
        String updateRezeptConditions = mainViewModel.dao.getLastReleasedatRezept();
        String usercode = mainViewModel.sharedPreferences.getString("usercode", "");
        if (updateRezeptConditions == null) {
            updateRezeptConditions = "2000-00-00 00:00:00";
        }


        Call<List<de.solvitix.remote.Rezept>> rezeptRemoteCall = MainViewModel.dataHolder.restClient.service.readAllMinRezept(updateRezeptConditions);
        List<de.solvitix.remote.Rezept> newRemoteRezeptList = RestClient.executeChecked(rezeptRemoteCall, true);

        for (de.solvitix.remote.Rezept rezept : newRemoteRezeptList) {
            if (shutDown) {
                Log.d(TAG, "Punkterechner database update canceled");
                return;
            }
            Helper.waitSomeTime(waitTime);

            // Only status "3" is processed. Recipes with any other status in the list are skipped.
            if (rezept.getStatus().equals("3")) {
                DBrezept rezeptLokal;
                // A usercode longer than one character that matches the recipe's usercode marks
                // the device's own recipe. If it is already stored, only status and release date
                // are taken over, so local content is not replaced by updateRezept.
                if (usercode.length() > 1 && rezept.getUsercode().equals(usercode)) {
                    rezeptLokal = mainViewModel.dao.readRezept(rezept.getUuid());
                    if (rezeptLokal != null) {
                        // An empty status string would become 0, although this branch is only
                        // reached for status "3".
                        rezeptLokal.setStatus(rezept.getStatus().length() > 0 ? Integer.valueOf(rezept.getStatus()) : 0);
                        rezeptLokal.setReleasedat(rezept.getReleasedat());
                        mainViewModel.dao.updateRezept(rezeptLokal);
                    } else {
                        updateRezept(rezept);
                    }
                } else {
                    updateRezept(rezept);
                }
            }
        }
        Log.d("DataBaseUpdateThread", "update initUpdateRezept dauerte " +
                (SystemClock.uptimeMillis() - time) + " ms");
    }

    /**
     * Übernimmt ein Rezept von remote in die lokale SQLite und fügt auch die Zutaten hinzu.
     * Für das Dashboard werden zusätzlich Einträge hinzugefügt.
     */
    private void updateRezept(de.solvitix.remote.Rezept remoteRehzept) {
        // A fresh row is built from the remote data. On update every column is replaced, so
        // local-only values in DBrezept are not carried over.
        DBrezept localRezept = new DBrezept();
        localRezept.setUuid(remoteRehzept.getUuid());
        localRezept.setStatus(Integer.parseInt(remoteRehzept.getStatus()));
        localRezept.setKategorie2(Integer.parseInt(remoteRehzept.getKategorie2()));
        localRezept.setKategorie3(Integer.parseInt(remoteRehzept.getKategorie3()));
        // Non-admin devices store no image here. The image loop in updateDB fills it in later for
        // recipes within the cache limit.
        localRezept.setBild(new byte[0]); // kein default bild setzen
        localRezept.setBildgeladen(0);
        // The image check reads dataHolder.admin, while the usercode check below reads
        // mainViewModel.admin. These are two separate fields.
        if (MainViewModel.dataHolder.admin) {
            if (remoteRehzept.getBild() != null) {
                // lade bild nur für den admin nach
                localRezept.setBild(Base64.decode(remoteRehzept.getBild().getBytes(), 0));
                localRezept.setBildgeladen(1);
            }
        }
        // Numeric fields come as strings and are parsed with parseInt. An empty or non-numeric
        // value throws NumberFormatException, which the IOException handlers in the callers do not
        // catch.
        localRezept.setAnzahlportionen(Integer.parseInt(remoteRehzept.getAnzahlportionen()));
        localRezept.setZubereitung(remoteRehzept.getZubereitung());
        localRezept.setZubereitungszeit(Integer.parseInt(remoteRehzept.getZubereitungszeit()));
        localRezept.setGarzeit(Integer.parseInt(remoteRehzept.getGarzeit()));
        localRezept.setSignatur(remoteRehzept.getSignatur());
        if (mainViewModel.admin) {
            localRezept.setUsercode(remoteRehzept.getUsercode());
            localRezept.setUsermail(remoteRehzept.getUsermail());
        } else {
            // usercode darf nur vom benutzer selbst gesehen werden
            localRezept.setUsercode("");
            localRezept.setUsermail("");
        }
        // Datum des hochladens auf das Rezept
        localRezept.setUploaddat(remoteRehzept.getUploaddat());
        // Datum der Freigabe
        localRezept.setReleasedat(remoteRehzept.getReleasedat());
        localRezept.setReservestring1(remoteRehzept.getReservestring1());
        localRezept.setReservestring2(remoteRehzept.getReservestring2());
        localRezept.setReservedatum1(remoteRehzept.getReservedatum1());
        localRezept.setReservedatum2(remoteRehzept.getReservedatum2());
        localRezept.setRserveint1(Integer.parseInt(remoteRehzept.getRserveint1()));
        localRezept.setRserveint2(Integer.parseInt(remoteRehzept.getRserveint2()));

        // The ingredients are replaced before the recipe is written. NaN means the ingredient
        // request failed, and nothing about this recipe is stored locally.
        float punkte = initZutat(localRezept.getUuid());
        if (Float.isNaN(punkte)) {
            return;
        }
        // lastupdate is copied only after the ingredients were stored successfully.
        localRezept.setLastupdate(remoteRehzept.getLastupdate());

        // Beginn Rezepteinträge
        DBrezeptEintrag dBrezeptEintrag = new DBrezeptEintrag();
        dBrezeptEintrag.setUuid(localRezept.getUuid());
        dBrezeptEintrag.setBezeichnung(remoteRehzept.getBezeichnung());
        dBrezeptEintrag.setKategorie1(Integer.parseInt(remoteRehzept.getKategorie1()));
        // The thumbnail arrives as Base64 text and is decoded with the same default flags as the
        // full image.
        dBrezeptEintrag.setThumbnail(Base64.decode(remoteRehzept.getThumbnail().getBytes(), 0));
        if (MainViewModel.dataHolder.admin) {
            dBrezeptEintrag.setUsercode(localRezept.getUsercode());
        } else {
            // usercode darf nur vom benutzer selbst gesehen werden
            dBrezeptEintrag.setUsercode("");
        }
        // Datum des Erstellens (nicht des hochladens)
        dBrezeptEintrag.setCreatedat(remoteRehzept.getCreatedat());
        dBrezeptEintrag.setLastwatched(Helper.getCurrentTimestampYYYYMMDD());
        // Points are stored per portion. Example: ingredients totalling 24 points for 4 portions
        // give 6.0. With 0 portions the float division gives Infinity or NaN, not an exception.
        dBrezeptEintrag.setPunkte(punkte / localRezept.getAnzahlportionen());

        // Stars and the total count are set only when a local vote row already exists. Otherwise
        // they keep DBrezeptEintrag's defaults until updateVotesAndWatchCount runs.
        DBrezeptvotes dBrezeptvotes = mainViewModel.dao.readRezeptVotes(remoteRehzept.getUuid());
        if (dBrezeptvotes != null) {
            float vote = dBrezeptvotes.getVote1() + dBrezeptvotes.getVote2() * 2 + dBrezeptvotes.getVote3() * 3 + dBrezeptvotes.getVote4() * 4 + dBrezeptvotes.getVote5() * 5;
            float vcount = dBrezeptvotes.getVote1() + dBrezeptvotes.getVote2() + dBrezeptvotes.getVote3() + dBrezeptvotes.getVote4() + dBrezeptvotes.getVote5();
            if (vcount > 0) {
                vote = vote / vcount;
            }
            dBrezeptEintrag.setStars(vote);
            dBrezeptEintrag.setGesamtanzahl(Integer.parseInt(remoteRehzept.getGesamtanzahl()));
        }


        // Whether to update or insert is decided by a lookup by uuid.
        DBrezept lkzeptupdate = mainViewModel.dao.readRezept(remoteRehzept.getUuid());
        if (lkzeptupdate != null) {
            mainViewModel.dao.updateRezept(localRezept);
            Log.d("DataBaseUpdateThread", "(update) Rezept " + localRezept.getUuid() + " mit lastupdate " + localRezept.getLastupdate() + " aktualisiert.");
        } else {
            mainViewModel.dao.insertRezept(localRezept);
            Log.d("DataBaseUpdateThread", "(update) Rezept " + localRezept.getUuid() + " mit lastupdate " + localRezept.getLastupdate() + " eingefügt.");
        }

        DBrezeptEintrag rezeptEintragupdate = mainViewModel.dao.readRezepteintrag(remoteRehzept.getUuid());

        // The per-device view count and favourite flag come from the existing entry, so a server
        // update does not reset them.
        if (rezeptEintragupdate != null) {
            // behalte lokale Daten
            dBrezeptEintrag.setLocalanzahl(rezeptEintragupdate.getLocalanzahl());
            dBrezeptEintrag.setFavorit(rezeptEintragupdate.getFavorit());
            mainViewModel.dao.updateRezepteintrag(dBrezeptEintrag);
            Log.d("DataBaseUpdateThread", "Rezepteintrag " + dBrezeptEintrag.getBezeichnung() + " mit lastupdate " + localRezept.getLastupdate() + " aktualisiert.");
        } else {
            dBrezeptEintrag.setLocalanzahl(0);
            dBrezeptEintrag.setFavorit(0);
            mainViewModel.dao.insertRezepteintrag(dBrezeptEintrag);
            Log.d("DataBaseUpdateThread", "Rezepteintrag " + dBrezeptEintrag.getBezeichnung() + " mit lastupdate " + localRezept.getLastupdate() + " eingefügt.");
        }
    }

    /**
     * Pulls food records changed since the newest local food timestamp and inserts or updates them
     * by their name. The category list is initialised afterwards.
     */
    private void updateLebensmittel() {

        if (shutDown) {
            return;
        }

        // Runs before the newest local timestamp is read.
        mainViewModel.dao.repairLebensmittel001();

        // update von remote
        String lebensmittelConditions = mainViewModel.dao.getLastUpdateLebensmittel();
        // With no local foods, the fixed text "2000-00-00 00:00:00" is sent as the lower bound.
        if (lebensmittelConditions == null) {
            lebensmittelConditions = "2000-00-00 00:00:00";
        }
        Call<List<Lebensmittel>> lebensmittelListCall = MainViewModel.dataHolder.restClient.service.readAllLebensmittellastupdate(lebensmittelConditions);
        try {
            List<Lebensmittel> lebensmittelListFromRemote = RestClient.executeChecked(lebensmittelListCall, true);

            // Foods are matched by Bezeichnung, not by a server id. A renamed food on the server
            // therefore arrives as a new local row.
            for (Lebensmittel remoteLebensmittel : lebensmittelListFromRemote) {
                if (shutDown) {
                    Log.d(TAG, "Punkterechner database update canceled");
                    return;
                }
                DBlebensmittel newLebensmittel = new DBlebensmittel();
                newLebensmittel.setBezeichnung(remoteLebensmittel.getBezeichnung());
                newLebensmittel.setSuchbegriff(remoteLebensmittel.getSuchbegriff());
                newLebensmittel.setKategorie(remoteLebensmittel.getKategorie());
                newLebensmittel.setPunkte(remoteLebensmittel.getPunkte());
                newLebensmittel.setEitreffer(Integer.parseInt(remoteLebensmittel.getEitreffer()));
                newLebensmittel.setWeintreffer((Integer.parseInt(remoteLebensmittel.getWeintreffer())));
                newLebensmittel.setEigen((Integer.parseInt(remoteLebensmittel.getEigen())));
                newLebensmittel.setSchweiz((Integer.parseInt(remoteLebensmittel.getSchweiz())));
                newLebensmittel.setLastupdate(remoteLebensmittel.getLastupdate());
                newLebensmittel.setReservestring1(remoteLebensmittel.getReservestring1());
                newLebensmittel.setReservestring2(remoteLebensmittel.getReservestring2());
                newLebensmittel.setReservedatum1(remoteLebensmittel.getReservedatum1());
                newLebensmittel.setReservedatum2(remoteLebensmittel.getReservedatum2());
                newLebensmittel.setRserveint1(Integer.parseInt(remoteLebensmittel.getRserveint1()));
                newLebensmittel.setRserveint2((Integer.parseInt(remoteLebensmittel.getRserveint2())));
                DBlebensmittel localLebensmittel = mainViewModel.dao.readLebensmittel(newLebensmittel.getBezeichnung());
                if (localLebensmittel == null) {
                    // A new food gets the highest local id plus one, or 1 if the table is empty.
                    // For example, a maximum of 57 gives 58.
                    Integer maxKey = MainViewModel.dataHolder.dao.getLastlLebensmittelID();
                    if (maxKey == null) {
                        newLebensmittel.setId(1);
                    } else {
                        newLebensmittel.setId(maxKey + 1);
                    }
                    mainViewModel.dao.insertLebensmittel(newLebensmittel);
                } else {
                    // An existing food keeps its local id, so other tables that refer to that id
                    // stay valid.
                    newLebensmittel.setId(localLebensmittel.getId());
                    mainViewModel.dao.updateLebensmittel(newLebensmittel);
                }
                Log.d("DataBaseUpdateThread", "update Lebensmittel " + newLebensmittel.getBezeichnung());
            }
        } catch (IOException e) {
            // After a network error the food step stops, but the category list below is still
            // built from whatever is stored locally.
            mainViewModel.online = false;
            e.printStackTrace();
        }
        // Kategorienliste initialisieren
        initKategorien();
    }

    /**
     * fragt die zutaten eines Rezeptes von remote ab und aktualisert diese in der lokalen DB
     */
    private synchronized float initZutat(String uuid) {
        // Synchronized on this thread object. It returns the sum of ingredient points, or NaN when
        // the server request fails.
        Call<List<de.solvitix.remote.Zutat>> zutatenCall;
        // Admin devices read ingredients stored under the "neu" prefix on the server but save them
        // locally under the plain uuid.
        if (mainViewModel.admin) {
            // lese zutaten für das Rezept basisrezept
            zutatenCall = MainViewModel.dataHolder.restClient.service.readZutat("neu" + uuid);
        } else {
            // lese zutaten für das Rezept
            if (MainViewModel.dataHolder.restClient == null || MainViewModel.dataHolder.restClient.service == null) {
                Log.d("DataBaseUpdateThread", "MainViewModel.dataHolder.restClient.service is null");
            }
            zutatenCall = MainViewModel.dataHolder.restClient.service.readZutat(uuid);
        }
        // Empty point strings are skipped in the sum. For example "1.5", "" and "2" give 3.5. Each
        // ingredient still stores its point string unchanged.
        float punkte = 0;
        try {
            List<de.solvitix.remote.Zutat> allRemoteZutaten = RestClient.executeChecked(zutatenCall, true);
            Log.d("DataBaseUpdateThread", "deleteAllZutatForUUID for uuid " + uuid);
            // Ingredients are deleted only after the remote list has come back. An IOException on
            // execute therefore leaves the old ingredients in place, and the method returns NaN
            // points.
            mainViewModel.dao.deleteAllZutatForUUID(uuid);

            // Every server ingredient is inserted under the plain uuid. Number, unit and reserve
            // integers are parsed with parseInt and must be numeric.
            for (de.solvitix.remote.Zutat z : allRemoteZutaten) {
                DBZutat dBZutat = new DBZutat();
                dBZutat.setRezeptuuid(uuid);
                dBZutat.setNummer(Integer.parseInt(z.getNummer()));
                dBZutat.setAnzahl(z.getAnzahl());
                dBZutat.setEinheit(Integer.parseInt(z.getEinheit()));
                dBZutat.setBezeichnung(z.getBezeichnung());
                dBZutat.setPunkte(z.getPunkte());
                if (z.getPunkte().length() > 0) {
                    punkte += Float.parseFloat(z.getPunkte());
                }
                dBZutat.setReservestring1(z.getReservestring1());
                dBZutat.setReservestring2(z.getReservestring2());
                dBZutat.setReservedatum1(z.getReservedatum1());
                dBZutat.setReservedatum2(z.getReservedatum2());
                dBZutat.setRserveint1(Integer.parseInt(z.getRserveint1()));
                dBZutat.setRserveint2(Integer.parseInt(z.getRserveint2()));
                mainViewModel.dao.insertZutat(dBZutat);
            }
            Log.d("DataBaseUpdateThread", allRemoteZutaten.size() + " Zutaten für rezept " + uuid + " eingefügt");
        } catch (IOException e) {
            mainViewModel.online = false;
            e.printStackTrace();
            // NaN tells updateRezept to abort. online is set to false so run does not count the
            // sync as completed.
            punkte = Float.NaN;
        }
        return punkte;
    }

    /**
     * Erzeuge Kategorieübersicht für die Lebensmittel
     */
    private void initKategorien() {
        // The list is built only when it is null or empty, with "alles" added at index 0. Once it
        // is filled, categories added later by the food sync do not appear until the list is
        // cleared.
        if (mainViewModel.lebensmittelKategorien == null || mainViewModel.lebensmittelKategorien.size() == 0) {
            mainViewModel.lebensmittelKategorien = new ArrayList<>(mainViewModel.dao.getLebensmittelKatgegorien());
            mainViewModel.lebensmittelKategorien.add(0, "alles");
        }
    }
}
