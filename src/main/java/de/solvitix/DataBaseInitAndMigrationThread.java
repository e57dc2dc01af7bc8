/*
 * Runs in the background to replace the app database with a fresh copy of the bundled asset
 * database, open it, and load the food categories into the view model. If storage write permission
 * is granted and an old data folder exists under the external storage directory, it waits until
 * the main activity is loaded and then starts a Migration from that folder. Afterwards it sets the
 * DBINIT preference and starts the database update through the shared data holder. The database is
 * handed to the view model before the categories are read from it.
 */
package de.solvitix;

import android.Manifest;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.util.Log;

import androidx.core.content.ContextCompat;

import de.solvitix.db.PunkteRechnerDB;
import de.solvitix.migration.Migration;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class DataBaseInitAndMigrationThread extends Thread {
    private final String TAG="DataBaseInitThread";
    MainViewModel mainViewModel;
    MainActivity mainActivity;

    public DataBaseInitAndMigrationThread(MainViewModel mainViewModel,MainActivity mainActivity) {
        this.mainViewModel = mainViewModel;
        this.mainActivity=mainActivity;
    }


    public void run() {
        Log.d(TAG,"init started");
        OutputStream myOutput = null;

        try {
            // Removes SQLite's shared-memory and write-ahead-log side files first, because files
            // left from the previous database would not match the copy written next.
            File shmFile = mainActivity.getDatabasePath("wwpunkterechnerdb-shm");
            if (shmFile.exists()) {
                shmFile.delete();
            }
            File walFile = mainActivity.getDatabasePath("wwpunkterechnerdb-wal");
            if (walFile.exists()) {
                walFile.delete();
            }
            InputStream myInput = mainActivity.getAssets().open("wwpunkterechnerinit.db");
            File outputName=mainActivity.getDatabasePath("wwpunkterechnerdb");
            myOutput = new FileOutputStream(outputName);
            byte[] buffer = new byte[1024];
            int length;
            // Copies the asset in 1 KB chunks until read reports no more bytes.
            while ((length = myInput.read(buffer)) > 0) {
                myOutput.write(buffer, 0, length);
            }
            myOutput.flush();
            myOutput.close();
            myInput.close();
            Log.d(TAG,"Punkterechner database opened from asset data");
            mainViewModel.setDb(PunkteRechnerDB.getDatabase(mainActivity));
            initKategorien();
            // The migration check runs only when storage write permission has been granted;
            // without it, the old data is not looked at.
            if (ContextCompat.checkSelfPermission(mainActivity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                File root = Environment.getExternalStorageDirectory();
                try {
                    String path = root.getCanonicalPath() + "/punkterechner";
                    File oldData = new File(path+"/data");

                    if (oldData.exists()) {
                        Log.d(TAG, "Alte Version gefunden -> Migration");
                        migrateAndUpdateDatabase(path);
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // An IOException while copying the asset jumps to the outer catch, so in that case
            // neither this flag nor the update below happens.
            SharedPreferences.Editor e=mainViewModel.sharedPreferences.edit();
            e.putBoolean("DBINIT",true);
            e.commit();
            Log.d(TAG,"init finished. Now starting update Thread");
            MainViewModel.dataHolder.updateDatabase(null,null);


        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Puts "alles" at index 0, ahead of the categories read from the database, as the entry that
     * covers every category.
     */
    private void initKategorien()  {
            mainViewModel.lebensmittelKategorien = new ArrayList<>(mainViewModel.dao.getLebensmittelKatgegorien());
            mainViewModel.lebensmittelKategorien.add(0,"alles");
    }

    private void migrateAndUpdateDatabase(String path)  {
        // Polls every 100 ms until the main activity reports that it has loaded. An interrupt is
        // only logged, and the polling goes on.
        while (!mainViewModel.mainActivityLoaded) {
            Log.d(TAG, "waiting for MainActivity come up...");
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        new Migration(mainActivity, mainViewModel,path);

    }

}
