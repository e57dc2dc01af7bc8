/*
 * Uploads the current recipe and its ingredients to the REST service on a worker thread, then
 * either releases it directly (admin) or files it for review and mails the user. uploadData runs a
 * fixed sequence: drop the server's Loeschungen record for the uuid, pause, delete the server's
 * ingredients, create each local ingredient, read the old recipe when admin to keep its
 * Gesamtanzahl, delete the old recipe, and create the new one. It then hands off to freigabeAction
 * or publishAction. An I/O failure stops the sequence and leaves a code in
 * dataHolder.remoteHandlingError, and run reports uploadError to whichever callback target is not
 * null.
 */
package de.solvitix;

import android.util.Base64;
import android.util.Log;

import de.solvitix.entity.DBZutat;
import de.solvitix.remote.Loeschungen;
import de.solvitix.remote.RestClient;
import de.solvitix.remote.RestClientException;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;

public class VeroeffentlichungThread extends Thread{
    private final String TAG = "VeroeffentlichungThread";
    MainViewModel mainViewModel;
    Veroeffentlichung veroeffentlichung;
    Editrezept freigabe;
    /**
     * uploadError stays true unless one of the two final actions completes; firstpublish is reset
     * per upload and cleared when an admin finds an existing server recipe.
     */
    boolean uploadError = true, firstpublish = true;

    public VeroeffentlichungThread(final MainViewModel mainViewModel, final Veroeffentlichung veroeffentlichung, final Editrezept freigabe){
        this.mainViewModel = mainViewModel;
        this.veroeffentlichung = veroeffentlichung;
        this.freigabe = freigabe;
        // A value other than 0 left behind means the run did not reach the end of either final
        // action.
        MainViewModel.dataHolder.remoteHandlingError=99;
    }

    @Override
    public void run() {
        Log.d(TAG,"Veröffentlichung started");
        try {
            MainViewModel.dataHolder.initRestClient();
            Log.d(TAG,"RestClient initialized");
        }catch (RestClientException e){
            Log.e(TAG,"RestClient konnte nicht initialisiert werden.");
            e.printStackTrace();
            MainViewModel.dataHolder.remoteHandlingError=1;
            // Returns without calling either uploadResult; only code 1 records the failure.
            return;
        }
        uploadData();
        // Reached on every path out of uploadData, early returns included, each of which leaves
        // uploadError true.
        if (veroeffentlichung!=null) veroeffentlichung.uploadResult(uploadError);
        if (freigabe!=null) freigabe.uploadResult(uploadError);
    }

    private void uploadData() {
        firstpublish = true;
        String uuid = mainViewModel.dBrezeptEintrag.getUuid();
        // With a Veroeffentlichung caller, every server record is keyed by "neu" plus the local
        // uuid; the Editrezept path uses the local uuid unchanged.
        if (veroeffentlichung!=null) uuid = "neu"+mainViewModel.dBrezeptEintrag.getUuid();
        // Integer division gives each ingredient a whole share of 50: 3 ingredients step 16, 32,
        // 48, and more than 50 ingredients give 0 each; the size check avoids dividing by zero on
        // an empty list.
        float certain = mainViewModel.zutaten.size()==0 ? 0 : 50/mainViewModel.zutaten.size();
        float progress = 0.0f;
        //Daten evtl. alte Daten löschen
        Loeschungen deleteLoeschung = new Loeschungen();
        deleteLoeschung.setRezeptuuid(uuid);
        Call<Loeschungen> loeschungenCall = MainViewModel.dataHolder.restClient.service.deleteLoeschungen(deleteLoeschung);
        try {
            // The returned body is not used; only an IOException stops the upload, with code 2.
            Loeschungen loeschung = loeschungenCall.execute().body();
            //todo: deleteLoeschung testen ohne Pause machen
        try {
            // Pauses 4 s after the delete; an interrupt is only printed and the sequence goes on.
            Thread.sleep(4000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        } catch (IOException e) {
            MainViewModel.dataHolder.remoteHandlingError=2;
            e.printStackTrace();
            return;
        }

        //alte Zutaten löschen
        Call<List<de.solvitix.remote.Zutat>> myRequestedZutatList = mainViewModel.restClient.service.readZutat(uuid);
        try {
            List<de.solvitix.remote.Zutat> myZutaten = myRequestedZutatList.execute().body();
            // A null body means nothing is deleted; each delete runs in turn, and the first
            // IOException aborts with code 2.
            if (myZutaten != null) for (de.solvitix.remote.Zutat zutat : myZutaten){
                Call<de.solvitix.remote.Zutat> deleteZutat = mainViewModel.restClient.service.deleteZutat(zutat);
                de.solvitix.remote.Zutat doZutat = deleteZutat.execute().body();
                Log.d(TAG, "delete old Zutat "+zutat.getBezeichnung());
            }
        } catch (IOException e) {
            MainViewModel.dataHolder.remoteHandlingError=2;
            e.printStackTrace();
            return;
        }

        //neue Zutaten uploaden
        for (DBZutat theZutat : mainViewModel.zutaten){
            progress += certain;
            ProgressFragment.progressBar.setProgress((int)progress);
            de.solvitix.remote.Zutat zutat = new de.solvitix.remote.Zutat();
            zutat.setAnzahl(theZutat.getAnzahl());
            zutat.setBezeichnung(theZutat.getBezeichnung());
            // Numeric fields are sent as strings by concatenating them with an empty string.
            zutat.setEinheit(theZutat.getEinheit()+"");
            zutat.setNummer(theZutat.getNummer()+"");
            zutat.setPunkte(theZutat.getPunkte());
            zutat.setReservedatum1("");
            zutat.setReservedatum2("");
            zutat.setReservestring1("");
            zutat.setReservestring2("");
            zutat.setRserveint1("0");
            zutat.setRserveint2("0");
            zutat.setRezeptuuid(uuid);

            Call<de.solvitix.remote.Zutat> createZutat = mainViewModel.restClient.service.createZutat(zutat);
            try {
                // Only an IOException stops the loop; ingredients created before it stay on the
                // server.
                createZutat.execute();
                Log.d(TAG, "insert new Zutat "+theZutat.getBezeichnung());
            } catch (IOException e) {
                e.printStackTrace();
                MainViewModel.dataHolder.remoteHandlingError=2;
                Log.e(TAG,"Fehler beim Hochladen der Zutat "+theZutat.getBezeichnung());
                return;
            }
        }
        String remoteanzahl ="0";
        de.solvitix.remote.Rezept myRezept = new de.solvitix.remote.Rezept();
        if (mainViewModel.admin) { //bei Admin-Veröffentlichung bisherige Gesamtanzahl übernehmen
            //alte Gesamtanzahl merken, dann Rezept löschen
            Call<de.solvitix.remote.Rezept> myRequestedRezept = mainViewModel.restClient.service.readRezept(uuid);
            try {
                // A found recipe with a uuid means this uuid was published before, so
                // freigabeAction picks mailvorlage_okaen.html instead of mailvorlage_okneu.html; a
                // missing Gesamtanzahl keeps "0".
                myRezept = RestClient.executeChecked(myRequestedRezept, true);
                if (myRezept.getUuid() != null) firstpublish =false; //erst allerersten Upload checken
                if (myRezept.getGesamtanzahl() != null) remoteanzahl = myRezept.getGesamtanzahl();
            } catch (IOException e) {
                // This read fails with code 1, while the other network steps in uploadData use 2
                // or 3.
                MainViewModel.dataHolder.remoteHandlingError=1;
                e.printStackTrace();
                return;
            }
        }


        // Admins reuse the fetched object and others send a new empty one; either way the uuid is
        // set just before the delete.
        myRezept.setUuid(uuid);
        Call<de.solvitix.remote.Rezept> deleteRezept = mainViewModel.restClient.service.deleteRezept(myRezept);
        try {
            de.solvitix.remote.Rezept doRezept = deleteRezept.execute().body();
            Log.d(TAG, "delete old Rezept version ");
       } catch (IOException e) {
            e.printStackTrace();
            MainViewModel.dataHolder.remoteHandlingError=3;
            return;
        }

        //Rezept hochladen
        mainViewModel.dBrezept.setUploaddat(Helper.getCurrentTimestampYYYYMMDD());
        de.solvitix.remote.Rezept rezept = new de.solvitix.remote.Rezept();
        rezept.setUuid(uuid);
        // Status "3" is the only one UpdateOwnerThread accepts when reassigning ownership;
        // non-admin uploads stay at "2".
        rezept.setStatus("2");
        if (mainViewModel.admin) rezept.setStatus("3"); //Admin setzt direkt auf freigabe
        rezept.setBezeichnung(mainViewModel.dBrezeptEintrag.getBezeichnung());
        rezept.setKategorie1(mainViewModel.dBrezeptEintrag.getKategorie1()+"");
        rezept.setKategorie2("");
        rezept.setKategorie3("");
        // An empty image array is sent as an empty string; otherwise it is encoded with
        // Base64.DEFAULT, which inserts line breaks.
        if (mainViewModel.dBrezept.getBild().length==0) rezept.setBild(""); else rezept.setBild(Base64.encodeToString(mainViewModel.dBrezept.getBild(), Base64.DEFAULT));
        rezept.setBildgeladen("0");
        if (mainViewModel.dBrezeptEintrag.getThumbnail().length==0) rezept.setThumbnail(""); else rezept.setThumbnail(Base64.encodeToString(mainViewModel.dBrezeptEintrag.getThumbnail(), Base64.DEFAULT));
        rezept.setAnzahlportionen(mainViewModel.dBrezept.getAnzahlportionen()+"");
        rezept.setZubereitung(mainViewModel.dBrezept.getZubereitung());
        rezept.setZubereitungszeit(mainViewModel.dBrezept.getZubereitungszeit()+"");
        rezept.setGarzeit(mainViewModel.dBrezept.getGarzeit()+"");
        rezept.setSignatur(mainViewModel.dBrezept.getSignatur());
        rezept.setUsercode(mainViewModel.dBrezeptEintrag.getUsercode());
        rezept.setUsermail(mainViewModel.dBrezept.getUsermail());
        rezept.setLocalanzahl("0");
        // remoteanzahl is "0" unless an admin read the previous Gesamtanzahl.
        rezept.setGesamtanzahl(remoteanzahl);
        rezept.setReservestring1("");
        rezept.setReservestring2("");
        rezept.setRserveint1("");
        rezept.setRserveint2("");
        rezept.setReservedatum1("");
        rezept.setReservedatum2("");
        rezept.setCreatedat(mainViewModel.dBrezeptEintrag.getCreatedat());
        rezept.setLastwatched("0000-00-00 00:00:00");
        rezept.setLastupdate(mainViewModel.dBrezept.getLastupdate());
        rezept.setUploaddat(mainViewModel.dBrezept.getUploaddat());
        if (mainViewModel.admin) rezept.setReleasedat(Helper.getCurrentTimestampYYYYMMDD()); else rezept.setReleasedat("");
        Call<de.solvitix.remote.Rezept> createRezept = mainViewModel.restClient.service.createRezept(rezept);
        try {
            // The response is not inspected; only an IOException reports code 3.
            createRezept.execute();
        } catch (IOException e) {
            e.printStackTrace();
            Log.e(TAG,"Fehler beim Hochladen von Rezept "+rezept.getBezeichnung()+"("+rezept.getUuid()+").");
            MainViewModel.dataHolder.remoteHandlingError=3;
            return;
        }
        Log.d(TAG, "insert new Rezept "+mainViewModel.dBrezeptEintrag.getBezeichnung());

        // Set to a fixed 80 once the recipe exists; the ingredient phase reaches at most 50.
        ProgressFragment.progressBar.setProgress((int)80.0f);

        if (mainViewModel.admin){ //Admin darf Status ändern
            freigabeAction(uuid);
        }else {
            // Passes the local uuid, not the possibly prefixed one; publishAction adds "neu"
            // itself when addressing the mail.
            publishAction(mainViewModel.dBrezeptEintrag.getUuid());
        }
    }

    /**
     * Admin path: mails the user for the "neu" record, deletes that record on the server and the
     * local recipe for uuid, then updates or creates the Loeschungen entry for the "neu" uuid with
     * the current timestamp. Only a complete run clears uploadError.
     */
    private void freigabeAction(final String uuid) {
        String memail = "Dein Rezept '" + MainViewModel.dataHolder.dBrezeptEintrag.getBezeichnung() + "' wurde freigegeben!";
        String webpage = "mailvorlage_okaen.html";
        if (firstpublish) webpage = "mailvorlage_okneu.html";
        // Set before sending, so a failed mail leaves code 5 behind with uploadError still true.
        MainViewModel.dataHolder.remoteHandlingError=5; //Mail verschicken
        Call<de.solvitix.remote.Rezept> sendMail = MainViewModel.dataHolder.restClient.service.sendmailforuuid("neu"+uuid,webpage,memail);
        de.solvitix.remote.Rezept rezept = null;
        try {
            // An IOException is only printed; the null check below then ends the action.
            rezept = sendMail.execute().body();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (rezept == null) {
            Log.d(TAG,"(update) keine connection zum Server");
            return;
        }else {
            Log.d(TAG, "send mail to "+rezept.getUsermail());
        }
        de.solvitix.remote.Rezept nextRezept = new de.solvitix.remote.Rezept();
        nextRezept.setUuid("neu"+uuid);
        Call<de.solvitix.remote.Rezept> deleteRezept = MainViewModel.dataHolder.restClient.service.deleteRezept(nextRezept);
        try {
            de.solvitix.remote.Rezept doRezept = deleteRezept.execute().body();
        } catch (IOException e) {
            MainViewModel.dataHolder.remoteHandlingError=1;
            e.printStackTrace();
            return;
        }
        //Rezept lokal löschen
        MainViewModel.dataHolder.dao.deleteRezepteintrag(uuid);
        MainViewModel.dataHolder.dao.deleteRezept(uuid);
        //und gleich nachzug antriggern
        Call<Loeschungen> updateDelete = MainViewModel.dataHolder.restClient.service.readLoeschungen("neu"+uuid);
        try {
            Loeschungen loeschungen = updateDelete.execute().body();
            // An existing record with a rezeptuuid gets a fresh lastupdate; otherwise a new record
            // is created for the prefixed uuid.
            if (loeschungen != null && loeschungen.getRezeptuuid() !=null){
                loeschungen.setLastupdate(Helper.getCurrentTimestampYYYYMMDD());
                Call<Loeschungen> updateLoeschungen = MainViewModel.dataHolder.restClient.service.updateLoeschungen(loeschungen);
                Loeschungen ldoLoeschungen = updateLoeschungen.execute().body();
            }else{
                Loeschungen newLoeschungen = new Loeschungen();
                newLoeschungen.setLastupdate(Helper.getCurrentTimestampYYYYMMDD());
                newLoeschungen.setRezeptuuid("neu"+uuid);
                Call<Loeschungen> createLoeschungen = MainViewModel.dataHolder.restClient.service.createLoeschungen(newLoeschungen);
                Loeschungen ldoLoeschungen = createLoeschungen.execute().body();
            }
        } catch (IOException e) {
            MainViewModel.dataHolder.remoteHandlingError=2;
            e.printStackTrace();
            return;
        }

        MainViewModel.dataHolder.remoteHandlingError=0;
        uploadError = false;
    }

    /**
     * User path: sends the upload mail for the "neu" record, then saves the local recipe with its
     * new upload date; it changes no server status.
     */
    private void publishAction(final String uuid) {
        String memail = "Dein Rezept '" + MainViewModel.dataHolder.dBrezeptEintrag.getBezeichnung() + "' wurde hochgeladen. App-Version= " + Helper.getVersion(MainViewModel.dataHolder.getApplication());
        String webpage = "hochgeladenaen.html";
        // A recipe never released (releasedat null) gets hochgeladenneu.html, others
        // hochgeladenaen.html.
        if (mainViewModel.dBrezept.getReleasedat()==null) webpage = "hochgeladenneu.html";
        MainViewModel.dataHolder.remoteHandlingError=5; //Mail verschicken


        Call<de.solvitix.remote.Rezept> sendMail = MainViewModel.dataHolder.restClient.service.sendmailforuuid("neu"+uuid,webpage,memail);
        de.solvitix.remote.Rezept rezept = null;
        try {
            rezept = sendMail.execute().body();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (rezept==null){
            Log.d(TAG,"(update) keine connection zum Server");
            return;
        }else {
            Log.d(TAG, "send mail to "+rezept.getUsermail());
        }

        // Saved only after the mail succeeded; if the mail failed, the new upload date stays in
        // memory only.
        mainViewModel.dao.updateRezept(mainViewModel.dBrezept);

        MainViewModel.dataHolder.remoteHandlingError=0;
        uploadError = false;
    }
}
