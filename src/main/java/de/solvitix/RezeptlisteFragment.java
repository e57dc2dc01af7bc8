/*
 * Shows a paged, searchable list of recipes and opens the recipe editor when an entry is chosen.
 * Most state lives in the static dataHolder: the sort order string, the view model holding the
 * search word and category, the current adapter and the DAO. initGui wires the search field and
 * the category spinner, and every change of search, category or sort order goes through
 * updateLiveData. updateLiveData builds a new adapter and a new paged LiveData query and replaces
 * the previous ones. The options menu picks the sort order and launches other screens;
 * startEditActivity loads the chosen entry off the UI thread and then starts Editrezept.
 */
package de.solvitix;

import android.content.Intent;
import android.content.SharedPreferences;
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
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import de.solvitix.entity.DBrezeptEintrag;

import static de.solvitix.MainViewModel.dataHolder;
import static de.solvitix.Parameter.rezeptKategorien;

public class RezeptlisteFragment extends Fragment implements ViewPagerListener {
    final private String TAG = "RezeptlisteFragment";
    View rootView;
    Spinner rezeptekat = null;
    RecyclerView recyclerView;
    LinearLayoutManager linearLayoutManager;
    EditText suchen;
    /**
     * Set only while the spinner handler runs, so that clearing the search field there does not
     * start a second search and so that updateLiveData drops the search word.
     */
    boolean kategorieChanged=false;
    /**
     * Matched in onActivityResult to recognise the return from Editrezept.
     */
    private final static int REQUESTCODE=2736;

    /**
     * Android recreates fragments through a public no-argument constructor, so this one must stay.
     */
    public RezeptlisteFragment() {
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        super.onCreateView(inflater,container,savedInstanceState);
        // Without this call onCreateOptionsMenu and onOptionsItemSelected are never invoked for
        // this fragment.
        this.setHasOptionsMenu(true);
        rootView = inflater.inflate(R.layout.rezeptliste, container, false);
        Log.d(TAG,"onCreateView");
        initGui(rootView);
        return rootView;
    }

    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Removes items already in the menu, so only this fragment's items are shown.
        menu.clear();
        // Users with rezeptonly or admin get a separate menu; the ad item and the disabling of the
        // current sort item apply only to the other menu.
        if (dataHolder.rezeptonly||dataHolder.admin) {
            inflater.inflate(R.menu.rezeptlisterezeptonly, menu);
            for (int i = 0; i < menu.size(); i++) {
                menu.getItem(i).setVisible(true);
                menu.getItem(i).setEnabled(true);
            }
        }else {
            inflater.inflate(R.menu.rezeptliste, menu);
            for (int i = 0; i < menu.size(); i++) {
                menu.getItem(i).setVisible(true);
                menu.getItem(i).setEnabled(true);
            }
            // When productState is above 1, the noads purchase item is hidden.
            if(dataHolder.productState>1){
                MenuItem mi=menu.findItem(R.id.noads);
                mi.setVisible(false);
            }
            // The item for the sort order already in use is disabled so it cannot be picked again;
            // a string matching no case leaves every item enabled. mi is declared in the first
            // case but is visible to the later cases because they share the switch block.
            switch(dataHolder.rezeptSortierung){
                case "Eigene Rezepte zuerst":
                    MenuItem mi= menu.findItem(R.id.eigen);
                    mi.setEnabled(false);
                    break;
                case "Rezepte mit höchster Bewertung zuerst":
                    mi=menu.findItem(R.id.bewertung);
                    mi.setEnabled(false);
                    break;
                case "Meistaufgerufene Rezepte zuerst":
                    mi=menu.findItem(R.id.anzahl);
                    mi.setEnabled(false);
                    break;
                case "Neueste Rezepte zuerst":
                    mi=menu.findItem(R.id.neueste);
                    mi.setEnabled(false);
                    break;
            }
        }
    }
    /**
     * Items that only launch something return true right away; sort changes and new-recipe break
     * out to refresh the menu and then return false.
     */
    public boolean onOptionsItemSelected(MenuItem item) {

        switch(item.getItemId()) {
            case R.id.exportdata:
            {
                // The activity is started from the application context, and Android requires
                // FLAG_ACTIVITY_NEW_TASK for a start from a non-activity context.
                Intent i = new Intent(dataHolder.getApplication(), ExportData.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                dataHolder.getApplication().startActivity(i);
                return true;
            }
            case R.id.importdata:
            {
                Intent i = new Intent(dataHolder.getApplication(), ImportData.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                dataHolder.getApplication().startActivity(i);
                return true;
            }
            case R.id.info:
            {
                Intent i = new Intent(dataHolder.getApplication(), ShowInfo.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                dataHolder.getApplication().startActivity(i);
                return true;
            }
            case R.id.hilfe:
            {
                Helper.showWebView(getActivity(),dataHolder.hilfeURL,"");
                return true;
            }
            case R.id.einstellungen:
            {
                Intent i = new Intent(dataHolder.getApplication(), SettingActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                dataHolder.getApplication().startActivity(i);
                break;
            }
            // Each sort item stores its German label in rezeptSortierung, which updateLiveData and
            // onCreateOptionsMenu compare against, so the strings must stay identical in all three
            // places.
            case R.id.neueste:{
                dataHolder.rezeptSortierung="Neueste Rezepte zuerst";
                // The choice is written to preferences only in rezeptonly mode; otherwise it lasts
                // only as long as dataHolder does.
                if(dataHolder.rezeptonly) {
                    updateSharedPreferencesForRezepte("Neueste Rezepte zuerst");
                }
                updateLiveData();
                break;
            }
            case R.id.eigen:{
                dataHolder.rezeptSortierung="Eigene Rezepte zuerst";
                updateLiveData();
                break;
            }
            case R.id.anzahl:
                dataHolder.rezeptSortierung="Meistaufgerufene Rezepte zuerst";
                if(dataHolder.rezeptonly) {
                    updateSharedPreferencesForRezepte("Meistaufgerufene Rezepte zuerst");
                }
                updateLiveData();
                break;
            // insertRezept marks a new recipe, and the null argument makes startEditActivity clear
            // all loaded recipe data.
            case R.id.neu:{
                dataHolder.insertRezept=true;
                startEditActivity(null);
                break;
            }
            case R.id.noads:{
                // The purchase popup is shown only when product details have been loaded;
                // otherwise the tap does nothing but is still consumed.
                if(dataHolder.skuDetails.size()>0){
                    dataHolder.billingFragmentManager= getParentFragmentManager();
                    AlertDialog.Builder alertBuilder = new AlertDialog.Builder(getContext(),R.style.InAppBuyTheme_Theme);
                    dataHolder.showInAppBuyPopUp(getLayoutInflater(),alertBuilder);
                }
                return true;
            }
            case R.id.bewertung:
                dataHolder.rezeptSortierung="Rezepte mit höchster Bewertung zuerst";
                if(dataHolder.rezeptonly) {
                    updateSharedPreferencesForRezepte("Rezepte mit höchster Bewertung zuerst");
                }
                updateLiveData();
                break;
        }
        // Rebuilds the menu through onCreateOptionsMenu so the newly active sort item becomes
        // disabled.
        getActivity().invalidateOptionsMenu();
        return false;
    }
    @Override
    public void onResume() {
        super.onResume();
        // Points the view model back at this instance whenever the fragment returns to the
        // foreground.
        dataHolder.rezeptViewModel.rezeptlisteFragment=this;
    }

    private void updateSharedPreferencesForRezepte(final String sortierung) {
        SharedPreferences.Editor editor = dataHolder.sharedPreferences.edit();
        editor.putString("REZEPTSORTIERUNG",sortierung);
        // commit writes synchronously on the calling thread, so the value is stored before the
        // method returns.
        editor.commit();
    }


    /**********************************************************************************************
     * Einstellungen der GUI beim Erstellen
     * @param rootView
     */
    public void initGui(final View rootView) {
        // Takes the root view's background colour into normColor when it is a plain ColorDrawable,
        // and falls back to white otherwise.
        if(dataHolder.normColor<0) {
            Drawable frameLeerBackground = rootView.getBackground();
            if(frameLeerBackground instanceof ColorDrawable){
                ColorDrawable cd = (ColorDrawable) frameLeerBackground;
                dataHolder.normColor = cd.getColor();
            }else {
                dataHolder.normColor = Color.parseColor("#FFFFFF");
            }
        }
        rezeptekat=rootView.findViewById(R.id.rezeptkategorie);
        recyclerView = rootView.findViewById(R.id.rezeptelist);
        linearLayoutManager = new LinearLayoutManager(getActivity().getApplicationContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The view model must exist before updateLiveData below reads its search and kategorie,
        // and recyclerView must already be set because updateLiveData attaches the adapter to it.
        dataHolder.rezeptViewModel = new ViewModelProvider(this).get(RezeptViewModel.class);
        dataHolder.rezeptViewModel.rezeptlisteFragment=this;
        updateLiveData();
        suchen = rootView.findViewById(R.id.suche);
        suchen.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Skips edits caused by the spinner handler's setText(""), which would otherwise
                // run a second query.
                if (kategorieChanged)
                    return;
                final String valueOfEditText = s.toString();
                dataHolder.rezeptViewModel.search = valueOfEditText;
                // Stores the spinner's current position together with the text, so that the search
                // stays within the chosen category unless the search logic setting says otherwise.
                dataHolder.rezeptViewModel.kategorie=rezeptekat.getSelectedItemPosition();
                dataHolder.suchwortChanged=true;
                updateLiveData();
            }

            @Override
            public void afterTextChanged(Editable s) {
                if(kategorieChanged)
                    return;
            }
        });

        // Position 0 of rezeptKategorien is treated by updateLiveData as all categories; any other
        // position is used directly as the category number.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(dataHolder.context, R.layout.spinner_right, rezeptKategorien);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        rezeptekat.setAdapter(adapter);
        rezeptekat.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                // The flag brackets setText and updateLiveData, so the text watcher ignores the
                // cleared field and the query runs with an empty search word; it is reset only
                // after both have run.
                kategorieChanged=true;
                dataHolder.rezeptViewModel.search="";
                dataHolder.rezeptViewModel.kategorie=rezeptekat.getSelectedItemPosition();
                suchen.setText("");
                updateLiveData();
                kategorieChanged=false;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });
        // Pressing the spinner hides the soft keyboard; returning false leaves the touch to the
        // spinner so its dropdown still opens.
        rezeptekat.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int act = event.getAction();
                if (act == MotionEvent.ACTION_DOWN) {
                    Helper.hideKeyboard(getActivity());
                }
                return false;
            }
        });
    }

    /**
     * A new adapter is built on every call, and dataHolder.rezeptAdapter always refers to the
     * latest one.
     */
    public void updateLiveData() {
        dataHolder.rezeptAdapter = new RezeptAdapter(this);
        dataHolder.rezeptAdapter.setCallFragemnet(this);
        String suchwort=dataHolder.rezeptViewModel.search;
        int kategorie=dataHolder.rezeptViewModel.kategorie;
        if(kategorieChanged){
            suchwort="";
        }else {
            // With the setting "Suchwort unabhängig zur Kategorie" a search covers all categories:
            // kategorie is forced to 0 here.
            String suchlogik=dataHolder.sharedPreferences.getString("SUCHLOGIK", "");
            if(suchlogik.equals("Suchwort unabhängig zur Kategorie")){
                kategorie=0;
            }
        }

        // The word is wrapped in % for a substring match, e.g. "Kuchen" becomes "%Kuchen%"; an
        // empty word becomes "%", which matches every entry.
        if (suchwort.length() != 0) {
            suchwort = "%" + suchwort + "%";
        } else {
            suchwort = "%";
        }
        // Category 0 selects the range 1 to 20; any other value narrows the range to itself, e.g.
        // 3 gives from 3 to 3.
        int kategorieFrom=1;
        int kategorieTo=20;
        if(kategorie!=0){
            kategorieFrom=kategorieTo=kategorie;
        }

        // Detaches the old query before it is replaced, so it stops submitting lists to an adapter
        // that is no longer shown.
        if(dataHolder.rezeptViewModel.rezeptResult!=null)
            dataHolder.rezeptViewModel.rezeptResult.removeObservers(getViewLifecycleOwner());
        // Pages of 20 rows with placeholders, loading the next page when the user scrolls within
        // 10 rows of the loaded end.
        PagedList.Config myPagingConfig = new PagedList.Config.Builder()
                .setEnablePlaceholders(true)
                .setPrefetchDistance(10)
                .setPageSize(20).build();
        Log.d(TAG,"dbDao.getRezeptDataSource(suchwort,kategorie) suchwort="+suchwort+" kategorie="+kategorie);
        // If dao is null or the sort string matches no case, rezeptResult keeps its previous
        // LiveData, which is then observed again for the new adapter.
        if(dataHolder.dao!=null) {
            switch (dataHolder.rezeptSortierung) {
                case "Meistaufgerufene Rezepte zuerst":
                    dataHolder.rezeptViewModel.rezeptResult = new LivePagedListBuilder<Integer, DBrezeptEintrag>(
                            dataHolder.dao.getRezeptDataSourceAnzahl(suchwort, kategorieFrom, kategorieTo), myPagingConfig
                    ).build();
                    break;
                case "Neueste Rezepte zuerst":
                    dataHolder.rezeptViewModel.rezeptResult = new LivePagedListBuilder<Integer, DBrezeptEintrag>(
                            dataHolder.dao.getRezeptDataSourceCreate(suchwort, kategorieFrom, kategorieTo), myPagingConfig)
                            .build();
                    break;
                case "Eigene Rezepte zuerst":
                    dataHolder.rezeptViewModel.rezeptResult = new LivePagedListBuilder<Integer, DBrezeptEintrag>(
                            dataHolder.dao.getRezeptDataSourceEigene(suchwort, kategorieFrom, kategorieTo), myPagingConfig
                    ).build();
                    break;
                case "Rezepte mit höchster Bewertung zuerst":
                    dataHolder.rezeptViewModel.rezeptResult = new LivePagedListBuilder<Integer, DBrezeptEintrag>(
                            dataHolder.dao.getRezeptDataSourceBewertung(suchwort, kategorieFrom, kategorieTo), myPagingConfig).build();
                    break;
            }
        }

        // The adapter is attached before observing, so the first submitted page goes to the
        // adapter that is on screen.
        recyclerView.setAdapter(dataHolder.rezeptAdapter);
        if(dataHolder.rezeptViewModel.rezeptResult!=null)
        dataHolder.rezeptViewModel.rezeptResult.observe(getViewLifecycleOwner(), pagedList -> dataHolder.rezeptAdapter.submitList(pagedList));
    }

    public void startEditActivity(final DBrezeptEintrag dBrezeptEintrag) {
        // The DAO reads and writes below run on a new thread rather than the UI thread; the
        // results are placed in dataHolder for Editrezept to read.
        dataHolder.eigen=false;
        (new Thread(() -> {
            if (dBrezeptEintrag != null) {
                // Re-reads the entry by uuid; if it is no longer found, the thread ends and no
                // editor opens.
                dataHolder.dBrezeptEintrag = dataHolder.dao.readRezepteintrag(dBrezeptEintrag.getUuid());
                if(dataHolder.dBrezeptEintrag==null)
                    return;
                if(!dataHolder.admin) {
                    // Only non-admin views of entries with an empty usercode are counted. The new
                    // count is the passed-in entry's localanzahl plus one, e.g. 4 becomes 5.
                    if (dataHolder.dBrezeptEintrag.getUsercode().length() == 0) {//nicht eigenes Rezept
                        dataHolder.dBrezeptEintrag.setLocalanzahl(dBrezeptEintrag.getLocalanzahl() + 1);
                    }
                }
                dataHolder.dBrezeptEintrag.setLastwatched(Helper.getCurrentTimestampYYYYMMDD());
                // The view count and timestamp are saved before the recipe, votes and ingredients
                // are loaded for the editor.
                dataHolder.dao.updateRezepteintrag(dataHolder.dBrezeptEintrag);
                dataHolder.dBrezept = dataHolder.dao.readRezept(dataHolder.dBrezeptEintrag.getUuid());
                dataHolder.dBrezeptvotes = dataHolder.dao.readRezeptVotes(dataHolder.dBrezeptEintrag.getUuid());
                dataHolder.zutaten = dataHolder.dao.readZutatenForRezept(dataHolder.dBrezeptEintrag.getUuid());
            } else {
                // With a null argument (new recipe) all recipe data in dataHolder is cleared, so
                // the editor starts empty.
                dataHolder.dBrezeptEintrag = dBrezeptEintrag;
                dataHolder.dBrezept = null;
                dataHolder.dBrezeptvotes = null;
                dataHolder.zutaten = null;
            }
            dataHolder.rezeptEditmodus=false;
            dataHolder.zutatengeaendert=false;
            // The editor is started back on the main thread, and only while this list is attached.
            new Handler(Looper.getMainLooper()).post(() -> {
                if (isAdded())
                    startActivityForResult(new Intent(getActivity(), Editrezept.class), REQUESTCODE);
            });
        })).start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUESTCODE) {
            Log.d(TAG,"return from EDITREZEPT avtivity");
            // Redraws the current rows after the editor closes, since the view count or recipe
            // data may have changed.
            dataHolder.rezeptAdapter.notifyDataSetChanged();
        }
    }
    /**
     * Part of ViewPagerListener; switches the shared viewPager to the given page.
     */
    public void setViewPager(int position){
        dataHolder.viewPager.setCurrentItem(position);
    }
}
