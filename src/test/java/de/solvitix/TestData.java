package de.solvitix;

import de.solvitix.entity.DBGewichtmessung;
import de.solvitix.entity.DBWochenplan;
import de.solvitix.entity.DBZutat;
import de.solvitix.entity.DBlebensmittel;
import de.solvitix.entity.DBrezept;
import de.solvitix.entity.DBrezeptEintrag;

import android.content.SharedPreferences;
import android.os.Looper;
import android.provider.Settings;

import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;

import de.solvitix.db.BackupDB;
import de.solvitix.db.PunkteRechnerDB;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Rows filled as the app's screens fill them, a worker thread for Room calls, and the app's start
 * and end for the tests that go through MainActivity.
 */
public final class TestData {

    public static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    public static final String GERAET = "a1b2c3d4e5f60789";
    /** The starter foods of the bundled database (tools/make-initdb.py), there after a first start. */
    public static final int STARTLEBENSMITTEL = 15;

    /**
     * Starts the app as the launcher does and waits until its database is set up. The device gets
     * its ANDROID_ID, which Robolectric leaves unset and a device always has.
     */
    public static ActivityController<MainActivity> startApp() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, GERAET);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> prefs().getBoolean("DBINIT", false) && MainViewModel.dataHolder.dao != null);
        return controller;
    }

    /**
     * Runs the main looper, its clock ahead by 100 ms a round, until the condition holds;
     * background threads go on meanwhile.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.nanoTime() + 30_000_000_000L;
        while (!condition.getAsBoolean()) {
            if (System.nanoTime() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Ends the app of one test: its sync gives up when it wakes, and the databases close. The
     * view model factory keeps the first test's Application in a static field: it is dropped.
     */
    public static void stopApp() throws Exception {
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        if (MainViewModel.dataHolder != null) MainViewModel.dataHolder.dbUpdateRunning = true;
        MainViewModel.dataHolder = null;
        if (PunkteRechnerDB.db != null) PunkteRechnerDB.db.close();
        PunkteRechnerDB.db = null;
        if (BackupDB.dbBackup != null) BackupDB.dbBackup.close();
        BackupDB.dbBackup = null;
    }

    public interface Work {
        void run() throws Exception;
    }

    /** Room refuses queries on the main thread, so the tests run them as the app does. */
    public static void onWorker(Work work) throws Exception {
        AtomicReference<Throwable> error = new AtomicReference<>();
        Thread t = new Thread(() -> {
            try {
                work.run();
            } catch (Throwable e) {
                error.set(e);
            }
        });
        t.start();
        t.join(30000);
        if (error.get() instanceof Exception) throw (Exception) error.get();
        if (error.get() != null) throw new AssertionError(error.get());
    }

    public static DBlebensmittel lebensmittel(int id, String name, String kategorie, String punkte, int eigen) {
        DBlebensmittel l = new DBlebensmittel();
        l.setId(id);
        l.setBezeichnung(name);
        l.setSuchbegriff(name.toLowerCase());
        l.setKategorie(kategorie);
        l.setPunkte(punkte);
        l.setEitreffer(0);
        l.setWeintreffer(0);
        l.setEigen(eigen);
        l.setSchweiz(0);
        l.setLastupdate("2024-01-0" + (1 + id % 9) + " 10:00:00");
        l.setReservestring1("");
        l.setReservestring2("");
        l.setRserveint1(0);
        l.setRserveint2(0);
        l.setReservedatum1("");
        l.setReservedatum2("");
        return l;
    }

    public static DBrezept rezept(String uuid, String usercode) {
        DBrezept r = new DBrezept();
        r.setUuid(uuid);
        r.setStatus(0);
        r.setKategorie2(0);
        r.setKategorie3(0);
        r.setBildgeladen(0);
        r.setAnzahlportionen(1);
        r.setZubereitung("Alles mischen und 20 Minuten backen.");
        r.setZubereitungszeit(10);
        r.setGarzeit(20);
        r.setSignatur("");
        r.setUsercode(usercode);
        r.setUsermail("");
        r.setGesamtanzahl(0);
        r.setLastupdate("2024-02-01 10:00:00");
        r.setUploaddat("");
        r.setReleasedat("");
        return r;
    }

    public static DBrezeptEintrag eintrag(String uuid, String name, int kategorie, String usercode) {
        DBrezeptEintrag e = new DBrezeptEintrag();
        e.setUuid(uuid);
        e.setBezeichnung(name);
        e.setKategorie1(kategorie);
        e.setUsercode(usercode);
        e.setCreatedat("2024-02-01 10:00:00");
        e.setLastwatched("2024-02-01 10:00:00");
        e.setLocalanzahl(0);
        e.setGesamtanzahl(0);
        e.setPunkte(3f);
        e.setStars(0f);
        e.setFavorit(0);
        return e;
    }

    public static DBZutat zutat(String rezeptuuid, int nummer, String bezeichnung, String punkte) {
        DBZutat z = new DBZutat();
        z.setRezeptuuid(rezeptuuid);
        z.setNummer(nummer);
        z.setAnzahl("1");
        z.setEinheit(1);
        z.setBezeichnung(bezeichnung);
        z.setPunkte(punkte);
        z.setReservestring1("");
        z.setReservestring2("");
        z.setRserveint1(-1);
        z.setRserveint2(-1);
        z.setReservedatum1("");
        z.setReservedatum2("");
        return z;
    }

    public static DBWochenplan wochenplan(int datum, int daypos, int blockpos, String eintrag, int punkte) {
        DBWochenplan w = new DBWochenplan();
        w.setDatum(datum);
        w.setDaypos(daypos);
        w.setBlockpos(blockpos);
        w.setEintrag(eintrag);
        w.setPunkte(punkte);
        return w;
    }

    public static DBGewichtmessung gewicht(int datum, int zehntelKilo) {
        DBGewichtmessung g = new DBGewichtmessung();
        g.setDatum(datum);
        g.setGewicht(zehntelKilo);
        return g;
    }
}
