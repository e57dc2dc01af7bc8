/*
 * Imports a file the user picked, on a background thread. It first copies the content behind the
 * Uri into the app's files directory. A name ending in lebensmittel.wwp is read as a
 * semicolon-separated CSV of own foods; any other file is treated as a password-protected zip
 * backup. For a backup, the archive is unpacked into the database directory and opened as the
 * backup database. Preferences, own foods, own recipes with their ingredients, weighings and week
 * plans are then copied into the main database, and the shared progress bar advances along the
 * way. Results and errors are shown as OK dialogs on the screen that started the import.
 */
package de.solvitix;

import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;

import de.solvitix.db.BackupDB;
import de.solvitix.entity.DBGewichtmessung;
import de.solvitix.entity.DBPreferences;
import de.solvitix.entity.DBWochenplan;
import de.solvitix.entity.DBZutat;
import de.solvitix.entity.DBlebensmittel;
import de.solvitix.entity.DBrezept;
import de.solvitix.entity.DBrezeptEintrag;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.progress.ProgressMonitor;

public class DataImportThread extends Thread {
    private final String TAG="DataImportThread";
    MainActivity mainActivity;
    boolean working=false;
    ImportData importData;
    /**
     * An empty string means no error so far. importCSV stores the first validation message here
     * and stops parsing.
     */
    String error = "";
    /**
     * Number of the CSV line that was read last; it is put in front of the error message.
     */
    int line=0;
    Uri uri;
    String filename;
    public DataImportThread(MainActivity mainActivity,ImportData importData,Uri uri,String filename) {
        this.mainActivity=mainActivity;
        this.importData=importData;
        this.uri=uri;
        this.filename=filename;
    }

    public void run() {
        Log.d(TAG,"DataImportThread started");
        // Sets the shutDown flag on the running update thread before the import starts writing to
        // the database.
        if(MainViewModel.dataHolder.databaseUpdateThread!=null) {
            MainViewModel.dataHolder.databaseUpdateThread.shutDown = true;
        }
        String filePath = MainViewModel.dataHolder.mainActivity.getFilesDir().getAbsolutePath() + "/" + filename;
        // Removes the file name from the backup database path, leaving the database directory,
        // e.g. ".../databases/wwbackupdb" becomes ".../databases/".
        String fileDir = MainViewModel.dataHolder.getApplication().getDatabasePath("wwbackupdb").getAbsolutePath().replaceAll("wwbackupdb", "");

        File out = new File(filePath);
        // Rejects a name that resolves outside the files directory, such as "../x". The thread
        // then returns without showing a dialog.
        if (!isInsideDirectory(MainViewModel.dataHolder.mainActivity.getFilesDir(), out)) {
            Log.d(TAG, "invalid import file name: " + filename);
            return;
        }
        // The try-with-resources closes both streams even when the copy fails.
        try (InputStream in = MainViewModel.dataHolder.mainActivity.getContentResolver().openInputStream(uri);
             OutputStream fos = new FileOutputStream(out)) {

            byte[] buffer = new byte[8192];
            int len = 0;
            while ((len = in.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
            }
            // Closing explicitly here makes sure the copy is fully written before it is read
            // below. The second close at the end of the try block does nothing more.
            fos.close();
            // The suffix check ignores case, so "LEBENSMITTEL.WWP" is also read as CSV.
            if(out.getAbsolutePath().toLowerCase().endsWith("lebensmittel.wwp")) {
                importCSV(out.getAbsolutePath());
                if(error.length()==0) {
                    zeigeMeldung("Einspielung", "Die CSV-Datei wurde erfolgreich importiert.");
                } else {
                    // Adds the failing line to the message, e.g. "Zeile 3: Anzahl
                    // Spalten/Trennzeichen fehlerhaft".
                    error="Zeile "+line+": "+error;
                    zeigeMeldung("Fehler in der CSV-Datei",error);
                }
            } else {
                ZipFile zipFile = new ZipFile(out);
                zipFile.setPassword(MainViewModel.dataHolder.backupDBPAsswort.toCharArray());
                ProgressMonitor progressMonitor = zipFile.getProgressMonitor();
                working = true;
                (new Thread(() -> {
                    while (progressMonitor.getState() == ProgressMonitor.State.BUSY) {
                        System.out.println("+++++++++++:" + zipFile.getProgressMonitor().getPercentDone());
                        try {
                            Thread.sleep(100);
                        } catch (InterruptedException e) {
                            throw new RuntimeException(e);
                        }
                    }
                })).start();


                // Unpacks the archive into the database directory, so the backup database file is
                // in place before BackupDB opens it.
                zipFile.extractAll(fileDir);

                // Opens the backup database and its DAO only if no instance is open yet; an
                // instance that is already open is reused.
                if (MainViewModel.dataHolder.backupDB == null) {
                    MainViewModel.dataHolder.backupDB = BackupDB.getDatabase(MainViewModel.dataHolder.mainActivity);
                    MainViewModel.dataHolder.daoBackup = MainViewModel.dataHolder.backupDB.dbBAcckupDao();
                }
                // Counts the steps done across all three loops below. Each step sets the bar to
                // currentIndex / anzahl * 100, e.g. step 3 of 10 gives 30.
                int currentIndex = 0;
                // The total step count for the progress bar. Own recipes, weighings and week plans
                // all come from daoBackup. If the total is 0 there are no
                // loop steps, so the bar is never divided by it.
                int anzahl = MainViewModel.dataHolder.daoBackup.getAnzahlEigeneRezepte() + MainViewModel.dataHolder.daoBackup.getAnzahlGewichtmessungen() + MainViewModel.dataHolder.daoBackup.getAnzahlWochenplan();
                SharedPreferences.Editor e = MainViewModel.dataHolder.sharedPreferences.edit();
                // Restores the preferences by their stored type. A boolean is true only for the
                // exact text "true". Integer and Long contents are parsed, and an unparsable value
                // throws NumberFormatException, which the catches below do not handle. The
                // "usercode" key is skipped. "nextwiegealarm" is stored as a long even though its
                // type says String. Any other type is ignored.
                for (DBPreferences pref : MainViewModel.dataHolder.daoBackup.readAllPreferences()) {
                    Log.d(TAG, "read preference. key=" + pref.getKey() + " type=" + pref.getDatatype() + " content=" + pref.getContent());
                    if(pref.getDatatype().equals( "Boolean") ) {
                        if(pref.getContent().equals("true")) {
                            e.putBoolean(pref.getKey(),true);
                        } else {
                            e.putBoolean(pref.getKey(),false);
                        }
                    } else if(pref.getDatatype().equals("Integer")) {
                        e.putInt(pref.getKey(),Integer.valueOf(pref.getContent()) ) ;
                    } else if(pref.getDatatype().equals("Long")) {
                        e.putLong(pref.getKey(),Long.valueOf(pref.getContent()) ) ;
                    } else if(pref.getDatatype().equals("String")) {
                        if(!pref.getKey().equals("usercode")) {
                            if(pref.getKey().equals("nextwiegealarm")) {
                                e.putLong(pref.getKey(),Long.valueOf(pref.getContent()) ) ;
                            } else {
                                e.putString(pref.getKey(), pref.getContent());
                            }
                        }
                    }
                }
                // commit writes the preferences synchronously before any data is copied.
                e.commit();
                // Own foods are matched by name. A food that already exists keeps its id and is
                // updated with the backup's values.
                for (DBlebensmittel lm : MainViewModel.dataHolder.daoBackup.getEigeneLebensmittel()) {
                    DBlebensmittel temp = MainViewModel.dataHolder.dao.readLebensmittel(lm.getBezeichnung());
                    if (temp == null) {

                        // A new food gets the highest id + 1, or 1 in an empty table.
                        Integer lastID = MainViewModel.dataHolder.dao.getLastlLebensmittelID();
                        lm.setId(lastID == null ? 1 : lastID + 1);
                        MainViewModel.dataHolder.dao.insertLebensmittel(lm);
                    } else {
                        lm.setId(temp.getId());
                        MainViewModel.dataHolder.dao.updateLebensmittel(lm);
                    }
                }
                for (DBrezeptEintrag re : MainViewModel.dataHolder.daoBackup.getEigeneRezepte()) {
                    currentIndex++;
                    ProgressFragment.progressBar.setProgress((int) ((float) currentIndex / (float) anzahl * 100));
                    DBrezept r = MainViewModel.dataHolder.daoBackup.readRezept(re.getUuid());
                    // The recipe and its entry are each inserted or updated by UUID on their own,
                    // so either of them may already exist.
                    if (MainViewModel.dataHolder.dao.readRezept(re.getUuid()) == null) {
                        MainViewModel.dataHolder.dao.insertRezept(r);
                    } else {
                        MainViewModel.dataHolder.dao.updateRezept(r);
                    }
                    if (MainViewModel.dataHolder.dao.readRezepteintrag(re.getUuid()) == null) {
                        MainViewModel.dataHolder.dao.insertRezepteintrag(re);
                    } else {
                        MainViewModel.dataHolder.dao.updateRezepteintrag(re);
                    }
                    // Deletes the recipe's ingredients before inserting the backup's ingredients,
                    // so ingredients that are not in the backup do not stay behind.
                    MainViewModel.dataHolder.dao.deleteAllZutatForUUID(re.getUuid());
                    for (DBZutat z : MainViewModel.dataHolder.daoBackup.readZutatenForRezept(re.getUuid())) {
                        MainViewModel.dataHolder.dao.insertZutat(z);
                    }
                }

                for (DBGewichtmessung gw : MainViewModel.dataHolder.daoBackup.readAllGewichtsmessungen()) {
                    currentIndex++;
                    ProgressFragment.progressBar.setProgress((int) ((float) currentIndex / (float) anzahl * 100));
                    // Each weighing replaces any weighing with the same date. The id is cleared
                    // first, so the backup's id is not carried over into the main database.
                    MainViewModel.dataHolder.dao.deleteGewichtmessung(gw.getDatum());
                    gw.setId(null);
                    MainViewModel.dataHolder.dao.insertGewichtmessung(gw);
                }
                // -1 stands for "no date yet", so the first week plan row always clears its day.
                int datumtemp = -1;
                for (DBWochenplan wp : MainViewModel.dataHolder.daoBackup.readAllWochenplan()) {
                    currentIndex++;
                    ProgressFragment.progressBar.setProgress((int) ((float) currentIndex / (float) anzahl * 100));
                    // Each day is cleared once, when the date changes, and then refilled. Rows of
                    // one date must therefore come one after another. Example: the dates 5, 5, 6
                    // clear day 5 once, insert two rows, then clear day 6. If day 5 came up again
                    // later, it would delete the rows that had just been inserted.
                    if (wp.getDatum() != datumtemp) {
                        MainViewModel.dataHolder.dao.deleteCompleteWochentag(wp.getDatum());
                        datumtemp = wp.getDatum();
                    }
                    MainViewModel.dataHolder.dao.insertWochenplan(wp);
                }

                // A success dialog is shown on every screen reference that is set, so if both are
                // set the user sees two dialogs.
                if (mainActivity != null) {
                    Helper.showOkDialog(mainActivity.getSupportFragmentManager(), "Einspielung", "Die Sicherung wurde erfolgreich importiert. Die App muss neu gestartet werden.");
                }
                if (importData != null) {
                    Helper.showOkDialog(importData.getSupportFragmentManager(), "Einspielung", "Die Sicherung wurde erfolgreich importiert. Die App muss neu gestartet werden.");
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            zeigeMeldung("Fehler", "Die Datei " + filename + " konnte nicht eingespielt werden.");
        } catch (IOException e) {
            e.printStackTrace();
            zeigeMeldung("Fehler", "Die Datei " + filename + " konnte nicht eingespielt werden.");
        }

    }

    /** Shows a result on the screen that started the import. */
    private void zeigeMeldung(String header, String text) {
        // ImportData is used when both are set. If both are null, this throws a
        // NullPointerException.
        Helper.showOkDialog((importData != null ? importData : mainActivity).getSupportFragmentManager(), header, text);
    }

    /**
     * Canonical paths resolve ".." and symbolic links before the comparison. The added separator
     * stops a sibling with a longer name from matching: "/data/files2/x" starts with "/data/files"
     * but not with "/data/files/". If resolving fails, the file counts as outside.
     */
    private static boolean isInsideDirectory(File dir, File file) {
        try {
            String base = dir.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Reads the CSV as windows-1252. The first line must be exactly the expected header. Every
     * later row must have six fields, and only rows whose last field is "1" are checked and
     * imported; other rows are skipped without any checks. The first failed check stores a message
     * in error and stops the parse. Rows that were imported before the failing line stay in the
     * database.
     */
    private void importCSV(String filename) {
        long fileSize = new File(filename).length();
        try (FileInputStream fileInputStream = new FileInputStream(filename);
             InputStreamReader inputStreamReader = new InputStreamReader(fileInputStream,"windows-1252");
             BufferedReader bufferedReader = new BufferedReader(inputStreamReader)) {
            String strLine;
            line = 0;
            long diff = 0;
            while ((strLine = bufferedReader.readLine()) != null) {
                if (error.length() != 0) {
                    break;
                }
                line++;
                // Estimates the bytes read as the line length plus 2 for a CR LF line ending.
                // Example: in a 1000-byte file, a 56-character header gives 58, so the bar is set
                // to 5.
                diff = diff + strLine.length() + 2;
                ProgressFragment.progressBar.setProgress((int) ((float) diff / (float) fileSize * 100));
                if (line == 1) {
                    if (!strLine.equals("Bezeichnung;Kategorie;Punkte;EiTreffer;WeinTreffer;Eigen")) {
                        error = "Kopfzeile fehlerhaft";
                        break;
                    }
                } else {
                    // split drops trailing empty fields. So "Apfel;Obst;1;0;0;" gives only 5
                    // fields and fails the column check.
                    String[] zeile = strLine.split(";");
                    if (zeile.length != 6) {
                        error = "Anzahl Spalten/Trennzeichen fehlerhaft";
                        break;
                    } else {
                        if (zeile[5].equals("1")) {
                            if (zeile[0].length() < 3) {
                                error = "Die Bezeichnung muss mindestens 3 Zeichen enthalten.";
                                break;
                            } else if (zeile[1].toLowerCase().equals("alles")) {
                                error = "Die Kategorie 'alles' kann keinem Lebensmittel zugeordnet werden.";
                                break;
                            } else {
                                // Accepts a decimal comma, e.g. "2,5" becomes 2.5. An empty value
                                // counts as 0, and the allowed range is 0 to 99 inclusive.
                                double punkte = 0;
                                if (zeile[2].length() > 0) {
                                    try {
                                        punkte = Double.parseDouble(zeile[2].replace(",", "."));
                                    } catch (NumberFormatException e) {
                                        error = "Punktewert " + zeile[2] + " unzulässig.";
                                        break;
                                    }
                                } else {
                                    punkte = 0.0;
                                }
                                if (punkte < 0) {
                                    error = "Punktewert " + zeile[2] + " zu klein / zu groß.";
                                    break;
                                } else if (punkte > 99) {
                                    error = "Punktewert " + zeile[2] + " zu klein / zu groß.";
                                    break;
                                } else {
                                    if (!zeile[3].equals("0") && !zeile[3].equals("1")) {
                                        error = "Ei-Treffer nur 1 oder 0 zulässig.";
                                        break;
                                    } else if (!zeile[4].equals("0") && !zeile[4].equals("1")) {
                                        error = "Wein-Treffer nur 1 oder 0 zulässig.";
                                        break;
                                    } else if (zeile[5].equals("0") || zeile[5].equals("1")) {
                                        DBlebensmittel lm = new DBlebensmittel();
                                        lm.setEigen(1);
                                        lm.setBezeichnung(zeile[0]);
                                        lm.setKategorie(zeile[1]);
                                        // The points are stored as text with the comma turned into
                                        // a dot, not as the parsed number.
                                        lm.setPunkte(zeile[2].replace(",","."));
                                        lm.setEitreffer(Integer.parseInt(zeile[3]));
                                        lm.setWeintreffer(Integer.parseInt(zeile[4]));
                                        lm.setSchweiz(0);
                                        lm.setLastupdate(Helper.getCurrentTimestampYYYYMMDD());
                                        lm.setSuchbegriff( Helper.getKeyword(lm.getBezeichnung()));
                                        lm.setReservedatum1("");
                                        lm.setReservedatum2("");
                                        lm.setReservestring1("");
                                        lm.setReservestring2("");
                                        lm.setRserveint1(0);
                                        lm.setRserveint2(0);
                                        // Matches foods by name, as the backup import does. A
                                        // known food keeps its id; a new food gets the highest id
                                        // plus 1, or 1 when the table is empty.
                                        DBlebensmittel lebensmittel = MainViewModel.dataHolder.dao.readLebensmittel(lm.getBezeichnung());
                                        if (lebensmittel != null) { // bereits bekannt, also update
                                            lm.setId(lebensmittel.getId());
                                            MainViewModel.dataHolder.dao.updateLebensmittel(lm);
                                            Log.d(TAG,"CSV-Import: end update Lebensmittel "+ lm.getBezeichnung());
                                        } else { // neuer Eintrag
                                            Integer lastID = MainViewModel.dataHolder.dao.getLastlLebensmittelID();
                                            if (lastID == null) {
                                                lastID = 1;
                                            } else {
                                                lastID = lastID + 1;
                                            }
                                            Log.d(TAG,"CSV-Import: insert Lebensmittel "+ lm.getBezeichnung());

                                            lm.setId(lastID);
                                            MainViewModel.dataHolder.dao.insertLebensmittel(lm);
                                        }
                                    } else {
                                        error = "Eigen nur 1 oder 0 zulässig.";
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (FileNotFoundException e) {
            // Sets a readable message so that run shows an error dialog instead of the success
            // message.
            e.printStackTrace();
            error = "Die Datei konnte nicht gelesen werden.";
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }catch (IOException e) {
            e.printStackTrace();
            error = "Die Datei konnte nicht gelesen werden.";
        }
    }
}
