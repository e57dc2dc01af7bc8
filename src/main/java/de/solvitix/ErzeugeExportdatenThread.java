/*
 * Fills the backup database from the live database on a background thread, then reports what was
 * copied. It first sets the database update thread's shutDown flag and calls Helper.drainBackupDB.
 * Next it copies, through daoBackup, all SharedPreferences entries, the own foods, the own recipes
 * with their ingredients, the weight measurements and the plan entries. When finished it posts the
 * per-table counts and an estimated backup size to ExportData on the main thread and enables its
 * export controls.
 */
package de.solvitix;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import de.solvitix.entity.DBGewichtmessung;
import de.solvitix.entity.DBPreferences;
import de.solvitix.entity.DBWochenplan;
import de.solvitix.entity.DBZutat;
import de.solvitix.entity.DBlebensmittel;
import de.solvitix.entity.DBrezept;
import de.solvitix.entity.DBrezeptEintrag;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Map;

public class ErzeugeExportdatenThread extends Thread {

    private final String TAG = "ErzeugeExportdaten";
    MainViewModel mainViewModel;
    ExportData exportData;
    /**
     * Per-table counts, written on this thread and read later by the Runnable posted to the main
     * thread.
     */
    int einstellungen = 0;
    int lebensmittel = 0;
    int rezepte = 0;
    int gewicht = 0;
    int tagesplan = 0;

    public ErzeugeExportdatenThread(MainViewModel mainViewModel, ExportData exportData) {
        this.mainViewModel = mainViewModel;
        this.exportData = exportData;
    }

    public void run() {

        Log.d(TAG, "started");

        // The shutDown flag is set only if an update thread exists, and always before the backup
        // database is drained and filled.
        if (MainViewModel.dataHolder.databaseUpdateThread != null) MainViewModel.dataHolder.databaseUpdateThread.shutDown = true;
        Helper.drainBackupDB(MainViewModel.dataHolder.getApplication());

        // Anzahl der Datensätze in den Datenbanktabellen ermitteln
        int fortschritt = 0;
        // fertig counts only recipes, weight measurements and plan entries, so copying preferences
        // and foods does not move the progress bar.
        int fertig = MainViewModel.dataHolder.dao.getAnzahlEigeneRezepte() + MainViewModel.dataHolder.dao.getAnzahlGewichtmessungen() + MainViewModel.dataHolder.dao.getAnzahlWochenplan();

        // Einstellungen aus den SharedPreferences extrahieren und in die Sicherungs-DB schreiben
        Map<String, ?> settingsList = MainViewModel.dataHolder.sharedPreferences.getAll();
        einstellungen = settingsList.size();
        // Each value is stored as text plus a type name. Boolean, Integer and Long are detected;
        // anything else, including Float values and string sets, is saved as String via toString.
        // For example, true becomes datatype Boolean with content "true".
        for (Map.Entry<String, ?> setting : settingsList.entrySet()) {
            DBPreferences dbpreference = new DBPreferences();
            dbpreference.setKey((String) setting.getKey());
            if (setting.getValue() instanceof Boolean) {
                Log.d(TAG, setting.getKey() + "," + "Boolean" + "," + setting.getValue().toString());
                dbpreference.setDatatype("Boolean");
                dbpreference.setContent(setting.getValue().toString());
            } else if (setting.getValue() instanceof Integer) {
                Log.d(TAG, setting.getKey() + "," + "Integer" + "," + setting.getValue().toString());
                dbpreference.setDatatype("Integer");
                dbpreference.setContent(setting.getValue().toString());
            } else if (setting.getValue() instanceof Long) {
                Log.d(TAG, setting.getKey() + "," + "Long" + "," + setting.getValue().toString());
                dbpreference.setDatatype("Long");
                dbpreference.setContent(setting.getValue().toString());
            } else {
                Log.d(TAG, setting.getKey() + "," + "String" + "," + setting.getValue().toString());
                dbpreference.setDatatype("String");
                dbpreference.setContent(setting.getValue().toString());
            }
            Log.d(TAG, "write preference. key=" + dbpreference.getKey() + " type=" + dbpreference.getDatatype() + " content=" + dbpreference.getContent());
            MainViewModel.dataHolder.daoBackup.insertPreference(dbpreference);
        }

        // Die Tabelle der Lebensmittel lesen und in die Sicherungs-DB kopieren
        List<DBlebensmittel> listLebensmittel = MainViewModel.dataHolder.dao.getEigeneLebensmittel();
        lebensmittel = listLebensmittel.size();
        for (DBlebensmittel lebensmittel : listLebensmittel) {
            MainViewModel.dataHolder.daoBackup.insertLebensmittel(lebensmittel);
        }

        // Die Tabelle der eigenen Rezepte einschließlich der Zutaten lesen und in die Sicherungs-DB kopieren
        List<DBrezeptEintrag> listRezepte = MainViewModel.dataHolder.dao.getEigeneRezepte();
        rezepte = listRezepte.size();
        for (DBrezeptEintrag rezept : listRezepte) {
            // Progress is the running count divided by fertig, e.g. the 3rd of 12 rows gives 3 /
            // 12 * 100 = 25. The full DBrezept is read by uuid and written before its entry and
            // its ingredients.
            ProgressFragment.progressBar.setProgress((int) (float) ((float) ++fortschritt / (float) fertig * 100));
            DBrezept xrezept = MainViewModel.dataHolder.dao.readRezept(rezept.getUuid());
            MainViewModel.dataHolder.daoBackup.insertRezept(xrezept);
            MainViewModel.dataHolder.daoBackup.insertRezepteintrag(rezept);
            List<DBZutat> listZutat = MainViewModel.dataHolder.dao.readZutatenForRezept(rezept.getUuid());
            for (DBZutat zutat : listZutat) {
                MainViewModel.dataHolder.daoBackup.insertZutat(zutat);
            }
        }

        // Die Tabelle der Gewichtsmessungen lesen und in die Sicherungs-DB kopieren
        List<DBGewichtmessung> listGewicht = MainViewModel.dataHolder.dao.readAllGewichtsmessungen();
        gewicht = listGewicht.size();
        for (DBGewichtmessung messung : listGewicht) {
            ProgressFragment.progressBar.setProgress((int) (float) ((float) ++fortschritt / (float) fertig * 100));
            MainViewModel.dataHolder.daoBackup.insertGewichtmessung(messung);
        }

        // Die Tabelle der Tagesplan-Einträge lesen und in die Sicherungs-DB kopieren
        List<DBWochenplan> listWPlan = MainViewModel.dataHolder.dao.readAllWochenplan();
        tagesplan = listWPlan.size();
        for (DBWochenplan eintrag : listWPlan) {
            ProgressFragment.progressBar.setProgress((int) (float) ((float) ++fortschritt / (float) fertig * 100));
            MainViewModel.dataHolder.daoBackup.insertWochenplan(eintrag);
        }

        MainViewModel.dataHolder.getApplication().getDatabasePath("wwbackupdb");
        long sizeSicherungsDB = Helper.getSizeOfBackupDB();
        DecimalFormat dez = new DecimalFormat("###,###,###,##0");
        // Views may only be changed on the main thread, so the results are posted through a
        // Handler on the main Looper.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                exportData.einstellungen.setText(dez.format(einstellungen));
                exportData.lebensmittel.setText(dez.format(lebensmittel));
                exportData.rezepte.setText(dez.format(rezepte));
                exportData.gewicht.setText(dez.format(gewicht));
                exportData.tagesplan.setText(dez.format(tagesplan));
                // The size is bytes reduced to whole MB plus one, e.g. 2,500,000 bytes gives 2 + 1
                // = 3 MB, and exactly 1,048,576 bytes shows 2 MB.
                exportData.sicherung.setText("ca. " + dez.format((sizeSicherungsDB / 1024 / 1024) + 1) + " MB");
                // The export choices stay disabled until here, so the export cannot start before
                // the backup database has been filled.
                exportData.archiv.setEnabled(true);
                exportData.mail.setEnabled(true);
                exportData.action.setEnabled(true);
            }
        });

    }

}
