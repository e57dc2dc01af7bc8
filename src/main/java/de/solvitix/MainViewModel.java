/*
 * Holds the state that outlives screen rotations and that the rest of the app reaches through the
 * static dataHolder: settings and server credentials, the Room dao, the REST client and sync
 * thread, the working copies of the day plan, and the ad and billing clients. initViewModel must
 * run before the database, REST and billing members are used. It opens the database, starts the
 * sync and connects billing, whose product list later fills the purchase popup. updateConnections
 * and onPurchasesUpdated both write this device's connections row, from which
 * checkProductStateFromLocalDB derives productState, and every ad method checks that value first.
 */
package de.solvitix;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import de.solvitix.dao.DBDao;
import de.solvitix.dao.DBDaoBackup;
import de.solvitix.db.BackupDB;
import de.solvitix.db.PunkteRechnerDB;
import de.solvitix.entity.DBWochenplan;
import de.solvitix.entity.DBZutat;
import de.solvitix.entity.DBconnections;
import de.solvitix.entity.DBlebensmittel;
import de.solvitix.entity.DBrezept;
import de.solvitix.entity.DBrezeptEintrag;
import de.solvitix.entity.DBrezeptvotes;
import de.solvitix.remote.Connections;
import de.solvitix.remote.RestClient;
import de.solvitix.remote.RestClientException;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

/**
 * The app's shared state and services. Its one instance is also the static dataHolder, through
 * which activities, fragments, adapters and threads reach the database, the REST client, the
 * screen state and the ad and billing clients.
 */
public class MainViewModel extends AndroidViewModel implements PurchasesUpdatedListener {
    private static final String TAG = "MainViewModel";

    /** Minimum time between two full syncs with the server. */
    private static final long UPDATEPAUSE = 60 * 60 * 1000L;
    /** Minimum time between two full-screen ads. */
    private static final long WERBEPAUSE = 5 * 60 * 1000L;
    /** Products of the ad-free purchase: one year ad-free (Free+), ad-free for good (Free++). */
    private static final String WERBEFREI_1JAHR = "werbefrei_1jahr";
    private static final String WERBEFREI_IMMER = "werbefrei_immer";

    /**
     * Set to the newest instance by the constructor and again by initViewModel, so static callers
     * reach the last instance created or initialised; volatile so that threads started from here
     * see the assignment.
     */
    public static volatile MainViewModel dataHolder;
    /**
     * Holds the Application passed to the constructor, not an Activity, so the static reference
     * keeps no screen alive.
     */
    public static Context context;

    // app / activity
    public MainActivity mainActivity;
    public volatile boolean mainActivityLoaded;
    public String hardwareId;
    public String proVersion;
    public int productState;
    public boolean rezeptonly, admin, adminready;
    public volatile boolean adminRezeptegeladen;
    public SharedPreferences sharedPreferences;
    public boolean dbinit;
    public String startSeite;
    public String subseite = "";
    public boolean startfromNotification;
    public long lastTimeBack;
    public ViewPager2 viewPager;
    public ViewPager2Adapter viewPagerAdapter;

    // database
    public DBDao dao;
    public DBDaoBackup daoBackup;
    public BackupDB backupDB;
    public String backupDBPAsswort = "wwp-Sicherung-2019";
    public DataBaseUpdateThread databaseUpdateThread;
    public volatile boolean dbUpdateRunning;
    public boolean online;
    public ArrayList<String> lebensmittelKategorien;

    // REST
    public volatile RestClient restClient;
    public String user, password, url;
    public int remoteHandlingError;
    public String usercode = "";

    // recipe screens
    public DBrezeptEintrag dBrezeptEintrag;
    public DBrezept dBrezept;
    public DBrezeptvotes dBrezeptvotes;
    public List<DBZutat> zutaten;
    public DBZutat dbZutat;
    public boolean rezeptEditmodus, zutatengeaendert, eigen, insertRezept, urheberakzeptiert, suchwortChanged;
    public String rezeptSortierung = "Neueste Rezepte zuerst";
    public RezeptViewModel rezeptViewModel;
    public RezeptAdapter rezeptAdapter;
    public ZutatAdapter zutatAdapter;
    public DecimalFormat nk0 = new DecimalFormat("#0");
    public DecimalFormat nk1 = new DecimalFormat("#0.#");
    public float scalesize = 80;

    // food screens
    public DBlebensmittel dBlebensmittel;
    public LebensmittelViewModel lebensmittelViewModel;
    public LebensmittelAdapter lebensmittelAdapter;
    public boolean editLandscape, exportCSV;

    // misc UI
    public int normColor = -1;
    public String hilfeURL, webViewURL, webViewImagePath, ltzWiegeAlarmCheck = "-";

    // day planner
    public Calendar wpDate, clickedDate;
    public int clickedDayPos, clickedBlockPos;
    public String clickedText;
    public ArrayList<DBWochenplan> tempTagesplanList, origTagesplanList;
    public TagesplanErfassungFragment tagesplan;
    public TagesplanAdapter tagesplanAdapter;
    public boolean withChangeCheck, internalSearch, datachanged, mitUebertrag, verwerfen;
    public volatile boolean internalUpdateRunning;
    public int tagesPunkte, punkteRestDB, uebertragwert;
    public EditText firstInsertEditText;
    /** Rows copied in the copy popup, pasted by its paste action. */
    private ArrayList<DBWochenplan> kopie = new ArrayList<>();

    // ads and billing
    public boolean mobileAdsInitialized;
    public volatile boolean inAppBuyActive, closeEigenwerbung;
    /**
     * Starts at creation time, so the first standard ad can appear only WERBEPAUSE (300,000 ms,
     * five minutes) after the view model was built.
     */
    public long lastwerbung = System.currentTimeMillis();
    public String eigeneWerbungsURL;
    public FragmentManager billingFragmentManager;
    public ArrayList<SkuDetails> skuDetails = new ArrayList<>();
    public SkuDetails selectedSKU;
    public String skuTitle;
    /**
     * Starts false; showStandardVollbildWerbung posts true when no loaded ad is at hand, for
     * observers of getShowOwnAd to react to.
     */
    private final MutableLiveData<Boolean> showOwnAd = new MutableLiveData<>(false);
    private InterstitialAd vollbildStandard, vollbildBonus;
    private BillingClient billingClient;
    private AlertDialog inAppBuyDialog;

    public MainViewModel(@NonNull Application application) {
        super(application);
        // Publishing the instance here makes dataHolder usable before initViewModel runs, though
        // settings, dao and clients are still unset until then.
        dataHolder = this;
        context = application;
    }

    public MutableLiveData<Boolean> getShowOwnAd() {
        return showOwnAd;
    }

    /**
     * Called at every MainActivity.onCreate. The first call reads the settings, opens the database
     * once the bundled one was copied (or in the admin build, which starts without it) and starts
     * the sync and the billing client; after a rotation it changes nothing.
     */
    public void initViewModel() {
        dataHolder = this;
        // sharedPreferences doubles as the done flag: it is set just below on the first call, so
        // any later call on the same instance, such as after a rotation, returns here and keeps
        // the open database, sync thread and billing connection.
        if (sharedPreferences != null) return;
        Application app = getApplication();
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(app);
        // The restserver array is read by position: index 0 the URL, 1 the user, 2 the password,
        // so it needs at least three entries or this throws ArrayIndexOutOfBoundsException.
        String[] server = app.getResources().getStringArray(R.array.restserver);
        url = server[0];
        user = server[1];
        password = server[2];
        hilfeURL = app.getString(R.string.hilfeurl);
        eigeneWerbungsURL = app.getString(R.string.eigenewerbungurl);
        usercode = sharedPreferences.getString("usercode", "");
        rezeptSortierung = sharedPreferences.getString("REZEPTSORTIERUNG", rezeptSortierung);
        ltzWiegeAlarmCheck = sharedPreferences.getString("ltzwiegealarmcheck", "-");
        dbinit = sharedPreferences.getBoolean("DBINIT", false);
        // The admin resource string counts as true in any letter case, such as TRUE or True; any
        // other text gives false.
        admin = app.getString(R.string.admin).equalsIgnoreCase("true");
        // Without DBINIT in a non-admin build, dao stays null and no sync starts here;
        // checkProductStateFromLocalDB allows for that null dao.
        if (dbinit || admin) {
            setDb(PunkteRechnerDB.getDatabase(app));
            updateDatabase(null, null);
        }
        // This object is the purchase listener, so finished purchases arrive in
        // onPurchasesUpdated; the billing library requires enablePendingPurchases before build.
        billingClient = BillingClient.newBuilder(app).setListener(this).enablePendingPurchases().build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                // On a failed setup skuDetails keeps its empty list, so showInAppBuyPopUp shows
                // its nothing-available view.
                if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) return;
                SkuDetailsParams params = SkuDetailsParams.newBuilder()
                        .setSkusList(Arrays.asList(WERBEFREI_1JAHR, WERBEFREI_IMMER))
                        .setType(BillingClient.SkuType.INAPP).build();
                billingClient.querySkuDetailsAsync(params, (result, list) -> {
                    // The whole list is replaced by a new copy; a null list leaves the previous
                    // one in place.
                    if (list != null) skuDetails = new ArrayList<>(list);
                });
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    public void setDb(PunkteRechnerDB db) {
        // Only the dao is kept; the database object itself is not stored here.
        dao = db.dbDao();
    }

    /** Starts the sync with the server, unless one is still running. */
    public synchronized void updateDatabase(ImageView rezeptbild, String uuid) {
        // A Thread cannot be started twice, so a finished one is replaced by a new thread; while
        // one is alive the call is dropped. synchronized keeps two callers from both seeing no
        // live thread and starting two syncs.
        if (databaseUpdateThread != null && databaseUpdateThread.isAlive()) return;
        databaseUpdateThread = new DataBaseUpdateThread(this, rezeptbild, uuid);
        databaseUpdateThread.start();
    }

    public void initRestClient() throws RestClientException {
        // Created once and then reused. The field is set only after initRESTClient returned, so if
        // that throws RestClientException restClient stays null and the next call tries again;
        // through the volatile field other threads see only a client whose init finished.
        if (restClient != null) return;
        RestClient client = new RestClient();
        client.initRESTClient(user, password, url);
        restClient = client;
    }

    /**
     * Registers this device with the server or counts its new sync, and mirrors the server's record
     * into the local connections row, which keeps its own lastupdateend. Sets online and returns
     * the minimum pause between two syncs.
     */
    public long updateConnections() {
        // Order matters: the server record is read and written first, then the local row; an
        // IOException at any network step skips the local write and leaves online false.
        try {
            String jetzt = Helper.getCurrentTimestampYYYYMMDD();
            Connections connection = RestClient.executeChecked(restClient.service.readConnections(hardwareId), true);
            // A server record without hardwareid stands for a device the server has not seen; for
            // it every field gets a default before the first write.
            boolean neuesGeraet = connection.getHardwareid() == null;
            if (neuesGeraet) {
                connection.setHardwareid(hardwareId);
                connection.setFirstseen(jetzt);
                connection.setLastupdateend("");
                connection.setCount("0");
                connection.setUsercode(usercode);
                connection.setUsermail(sharedPreferences.getString("mailadress", ""));
                connection.setReservestring1("");
                connection.setReservestring2("");
                connection.setRserveint1("0");
                connection.setRserveint2("0");
                connection.setReservedatum1("");
                connection.setReservedatum2("");
            }
            connection.setLastupdatestart(jetzt);
            // The server keeps count as text; it is parsed, raised by one and written back, so a
            // new device goes from "0" to "1" and a device at "41" to "42".
            connection.setCount(String.valueOf(Integer.parseInt(connection.getCount()) + 1));
            // The new-device flag chooses between creating the server record and updating it.
            if (neuesGeraet) restClient.service.createConnections(connection).execute();
            else restClient.service.updateConnections(connection).execute();

            DBconnections local = dao.readConnections(hardwareId);
            boolean neu = local == null;
            // A new local row gets a constant early lastupdateend, so it compares as older than
            // any real sync time; an existing row keeps its own value, which is never taken from
            // the server.
            if (neu) {
                local = new DBconnections();
                local.setLastupdateend("2000-01-01 00:00:00");
            }
            local.setHardwareid(hardwareId);
            local.setFirstseen(connection.getFirstseen());
            local.setLastupdatestart(jetzt);
            // Count and the two reserve ints come from the server as text and are parsed into the
            // local integer columns.
            local.setCount(Integer.parseInt(connection.getCount()));
            local.setUsercode(connection.getUsercode());
            local.setUsermail(connection.getUsermail());
            local.setReservestring1(connection.getReservestring1());
            local.setReservestring2(connection.getReservestring2());
            local.setRserveint1(Integer.parseInt(connection.getRserveint1()));
            local.setRserveint2(Integer.parseInt(connection.getRserveint2()));
            local.setReservedatum1(connection.getReservedatum1());
            local.setReservedatum2(connection.getReservedatum2());
            if (neu) dao.insertConnections(local);
            else dao.updateConnections(local);
            // online turns true only after both the server record and the local row were written.
            online = true;
            // The product state is computed again from the row just written, which now holds the
            // server's rserveint1 and reservedatum1.
            checkProductStateFromLocalDB();
        } catch (IOException e) {
            online = false;
        }
        // Returned whether or not the server was reached: 60 * 60 * 1000 = 3,600,000 ms, one hour.
        return UPDATEPAUSE;
    }

    /**
     * The local connections row holds the bought level in rserveint1 and the ad-free-until date in
     * reservedatum1: a date still ahead gives at least Free+. Pro and admin builds keep their 3.
     */
    public void checkProductStateFromLocalDB() {
        // proVersion must be set before this runs, since equalsIgnoreCase is called on it.
        if (proVersion.equalsIgnoreCase("true") || admin) return;
        // With no dao yet, or no row for this device, the state falls back to 0, the version with
        // ads.
        DBconnections connection = dao == null ? null : dao.readConnections(hardwareId);
        int state = 0;
        if (connection != null) {
            state = connection.getRserveint1();
            // The dates are compared as strings with compareTo, so the order is lexical. Example:
            // rserveint1 0 with a stored date after now gives 1; rserveint1 2 stays 2 whatever the
            // date; rserveint1 0 with a date already past stays 0.
            if (state < 1 && connection.getReservedatum1().compareTo(Helper.getCurrentTimestampYYYYMMDD()) > 0) state = 1;
        }
        productState = state;
    }

    /** Compares the shown day with the day as it was loaded or saved. */
    public void checkForChangedData() {
        // ArrayList.equals compares both lists element by element, in order, through
        // DBWochenplan.equals; while either list is null nothing counts as changed.
        datachanged = tempTagesplanList != null && origTagesplanList != null && !tempTagesplanList.equals(origTagesplanList);
    }

    /**
     * Puts a new entry into its block of the day list: after the entry with the given blockpos, or
     * with blockpos -1 after the block's last filled row. The block's rows are numbered again, so
     * the header stays 0 and the empty row stays last; then the day page is refreshed.
     * internalSearch stays set: a day page built anew on the way back keeps this list then.
     */
    public void insertDBWochenplanInternal(DBWochenplan eintrag, ArrayList<DBWochenplan> liste) {
        // Raised while the list is rearranged and lowered again before the page is refreshed.
        internalUpdateRunning = true;
        int position = 0;
        // The insertion index ends up right after the last row of the same day position that
        // counts as before the new entry: the header (blockpos 0), or a filled row when the new
        // blockpos is -1 or the row's blockpos is not above it. Example, rows header 0, A 1, B 2,
        // empty 3: blockpos -1 lands after B, before the empty row; blockpos 1 lands after A. The
        // loop does not stop early, so the list must be ordered by daypos and blockpos.
        for (int i = 0; i < liste.size(); i++) {
            DBWochenplan w = liste.get(i);
            boolean davor = w.getBlockpos() == 0 || (w.getEintrag().length() > 0
                    && (eintrag.getBlockpos() < 0 || w.getBlockpos() <= eintrag.getBlockpos()));
            if (w.getDaypos().equals(eintrag.getDaypos()) && davor) position = i + 1;
        }
        // When no row of that day position exists, position stays 0 and the entry goes to the very
        // top of the list.
        liste.add(position, eintrag);
        int blockpos = 0;
        // Every row of that day position is numbered again from 0 in list order, so in the
        // blockpos 1 example the new row becomes 2, B moves to 3 and the empty row stays last;
        // each row's daypos must be non-null, as equals is called on it.
        for (DBWochenplan w : liste) {
            if (w.getDaypos().equals(eintrag.getDaypos())) w.setBlockpos(blockpos++);
        }
        internalUpdateRunning = false;
        tagesplanGeaendert();
    }

    /**
     * withChangeCheck is only set here, not cleared, so it stays on even if the list later equals
     * the original again.
     */
    private void tagesplanGeaendert() {
        tagesplan.updatePunktesummeFromTempList(false);
        checkForChangedData();
        if (datachanged) withChangeCheck = true;
        tagesplanAdapter.notifyDataSetChanged();
    }

    /** Whether a filled row of the shown day lies in the long-pressed day, block or entry. */
    private boolean istAngeklickt(DBWochenplan w) {
        // A negative clickedDayPos takes every day position, a negative clickedBlockPos the whole
        // block; headers (blockpos 0) and empty rows never match, so copy and delete touch only
        // real entries.
        return w.getBlockpos() > 0 && w.getEintrag().length() > 0
                && (clickedDayPos < 0 || w.getDaypos() == clickedDayPos)
                && (clickedBlockPos < 0 || w.getBlockpos() == clickedBlockPos);
    }

    /**
     * Shows the copy popup for the long-pressed day, block or entry: copy its rows, paste the
     * copied rows there, pick a food or a recipe into the block, or delete the rows.
     */
    public void handleCopyAction(View dialogView, AlertDialog copyDialog, AlertDialog.Builder builder) {
        AlertDialog dialog = builder.create();
        View paste = dialogView.findViewById(R.id.paste);
        // Paste is offered only after something was copied in this view model.
        paste.setVisibility(kopie.isEmpty() ? View.GONE : View.VISIBLE);
        // A long press on the whole day has no single block to fill, so the food and recipe
        // pickers are hidden.
        if (clickedDayPos < 0) {
            dialogView.findViewById(R.id.copylebensmittel).setVisibility(View.GONE);
            dialogView.findViewById(R.id.copyrezept).setVisibility(View.GONE);
        }
        dialogView.findViewById(R.id.copy).setOnClickListener(v -> {
            // Each copy starts a new list of deep copies, so later edits of the day's rows do not
            // change what will be pasted.
            kopie = new ArrayList<>();
            for (DBWochenplan w : tempTagesplanList) {
                if (istAngeklickt(w)) kopie.add(Helper.deepCopyDBWochenplan(w));
            }
            dialog.dismiss();
        });
        paste.setOnClickListener(v -> {
            int blockpos = clickedBlockPos;
            for (DBWochenplan w : kopie) {
                // Copied again per paste, so the same kopie can be pasted several times without
                // sharing objects; the cleared id leaves the pasted row unlinked from its source
                // row.
                DBWochenplan neu = Helper.deepCopyDBWochenplan(w);
                neu.setId(null);
                // 99999999 is the datum that getWochenpplanDataSourceEdit selects.
                neu.setDatum(99999999);
                if (clickedDayPos >= 0) neu.setDaypos(clickedDayPos);
                // For a whole-day paste each row keeps its own daypos and goes in with blockpos
                // -1, after the last filled row of its block; otherwise the rows go to the clicked
                // day position, after the clicked entry, or after the block's last filled row when
                // clickedBlockPos is negative.
                neu.setBlockpos(clickedDayPos < 0 ? -1 : blockpos);
                insertDBWochenplanInternal(neu, tempTagesplanList);
                // blockpos moves to the renumbered place of the row just inserted, so the next one
                // lands right after it and the copied order is kept. Example: clicked entry 2,
                // pasting X then Y: X becomes 3, then Y goes after 3 and becomes 4.
                if (blockpos >= 0) blockpos = neu.getBlockpos();
            }
            dialog.dismiss();
        });
        dialogView.findViewById(R.id.copylebensmittel).setOnClickListener(v -> {
            // internalSearch is set before switching to page index 1, the food list, or 2, the
            // recipe list.
            internalSearch = true;
            viewPager.setCurrentItem(1);
            dialog.dismiss();
        });
        dialogView.findViewById(R.id.copyrezept).setOnClickListener(v -> {
            internalSearch = true;
            viewPager.setCurrentItem(2);
            dialog.dismiss();
        });
        dialogView.findViewById(R.id.deleteeintrag).setOnClickListener(v -> {
            // Rows are removed through the iterator, as removing from the list inside a for-each
            // loop throws ConcurrentModificationException; the remaining rows are not numbered
            // again here.
            Iterator<DBWochenplan> zeilen = tempTagesplanList.iterator();
            while (zeilen.hasNext()) {
                if (istAngeklickt(zeilen.next())) zeilen.remove();
            }
            tagesplanGeaendert();
            dialog.dismiss();
        });
        dialogView.findViewById(R.id.zurueck).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    // ********************************* Werbung

    /** The developers' devices, listed in the resources, get test ads. */
    public void setTestDevices() {
        // Applies to ad requests made after this call, so it has to run before the ads are loaded.
        MobileAds.setRequestConfiguration(new RequestConfiguration.Builder()
                .setTestDeviceIds(Arrays.asList(getApplication().getResources().getStringArray(R.array.testgeraete))).build());
    }

    public void loadVollbildStandardWerbung(MainActivity activity) {
        // A paid state, productState above 0, skips loading altogether.
        if (productState > 0) return;
        InterstitialAd.load(activity, activity.getString(R.string.vollbildstandard), new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                // The loaded ad waits here until shown; a failed load clears the field, which
                // makes showStandardVollbildWerbung fall back to the own ad.
                vollbildStandard = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                vollbildStandard = null;
            }
        });
    }

    public void loadVollbildBonusWerbung(MainActivity activity) {
        if (productState > 0) return;
        InterstitialAd.load(activity, activity.getString(R.string.vollbildbonus), new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                // Same handling as the standard ad, kept in its own field.
                vollbildBonus = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                vollbildBonus = null;
            }
        });
    }

    /**
     * Shows a full-screen ad in the free version, at most once per WERBEPAUSE: the preloaded one,
     * or the app's own ad when none could be loaded.
     */
    public void showStandardVollbildWerbung() {
        // Example with WERBEPAUSE 300,000 ms: a call 240,000 ms after the last ad returns here,
        // one 360,000 ms after goes on. The clock restarts even when only the own ad is shown.
        if (productState > 0 || System.currentTimeMillis() - lastwerbung < WERBEPAUSE) return;
        lastwerbung = System.currentTimeMillis();
        if (vollbildStandard == null) {
            // postValue may be called from any thread; observers receive the value on the main
            // thread.
            showOwnAd.postValue(true);
            return;
        }
        vollbildStandard.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Once the ad is closed the next one is loaded into the now empty field.
                loadVollbildStandardWerbung(mainActivity);
            }
        });
        vollbildStandard.show(mainActivity);
        // An interstitial is shown only once, so the reference is dropped; until the reload
        // finishes the own ad covers the next due slot.
        vollbildStandard = null;
    }

    public void showBonusVollbildWerbung() {
        // Unlike the standard ad, the bonus ad has no pause and no own-ad fallback: without a
        // loaded ad nothing happens.
        if (productState > 0 || vollbildBonus == null) return;
        vollbildBonus.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                loadVollbildBonusWerbung(mainActivity);
            }
        });
        vollbildBonus.show(mainActivity);
        vollbildBonus = null;
    }

    // ********************************* In-App-Kauf

    public void showInAppBuyPopUp(LayoutInflater inflater, AlertDialog.Builder builder) {
        // The list shows whatever skuDetails holds at this moment, or the nothing view when it is
        // empty. The dismiss listener resets inAppBuyActive for both buttons and for the dismiss
        // from onPurchasesUpdated.
        View view = inflater.inflate(R.layout.popupinappbuy, null);
        RecyclerView productlist = view.findViewById(R.id.productlist);
        productlist.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        productlist.setAdapter(new InAppBuyAdapter(skuDetails));
        view.findViewById(R.id.nothing).setVisibility(skuDetails.isEmpty() ? View.VISIBLE : View.GONE);
        builder.setView(view);
        builder.setOnDismissListener(d -> inAppBuyActive = false);
        inAppBuyDialog = builder.create();
        view.findViewById(R.id.cancel).setOnClickListener(v -> inAppBuyDialog.dismiss());
        view.findViewById(R.id.inapp_abbruch).setOnClickListener(v -> inAppBuyDialog.dismiss());
        inAppBuyDialog.show();
    }

    public void startBillingFlow() {
        // selectedSKU must be chosen before this call; the outcome of the purchase arrives in
        // onPurchasesUpdated.
        billingClient.launchBillingFlow(mainActivity, BillingFlowParams.newBuilder().setSkuDetails(selectedSKU).build());
    }

    /**
     * A bought product is acknowledged and stored in the local and the server's connections row,
     * from which the product state is read again; the own ad and the popup close.
     */
    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, List<Purchase> purchases) {
        // Any other response code, such as a cancellation, and a null list change nothing, not
        // even the popup.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null) return;
        for (Purchase purchase : purchases) {
            // Only completed purchases are handled; pending ones are skipped.
            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) continue;
            if (!purchase.isAcknowledged()) {
                // Purchases not yet acknowledged are acknowledged; the result of that call is
                // ignored.
                billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken()).build(), result -> { });
            }
            // Storing reads and writes the database and calls the server, both blocking, so it
            // runs on its own thread.
            new Thread(() -> speichereKauf(purchase.getSkus())).start();
        }
        // Reached for any OK result with a list, even one that held no completed purchase.
        closeEigenwerbung = true;
        inAppBuyActive = false;
        if (inAppBuyDialog != null) inAppBuyDialog.dismiss();
    }

    private void speichereKauf(List<String> skus) {
        DBconnections local = dao.readConnections(hardwareId);
        // Without a local connections row, which updateConnections creates on the first successful
        // sync, the purchase is not stored.
        if (local == null) return;
        // Math.max keeps a higher level: 0 or 1 becomes 2, while a stored 3 stays 3.
        if (skus.contains(WERBEFREI_IMMER)) local.setRserveint1(Math.max(2, local.getRserveint1()));
        if (skus.contains(WERBEFREI_1JAHR)) {
            // The ad-free period runs one year from now, so buying it again restarts the year from
            // today instead of adding to what is left.
            Calendar bis = Calendar.getInstance();
            bis.add(Calendar.YEAR, 1);
            local.setReservedatum1(Helper.getYYYYMMDDHHMMSSFromTimeMillis(bis.getTimeInMillis()));
        }
        dao.updateConnections(local);
        // productState is read back from the row just written, so it changes at once.
        checkProductStateFromLocalDB();
        try {
            initRestClient();
            Connections connection = restClient.service.readConnections(hardwareId).execute().body();
            // The server record changes only when the server knows this device, and only
            // rserveint1 and reservedatum1 are copied over; failures are printed and the local
            // purchase stays stored.
            if (connection.getHardwareid() != null) {
                connection.setRserveint1(String.valueOf(local.getRserveint1()));
                connection.setReservedatum1(local.getReservedatum1());
                restClient.service.updateConnections(connection).execute();
            }
        } catch (RestClientException | IOException e) {
            e.printStackTrace();
        }
    }
}
