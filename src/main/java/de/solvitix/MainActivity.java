/*
 * Main screen of the app: onCreate configures the shared MainViewModel from string resources,
 * builds a four-page or one-page ViewPager2 depending on the rezeptonly/admin flags, and then
 * picks a start page. Startup also records a crash flag in preferences, preloads ads, may start a
 * database migration and may ask for notification permission. Incoming intents from a recipe link
 * or a mailed attachment are handled in onCreate and onNewIntent. The data holder inside the view
 * model carries the state shared with fragments, dialogs and background threads, such as the
 * pager, DAO results and the update thread. The back button, and the page selection that triggers
 * ads and backup reminders, run through this class.
 */
package de.solvitix;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.documentfile.provider.DocumentFile;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MainActivity extends BaseActivity {

    private final String TAG = "MainActivity";

    MainActivity myAcivity;
    /**
     * Default SharedPreferences of the activity, used only for the CRASHFLAG value.
     */
    SharedPreferences localSharedPreferences;

    /**
     * 14 days in milliseconds: 14 * 24 * 60 * 60 * 1000 = 1,209,600,000, which still fits in an
     * int before widening to long. It is added to the last backup-warning time in checkBackupTime.
     */
    final long fourteenDaysAsMillis = 14 * 24 * 60 * 60 * 1000;  // fuer Backup-Warnung

    /**
     * One indicator image per page of the full four-page pager. onPageSelected resets all of them
     * and highlights the one at the selected position.
     */
    ImageView[] pageMarker = new ImageView[4];
    /**
     * Index of the last page handled by onPageSelected. Starting at -1 guarantees that the first
     * selection, page 0 included, is processed.
     */
    int lastFragment = -1;

    MainViewModel mainViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        localSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        Intent mainIntent = getIntent();
        Uri data = mainIntent.getData();

        setContentView(R.layout.activity_main);

        // The ViewModel outlives configuration changes, so the activity reference, context and
        // flags below are assigned again on every onCreate.
        mainViewModel = new ViewModelProvider(this).get(MainViewModel.class);
        Log.d(TAG,"productState (71) is now "+mainViewModel.productState);
        mainViewModel.mainActivity = this;
        // Reset here and set to true in onResume, so it is true only once the activity has reached
        // the resumed state.
        mainViewModel.mainActivityLoaded = false;
        mainViewModel.context = this.getApplicationContext();
        mainViewModel.hardwareId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        // Shared Preferences Crash Erkennung
        int sp = localSharedPreferences.getInt("CRASHFLAG",0);
        // Crash flag protocol: 0 means the last run ended through the back button, which writes 0.
        // A start that finds 0 writes 1. A run that ends any other way leaves 1 behind, so the
        // next start lands in default and logs a crash without changing the flag. The value 2 is
        // skipped silently.
        switch (sp){
            case 0:
                Log.d(TAG,"Last App has ended without crashed");
                setCrashFlag(1);
                break;
            case 2:
                break;
            default:
                Log.d(TAG,"Last App has ended with crash");
                break;

        }

        // initViewModel runs before the pro and admin checks, so productState 3 set below
        // overrides whatever initViewModel set.
        mainViewModel.proVersion = getResources().getString(R.string.proversion);
        mainViewModel.initViewModel();
        if (mainViewModel.proVersion.equalsIgnoreCase("true")) {
            Log.d(TAG, "Pro-Version erkannt");
            mainViewModel.productState = 3;
            Log.d(TAG,"productState (103) is now "+mainViewModel.productState);
        }
        else Log.d(TAG, "Free-Version erkannt");

        String s = getResources().getString(R.string.rezeptonly);
        if (s.equalsIgnoreCase("true")) {
            Log.d(TAG, "rezeptonly erkannt");
            mainViewModel.rezeptonly = true;
        }
        else {
            Log.d(TAG, "rezeptonly nicht erkannt");
            mainViewModel.rezeptonly = false;
        }

        s = getResources().getString(R.string.admin);
        if (s.equalsIgnoreCase("true")) {
            Log.d(TAG, "admin erkannt");
            mainViewModel.admin = true;
            mainViewModel.productState = 3;
            Log.d(TAG,"productState (120) is now "+mainViewModel.productState);
            // Polling thread for the admin progress dialog: once per second it adds 5 to the
            // progress bar (1 s gives 5, 20 s gives 100) until the data holder reports the admin
            // recipes as loaded. It is handed to ProgressFragment rather than started here.
            Thread t = new Thread(() -> {
                int progress = 0;
                while (! mainViewModel.dataHolder.adminRezeptegeladen) {
                    try {
                        Thread.sleep(1000);
                        progress = progress + 5;
                        ProgressFragment.progressBar.setProgress(progress);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                }
            });
            ProgressFragment.getTheInstance(getSupportFragmentManager(), "Freizugebende Rezepte werden geladen. Bitte warten.", t);

        }
        else mainViewModel.admin = false;

        // Only the denied and granted results are handled. On denial the permission is requested
        // with request code 1, and onRequestPermissionsResult only logs the result.
        switch(ContextCompat.checkSelfPermission(this, "com.android.alarm.permission.SET_ALARM")){
            case (PackageManager.PERMISSION_DENIED):
                Log.d("Perm check:SET_ALARM", "Permission Denied");
                requestPermissions(new String[]{"com.android.alarm.permission.SET_ALARM"}, 1);
                break;

            case (PackageManager.PERMISSION_GRANTED):
                Log.d("Perm check:SET_ALARM", "Permission Exists");
                break;
        }


        Log.d(TAG, "Preload Ads VollbildBonus and VollbildStandard");
        // Lade Werbung
        mainViewModel.dataHolder.loadVollbildBonusWerbung(this);
        mainViewModel.dataHolder.loadVollbildStandardWerbung(this);

        // Cleared on every creation so a previous notification start does not persist. It becomes
        // true only when the extra "calledFromNotification" is exactly the string "true".
        mainViewModel.dataHolder.startfromNotification = false;
        if (getIntent().getExtras() != null) {
            String calledFromNotification = getIntent().getExtras().getString("calledFromNotification");
            if (calledFromNotification !=null){
                if (calledFromNotification.equals("true")) {
                    Log.d(TAG,"called from Notification -> Wiegealarm");
                    mainViewModel.dataHolder.startfromNotification = true;
                }
            }
        }

        // Einbindung Google Mobile Ads SDK
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {
                mainViewModel.mobileAdsInitialized = true;
            }
        });

        pageMarker[0] = (ImageView) findViewById(R.id.page0);
        pageMarker[1] = (ImageView) findViewById(R.id.page1);
        pageMarker[2] = (ImageView) findViewById(R.id.page2);
        pageMarker[3] = (ImageView) findViewById(R.id.page3);

        // The pager and its adapter are stored in the data holder so that fragments and other
        // classes can switch pages through it.
        mainViewModel.dataHolder.viewPager = (ViewPager2) findViewById(R.id.viewpager);
        mainViewModel.dataHolder.viewPagerAdapter = new ViewPager2Adapter(this);
        // In the normal mode the pages are 0 Rechner, 1 Lebensmittelliste, 2 Rezeptliste, 3
        // Tagesplaner. In rezeptonly or admin mode only Rezeptliste exists, at position 0. The
        // page indexes used below assume the full layout.
        if ( ! ( mainViewModel.dataHolder.rezeptonly || mainViewModel.dataHolder.admin ) ) {
            mainViewModel.dataHolder.viewPagerAdapter.add(new RechnerFragment());
            mainViewModel.dataHolder.viewPagerAdapter.add(new LebensmittellisteFragment());
        }
        mainViewModel.dataHolder.viewPagerAdapter.add(new RezeptlisteFragment());
        if ( ! ( mainViewModel.dataHolder.rezeptonly || mainViewModel.dataHolder.admin ) )

        {
            mainViewModel.dataHolder.viewPagerAdapter.add(new TagesplanerFragment());
        }
        mainViewModel.dataHolder.viewPager.setAdapter(mainViewModel.dataHolder.viewPagerAdapter);
        mainViewModel.dataHolder.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            // this method is triggered when there is any scrolling activity for the current page
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            // triggered when you select a new page
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // ViewPager2 may report the same position more than once. Skipping repeats avoids
                // running the ad and backup checks again for a page that is already shown.
                if (position == lastFragment) return;
                lastFragment = position;
                Log.d(TAG,"jetzt sind wir im Fragment "+position);
                // setze alle Marken auf inaktiv
                for (int i=0; i < pageMarker.length; i++) pageMarker[i].setImageResource(R.drawable.inactivefragment);
                // Only positions 0 to 3 have a marker image. Any higher position hides the marker
                // bar instead of indexing past the array.
                if (position < 4) {
                    findViewById(R.id.pagemarker).setVisibility(View.VISIBLE);
                    pageMarker[position].setImageResource(R.drawable.activefragment);
                }
                else findViewById(R.id.pagemarker).setVisibility(View.GONE);
                // In rezeptonly mode the marker bar stays hidden whatever the position.
                if (mainViewModel.dataHolder.rezeptonly) findViewById(R.id.pagemarker).setVisibility(View.GONE);

                Helper.hideKeyboard(MainActivity.this);

                // Runs on every real page change. Whether a fullscreen ad actually appears is
                // decided inside the data holder.
                mainViewModel.dataHolder.showStandardVollbildWerbung();

                // Check if a backup is necessary
                checkBackupTime();
            }

            // this method is triggered when the scroll state changes
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
        mainViewModel.dataHolder.viewPager.setPageTransformer(new DepthPageTransformer());

        // Datenbank initialisieren / migrieren, falls noch nicht geschehen
        boolean dbInitFlag = mainViewModel.sharedPreferences.getBoolean("DBINIT", false);
        if (! mainViewModel.admin) {
            if (!dbInitFlag) {
                DataBaseInitAndMigrationThread databaseInitMigThread = new DataBaseInitAndMigrationThread(mainViewModel.dataHolder, this);
                ProgressFragment.getTheInstance(getSupportFragmentManager(), "Übernahme der Daten aus der vorherigen App-Version...", databaseInitMigThread);
            }
        }


        // A start from the weighing-alarm notification opens page 3 and returns at once. On this
        // path no start page is chosen, no intent data is handled and the ad observer is not
        // registered.
        if (mainViewModel.dataHolder.startfromNotification) {
            mainViewModel.dataHolder.viewPager.setCurrentItem(3);
            return;
        }
        // Wenn Wiegealarm aktiv, aber keine Berechtigung für Benachrichtigungen erteilt
        else if ( (Build.VERSION.SDK_INT >= 26 ) && (mainViewModel.dataHolder.sharedPreferences.getBoolean("profilalarm", false)) && ( ContextCompat.checkSelfPermission(this, android.Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED ) ){
            Log.d(TAG,"Wiegealarm aktiv aber keine Berechtigung für Benachrichtigungen erteilt");
            DialogFragment dialogFragment = showAlertDialog(
                    "Wiegealarm-Meldungen",
                    "Du hast den Wiegealarm aktiviert aber die App hat keine Berechtigung, um Dir Benachrichtigungen zu senden. Du kannst entweder Benachrichtigugen zulassen, oder den Wiegealarm deaktivieren.",
                    "Abbruch",
                    "Wiegealarm deaktivieren",
                    "Benachrichtigugen zulassen"
            );

            AlertDialogFragment alertDialogFragment = (AlertDialogFragment) dialogFragment;
            alertDialogFragment.possibleButtons(new AlertDialogFragment.buttonClickInterface() {
                @Override
                public void button1Clicked() {
                    // Nichts tun nur weiter gehts
                }

                @Override
                public void button2Clicked() {
                    // Wenn die Berechtigung nicht erteilt wurde, dann den Wiegealarm deaktivieren
                    SharedPreferences.Editor editor = mainViewModel.dataHolder.sharedPreferences.edit();
                    editor.putBoolean("profilalarm", false);
                    editor.commit();

                }

                @Override
                public void button3Clicked() {
                    // Benachrichtigugen zulassen
                    dialogFragment.dismiss();
                    String[] permissions = new String[] {android.Manifest.permission.POST_NOTIFICATIONS};

                    mainViewModel.mainActivity.requestPermissions(permissions, 123);
                }
            });
        }
        // Start Seite bestimmen
        mainViewModel.startSeite = "Rechner";
        // The saved start page is used only when dbinit is set. A stored empty string, the
        // default, matches no case below, so the pager keeps whatever page it already shows.
        if (mainViewModel.dbinit) mainViewModel.startSeite = mainViewModel.sharedPreferences.getString("STARTSEITE", "");
        mainViewModel.subseite = "";
        switch (mainViewModel.startSeite) {
            case "Rechner":
                mainViewModel.dataHolder.viewPager.setCurrentItem(0);
                break;
            case "Lebensmittel-Liste":
                mainViewModel.dataHolder.viewPager.setCurrentItem(1);
                break;
            case "Rezepte":
                mainViewModel.dataHolder.viewPager.setCurrentItem(2);
                break;
            case "Tagesplaner Startseite":
                mainViewModel.dataHolder.viewPager.setCurrentItem(3);
                break;
            case "Tagesplaner Statistik":
                // The two Tagesplaner subpages share page 3. subseite tells the Tagesplaner
                // fragment which view to open.
                mainViewModel.subseite = "Statistik";
                mainViewModel.dataHolder.viewPager.setCurrentItem(3);
                break;
            case "Tagesplaner Kalender":
                mainViewModel.subseite = "Kalender";
                mainViewModel.dataHolder.viewPager.setCurrentItem(3);
                break;
        }

        // Intent data is processed only if present. Otherwise Helper.deleteBackupData runs, so
        // that call happens only on starts without intent data.
        if ((data != null) && (mainIntent != null )) handleIntent(mainIntent);
        else Helper.deleteBackupData(this);
        createObervers();
    }
    @Override
    protected void onResume() {
        super.onResume();
        mainViewModel.mainActivityLoaded = true;
    }

    @Override
    public void onBackPressed() {
        // Tagesplaner behandelt das selber
        if (mainViewModel.dataHolder.viewPager.getCurrentItem() == 4) mainViewModel.dataHolder.tagesplan.onBackPressed(mainViewModel.dataHolder.withChangeCheck);
        else {
            // Lebensmittelsuche innerhalb der App zurückholen
            if (mainViewModel.dataHolder.internalSearch) {
                mainViewModel.dataHolder.internalSearch = false;
                mainViewModel.dataHolder.viewPager.setCurrentItem(4);
            }
            else {
                if (mainViewModel.dataHolder.sharedPreferences.getBoolean("DOUBLEBACK", false)) {
                    // Double-back exit: a first press at t = 10000 ms stores the time and shows a
                    // toast. A second press at 12500 ms gives 2500 < 3000 and exits. A press at
                    // 13500 ms gives 3500, which only shows the toast again and restarts the
                    // window.
                    if ((System.currentTimeMillis() - mainViewModel.dataHolder.lastTimeBack) < 3000) {
                        // Writing 0 marks a normal end so the next start does not log a crash. It
                        // is written before finishing, and commit makes the write synchronous.
                        setCrashFlag(0);
                        // programm end triggered by Backbutton
                        // DataBaseUpdateThread beenden
                        if ((mainViewModel.dataHolder != null) && (mainViewModel.dataHolder.databaseUpdateThread != null)) {
                            Log.d(TAG,"shutdown DataBaseUpdateThread in MainActivity onBackPressed()");
                            // The update thread is stopped cooperatively through its shutDown
                            // flag, which the thread itself is expected to check.
                            mainViewModel.dataHolder.databaseUpdateThread.shutDown = true;
                        }
                        super.onBackPressed();
                        finish();
                    }
                    else {
                        mainViewModel.dataHolder.lastTimeBack = System.currentTimeMillis();
                        Toast.makeText(getApplicationContext(), "Zum Beenden erneut tippen", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    if ((mainViewModel.dataHolder != null) && (mainViewModel.dataHolder.databaseUpdateThread != null)) {
                        Log.d(TAG,"shutdown DataBaseUpdateThread in MainActivity onBackPressed()");
                        mainViewModel.dataHolder.databaseUpdateThread.shutDown = true;
                    }
                    setCrashFlag(0);
                    super.onBackPressed();
                    finish();
                }
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Uri data = intent.getData();
        Log.d(TAG, mainViewModel.toString());
        if (data != null) handleIntent(intent);
    }

    private void createObervers() {
        // The LiveData emits true when the own fullscreen ad should be shown. false values are
        // ignored.
        final Observer<Boolean> showOwnAdObserver = new Observer<Boolean>() {
            @Override
            public void onChanged(final Boolean showAd) {
                if (showAd) showOwnAd();
            }
        };
        // Observed with this activity as lifecycle owner, so updates arrive only while the
        // activity is at least started and stop on destroy.
        mainViewModel.getShowOwnAd().observe(this, showOwnAdObserver);
    }

    private void showOwnAd() {
        Log.d(TAG, "Zeige eigene VollbildWerbung");

        // The time of this ad is recorded in the view model, where other code can read it.
        mainViewModel.lastwerbung = System.currentTimeMillis();
        final DialogFragment dialogFragment = new Eigenwerbung();
        dialogFragment.show(getSupportFragmentManager(), "dialogFragment");
        dialogFragment.setCancelable(false);
        dialogFragment.setRetainInstance(true);

        // postValue(false) resets the trigger. The observer then receives false and does nothing,
        // so the ad is shown once per true value.
        mainViewModel.getShowOwnAd().postValue(false);
    }

    /**
     * Stores the crash flag (see onCreate) with commit, which writes synchronously, so the value
     * is stored before the process can end.
     */
    private void setCrashFlag(int cf) {
        //Shared Preferences
        SharedPreferences.Editor ed = localSharedPreferences.edit();
        ed.putInt("CRASHFLAG",cf);
        ed.commit();
    }

    private void checkBackupTime() {
        // rule for a warning
        // BACKUPWARNING=true  shared Preference enabling/disabling backup warning
        // ltzbackupwarning=  shared Preference of last backup warning date as date string
        // if last backup warning currently was or never then make last backup warning date= now else
        // if now > last backup warning date + fourteen days then open a backup warning alert
        // remark: no warning on startup thru notification, ths is already a wiegealarm -

        if ((!mainViewModel.dataHolder.startfromNotification) && (!mainViewModel.dataHolder.rezeptonly) && (!mainViewModel.dataHolder.admin)) {
            if (mainViewModel.dataHolder.sharedPreferences.getBoolean("BACKUPWARNING", true)) {
                String lastBackupWarning = mainViewModel.dataHolder.sharedPreferences.getString("ltzbackupwarning", "-");
                Log.d(TAG, "backup warning: last backupwarnign was "+lastBackupWarning);
                long fourteenDaysMillis;
                // "-" means no warning has ever been recorded. The current time is stored, and the
                // deadline becomes now plus 14 days, so the very first check never warns.
                if (lastBackupWarning.equals("-")) {
                    long timeMillis = System.currentTimeMillis();
                    String dateFromTimeMillis = Helper.getDatefromTimeMillisDDMMYYHHMMSS(timeMillis);
                    SharedPreferences.Editor editor = mainViewModel.sharedPreferences.edit();
                    editor.putString("ltzbackupwarning", dateFromTimeMillis);
                    editor.commit();
                    fourteenDaysMillis = timeMillis + fourteenDaysAsMillis;
                }
                else fourteenDaysMillis = Helper.getTimeMillisFromStringDDMMYYHHMMSS(lastBackupWarning) + fourteenDaysAsMillis;
                if (System.currentTimeMillis() > fourteenDaysMillis) {
                    Log.d(TAG, "backup warning time reached");
                    // set new last Warning to now
                    String dateFromTimeMillis = Helper.getDatefromTimeMillisDDMMYYHHMMSS(System.currentTimeMillis());
                    SharedPreferences.Editor editor = mainViewModel.sharedPreferences.edit();
                    editor.putString("ltzbackupwarning", dateFromTimeMillis);
                    editor.commit();
                    // show alert
                    DialogFragment dialogFragment = showAlertDialog(
                            "Datensicherungs-Hinweis",
                            "Du solltest regelmäßig Deine individuellen Daten sichern. Möchtest Du jetzt eine Sicherung Deiner Daten durchführen?",
                            "JA",
                            "NEIN",
                            null
                    );
                    AlertDialogFragment alertDialogFragment = (AlertDialogFragment) dialogFragment;
                    alertDialogFragment.possibleButtons(new AlertDialogFragment.buttonClickInterface() {
                        @Override
                        public void button1Clicked() {
                            dialogFragment.dismiss();
                            // The activity is started from the application context, which is not
                            // an activity, so FLAG_ACTIVITY_NEW_TASK is required.
                            Intent intent = new Intent(mainViewModel.dataHolder.getApplication(), ExportData.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            mainViewModel.dataHolder.getApplication().startActivity(intent);
                        }

                        @Override
                        public void button2Clicked() {
                        }

                        @Override
                        public void button3Clicked() {
                        }
                    });

                }
            }
        }
    }

    /**
     * Shows a non-cancelable, retained alert with up to three buttons under the tag
     * "dialogFragment" and returns it. Callers attach the button handlers with possibleButtons
     * after it is already shown.
     */
    public AlertDialogFragment showAlertDialog (String title, String message, String button1Text, String button2Text, String button3Text) {
        final DialogFragment dialogFragment = AlertDialogFragment.newInstance(title, message, button1Text, button2Text, button3Text);

        dialogFragment.show(getSupportFragmentManager(), "dialogFragment");
        dialogFragment.setCancelable(false);
        dialogFragment.setRetainInstance(true);
        return (AlertDialogFragment)dialogFragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // DataBaseUpdateThread beenden
        if ((mainViewModel.dataHolder != null) && (mainViewModel.dataHolder.databaseUpdateThread != null)) {
            Log.d(TAG,"shutdown DataBaseUpdateThread in MainActivity onDestroy()");
            mainViewModel.dataHolder.databaseUpdateThread.shutDown = true;
        }
    }


    private void handleIntent(Intent intent) {
        // Handle Intent only if intent.getData() != null

        String extLink = "";

        // Wenn die App gestartet wurde weil ein Link auf ein Rezept angeklickt wurde dann ...
        if (intent.getData() != null) {
            Log.d(TAG,"extLink: start handleIntent");
            extLink = intent.getData().toString();
            // Recipe-link case: the text after the first "=" is taken as the recipe key. For
            // ".../x?id=abc" split gives ["...?id", "abc"] and the key is "abc". For "a=b=c" only
            // "b" is used. This branch always returns, found or not.
            if (extLink.contains("www.recipe-share.example")) {
                Log.d(TAG, "extLink: data=" + extLink);
                String[] ex = extLink.split("=");
                if (ex.length > 1) {
                    if (ex[1].length() > 0) {
                        // DAO reads and writes run on a background thread. A null result ends the
                        // thread without feedback to the user.
                        Thread linkTh = new Thread(() -> {
                            // Suche das Rezept in der DB
                            mainViewModel.dataHolder.dBrezeptEintrag = mainViewModel.dataHolder.dao.readRezepteintrag(ex[1]);
                            // Wenn kein Rezept gefunden wurde dann ...
                            if (mainViewModel.dataHolder.dBrezeptEintrag == null) {
                                return;
                            } else {
                                // Wenn Rezept gefunden wurde ...
                                // Merke das Rezept
                                mainViewModel.dataHolder.dBrezeptEintrag.setFavorit(1);
                                // An empty usercode is treated as one of the user's own recipes.
                                // Its local counter rises by one, except in admin mode. Any other
                                // length leaves the counter unchanged.
                                switch (mainViewModel.dataHolder.dBrezeptEintrag.getUsercode().length()) {
                                    case 0:
                                        // Zähler für eigene Rezepte
                                        if (!mainViewModel.dataHolder.admin)
                                            mainViewModel.dataHolder.dBrezeptEintrag.setLocalanzahl(mainViewModel.dataHolder.dBrezeptEintrag.getLocalanzahl() + 1);
                                        break;
                                }
                                // The recipe is marked as favourite and last watched and then
                                // saved, before its full data, votes and ingredients are loaded
                                // into the data holder for Editrezept.
                                mainViewModel.dataHolder.dBrezeptEintrag.setLastwatched(Helper.getCurrentTimestampYYYYMMDD());
                                mainViewModel.dataHolder.dao.updateRezepteintrag(mainViewModel.dataHolder.dBrezeptEintrag);

                                // Daten des Rezeptes lesen
                                mainViewModel.dataHolder.dBrezept = mainViewModel.dataHolder.dao.readRezept(mainViewModel.dataHolder.dBrezeptEintrag.getUuid());
                                mainViewModel.dataHolder.dBrezeptvotes = mainViewModel.dataHolder.dao.readRezeptVotes(mainViewModel.dataHolder.dBrezeptEintrag.getUuid());
                                mainViewModel.dataHolder.zutaten = mainViewModel.dataHolder.dao.readZutatenForRezept(mainViewModel.dataHolder.dBrezeptEintrag.getUuid());

                                // Editrezept opens in view mode, with no pending ingredient
                                // changes and not as an own recipe, based on these data-holder
                                // flags.
                                mainViewModel.dataHolder.rezeptEditmodus = false;
                                mainViewModel.dataHolder.zutatengeaendert = false;
                                mainViewModel.dataHolder.eigen = false;
                                startActivity(new Intent(this, Editrezept.class));
                            }
                        });
                        linkTh.start();
                    }
                }
                return;
            }
        }

        // if app is called for a RezeptFreigabe from web no other things to do -
        if (mainViewModel.dataHolder.rezeptonly) {
            return;
        }

        // Handle Email Attachments
        if (intent.getType() != null && intent.getType().indexOf("application/wwp") != -1) {
            Log.d(TAG,"handle intent filter for mime type=appilcation/wwp");
            Uri uri = intent.getData();
            if ("content".equals(uri.getScheme())) {
                DocumentFile df = DocumentFile.fromSingleUri(this, uri);
                String fileName = df.getName();
                Log.d(TAG,"handle intent fileName="+fileName);
                if (fileName.startsWith("wwpexport")) restoreBackupFromMail(fileName, uri);
                if (fileName.toLowerCase().startsWith("lebensmittel.wwp")) importCSVFromMail(fileName, uri);
            }
        }
    }

    /**
     * Asks for confirmation before importing a mailed food CSV file; NEIN only closes the dialog.
     */
    private void importCSVFromMail(String fileName, Uri uri){
        DialogFragment dialogFragment = showAlertDialog(
                "CSV-Import",
                "Sollen die CSV-Lebensmittel-Datei jetzt eingespielt werden?",
                "JA",
                "NEIN",
                null
        );

        AlertDialogFragment alertDialogFragment = (AlertDialogFragment) dialogFragment;
        alertDialogFragment.possibleButtons(new AlertDialogFragment.buttonClickInterface() {
            @Override
            public void button1Clicked() {
                // The database update thread is told to stop before the import thread starts, so
                // both do not run against the data at once. This dereferences databaseUpdateThread
                // without a null check.
                mainViewModel.dataHolder.databaseUpdateThread.shutDown = true;
                ProgressFragment.getTheInstance(getSupportFragmentManager(), "CSV-Lebensmittel-Datei wird eingespielt. Bitte warten.", new DataImportThread(MainActivity.this, null, uri, fileName));
            }

            @Override
            public void button2Clicked() {
            }

            @Override
            public void button3Clicked() {
            }
        });
    }

    private void restoreBackupFromMail(String fileName, Uri uri) {
        // The file name is expected to have the form "wwpexport<millis>.wwp". For example,
        // "wwpexport1700000000000.wwp" gives 1700000000000. A non-numeric remainder, as when a
        // mail app renamed the attachment, leaves the file name in place of the date.
        String dateStamp = fileName.replaceAll("wwpexport","");
        dateStamp = dateStamp.replaceAll("\\.wwp","");
        String timeStampText = fileName;
        try {
            long dateStampMillis = Long.valueOf(dateStamp);
            timeStampText = Helper.getDatefromTimeMillisDDMMYYHHMMSS(dateStampMillis);
        } catch (NumberFormatException e) {
            Log.d(TAG, "handle intent: no date stamp in fileName=" + fileName);
        }
        // the dialog's button handler below reads it, so it takes a final name
        String timeStamp = timeStampText;
        // The dialog shows the formatted backup time, or the raw file name when no number could be
        // parsed.
        DialogFragment dialogFragment = showAlertDialog(
                "Daten-Wiederherstellung",
                "Soll die Datensicherung vom "+timeStamp+" jetzt eingespielt werden?",
                "JA",
                "NEIN",
                null
        );

        AlertDialogFragment alertDialogFragment = (AlertDialogFragment) dialogFragment;
        alertDialogFragment.possibleButtons(new AlertDialogFragment.buttonClickInterface() {
            @Override
            public void button1Clicked() {
                // As in the CSV import, the update thread is stopped first. The same
                // DataImportThread class is used, and the backup file name is passed along with
                // the URI.
                mainViewModel.dataHolder.databaseUpdateThread.shutDown = true;
                ProgressFragment.getTheInstance(getSupportFragmentManager(), "Datensicherung vom "+timeStamp+" wird eingespielt. Bitte warten.", new DataImportThread(MainActivity.this, null, uri, fileName));
            }

            @Override
            public void button2Clicked() {
            }

            @Override
            public void button3Clicked() {
            }
        });
    }

    /**
     * Requests POST_NOTIFICATIONS with request code 123 in every branch, whether the permission is
     * already granted or a rationale should be shown. The result is only logged in
     * onRequestPermissionsResult.
     */
    public void requestNotificationPermission() {
        String[] permissions = new String[] { android.Manifest.permission.POST_NOTIFICATIONS };
        if (ContextCompat.checkSelfPermission(mainViewModel.mainActivity, android.Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(mainViewModel.mainActivity, android.Manifest.permission.POST_NOTIFICATIONS)) {
                ActivityCompat.requestPermissions(mainViewModel.mainActivity, permissions, 123);
            } else {
                ActivityCompat.requestPermissions(mainViewModel.mainActivity,  permissions, 123);
            }
        }
        else ActivityCompat.requestPermissions(mainViewModel.mainActivity, permissions, 123);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Request codes 1 (SET_ALARM) and 123 (notifications) arrive here. Neither one is acted
        // on; the code is only logged.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        Log.i("permission","Request Code: "+requestCode);
    }
}
