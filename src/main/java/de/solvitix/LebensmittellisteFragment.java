/*
 * Shows the searchable, category-filtered food list with its options menu, and runs hidden text
 * commands typed into the search field. initGui wires the view model, the paged list, the search
 * watcher and the category spinner. Every change of search text or category ends in
 * updateLiveData, which rebuilds the adapter and the paged query from the view model's search and
 * kategorie. State is shared through the static MainViewModel.dataHolder, which holds the view
 * model, the adapter, the cached category list and the item handed to the edit activity. Database
 * and server work runs on plain threads, and spinner updates are posted back to the main looper.
 */
package de.solvitix;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import de.solvitix.entity.DBconnections;
import de.solvitix.entity.DBlebensmittel;
import de.solvitix.remote.Connections;
import de.solvitix.remote.RestClientException;

import java.io.IOException;
import java.util.ArrayList;

import retrofit2.Call;

public class LebensmittellisteFragment extends Fragment implements ViewPagerListener {

    private final String TAG = "LebensmListeFragment";



    public View rootView;
    LinearLayoutManager linearLayoutManager;
    RecyclerView recyclerView;
    EditText suchText;
    Spinner lebensmittelkat = null;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Needed so that onCreateOptionsMenu and onOptionsItemSelected are called for this
        // fragment.
        this.setHasOptionsMenu(true);

        // Inflated without attaching, because the container adds the returned view itself.
        rootView = inflater.inflate(R.layout.lebenmittelliste, container, false);
        Log.d(TAG, "onCreateView");

        // initGui needs the inflated view before it is returned, since it looks up all widgets and
        // starts the list query.
        initGui(rootView);

        return rootView;
    }



    // Erzeugt das Menu
    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Removes any existing items, so only this list's menu entries remain.
        menu.clear();
        inflater.inflate(R.menu.lebensmittelliste, menu);

        // ab productState > 1 wird der Eintrag "noads" ausgeblendet
        //noinspection ConstantConditions
        if (MainViewModel.dataHolder.productState > 1) {
            menu.findItem(R.id.noads).setVisible(false);
        }
    }

    // wenn im Options-Menu ein Item angeklickt wurde
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        Intent settingsActivity;
        switch (item.getItemId()) {
            case R.id.einstellungen:
                // The intent is started from the application context, not from an activity, and
                // that requires FLAG_ACTIVITY_NEW_TASK.
                settingsActivity = new Intent(MainViewModel.dataHolder.getApplication(),
                        SettingActivity.class);
                settingsActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MainViewModel.dataHolder.getApplication().startActivity(settingsActivity);

                break;

            case R.id.neu: {
                startEditActivity(null);      // null als parameter denn bei neu gibt es keinen
                // datensatz
                break;
            }

            case R.id.info: {
                settingsActivity = new Intent(MainViewModel.dataHolder.getApplication(),
                        ShowInfo.class);
                settingsActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MainViewModel.dataHolder.getApplication().startActivity(settingsActivity);
                // Returning true tells the framework that the selection was consumed.
                return true;
            }
            case R.id.importdata: {
                settingsActivity = new Intent(MainViewModel.dataHolder.getApplication(),
                        ImportData.class);
                settingsActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MainViewModel.dataHolder.getApplication().startActivity(settingsActivity);
                return true;
            }


            case R.id.exportdata: {
                // If the search field holds :export (in any case) when export is chosen, the field
                // is cleared and exportCSV is set. Either way ExportData is started.
                if (suchText.getText().toString().toLowerCase().equals(":export")) {
                    suchText.setText("");

                    MainViewModel.dataHolder.exportCSV = true;
                    settingsActivity = new Intent(MainViewModel.dataHolder.getApplication(),
                            ExportData.class);
                    settingsActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    MainViewModel.dataHolder.getApplication().startActivity(settingsActivity);
                    return true;
                } else {
                    settingsActivity = new Intent(MainViewModel.dataHolder.getApplication(),
                            ExportData.class);
                    settingsActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    MainViewModel.dataHolder.getApplication().startActivity(settingsActivity);
                    return true;
                }
            }


            case R.id.hilfe:
                Helper.showWebView(getActivity(), MainViewModel.dataHolder.hilfeURL,"");
                return true;

            case R.id.noads:
                if (MainViewModel.dataHolder.skuDetails.size() > 0) {
                    // In App Buy nur aufrufen, wenn die verfügbaren Produkte geladen wurden.

                    MainViewModel.dataHolder.billingFragmentManager = getParentFragmentManager();

                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext(),
                            R.style.InAppBuyTheme_Theme);
                    MainViewModel.dataHolder.showInAppBuyPopUp(getLayoutInflater(), dialogBuilder);
                }
                return true;

        }
        // Items not handled here return false, so the activity or other fragments can handle them.
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers this instance again, because the view model may outlive an earlier fragment
        // instance, for example after a rotation.
        MainViewModel.dataHolder.lebensmittelViewModel.lebensmittellisteFragment = this;
    }

    /**
     * initialisiert die Oberfläche: Hintergrundfarbe, Liste, Suche und Kategorien.
     **/
    public void initGui(View rootView) {
        Log.d(TAG, "initGui");

        // muß als erstes passieren, um die Farbe des normalen Hintergrunds der Tabelle
        // im Dataholder zu speichern. Die brauche ich dann immer wieder um die wieder darzustellen
        // weil ich für einige Spezial-Zeilen einen anderen Hintergrund darstelle.
        // Und nur einmal ermitteln, weil nach einem Tabellen-Update die Farbe wieder die Spezialfarbe
        // ist.
        if (MainViewModel.dataHolder.normColor < 0) {
            Drawable background = rootView.getBackground();
            if (background instanceof ColorDrawable)
                // nehme die Farbe des Hintergrunds
                MainViewModel.dataHolder.normColor = ((ColorDrawable) background).getColor();
            else
                // nehme als primäre Farbe weiß
                MainViewModel.dataHolder.normColor = Color.parseColor("#FFFFFF");
        }

        lebensmittelkat = rootView.findViewById(R.id.lebensmittelkategorie);
        recyclerView = rootView.findViewById(R.id.lebensmittellist);
        recyclerView.setItemAnimator(new DefaultItemAnimator());         // wichtig für gutes Verhalten bei Datenbank-Updates

        // die Liste arbeitet per Paging direkt mit der DB
        linearLayoutManager = new LinearLayoutManager(getActivity().getApplicationContext(), RecyclerView.VERTICAL,
                false);
        // A vertical list that is not reversed, built from the application context.
        recyclerView.setLayoutManager(linearLayoutManager);


        // hole mir das ViewModel und merke es im DataHolder
        MainViewModel.dataHolder.lebensmittelViewModel = new ViewModelProvider(this)
                .get(LebensmittelViewModel.class);


        // The view model fetched above is scoped to this fragment, so search and kategorie survive
        // a rotation. Both the view model and this reference must be in place before
        // updateLiveData reads them.
        MainViewModel.dataHolder.lebensmittelViewModel.lebensmittellisteFragment = this;

        // das ist notwendig, damit das auch nach einer Orientierung-Änderung immer wieder
        // neu angemeldet wird
        updateLiveData();


        // bei Eingabe des Suchwortes wird die Abfrage in der DB neu ausgeführt

        suchText = rootView.findViewById(R.id.suche);
        // Every keystroke reruns the query. The spinner may still have no adapter here, so
        // getSelectedItem can be null, and updateLiveData treats null as "alles".
        suchText.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String beschreibung = s.toString();
                // Commands only match the whole text, such as ":alarm". Partial input such as
                // ":al" matches none of them and is searched as text. A command's
                // setText("...executed") re-enters this watcher without the colon prefix, so it
                // cannot loop.
                if (beschreibung.startsWith(":")){
                    checkSpecialCommands(beschreibung);
                }
                MainViewModel.dataHolder.lebensmittelViewModel.search = beschreibung;
                // The current spinner item is copied as well, so a text search always uses the
                // category visible at that moment.
                MainViewModel.dataHolder.lebensmittelViewModel.kategorie = (String) lebensmittelkat.getSelectedItem();
                updateLiveData();
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });

        // erst am Ende die Kategorien setzen, die Liste wird im DataHolder gemerkt
        setKategorieAdapter();

    }


    /**
     * prüft, ob es das Kommando gibt, und führt es aus
     * @param command eingegebenes Kommando
     */
    private void checkSpecialCommands(String command) {
        // Each command replaces the search text with a confirmation, which also refreshes the list
        // through the text watcher.
        if (command.equals(":alarm")) {
            suchText.setText("...executed");
            Helper.showNotification(getActivity(), MainActivity.class, "Wiegealarm", "Zur Erfassung hier tipen");
            return;
        }
        if (command.equals(":delLeb")) {
            suchText.setText("...executed");
            // The delete runs on a new thread to keep the database work off the main thread.
            Thread runnable = new Thread(() -> {
                MainViewModel.dataHolder.dao.deleteAllLebensmittel();
            });
            runnable.start();
            return;
        }
        if (command.equals(":resetupdate")) {
            suchText.setText("...executed");
            Thread runnable = new Thread(() -> {
                // Clears the foods first, then resets the recipe update marker, in that order on
                // one background thread.
                MainViewModel.dataHolder.dao.deleteAllLebensmittel();
                MainViewModel.dataHolder.dao.resetUpdateRezept("2000-01-01 00:00:00");
            });
            runnable.start();
            return;
        }
        if (command.equals(":crash")) {
            // absichtlich einen Absturz erzeugen
            throw new RuntimeException("crash on command");
        }
        if (command.equals(":werbung")) {
            suchText.setText("...executed");
            // Sets the own-ad LiveData to true; its observers decide what is shown.
            MainViewModel.dataHolder.getShowOwnAd().postValue(true);
            return;
        }
        if (command.equals(":resetwerbung")) {
            suchText.setText("...executed");
            Thread runnable = new Thread(() -> {
                Connections connections;
                try {
                    // The REST client is initialised before use. A RestClientException or
                    // IOException from any call is only printed, leaving remote and local data as
                    // far as the steps got.
                    MainViewModel.dataHolder.initRestClient();
                    connections = MainViewModel.dataHolder.restClient.service.readConnections(MainViewModel.dataHolder.hardwareId).execute().body();
                    // If the server returns no record, neither the remote nor the local connection
                    // is changed.
                    if (connections != null) {
                        connections.setReservedatum1("");
                        MainViewModel.dataHolder.restClient.service.updateConnections(connections).execute();
                        // es muss noch das lokale DBConnections aktualisiert werden
                        DBconnections dbConnections = MainViewModel.dataHolder.dao.readConnections(MainViewModel.dataHolder.hardwareId);
                        // The same field is cleared in the local row for this hardwareId, so the
                        // product state read next matches the server.
                        dbConnections.setReservedatum1("");
                        MainViewModel.dataHolder.dao.updateConnections(dbConnections);
                        // den aktuellen Produktstate aus der lokalen DB auslesen
                        MainViewModel.dataHolder.checkProductStateFromLocalDB();
                    }

                } catch (RestClientException | IOException e) {
                    e.printStackTrace();
                }
            });
            runnable.start();
            return;
        }
        if (command.equals(":quer")) {
            suchText.setText("...executed");
            // Only sets the editLandscape flag in the dataHolder.
            MainViewModel.dataHolder.editLandscape = true;
            return;
        }
        if (command.equals(":testmail")) {
            suchText.setText("...executed");

            // Both a recipe and its entry must be chosen first, because the mail text uses the
            // entry's name.
            if (MainViewModel.dataHolder.dBrezept == null || MainViewModel.dataHolder.dBrezeptEintrag == null){
                suchText.setText("Bitte vorher Rezept ausw\u00e4hlen");
                return;
            }
            Thread runnable = new Thread(() -> {
                de.solvitix.remote.Rezept rezept;
                String text = "Dein Rezept '" + MainViewModel.dataHolder.dBrezeptEintrag.getBezeichnung() +
                        "' konnte leider nicht freigegeben werden";
                // bei Fehler wird eine ID und eine Mailvorlage genommen
                MainViewModel.dataHolder.restClient.service.sendmailforuuid("a567953e73c740f2b3d9121af71131f5",
                        "mailvorlage_fehler.html", text);

                // The response body, if there is one, is a recipe whose user mail is logged.
                Call<de.solvitix.remote.Rezept> tt = MainViewModel.dataHolder.restClient.service.senderrormailforuuid("a567953e73c740f2b3d9121af71131f5",
                        "mailvorlage_fehler.html", text);
                try {
                    // A failed call counts the same as an empty body: rezept becomes null and only
                    // a log line follows.
                    rezept = tt.execute().body();
                } catch (IOException e) {
                    e.printStackTrace();
                    rezept = null;
                }
                if (rezept == null) {
                    Log.d(TAG, "(update) keine connection zum Server");
                } else {
                    Log.d(TAG, "send mail to " + rezept.getUsermail());
                    // On success, a recipe with uuid "error" is sent to deleteRezept.
                    rezept = new de.solvitix.remote.Rezept();
                    rezept.setUuid("error");
                    Call<de.solvitix.remote.Rezept> test = MainViewModel.dataHolder.restClient.service.deleteRezept(rezept);
                    try {
                        rezept = test.execute().body();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }


                }
            });
            runnable.start();
        }
    }


    /**
     * holt sich alle Kategorien aus der Datenbank.
     **/
    public void setKategorieAdapter() {

        // die Kategorien-Liste wird nur einmalig erzeugt und dauerhaft gespeichert
        if (MainViewModel.dataHolder.lebensmittelKategorien == null || MainViewModel.dataHolder.lebensmittelKategorien.size() == 0) {
            // um die Kategorien nicht im Main-thread zu lesen
            Runnable runnable = () -> {
                // Loaded on a background thread. The DAO result is copied into an ArrayList so
                // that "alles" can be put in front at position 0, which the spinner selects by
                // default.
                MainViewModel.dataHolder.lebensmittelKategorien = new ArrayList<>(MainViewModel.dataHolder.dao.getLebensmittelKatgegorien());
                MainViewModel.dataHolder.lebensmittelKategorien.add(0, "alles");  // um erste position

                // Um den spinner zu updaten
                Handler Handler_mainThread = new Handler(Looper.getMainLooper());
                // The adapter and the listener are created on the main thread, because views may
                // only be touched there.
                Handler_mainThread.post(new Runnable() {
                    @Override
                    public void run() {

                        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(MainViewModel.context,
                                R.layout.spinner_right, MainViewModel.dataHolder.lebensmittelKategorien);
                        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        lebensmittelkat.setAdapter(dataAdapter);
                        lebensmittelkat.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parentView, View selectedItemView,
                                                       int position, long id) {
                                // leere auch immer die Suche
                                MainViewModel.dataHolder.lebensmittelViewModel.search = "";
                                // Choosing a category, including the initial position 0, clears
                                // the search. setText("") also fires the text watcher, so the list
                                // is reloaded both by the watcher and by the call below.
                                MainViewModel.dataHolder.lebensmittelViewModel.kategorie = (String) lebensmittelkat.getSelectedItem();
                                suchText.setText("");
                                updateLiveData();
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parentView) {
                            }

                        });
                        lebensmittelkat.setSelection(0);        // weil ich vorne ein "alles" dazu gepackt habe
                    }

                });
            };
            // die Kategorien-Liste kann im Hintergrund erzeugt werden
            Thread t = new Thread(runnable);
            t.start();
        } else {
            // Liste schon vorhanden, also direkt verwenden
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(MainViewModel.context,
                    android.R.layout.simple_spinner_item, MainViewModel.dataHolder.lebensmittelKategorien);
            // The same setup without a database read; it runs directly on the calling main thread.
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            lebensmittelkat.setAdapter(dataAdapter);
            lebensmittelkat.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parentView, View selectedItemView,
                                           int position, long id) {
                    MainViewModel.dataHolder.lebensmittelViewModel.search = ""; // suche leeren
                    MainViewModel.dataHolder.lebensmittelViewModel.kategorie = (String) lebensmittelkat.getSelectedItem();
                    // Also fires the text watcher, which reloads the list once more before the
                    // call below.
                    suchText.setText("");
                    updateLiveData();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parentView) {
                }
            });
            lebensmittelkat.setSelection(0);
        }
    }

    /**
     *  um die neue Liste anzuzeigen oder zu aktualisieren, wenn sich das Such-Kriterium ändert
     **/
    public void updateLiveData(){
        // Neue PagedList bei jedem Aufruf generieren, das löst einen Refresh aus und
        // die Liste wird neu geladen. Wegen Suchergebnisänderung
        MainViewModel.dataHolder.lebensmittelAdapter = new LebensmittelAdapter(this);
        // A fresh adapter is made on every call. It gets this fragment both as the pager listener
        // and as the click target for the edit activity.
        MainViewModel.dataHolder.lebensmittelAdapter.setCallFragment(this);

        // The search is lower-cased; the category keeps its case.
        String suchwort = MainViewModel.dataHolder.lebensmittelViewModel.search.toLowerCase();
        String kategorie = MainViewModel.dataHolder.lebensmittelViewModel.kategorie;

        // suche kategorienunabhängig aktiv, dann setze kategorie auf alles
        if ((MainViewModel.dataHolder.sharedPreferences.getString("SUCHLOGIK", "")
         ).equals("Suchwort unabh\u00e4ngig zur Kategorie")){
            // When the preference SUCHLOGIK holds exactly this text, the search runs over all
            // categories.
            kategorie = "alles";
        }

        // Builds the patterns passed to the DAO: empty becomes "%" and "apfel" becomes "%apfel%".
        // The exact words "ei" and "wein" are passed unchanged, without wildcards.
        if (suchwort.length() == 0){
            suchwort = "%";
        }else {
            if (!suchwort.equals("ei") && !suchwort.equals("wein"))
                suchwort = "%" + suchwort +"%";
        }
        // A null category, for example while the spinner has no adapter yet, counts as "alles",
        // which becomes "%". A category "Obst" becomes "%Obst%".
        if (kategorie == null) kategorie = "alles";
        if (!kategorie.equals("alles")) kategorie = "%" + kategorie +"%";
        else kategorie = "%";

        // beobachter löschen bevor ein neuer gesetzt wird, sonst 2x Einträge
        if (MainViewModel.dataHolder.lebensmittelViewModel.lebensmittelResult != null) {
            MainViewModel.dataHolder.lebensmittelViewModel.lebensmittelResult.removeObservers(getViewLifecycleOwner());
        }

        // Pages hold 20 rows, and the next page loads when the view is within 10 rows of the
        // loaded edge. Placeholders keep the full row count, which is why onBindViewHolder can
        // receive null items.
        PagedList.Config config = new PagedList.Config.Builder()
                .setEnablePlaceholders(true)
                .setPrefetchDistance(10)
                .setPageSize(20)
                .build();

        Log.d(TAG,"dbDao.getLebensmittelDataSource(suchwort,kategorie) suchwort=" + suchwort + " kategorie=" + kategorie);
        // A new LiveData is built for each call and replaces the old one, whose observers were
        // removed above.
        MainViewModel.dataHolder.lebensmittelViewModel.lebensmittelResult = new LivePagedListBuilder<>(
                MainViewModel.dataHolder.dao.getLebensmittelDataSource(suchwort,kategorie), config).build();

        if (MainViewModel.dataHolder.lebensmittelViewModel.lebensmittelResult != null){

            MainViewModel.dataHolder.lebensmittelViewModel.lebensmittelResult.observe(
                    getViewLifecycleOwner(), // der Observer endet mit dem Lifecycle der View
                    lebensPagedList -> {
                            // Pages go to the adapter currently in the dataHolder, which is the
                            // one created at the start of this call.
                            MainViewModel.dataHolder.lebensmittelAdapter.submitList(lebensPagedList);
                    });
            // Swapping the adapter makes the RecyclerView bind all rows again from the new list.
            recyclerView.setAdapter(MainViewModel.dataHolder.lebensmittelAdapter);
        }
    }


    /**
     * Starte ein neues Activity Editlebensmittel
     *
     * @param dBlebensmittel das zu bearbeitende Lebensmittel, oder null für ein neues
     */
    public void startEditActivity(DBlebensmittel dBlebensmittel) {
        // The item reaches the edit screen through the shared dataHolder, not as an intent extra,
        // and null marks a new entry. The fragment must be attached, because getActivity() is
        // used.
        MainViewModel.dataHolder.dBlebensmittel = dBlebensmittel;
        Intent intent = new Intent(getActivity(), Editlebensmittel.class);
        getActivity().startActivity(intent);
    }


    @Override
    public void setViewPager(int fragmentNumber) {
        // Called by the adapter after a day-plan entry is inserted; switches the shared ViewPager
        // to the given index.
        MainViewModel.dataHolder.viewPager.setCurrentItem(fragmentNumber);
    }
}
