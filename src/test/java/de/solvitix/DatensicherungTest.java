/*
 * Robolectric tests that run the backup and food-CSV paths end to end. startWithData fills the
 * database and settings, the export is driven through ExportData, and its file goes back in
 * through ImportData, a mailed attachment opened with ACTION_VIEW, or the CSV question dialog.
 * Files are reached by name through TestDocuments.file and TestDocuments.uri; results are read
 * from the static titleInternal and errorMessageInternal of AlertDialogFragment, and DAO calls run
 * through onWorker. setUp and tearDown reset static state (FileProvider cache, running app,
 * OldPunkteRechnerDB.db) that would otherwise carry from one test into the next. Further tests
 * cover ProgressFragment, clean-up at start and moving the old version's data.
 */
package de.solvitix;

import static de.solvitix.TestData.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.widget.EditText;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.sqlite.db.SupportSQLiteDatabase;

import de.solvitix.entity.DBWochenplan;
import de.solvitix.entity.DBZutat;
import de.solvitix.entity.DBlebensmittel;
import de.solvitix.migration.OldPunkteRechnerDB;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.model.enums.EncryptionMethod;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.Cipher;
import javax.crypto.CipherOutputStream;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** Backup and food CSV: export, import, mailed attachments, start-up clean-up, old-version migration. */
@RunWith(RobolectricTestRunner.class)
public class DatensicherungTest {

    /** FileProvider keeps the files folder of the first test in a static cache: it is dropped. */
    @Before
    public void setUp() throws Exception {
        TestDocuments.register();
        // The cache field is private and static, so it is opened by reflection and read with
        // get(null).
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @After
    public void tearDown() throws Exception {
        stopApp();
        // The old database handle is static; clearing it lets the next migration test open the old
        // database afresh instead of reusing a closed instance.
        OldPunkteRechnerDB.db = null;
    }

    /** A screen the app started from its application context, as the menus do. */
    private static <T extends Activity> ActivityController<T> screen(Class<T> type) {
        // Screens started from the application context are recorded on the application shadow, not
        // the activity's; the assert fails at once if the menu opened another screen, and setup()
        // then runs create, start and resume with that intent.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** The import screen from the menu, which covers the main screen as on a device. */
    private static ImportData importScreen(ActivityController<MainActivity> app) {
        shadowOf(app.get()).clickMenuItem(R.id.importdata);
        ImportData importData = screen(ImportData.class).get();
        // The main screen goes to the background, so the import runs while it is stopped, as on a
        // device.
        app.pause().stop();
        return importData;
    }

    /** Picks a document on the import screen and waits for the dialog that ends the import. */
    private static void importFile(ImportData importData, String name) {
        // Cleared so the wait below ends only on the dialog of this import, not on a title left by
        // an earlier one.
        AlertDialogFragment.titleInternal = null;
        importData.findViewById(R.id.action).performClick();
        Intent open = shadowOf(importData).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, open.getAction());
        // Feeds back an OK result with the test document's uri, as a document picker would.
        shadowOf(importData).receiveResult(open, Activity.RESULT_OK, new Intent().setData(TestDocuments.uri(name)));
        waitFor(() -> AlertDialogFragment.titleInternal != null && dialog(importData) != null);
    }

    private static AlertDialogFragment dialog(FragmentActivity activity) {
        return (AlertDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialogFragment");
    }

    /** A DAO count, read off the main thread. */
    private static int count(Callable<Integer> query) {
        // The value leaves the worker lambda through an AtomicInteger, since a lambda can only
        // change an effectively final holder; checked exceptions become AssertionError, so count
        // can be used inside waitFor conditions.
        AtomicInteger n = new AtomicInteger();
        try {
            onWorker(() -> n.set(query.call()));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        return n.get();
    }

    /** Starts the app with settings, own and other foods and recipes, weights and plans. */
    private static ActivityController<MainActivity> startWithData() throws Exception {
        // usercode is set here but must be missing after a restore, while MAXCACHE 7,
        // nextwiegealarm, BACKUPWARNING false and STARTSEITE must come back.
        prefs().edit().putString("usercode", "U1").putInt("MAXCACHE", 7).putLong("nextwiegealarm", 1700000000000L)
                .putBoolean("BACKUPWARNING", false).putString("STARTSEITE", "Rezepte").commit();
        ActivityController<MainActivity> app = startApp();
        onWorker(() -> {
            MainViewModel mvm = MainViewModel.dataHolder;
            // Deleting all foods first leaves exactly three: Apfel with eigen 0, Käsekuchen and
            // Linsensuppe with eigen 1, which gives the counts of 2 own foods used below.
            mvm.dao.deleteAllLebensmittel();
            mvm.dao.insertLebensmittel(lebensmittel(1, "Apfel", "Obst", "0", 0));
            mvm.dao.insertLebensmittel(lebensmittel(2, "Käsekuchen", "Kuchen", "4.5", 1));
            mvm.dao.insertLebensmittel(lebensmittel(3, "Linsensuppe", "Suppen", "3", 1));
            // R1 carries usercode U1 like the settings, W1 has an empty usercode; only R1 is
            // expected back after a restore.
            mvm.dao.insertRezept(rezept("R1", "U1"));
            mvm.dao.insertRezepteintrag(eintrag("R1", "Gemüseauflauf", 2, "U1"));
            mvm.dao.insertZutat(zutat("R1", 0, "Zucchini", "0"));
            mvm.dao.insertZutat(zutat("R1", 1, "Käse", "2.5"));
            mvm.dao.insertRezept(rezept("W1", ""));
            mvm.dao.insertRezepteintrag(eintrag("W1", "Fremdes Rezept", 1, ""));
            mvm.dao.insertGewichtmessung(gewicht(20240301, 812));
            mvm.dao.insertGewichtmessung(gewicht(20240308, 805));
            // Three plan rows over two days, two of them on 20240301 at block 1 and 2.
            mvm.dao.insertWochenplan(wochenplan(20240301, 1, 1, "Apfel", 0));
            mvm.dao.insertWochenplan(wochenplan(20240301, 1, 2, "Käsekuchen", 45));
            mvm.dao.insertWochenplan(wochenplan(20240302, 2, 1, "Linsensuppe", 30));
        });
        return app;
    }

    private static void assertDataRestored() throws Exception {
        onWorker(() -> {
            MainViewModel mvm = MainViewModel.dataHolder;
            // only the own foods come back
            assertEquals(Integer.valueOf(2), mvm.dao.getAnzahlEigeneLebensmittel());
            assertNull(mvm.dao.readLebensmittel("Apfel"));
            assertEquals("4.5", mvm.dao.readLebensmittel("Käsekuchen").getPunkte());
            assertEquals("Suppen", mvm.dao.readLebensmittel("Linsensuppe").getKategorie());
            assertEquals("Gemüseauflauf", mvm.dao.readRezepteintrag("R1").getBezeichnung());
            assertEquals("Alles mischen und 20 Minuten backen.", mvm.dao.readRezept("R1").getZubereitung());
            List<DBZutat> zutaten = mvm.dao.readZutatenForRezept("R1");
            assertEquals(2, zutaten.size());
            assertEquals("2.5", zutaten.get(1).getPunkte());
            // The recipe with an empty usercode is not part of the restore.
            assertNull(mvm.dao.readRezepteintrag("W1"));
            assertEquals(805, (int) mvm.dao.readGewichtmessung(20240308).getGewicht());
            assertEquals(2, mvm.dao.readAllGewichtsmessungen().size());
            List<DBWochenplan> tag = mvm.dao.readWochenplan(20240301);
            assertEquals(2, tag.size());
            assertEquals("Käsekuchen", tag.get(1).getEintrag());
            assertEquals(3, mvm.dao.readAllWochenplan().size());
        });
        // Settings are read from preferences, not the DAO, and must match what startWithData
        // wrote.
        assertEquals(7, prefs().getInt("MAXCACHE", 0));
        assertEquals(1700000000000L, prefs().getLong("nextwiegealarm", 0));
        assertFalse(prefs().getBoolean("BACKUPWARNING", true));
        assertEquals("Rezepte", prefs().getString("STARTSEITE", ""));
        assertFalse(prefs().contains("usercode"));
    }

    @Test
    public void backupSavedAsDocumentIsImportedIntoAFreshApp() throws Exception {
        ActivityController<MainActivity> app = startWithData();

        shadowOf(app.get()).clickMenuItem(R.id.exportdata);
        ExportData export = screen(ExportData.class).get();
        waitFor(() -> export.action.isEnabled());
        // The counts match startWithData: 2 own foods, 1 own recipe, 2 weights, 3 plan rows.
        assertEquals("2", export.lebensmittel.getText().toString());
        assertEquals("1", export.rezepte.getText().toString());
        assertEquals("2", export.gewicht.getText().toString());
        assertEquals("3", export.tagesplan.getText().toString());
        assertEquals("ca. 1 MB", export.sicherung.getText().toString());
        // The settings count is whatever the backup database holds, so it is compared with
        // daoBackup's count instead of a fixed number.
        onWorker(() -> assertEquals(export.einstellungen.getText().toString(),
                "" + MainViewModel.dataHolder.daoBackup.readAllPreferences().size()));

        export.action.performClick();
        Intent pick = shadowOf(export).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, pick.getAction());
        // Answers the create-document request with the uri of "sicherung.wwp", so the backup is
        // written to that test file.
        shadowOf(export).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(TestDocuments.uri("sicherung.wwp")));
        waitFor(() -> dialog(export) != null);
        assertEquals("Sicherung wurde erfolgreich auf dem Gerät gespeichert", AlertDialogFragment.errorMessageInternal);
        assertTrue(TestDocuments.file("sicherung.wwp").length() > 0);
        // A successful save stores the backup time under "ltzbackup".
        assertNotEquals("", prefs().getString("ltzbackup", ""));

        stopApp();
        // Clearing the settings means restored settings can only come from the backup file.
        prefs().edit().clear().commit();
        app = startApp();
        ImportData importData = importScreen(app);
        importFile(importData, "sicherung.wwp");
        assertEquals("Einspielung", AlertDialogFragment.titleInternal);
        assertDataRestored();
    }

    @Test
    public void mailedBackupRestoresWhenItsAttachmentIsOpened() throws Exception {
        ActivityController<MainActivity> app = startWithData();
        shadowOf(app.get()).clickMenuItem(R.id.exportdata);
        ActivityController<ExportData> exportScreen = screen(ExportData.class);
        ExportData export = exportScreen.get();
        waitFor(() -> export.action.isEnabled());
        // With mail checked, the backup is handed to a share instead of a document picker.
        export.mail.setChecked(true);
        export.action.performClick();
        waitFor(() -> dialog(export) != null);
        assertEquals("Sicherung wurde erfolgreich zum Mailversand vorbereitet", AlertDialogFragment.errorMessageInternal);
        // The started intent carries the actual ACTION_SEND_MULTIPLE mail intent in EXTRA_INTENT.
        Intent mail = shadowOf(export).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, mail.getAction());
        Uri anhang = mail.<Uri>getParcelableArrayListExtra(Intent.EXTRA_STREAM).get(0);
        assertEquals("de.solvitix.fileprovider", anhang.getAuthority());
        String name = anhang.getLastPathSegment();
        // The attachment name is "wwpexport" plus digits, e.g. wwpexport1700000000000.wwp, the
        // same form the clean-up test deletes.
        assertTrue(name, name.matches("wwpexport\\d+\\.wwp"));
        // The attachment is copied out through the content resolver before the export screen is
        // destroyed.
        try (InputStream in = export.getContentResolver().openInputStream(anhang)) {
            Files.copy(in, TestDocuments.file(name).toPath());
        }
        exportScreen.pause().stop().destroy();
        // Destroying the export screen empties the backup database; waiting until its plan count
        // is 0 keeps that work from overlapping the deletions below.
        waitFor(() -> count(() -> MainViewModel.dataHolder.daoBackup.getAnzahlWochenplan()) == 0);

        // Live data is deleted so every value checked after the restore must come from the file.
        onWorker(() -> {
            MainViewModel mvm = MainViewModel.dataHolder;
            mvm.dao.deleteLebensmittel("Apfel");
            mvm.dao.deleteLebensmittel("Käsekuchen");
            mvm.dao.deleteLebensmittel("Linsensuppe");
            mvm.dao.deleteRezepteintrag("R1");
            mvm.dao.deleteRezept("R1");
            mvm.dao.deleteRezepteintrag("W1");
            mvm.dao.deleteAllZutatForUUID("R1");
            mvm.dao.deleteGewichtmessung(20240301);
            mvm.dao.deleteCompleteWochentag(20240301);
        });
        // Settings are changed away from the backed-up values so the restore has to overwrite
        // them.
        prefs().edit().putInt("MAXCACHE", 3).putBoolean("BACKUPWARNING", true).remove("usercode").commit();
        // a mail app that renamed the attachment: the question names the file instead of a date
        String kopie = name.replace(".wwp", " (1).wwp");
        // The copy " (1).wwp" stands for an attachment a mail app renamed, which the question then
        // names by file.
        Files.copy(TestDocuments.file(name).toPath(), TestDocuments.file(kopie).toPath());
        MainActivity umbenannt = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_VIEW).setDataAndType(TestDocuments.uri(kopie), "application/wwp")).setup().get();
        waitFor(() -> dialog(umbenannt) != null);
        assertEquals("Soll die Datensicherung vom " + kopie + " jetzt eingespielt werden?", AlertDialogFragment.errorMessageInternal);
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(TestDocuments.uri(name), "application/wwp");
        // The original name opens the restore question titled "Daten-Wiederherstellung"; its
        // neutral button confirms it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, view).setup().get();
        waitFor(() -> dialog(main) != null);
        assertEquals("Daten-Wiederherstellung", AlertDialogFragment.titleInternal);
        ((AlertDialog) dialog(main).getDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        // The restore is done once the "Einspielung" dialog shows.
        waitFor(() -> "Einspielung".equals(AlertDialogFragment.titleInternal));
        assertDataRestored();
    }

    @Test
    public void wrongPasswordOrDamagedBackupIsReportedAndChangesNothing() throws Exception {
        ActivityController<MainActivity> app = startWithData();
        File inhalt = TestDocuments.file("wwbackupdb");
        // The inner file holds 4096 zero bytes, which is enough for the zip step; the content is
        // never restored.
        Files.write(inhalt.toPath(), new byte[4096]);
        ZipParameters parameters = new ZipParameters();
        parameters.setEncryptFiles(true);
        parameters.setEncryptionMethod(EncryptionMethod.AES);
        // fremd.wwp is encrypted with another password, ganz.wwp with the app's backup password,
        // and kaputt.wwp below is the first half of ganz.wwp, a cut-off archive.
        new ZipFile(TestDocuments.file("fremd.wwp"), "anderes-Passwort".toCharArray()).addFile(inhalt, parameters);
        new ZipFile(TestDocuments.file("ganz.wwp"), MainViewModel.dataHolder.backupDBPAsswort.toCharArray()).addFile(inhalt, parameters);
        byte[] ganz = Files.readAllBytes(TestDocuments.file("ganz.wwp").toPath());
        Files.write(TestDocuments.file("kaputt.wwp").toPath(), Arrays.copyOf(ganz, ganz.length / 2));
        // The temporary backup database must not exist after the failed imports, so nothing of a
        // bad file is left behind.
        File backupDb = RuntimeEnvironment.getApplication().getDatabasePath("wwbackupdb");

        ImportData importData = importScreen(app);
        // Each file gives the same error naming it; dismissing and waiting until the dialog is
        // gone lets the next importFile see a new one.
        for (String name : new String[]{"fremd.wwp", "kaputt.wwp"}) {
            importFile(importData, name);
            assertEquals("Fehler", AlertDialogFragment.titleInternal);
            assertEquals("Die Datei " + name + " konnte nicht eingespielt werden.", AlertDialogFragment.errorMessageInternal);
            dialog(importData).dismiss();
            waitFor(() -> dialog(importData) == null);
        }
        assertFalse(backupDb.exists());
        // Settings and live data are unchanged: MAXCACHE 7, three foods, three plan rows.
        assertEquals(7, prefs().getInt("MAXCACHE", 0));
        assertEquals(3, count(() -> MainViewModel.dataHolder.dao.readAllLebensmittel().size()));
        assertEquals(3, count(() -> MainViewModel.dataHolder.dao.readAllWochenplan().size()));
    }

    @Test
    public void ownFoodsExportedAsCsvAreImportedIntoAFreshApp() throws Exception {
        ActivityController<MainActivity> app = startWithData();
        MainViewModel.dataHolder.viewPager.setCurrentItem(1);
        waitFor(() -> app.get().findViewById(R.id.suche) != null);
        ((EditText) app.get().findViewById(R.id.suche)).setText(":export");
        // With ":export" in the search field of page 1, the export menu sets exportCSV, and the
        // export screen writes the food CSV instead of a backup and clears the flag again.
        shadowOf(app.get()).clickMenuItem(R.id.exportdata);
        assertTrue(MainViewModel.dataHolder.exportCSV);
        ExportData export = screen(ExportData.class).get();
        // The CSV is shared without a button press, so the test waits until the share intent is
        // started.
        waitFor(() -> shadowOf(export).peekNextStartedActivity() != null);
        assertFalse(MainViewModel.dataHolder.exportCSV);
        Intent mail = shadowOf(export).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri anhang = mail.<Uri>getParcelableArrayListExtra(Intent.EXTRA_STREAM).get(0);
        assertEquals("Lebensmittel.wwp", anhang.getLastPathSegment());
        byte[] csv;
        try (InputStream in = export.getContentResolver().openInputStream(anhang)) {
            csv = in.readAllBytes();
        }
        // The CSV is windows-1252 with ';' separators, decimal commas ("4.5" becomes "4,5"), the
        // platform line separator and a trailing ';'; the row for Apfel with eigen 0 is exported
        // too.
        String text = new String(csv, "windows-1252");
        String nl = System.getProperty("line.separator");
        assertTrue(text, text.startsWith("Bezeichnung;Kategorie;Punkte;EiTreffer;WeinTreffer;Eigen" + nl));
        assertTrue(text, text.contains(nl + "Käsekuchen;Kuchen;4,5;0;0;1;" + nl));
        assertTrue(text, text.contains(nl + "Apfel;Obst;0;0;0;0;" + nl));
        // The bytes are kept under the same name, so the import below reads exactly the exported
        // file.
        Files.write(TestDocuments.file("Lebensmittel.wwp").toPath(), csv);

        stopApp();
        prefs().edit().clear().commit();
        // Settings are cleared and the app restarted before the CSV import.
        ImportData importData = importScreen(startApp());
        importFile(importData, "Lebensmittel.wwp");
        assertEquals("Die CSV-Datei wurde erfolgreich importiert.", AlertDialogFragment.errorMessageInternal);
        onWorker(() -> {
            MainViewModel mvm = MainViewModel.dataHolder;
            // the starter foods and the two own rows
            assertEquals(STARTLEBENSMITTEL + 2, mvm.dao.readAllLebensmittel().size());
            DBlebensmittel kuchen = mvm.dao.readLebensmittel("Käsekuchen");
            // Import turns "4,5" back into "4.5" and sets suchbegriff to the lower-case name,
            // "Käsekuchen" to "käsekuchen".
            assertEquals("4.5", kuchen.getPunkte());
            assertEquals("Kuchen", kuchen.getKategorie());
            assertEquals(1, (int) kuchen.getEigen());
            assertEquals("käsekuchen", kuchen.getSuchbegriff());
            assertNotNull(mvm.dao.readLebensmittel("Linsensuppe"));
        });
    }

    /** Opens a mailed food CSV in the running app, answers JA and returns the dialog text. */
    private static String openCsvAttachment(ActivityController<MainActivity> app, String csv) throws Exception {
        // Written in windows-1252 like the exported CSV.
        Files.write(TestDocuments.file("lebensmittel.wwp").toPath(), csv.getBytes("windows-1252"));
        AlertDialogFragment.titleInternal = null;
        // newIntent hands the file to the running activity, which asks "CSV-Import" first.
        app.newIntent(new Intent(Intent.ACTION_VIEW).setDataAndType(TestDocuments.uri("lebensmittel.wwp"), "application/wwp"));
        waitFor(() -> "CSV-Import".equals(AlertDialogFragment.titleInternal));
        ((AlertDialog) dialog(app.get()).getDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        // Waits until the question is replaced by the result dialog, whose text is returned.
        waitFor(() -> !"CSV-Import".equals(AlertDialogFragment.titleInternal) && dialog(app.get()) != null);
        String text = AlertDialogFragment.errorMessageInternal;
        dialog(app.get()).dismiss();
        waitFor(() -> dialog(app.get()) == null);
        return text;
    }

    @Test
    public void mailedFoodCsvImportsOwnRowsUntilTheFirstError() throws Exception {
        ActivityController<MainActivity> app = startWithData();
        String kopf = "Bezeichnung;Kategorie;Punkte;EiTreffer;WeinTreffer;Eigen\r\n";
        // Käsekuchen is updated in its existing row, Birne with Eigen 0 is skipped, Rotwein is
        // added.
        assertEquals("Die CSV-Datei wurde erfolgreich importiert.", openCsvAttachment(app, kopf
                + "Käsekuchen;Torten;5,5;1;0;1;\r\nBirne;Obst;0;0;0;0;\r\nRotwein;Getränke;3;0;1;1;\r\n"));
        assertEquals("Zeile 3: Punktewert 120 zu klein / zu groß.", openCsvAttachment(app, kopf
                + "Nudelsalat;Salate;6;0;0;1;\r\nEistee;Getränke;120;0;0;1;\r\nMuffin;Kuchen;4;0;0;1;\r\n"));
        // The category "Alles" is refused; the message shows it in lower case.
        assertEquals("Zeile 2: Die Kategorie 'alles' kann keinem Lebensmittel zugeordnet werden.",
                openCsvAttachment(app, kopf + "Pudding;Alles;2;0;0;1;\r\n"));
        assertEquals("Zeile 1: Kopfzeile fehlerhaft", openCsvAttachment(app, "Name;Kategorie;Punkte\r\nBrezel;Brot;3;0;0;1;\r\n"));
        onWorker(() -> {
            MainViewModel mvm = MainViewModel.dataHolder;
            DBlebensmittel kuchen = mvm.dao.readLebensmittel("Käsekuchen");
            // The id stays 2, so the row was updated in place and not replaced.
            assertEquals(2, (int) kuchen.getId());
            assertEquals("5.5", kuchen.getPunkte());
            assertEquals("Torten", kuchen.getKategorie());
            assertEquals(1, (int) kuchen.getEitreffer());
            assertEquals(1, (int) mvm.dao.readLebensmittel("Rotwein").getWeintreffer());
            assertNull(mvm.dao.readLebensmittel("Birne"));
            assertNotNull(mvm.dao.readLebensmittel("Nudelsalat"));
            assertNull(mvm.dao.readLebensmittel("Eistee"));
            assertNull(mvm.dao.readLebensmittel("Muffin"));
            assertNull(mvm.dao.readLebensmittel("Pudding"));
            assertNull(mvm.dao.readLebensmittel("Brezel"));
            // Five foods: the three from startWithData plus Rotwein and Nudelsalat.
            assertEquals(5, mvm.dao.readAllLebensmittel().size());
        });
    }

    @Test
    public void progressDialogEndsWithItsOwnWorkAndItsResultShowsWhenTheScreenIsBack() throws Exception {
        ActivityController<MainActivity> app = startApp();
        FragmentManager fm = app.get().getSupportFragmentManager();
        // The latch holds the first work until the screen is in the background; zweite records
        // whether the second work ran.
        CountDownLatch weiter = new CountDownLatch(1);
        AtomicBoolean zweite = new AtomicBoolean();
        ProgressFragment.getTheInstance(fm, "Erste Arbeit", () -> {
            try {
                weiter.await();
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            Helper.showOkDialog(fm, "Einspielung", "Erste Arbeit beendet.");
        });
        // The second request below is made only while the first work is running.
        waitFor(() -> ProgressFragment.threadRunning);
        // asked again while it shows, as by a recreated screen: the shown dialog keeps its work
        ProgressFragment.getTheInstance(fm, "Zweite Arbeit", () -> zweite.set(true));
        // the work ends while the screen is in the background
        app.pause().saveInstanceState(new Bundle()).stop();
        // Set free while the screen has saved its state and is stopped, so its result dialog
        // cannot show yet.
        weiter.countDown();
        waitFor(() -> !ProgressFragment.threadRunning);
        // After restart the progress dialog must be gone and the first work's result shown.
        app.restart().resume();
        waitFor(() -> fm.findFragmentByTag("ProgressFragment") == null && dialog(app.get()) != null);
        assertEquals("Erste Arbeit beendet.", AlertDialogFragment.errorMessageInternal);
        // The second request ran nothing.
        assertFalse(zweite.get());
    }

    @Test
    public void normalStartDeletesOldBackupFilesOnly() throws Exception {
        // DBINIT set to true before the start, as the normal start checked here needs.
        prefs().edit().putBoolean("DBINIT", true).commit();
        Application application = RuntimeEnvironment.getApplication();
        // The backup database with its -shm and -wal files and an old export must go;
        // Lebensmittel.wwp must stay.
        File[] alt = {application.getDatabasePath("wwbackupdb"), application.getDatabasePath("wwbackupdb-shm"),
                application.getDatabasePath("wwbackupdb-wal"), new File(application.getFilesDir(), "wwpexport1700000000000.wwp")};
        File bleibt = new File(application.getFilesDir(), "Lebensmittel.wwp");
        for (File f : alt) {
            f.getParentFile().mkdirs();
            Files.write(f.toPath(), new byte[]{1});
        }
        Files.write(bleibt.toPath(), new byte[]{1});
        startApp();
        // Deletion runs after the start, so the test waits for it.
        waitFor(() -> Arrays.stream(alt).noneMatch(File::exists));
        assertTrue(bleibt.exists());
    }

    /** Writes an object as the old app version did: serialized and AES encrypted. */
    private static void altesObjekt(File datei, Object objekt) throws Exception {
        // Same cipher, key and IV setup as the old version, so its reader can decrypt these files.
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec("PLACEHOLDER_KEY!".getBytes("UTF-8"), "AES"),
                new IvParameterSpec("punkterechner123".getBytes("UTF-8")));
        // Closing the stream writes the final padded cipher block; without the close the file
        // would be cut short.
        try (ObjectOutputStream out = new ObjectOutputStream(new CipherOutputStream(new FileOutputStream(datei), cipher))) {
            out.writeObject(objekt);
        }
    }

    @Test
    public void firstStartMovesTheOldVersionsDataIntoTheNewDatabase() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // The old data lies in external storage, which needs this permission.
        shadowOf(application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        prefs().edit().putString("usercode", "U1").commit();
        File alt = new File(Environment.getExternalStorageDirectory().getCanonicalPath(), "punkterechner");
        new File(alt, "data").mkdirs();
        // Old food list, CP1252 with '$' fields; "ja" counts in any case, "6,5" becomes "6.5", the
        // name is cut at the comma for suchbegriff ("käsespätzle"), and of the two Weinschorle
        // lines only the first, with 2 points, is expected.
        Files.write(new File(alt, "data/lebensmittelindividuell.txt").toPath(), ("Käsespätzle, hausgemacht$Nudeln$6,5$nein$ja$nein\r\n"
                + "Weinschorle$Getränke$2$JA$nein$ja\r\nWeinschorle$Getränke$9$nein$nein$nein\r\n").getBytes("CP1252"));

        // The old database is opened through its Room class, set to schema 2, filled with raw SQL,
        // then closed and unset so the migration opens it itself.
        SupportSQLiteDatabase altDb = OldPunkteRechnerDB.getDatabase(application, "wwpfree.db").getOpenHelper().getWritableDatabase();
        // the old version left its database at schema version 2
        altDb.setVersion(2);
        altDb.execSQL("insert into gewichtmessung (DATUM, GEWICHT) values (?, ?)", new Object[]{20190105, 900});
        altDb.execSQL("insert into gewichtmessung (DATUM, GEWICHT) values (?, ?)", new Object[]{20190112, 893});
        altDb.execSQL("insert into wochenplan (DATUM, DAYPOS, BLOCKPOS, EINTRAG, PUNKTE) values (?, ?, ?, ?, ?)", new Object[]{20190105, 1, 1, "Müsli", 40});
        OldPunkteRechnerDB.db.close();
        OldPunkteRechnerDB.db = null;

        File rezepte = new File(alt, "rezepte_private");
        rezepte.mkdirs();
        ArrayList<RezeptEintrag> liste = new ArrayList<>();
        // Two old recipes with status 1 and 2; only alt-1 is expected in the new database, with
        // status 2 and the usercode U1 from the settings.
        for (int i = 1; i <= 2; i++) {
            RezeptEintrag eintrag = new RezeptEintrag();
            eintrag.setId("alt-" + i);
            liste.add(eintrag);
            Zutat zutat = new Zutat();
            zutat.setAnzahl(2f);
            zutat.setEinheit(3);
            zutat.setLebensmittel("Ei");
            zutat.setPunkte(1.5f);
            Rezept rezept = new Rezept();
            rezept.setId("alt-" + i);
            rezept.setBezeichnung("Omelett " + i);
            rezept.setKategorie1(4);
            rezept.setAnzahlPortionen(2);
            rezept.setZubereitung("Eier verquirlen und braten.");
            rezept.setZutaten(new ArrayList<>(Arrays.asList(zutat)));
            altesObjekt(new File(rezepte, "alt-" + i + "_r.ser"), rezept);
            RezeptDatAngaben angaben = new RezeptDatAngaben();
            angaben.setStatus(i);
            angaben.setPunkte(3f);
            // One vote for 4 and one for 5 stars give the expected 4.5 stars: (4 + 5) / 2.
            angaben.setStars(new int[]{0, 0, 0, 1, 1});
            altesObjekt(new File(rezepte, "alt-" + i + "_d.ser"), angaben);
        }
        // The list names the recipes whose _r and _d files are read.
        altesObjekt(new File(rezepte, "liste.ser"), liste);

        ActivityController<MainActivity> app = startApp();
        waitFor(() -> "Datenübernahme".equals(AlertDialogFragment.titleInternal) && dialog(app.get()) != null);
        // After success the old folder and the old database file are gone.
        assertFalse(alt.exists());
        assertFalse(application.getDatabasePath("wwpfree.db").exists());
        onWorker(() -> {
            MainViewModel mvm = MainViewModel.dataHolder;
            assertEquals(893, (int) mvm.dao.readGewichtmessung(20190112).getGewicht());
            assertEquals(2, mvm.dao.readAllGewichtsmessungen().size());
            assertEquals("Müsli", mvm.dao.readWochenplanEintrag(20190105, 1, 1).getEintrag());
            DBlebensmittel spaetzle = mvm.dao.readLebensmittel("Käsespätzle, hausgemacht");
            assertEquals("6.5", spaetzle.getPunkte());
            assertEquals("käsespätzle", spaetzle.getSuchbegriff());
            assertEquals(1, (int) spaetzle.getEitreffer());
            assertEquals(1, (int) spaetzle.getEigen());
            DBlebensmittel schorle = mvm.dao.readLebensmittel("Weinschorle");
            assertEquals("2", schorle.getPunkte());
            assertEquals(1, (int) schorle.getSchweiz());
            assertEquals(1, (int) schorle.getWeintreffer());
            // the starter foods and the two migrated ones
            assertEquals(STARTLEBENSMITTEL + 2, mvm.dao.readAllLebensmittel().size());
            assertEquals("Omelett 1", mvm.dao.readRezepteintrag("alt-1").getBezeichnung());
            assertEquals(4.5f, mvm.dao.readRezepteintrag("alt-1").getStars(), 0.001f);
            assertEquals(2, (int) mvm.dao.readRezept("alt-1").getStatus());
            assertEquals("U1", mvm.dao.readRezept("alt-1").getUsercode());
            List<DBZutat> zutaten = mvm.dao.readZutatenForRezept("alt-1");
            assertEquals(1, zutaten.size());
            assertEquals("Ei", zutaten.get(0).getBezeichnung());
            assertEquals("1.5", zutaten.get(0).getPunkte());
            assertNull(mvm.dao.readRezepteintrag("alt-2"));
        });
    }

    @Test
    public void oldVersionWithoutRecipesIsMovedToo() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File alt = new File(Environment.getExternalStorageDirectory().getCanonicalPath(), "punkterechner");
        new File(alt, "data").mkdirs();
        // the food list ends with an empty line
        Files.write(new File(alt, "data/lebensmittelindividuell.txt").toPath(), "Weinschorle$Getränke$2$JA$nein$ja\r\n\r\n".getBytes("CP1252"));
        // The empty last line of the food list does not stop the move.
        ActivityController<MainActivity> app = startApp();
        waitFor(() -> "Datenübernahme".equals(AlertDialogFragment.titleInternal) && dialog(app.get()) != null);
        assertFalse(alt.exists());
        onWorker(() -> assertEquals("2", MainViewModel.dataHolder.dao.readLebensmittel("Weinschorle").getPunkte()));
    }

    @Test
    public void oldRecipeThatCannotBeReadKeepsTheOldFolder() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File rezepte = new File(Environment.getExternalStorageDirectory().getCanonicalPath(), "punkterechner/rezepte_private");
        rezepte.mkdirs();
        new File(rezepte.getParentFile(), "data").mkdirs();
        RezeptEintrag eintrag = new RezeptEintrag();
        eintrag.setId("kaputt");
        altesObjekt(new File(rezepte, "liste.ser"), new ArrayList<>(Arrays.asList(eintrag)));
        // Three bytes are not a readable encrypted object; the move still ends with its dialog but
        // keeps the old folder.
        Files.write(new File(rezepte, "kaputt_r.ser").toPath(), new byte[]{1, 2, 3});
        ActivityController<MainActivity> app = startApp();
        waitFor(() -> "Datenübernahme".equals(AlertDialogFragment.titleInternal) && dialog(app.get()) != null);
        assertTrue(new File(rezepte, "kaputt_r.ser").exists());
    }
}
