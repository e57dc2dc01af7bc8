/*
 * Screen for exporting data. On creation it disables the export controls. In CSV mode it starts
 * the mail export at once; otherwise it hands ErzeugeExportdatenThread to ProgressFragment, which
 * fills the backup database and shows the counts. The action button either asks the system for a
 * target document, whose Uri comes back in onActivityResult under request code 40, or goes
 * straight to ErzeugeExportdateiThread for mailing. onDestroy runs Helper.drainBackupDB on a
 * separate thread.
 */
package de.solvitix;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.Objects;

public class ExportData extends BaseActivity {

    private final String TAG = "ExportData";

    /**
     * Count and size fields, filled in by ErzeugeExportdatenThread on the main thread.
     */
    TextView einstellungen;
    TextView lebensmittel;
    TextView rezepte;
    TextView gewicht;
    TextView tagesplan;
    TextView sicherung;
    /**
     * Target choice: archiv saves to a picked document, mail sends the file through a mail app.
     */
    RadioButton archiv;
    RadioButton mail;
    Button action;

    private final int REQUEST_WRITE_PERMISSION = 4711;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exportdata);

        displayData();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.exportdata, menu);
        menu.getItem(0).setVisible(true);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.export_abbruch) {
            finish();
        }
        invalidateOptionsMenu();
        return false;
    }

    private void displayData() {
        einstellungen = (TextView) findViewById(R.id.einstellungen);
        lebensmittel = (TextView) findViewById(R.id.lebensmittel);
        rezepte = (TextView) findViewById(R.id.rezepte);
        gewicht = (TextView) findViewById(R.id.gewicht);
        tagesplan = (TextView) findViewById(R.id.tagesplan);
        sicherung = (TextView) findViewById(R.id.sicherung);
        
        archiv = (RadioButton) findViewById(R.id.download);
        mail = (RadioButton) findViewById(R.id.mail);
        action = (Button) findViewById(R.id.action);

        // These stay disabled until ErzeugeExportdatenThread has filled the backup database and
        // enables them again.
        archiv.setEnabled(false);
        mail.setEnabled(false);
        action.setEnabled(false);

        action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exportData();
            }
        });

        // Prüfe, ob nur die Lebensmittel als CSV zum Mailversand exportiert werden sollen
        if (MainViewModel.dataHolder.exportCSV) {
            // Checks the mail option so that exportData takes the mail branch and skips the
            // document picker.
            archiv.setChecked(false);
            mail.setChecked(true);
            action.setEnabled(true);
            exportData();
        }
        else {
            // Erzeuge Datenübersicht
            ProgressFragment.getTheInstance(getSupportFragmentManager(), "Berechne die Größe der Exportdatei.  Bitte warten.", new ErzeugeExportdatenThread(MainViewModel.dataHolder, this));
        }
    }

    public void onDestroy() {
        super.onDestroy();

        // drainBackupDB runs on its own thread, off the main thread.
        Thread cleanupThread = new Thread( () -> {
            Helper.drainBackupDB(this);
        });
        cleanupThread.start();

    }

    private void exportData() {
        if (archiv.isChecked()) {
            // Lets the user choose where to save; the result comes back in onActivityResult with
            // request code 40.
            Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TITLE, "Punkterechner Sicherung");
            Objects.requireNonNull(MainViewModel.dataHolder);
            startActivityForResult(intent, 40);
        }
        else {
            // The mail path needs no target document, so null is passed as the Uri.
            ProgressFragment.getTheInstance(getSupportFragmentManager(), "Exportdatei wird erstellt.  Bitte warten.",
                    new ErzeugeExportdateiThread(MainViewModel.dataHolder, this, archiv.isChecked(), mail.isChecked(), null));
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        super.onActivityResult(requestCode, resultCode, resultData);

        // A cancelled picker or a null result starts nothing.
        if (resultCode == Activity.RESULT_OK) {
            Objects.requireNonNull(MainViewModel.dataHolder);
            if (requestCode == 40) {
                if (resultData != null) {
                    Uri uri = resultData.getData();
                    ProgressFragment.getTheInstance(getSupportFragmentManager(), "Exportdatei wird erstellt.  Bitte warten.",
                            new ErzeugeExportdateiThread(MainViewModel.dataHolder, this, archiv.isChecked(), mail.isChecked(), uri));

                }
            }
        }

    }

}
