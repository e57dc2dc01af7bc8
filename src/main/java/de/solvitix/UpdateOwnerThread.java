/*
 * Runs on its own thread to reassign recipe ownership for a user code. It first blanks the
 * usercode of every local entry returned by dao.clearUser. It then fetches the server's recipes
 * for the usercode and copies each released recipe's usercode onto the matching local entry. A
 * progress bar is driven by elapsed time over a fixed 20 second window, not by item counts. The
 * outcome is reported through MainViewModel.dataHolder.remoteHandlingError and through
 * preferenceFragment.uploadResult, which receives the error flag and the size of the server list.
 */
package de.solvitix;

import android.util.Log;

import de.solvitix.entity.DBrezeptEintrag;
import de.solvitix.remote.RestClientException;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;

public class UpdateOwnerThread extends Thread{
    private final String TAG = "UpdateOwnerThread";
    MainViewModel mainViewModel;
    PreferenceFragment preferenceFragment;
    String usercode;
    /**
     * Starts true and is cleared only at the very end of changeOwner, so any early return reports
     * failure.
     */
    boolean uploadError = true;
    /**
     * Size of the whole server list, including recipes skipped for their status; e.g. four
     * returned with one not released still gives 4.
     */
    int anzahl=0;

    public UpdateOwnerThread(final MainViewModel mainViewModel, final String usercode, final PreferenceFragment preferenceFragment){
        this.mainViewModel = mainViewModel;
        this.usercode = usercode;
        this.preferenceFragment = preferenceFragment;
        // Marks a run in progress; a later step overwrites it with 0 on success or with a specific
        // code on failure.
        MainViewModel.dataHolder.remoteHandlingError=99;
    }

    @Override
    public void run() {
        Log.d(TAG,"UpdateOwnerThread started");
        try {
            MainViewModel.dataHolder.initRestClient();
            Log.d(TAG,"RestClient initialized");
        }catch (RestClientException e){
            Log.e(TAG,"RestClient konnte nicht initialisiert werden.");
            e.printStackTrace();
            MainViewModel.dataHolder.remoteHandlingError=1;
            // Only remoteHandlingError=1 records this case; changeOwner and uploadResult are not
            // called.
            return;
        }
        changeOwner();
        // Called on this worker thread after changeOwner, however changeOwner ended.
        preferenceFragment.uploadResult(uploadError, anzahl);
    }

    private void changeOwner() {
        long start = System.currentTimeMillis();
        ProgressFragment.progressBar.setProgress((int)0.0f);

        //Usercode aus Rezepteinträgen löschen
        List<DBrezeptEintrag> rezeptEintraege = mainViewModel.dao.clearUser();
        for (DBrezeptEintrag rezeptEintrag : rezeptEintraege){
            rezeptEintrag.setUsercode("");
            mainViewModel.dao.updateRezepteintrag(rezeptEintrag);
        }

        //1. prüfen auf welche Rezepte man Anspruch hat und Ownership neu setzen
        Call<List<de.solvitix.remote.Rezept>> myRequestedRezeptList = mainViewModel.restClient.service.readAllUsercode(this.usercode);
        try {
            List<de.solvitix.remote.Rezept> myRequestedRezepte = myRequestedRezeptList.execute().body();
            if (myRequestedRezepte == null) {
                MainViewModel.dataHolder.remoteHandlingError=2;
                return;
            }
            anzahl = myRequestedRezepte.size();
            for (de.solvitix.remote.Rezept myRezept : myRequestedRezepte){
                if (!myRezept.getStatus().equals("3")) continue; //Rezept nicht freigegeben
                //Usercode lokal ändern
                DBrezeptEintrag entry = mainViewModel.dao.readRezepteintrag(myRezept.getUuid());
                // A released recipe with no local entry stops the loop with code 6; the timed wait
                // below still runs, then the check after the try block returns, leaving
                // uploadError true.
                if (entry == null) {
                    Log.d(TAG, "changeOwnership of rezept "+myRezept.getBezeichnung() + " not loaded. try later");
                    MainViewModel.dataHolder.remoteHandlingError=6; //DB noch nicht geladen
                    break;
                }
                entry.setUsercode(myRezept.getUsercode());
                mainViewModel.dao.updateRezepteintrag(entry);
                Log.d(TAG, "changeOwnership of rezept "+entry.getBezeichnung());
                // Elapsed milliseconds are integer-divided to whole seconds before scaling, so
                // progress moves in steps of 5: 7350 ms gives 7*5=35, and 20 s or more caps at
                // 100.
                float certain = Math.min((System.currentTimeMillis()-start)/1000L*5L, 100L);
                ProgressFragment.progressBar.setProgress((int)certain);
            }
            //Fortschrittsanzeige bis zum Ablauf von 20 Sekunden weiterlaufen lassen
            while(System.currentTimeMillis() < start+20000L) {
                float certain = Math.min((System.currentTimeMillis()-start)/1000L*5L, 100L);
                ProgressFragment.progressBar.setProgress((int) certain);
            }
        } catch (IOException e) {
            MainViewModel.dataHolder.remoteHandlingError=2;
            e.printStackTrace();
            return;
        }

        // Code 6 from the loop must survive; without this return it would be overwritten with 0
        // and reported as success.
        if (MainViewModel.dataHolder.remoteHandlingError == 6) return;

        MainViewModel.dataHolder.remoteHandlingError=0;
        uploadError = false;
    }
}
