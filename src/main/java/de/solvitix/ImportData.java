/*
 * Lets the user pick one file and import it. The button opens the system document picker for any
 * openable file type under request code 41; the picked file comes back through onActivityResult
 * under that same code, which reads the file's display name and hands a DataImportThread for the
 * Uri to ProgressFragment, which shows a wait message while the import runs.
 */
package de.solvitix;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;

import androidx.documentfile.provider.DocumentFile;

/**
 * Screen for importing a backup or a food CSV file: its button lets the user pick the file, which
 * DataImportThread then imports inside a ProgressFragment.
 */
public class ImportData extends BaseActivity {

    private final String TAG = "ImportData";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.importdata);

        Button action = (Button) findViewById(R.id.action);
        action.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");
            startActivityForResult(intent, 41);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        super.onActivityResult(requestCode, resultCode, resultData);

        // A cancelled picker, another request code or a missing result Intent all skip the import
        // without any message.
        if (resultCode == Activity.RESULT_OK && requestCode == 41 && resultData != null) {
            Uri uri = resultData.getData();
            String fileName = DocumentFile.fromSingleUri(this, uri).getName();
            ProgressFragment.getTheInstance(getSupportFragmentManager(), "Die Datei " + fileName + " wird eingespielt. Bitte warten.",
                    new DataImportThread(null, this, uri, fileName));
        }
    }
}
