/*
 * Fetches one recipe's picture from the REST server, stores it in the local database record and
 * shows it in an ImageView, all off the main thread. run first builds a RestClient from the view
 * model's user, password and url, then calls loadRezeptBild. That method reads the local record by
 * uuid, asks the server for the recipe synchronously and decodes its Base64 picture. It writes the
 * picture to the database and to the shared dataHolder, then posts the bitmap to the main thread.
 * A failed client setup or request is logged and leaves the record unchanged.
 */
package de.solvitix;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Base64;
import android.util.Log;
import android.widget.ImageView;

import de.solvitix.entity.DBrezept;
import de.solvitix.remote.RestClient;
import de.solvitix.remote.RestClientException;
import de.solvitix.remote.Rezept;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

public class LoadRezeptBildThread extends Thread {

    private final String TAG = "LoadRezeptBildThread";
    MainViewModel mainViewModel;
    RestClient restLoadClient;
    private long time;
    boolean updated = false;
    long updatePause = 0;
    int maxCache = 20;
    long waitTime = 50;
    ImageView rezeptbild;
    String uuid;
    public boolean shutDown = false;


    public LoadRezeptBildThread(MainViewModel mainViewModel, ImageView rezeptbild, String uuid) {
        this.mainViewModel = mainViewModel;
        this.rezeptbild = rezeptbild;
        this.uuid = uuid;

    }

    private long updateStart = 0;

    @Override
    public void run() {

        // es soll nur das Bild des Rezeptes geladen werden

        Log.d(TAG,"LoadRezeptBildThread (" + this.toString() + ") started");

        // Start time for the duration logged after client setup; it is reset afterwards.
        time = SystemClock.uptimeMillis();

        try {
            Log.d(TAG,"initLoadRestClient()");
            // The constructor never sets the client, so this only returns when run is called again
            // on the same object after a client was built.
            if (restLoadClient != null) {
                Log.d(TAG,"initLoadRestClient() -> bereits initialisiert");
                return;
            }
            Log.d(TAG,"initLoadRestClient() -> new RestClient()");
            restLoadClient = new RestClient();
            Log.d(TAG,"initRestClient() -> restClient.initRESTClient(user, password, url)");
            restLoadClient.initRESTClient(mainViewModel.user, mainViewModel.password, mainViewModel.url);
        } catch (RestClientException e) {
            Log.e(TAG,"RestClient konnte beim 'run' nicht initialisiert werden.");
            e.printStackTrace();
            return;
        }

        Log.d(TAG,"update restClient.initRESTClient dauerte " + (SystemClock.uptimeMillis() - time) + " ms");
        time = SystemClock.uptimeMillis();

        // Without a target view nothing is loaded, so the database record is not updated either.
        if (rezeptbild != null ){
            loadRezeptBild();
        }

        Log.d(TAG,"LoadRezeptBildThread (" + this.toString() + ") finished");

    }

    private void loadRezeptBild(){

        de.solvitix.entity.DBrezept brezept = mainViewModel.dao.readRezept(uuid);

        Call<Rezept> call = restLoadClient.service.readRezept(uuid);

        try {
            // execute blocks until the server answers, which is why this runs on its own thread.
            Response<Rezept> response = call.execute();

                Rezept rezept = response.body();
                // Retrofit also returns a null body for an unsuccessful HTTP response, so this
                // branch covers server errors as well.
                if (rezept == null) {

                    Log.d("LoadRezeptBildThread","(update) keine connection zum Server");

                } else {

                    if (rezept.getBild() != null){
                        brezept.setBild(Base64.decode(rezept.getBild().getBytes(), Base64.DEFAULT));
                        // Marks the record's picture as downloaded.
                        brezept.setBildgeladen(1);
                        mainViewModel.dao.updateRezept(brezept);
                        MainViewModel.dataHolder.dBrezept = brezept;

                        // Views may only be changed on the main thread, so the update is posted to
                        // the main Looper.
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                // Uses the picture of this thread's own record, not the shared
                                // dataHolder, which another thread may have changed meanwhile.
                                rezeptbild.setImageBitmap(Helper.convertBytesToBitmap(brezept.getBild()));
                            }
                        });
                    }
                }

        } catch (IOException e) {
            e.printStackTrace();
        }

    }

}
