/*
 * Builds the export file on a background thread: either an AES-256 encrypted ZIP of the backup
 * database files, or a semicolon-separated CSV of all foods when the shared exportCSV flag is set.
 * run picks the path and writes the file into the app's files directory. It then either copies the
 * file to the document Uri chosen in ExportData or offers it to a mail app through a FileProvider
 * Uri. While zipping, a second thread polls the growing file's size to drive ProgressFragment's
 * bar.
 */
package de.solvitix;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import androidx.core.content.FileProvider;

import de.solvitix.entity.DBlebensmittel;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.model.enums.AesKeyStrength;
import net.lingala.zip4j.model.enums.CompressionLevel;
import net.lingala.zip4j.model.enums.EncryptionMethod;

public class ErzeugeExportdateiThread extends Thread {

    private final String TAG = "ErzeugeExportdaten";
    MainViewModel mainViewModel;
    ExportData exportData;
    /**
     * Chooses what happens after zipping: true copies the archive to uri, false hands it to a mail
     * app.
     */
    boolean archiv;
    boolean mail;
    /**
     * Set true just before zipping and false once addFiles returns or fails; the progress poller
     * keeps looping while it is true.
     */
    volatile boolean working = false;
    /**
     * Set by saveBackupToDevice when copying to the chosen document fails.
     */
    boolean saveFailed = false;
    /**
     * Target document from the system's create-document picker; only saveBackupToDevice reads it,
     * so ExportData passes null for the mail path.
     */
    Uri uri;
    /**
     * Sum of the uncompressed lengths of the database files being zipped, used as 100 percent for
     * the progress bar.
     */
    long finalSize = 0;
    /**
     * Path of the file being built, shared by run, the progress poller, the copy step and the mail
     * step.
     */
    String backupFileName = "";

    public ErzeugeExportdateiThread(MainViewModel mainViewModel, ExportData exportData, boolean archiv, boolean mail, Uri uri) {
        this.mainViewModel = mainViewModel;
        this.exportData = exportData;
        this.archiv = archiv;
        this.mail = mail;
        this.uri = uri;
    }

    public void run() {
        Log.d(TAG, "started");

        // check whether this is a CSV export of foods or a backup of the database
        if (MainViewModel.dataHolder.exportCSV) {
            exportLebensmittelCSV();
            return;
        }

        // Erzeuge passwortgeschützes ZIP-Archiv
        backupFileName =  exportData.getFilesDir().getAbsolutePath() + "/wwpexport"+System.currentTimeMillis()+".wwp";
        if (new File(backupFileName).exists()) new File(backupFileName).delete();
        ZipFile zipFile = new ZipFile(backupFileName);

        ArrayList<File> list = new ArrayList<>();
        File backupDBFile;
        finalSize = 0;

        // The main database file and its -shm and -wal side files are each added only if present.
        // finalSize grows by each file's length, e.g. 4 MB + 32 KB + 1 MB.
        backupDBFile = MainViewModel.dataHolder.getApplication().getDatabasePath("wwbackupdb");
        if (backupDBFile.exists()) {
            list.add(backupDBFile);
            finalSize = finalSize + backupDBFile.length();
        }

        backupDBFile = MainViewModel.dataHolder.getApplication().getDatabasePath("wwbackupdb-shm");
        if (backupDBFile.exists()) {
            list.add(backupDBFile);
            finalSize = finalSize + backupDBFile.length();
        }

        backupDBFile = MainViewModel.dataHolder.getApplication().getDatabasePath("wwbackupdb-wal");
        if (backupDBFile.exists()) {
            list.add(backupDBFile);
            finalSize = finalSize + backupDBFile.length();
        }

        ZipParameters parameters = new ZipParameters();
        parameters.setCompressionLevel(CompressionLevel.FASTEST);
        parameters.setEncryptFiles(true);
        parameters.setEncryptionMethod(EncryptionMethod.AES);
        parameters.setAesKeyStrength(AesKeyStrength.KEY_STRENGTH_256);
        // The archive can only be opened with this same password, which comes from the shared data
        // holder.
        zipFile.setPassword(MainViewModel.dataHolder.backupDBPAsswort.toCharArray());

        try {
            working = true;
            // Every 100 ms the poller compares the archive's current size with finalSize using
            // long integer division, e.g. 3,500,000 of 10,000,000 bytes gives 350,000,000 /
            // 10,000,000 = 35. With finalSize 0 the bar stays at 0. The compressed size is
            // measured against the uncompressed total, so the value can end below 100.
            new Thread(() -> {
                while (working) {
                    File checkSizeFile = new File(backupFileName);
                    long currentSize = checkSizeFile.length();
                    float percent = 0;
                    if (finalSize != 0) {
                        percent = (currentSize * 100) / finalSize;
                    }
                    ProgressFragment.progressBar.setProgress((int) percent);
                    try {
                        Thread.sleep(100);
                    }
                    catch (InterruptedException e) {
                        throw new RuntimeException(e);
                    }
                }
            }).start();
            // Blocks until all listed files are compressed and encrypted into backupFileName. A
            // ZipException skips everything below, including the confirmation dialog and the
            // stored timestamps.
            zipFile.addFiles(list, parameters);
            working = false;
            String showMessage = "";

            if (archiv) {
                saveBackupToDevice();
                if (saveFailed) {
                    Helper.showOkDialog(exportData.getSupportFragmentManager(), "Sicherung", "Sicherung konnte nicht auf dem Gerät gespeichert werden");
                    return;
                }
                showMessage = "Sicherung wurde erfolgreich auf dem Gerät gespeichert";
            }
            else {
                sendBackupviaMail(backupFileName);
                showMessage = "Sicherung wurde erfolgreich zum Mailversand vorbereitet";
            }

            // Zeitpunkt der letzten Sicherung merken
            String currentDateTime = Helper.getDatefromTimeMillisDDMMYYHHMMSS(System.currentTimeMillis());
            // Both keys get the same formatted time; commit writes synchronously on this
            // background thread.
            SharedPreferences.Editor sharedpreferenceseditor = mainViewModel.sharedPreferences.edit();
            sharedpreferenceseditor.putString("ltzbackup", currentDateTime);
            sharedpreferenceseditor.putString("ltzbackupwarning", currentDateTime);
            sharedpreferenceseditor.commit();

            Helper.showOkDialog(exportData.getSupportFragmentManager(), "Sicherung", showMessage);
        }
        catch (ZipException z) {
            working = false;
            z.printStackTrace();
            new File(backupFileName).delete();
            Helper.showOkDialog(exportData.getSupportFragmentManager(), "Sicherung", "Sicherung konnte nicht erstellt werden");
        }
    }

    // gespeichertes ZIP in Ziel-File speichern
    private void saveBackupToDevice() {
        // Opens the chosen document for writing through the ContentResolver; the descriptor,
        // output stream and input stream all close automatically on exit.
        try (ParcelFileDescriptor pfd = exportData.getContentResolver().openFileDescriptor(uri, "w")) {
            try (FileOutputStream fileOutputStream = new FileOutputStream(pfd.getFileDescriptor())) {
                // ZIP-Datei blockweise in das Ziel kopieren
                try (InputStream in = new FileInputStream(backupFileName)) {
                    // Copies in 8 KB blocks until read returns -1. The local archive is deleted
                    // only after the whole copy has succeeded. Any IOException sets saveFailed, which
                    // leaves the archive in place and shows no error here.
                    byte[] buf = new byte[8192];
                    int len;
                    while ((len = in.read(buf)) != -1) {
                        fileOutputStream.write(buf, 0, len);
                    }
                    // Den bereits erzeugten zIP-File löschen, da er jetzt im Zielfile gespeichert ist.
                    new File(backupFileName).delete();
                }
            }
        }
        catch (IOException ignored) {
            saveFailed = true;
        }
    }

    // Erzeugtes ZIP als verschlüsselten Mailanhang vorbereiten
    private void sendBackupviaMail(String backupFileName) {
        String subject = "";
        String bodytext = "";
        // Clearing the flag makes the next start of ExportData build the full backup again instead
        // of the CSV.
        MainViewModel.dataHolder.exportCSV = false;

        String datum = Helper.getDatefromTimeMillisDDMMYYHHMMSS(new Date().getTime());
        subject = "WW-Punkterechner Datensicherung vom " + datum;
        bodytext = "Im Anhang befindet sich die Sicherung der WW-Punkterechner-App vom " + datum;

        // Sends a one-element EXTRA_STREAM list. The file is exposed through the authority package
        // name plus .fileprovider, and the read-permission flag lets the chosen mail app open it.
        // The local file is not deleted, because the mail app reads it later.
        Intent email = new Intent(Intent.ACTION_SEND_MULTIPLE);
        email.setType("text/plain");
        email.putExtra(Intent.EXTRA_SUBJECT, subject);
        email.putExtra(Intent.EXTRA_TEXT, bodytext);
        ArrayList<Uri> files = new ArrayList<>();
        files.add(FileProvider.getUriForFile(exportData,exportData.getPackageName()+".fileprovider",new File(backupFileName)));
        email.putParcelableArrayListExtra(Intent.EXTRA_STREAM,files);
        email.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        exportData.startActivity(Intent.createChooser(email, "Mailversand mit ..."));
    }

    // Alle Lebensmittel in einer CSV-Datei exportieren zum Versand per Mail
    private void exportLebensmittelCSV() {
        // Fixed name, so each CSV export replaces the previous one.
        backupFileName = MainViewModel.dataHolder.getApplication().getFilesDir().getAbsolutePath() + "/Lebensmittel.wwp";
        if (new File(backupFileName).exists()) new File(backupFileName).delete();
        try (FileOutputStream fos = new FileOutputStream(backupFileName);
             // Bytes are encoded as windows-1252 instead of the platform default charset.
             OutputStreamWriter fw = new OutputStreamWriter (fos, "windows-1252" )) {
            String line;

            // Header der CSV-Datei schreiben
            String header = "Bezeichnung;Kategorie;Punkte;EiTreffer;WeinTreffer;Eigen" + System.getProperty("line.separator");
            fw.write(header);

            List<DBlebensmittel> content = MainViewModel.dataHolder.dao.readAllLebensmittel();
            for (DBlebensmittel lebensmittel : content) {
                line = lebensmittel.getBezeichnung() + ";";
                line = line + lebensmittel.getKategorie() + ";";
                // The decimal point becomes a comma, e.g. 2.5 is written as 2,5. Each row also
                // ends with a ';' after the Eigen value, before the line separator.
                line = line + lebensmittel.getPunkte().replace(".",",") + ";";
                line = line + lebensmittel.getEitreffer() + ";";
                line = line + lebensmittel.getWeintreffer() + ";";
                line = line + lebensmittel.getEigen() + ";";
                line = line + System.getProperty("line.separator");
                fw.write(line);
                Log.d(TAG, "exportiere " + line);
            }

            // Closing flushes the writer's buffered bytes; it has to happen before the file is
            // handed to the mail app.
            fw.close(); // file schließen

            sendBackupviaMail(backupFileName);
        }
        catch (IOException io) {
            io.printStackTrace();
            Helper.showOkDialog(exportData.getSupportFragmentManager(), "Export", "Export der Lebensmittel fehlgeschlagen");
        }
    }
}
