/*
 * Shows the name of the currently selected recipe entry, read-only, and on confirmation rejects
 * its publication in a background thread run under a progress dialog. The thread sets up the
 * shared REST client and builds an HTML list of reasons from the checked boxes and the remark
 * field. It deletes and recreates the server record with uuid "error" carrying that text, requests
 * a rejection mail for "neu"+uuid, and records a deletion entry for that id. Finally it removes
 * the entry from the local database. All state comes from MainViewModel.dataHolder, whose
 * dBrezeptEintrag must be set before this activity opens, and each failing step ends the run with
 * a dialog through showResult.
 */
package de.solvitix;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import de.solvitix.remote.Loeschungen;
import de.solvitix.remote.Rezept;
import de.solvitix.remote.RestClientException;

import java.io.IOException;

import retrofit2.Call;

public class Ablehnen extends BaseActivity {
    private final String TAG = "Ablehnen";
    /**
     * Shows the recipe name, disabled so it cannot be edited; set up in displayData.
     */
    EditText rezeptBezeichnung;

    Button ablehnen;
    Button abbruch;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ablehnung);
        displayData();

    }

    /**
     * Must run after setContentView, since findViewById only finds views of the inflated ablehnung
     * layout.
     */
    private void displayData() {
        rezeptBezeichnung = findViewById(R.id.zrbezeichnungablehn);
        // Reads the shared selected entry, so dataHolder.dBrezeptEintrag has to be non-null when
        // this activity is created.
        rezeptBezeichnung.setText(MainViewModel.dataHolder.dBrezeptEintrag.getBezeichnung());
        rezeptBezeichnung.setEnabled(false);

        // Button registrieren
        ablehnen = findViewById(R.id.ablehnen_ok);
        // OK triggers the rejection; the cancel button below only closes the screen without any
        // server call.
        ablehnen.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Ablehnen.this.ablehnenAction();
            }
        } );

        abbruch = findViewById(R.id.ablehnen_abbruch);
        abbruch.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Ablehnen.this.finish();
            }
        } );

    }

    private void ablehnenAction() {
        // Hands a new AblehnenThread to the progress fragment together with the waiting text; all
        // network and database work happens in that thread's run method, not on this call.
        ProgressFragment.getTheInstance(this.getSupportFragmentManager(),"Rezeptveröffentlichung wird abgelehnt. Bitte warten.", new AblehnenThread(this));
    }

    /**
     * Holds its own reference to the activity and uses it for view lookups and for reporting
     * results through showResult.
     */
    public class AblehnenThread
            extends Thread {
        Ablehnen ablehnen;
        public AblehnenThread(Ablehnen ablehnen) {
            this.ablehnen = ablehnen;
        }

        public void run() {
            // Progress advances 20, 40, 80, 90, 100 as the steps succeed; any early return leaves
            // the bar where it stopped.
            Log.d(TAG, "AblehnenThread started");
            ProgressFragment.progressBar.setProgress(20);

            // Fehlermeldung zusammenstellen
            String errortext = "";

            try {
                // If the client cannot be built, nothing has been sent yet, so the run can stop
                // with no server-side effect.
                MainViewModel.dataHolder.initRestClient();

            }
            catch (RestClientException e){
                ablehnen.showResult("RestClient konnte nicht initialisiert werden.");

                Log.e(TAG, "Fehler: RestClient konnte nicht initialisiert werden. Bitte später erneut versuchen.");
                return;
            }
            Log.d(TAG, "RestClient initialized");
            ProgressFragment.progressBar.setProgress(40);

            // Einzelne Fehler hinzufügen

            errortext = this.addError(errortext, (CheckBox)ablehnen.findViewById(R.id.checkBox0) );
            // Boxes are visited from checkBox0 to checkBox19, so reasons appear in that order;
            // with boxes 2 and 5 checked the text becomes " - label2<BR> - label5<BR>".
            errortext = this.addError(errortext, (CheckBox)ablehnen.findViewById(R.id.checkBox1) );
            errortext = this.addError(errortext, (CheckBox)ablehnen.findViewById(R.id.checkBox2) );
            errortext = this.addError(errortext, (CheckBox)ablehnen.findViewById(R.id.checkBox3) );
            errortext = this.addError(errortext, (CheckBox)ablehnen.findViewById(R.id.checkBox4) );
            errortext = this.addError(errortext, (CheckBox)ablehnen.findViewById(R.id.checkBox5) );
            errortext = this.addError(errortext, (CheckBox)ablehnen.findViewById(R.id.checkBox6) );
            errortext = this.addError(errortext, (CheckBox)ablehnen.findViewById(R.id.checkBox7) );
            errortext = this.addError(errortext, (CheckBox)ablehnen.findViewById(R.id.checkBox8) );
            errortext = this.addError(errortext, (CheckBox)ablehnen.findViewById(R.id.checkBox9) );
            errortext = this.addError(errortext, (CheckBox)ablehnen.findViewById(R.id.checkBox10) );
            errortext = this.addError(errortext, (CheckBox)ablehnen.findViewById(R.id.checkBox11) );
            errortext = this.addError(errortext, (CheckBox)ablehnen.findViewById(R.id.checkBox12) );
            errortext = this.addError(errortext, (CheckBox)ablehnen.findViewById(R.id.checkBox13) );
            errortext = this.addError(errortext, (CheckBox)ablehnen.findViewById(R.id.checkBox14) );
            errortext = this.addError(errortext, (CheckBox)ablehnen.findViewById(R.id.checkBox15) );
            errortext = this.addError(errortext, (CheckBox)ablehnen.findViewById(R.id.checkBox16) );
            errortext = this.addError(errortext, (CheckBox)ablehnen.findViewById(R.id.checkBox17) );
            errortext = this.addError(errortext, (CheckBox)ablehnen.findViewById(R.id.checkBox18) );
            errortext = this.addError(errortext, (CheckBox)ablehnen.findViewById(R.id.checkBox19) );

            // Bemerkungen zum Batzen hinzufügen
            EditText editText = (EditText)ablehnen.findViewById(R.id.bemerkung1);
            // The remark block is appended only when non-empty; with no box checked and no remark,
            // errortext stays empty and is still uploaded.
            if (editText.getText().length()>0) {
                errortext += "<BR><BR>Weitere Hinweise:<BR>"+Helper.convertUmlautToHTML(editText.getText().toString());
            }

            // Fehlermeldung auf Server speichern
            MainViewModel.dataHolder.remoteHandlingError =5;
            Rezept errormeldung = new Rezept();
            errormeldung.setUuid("error");
            // Deletes the record with the fixed uuid "error" before creating a new one with that
            // uuid; only an IOException aborts, since Retrofit's execute returns normally for HTTP
            // error codes.
            Call<Rezept> delCall = MainViewModel.dataHolder.restClient.service.deleteRezept(errormeldung);
            try {
                delCall.execute();
            } catch (IOException e) {
                e.printStackTrace();
                Log.e(TAG, "Fehler beim Löschen von Error-Text-Rezept ");
                ablehnen.showResult("Fehler: Ablehngründe konnten nicht gespeichert werden. Bitte später erneut versuchen.");
                return;
            }
            Log.d(TAG, "insert new Rezept (uuid=error)");
            // The reasons travel as HTML in the bild field; the other fields are filled with
            // empty, "0" or zero-timestamp values.
            errormeldung.setStatus("0");
            errormeldung.setBezeichnung(MainViewModel.dataHolder.dBrezeptEintrag.getBezeichnung());
            errormeldung.setKategorie1(""+ MainViewModel.dataHolder.dBrezeptEintrag.getKategorie1());
            errormeldung.setKategorie2("");
            errormeldung.setKategorie3("");
            errormeldung.setBild(errortext);
            errormeldung.setBildgeladen("0");
            errormeldung.setThumbnail("");
            errormeldung.setAnzahlportionen("0");
            errormeldung.setZubereitung("");
            errormeldung.setZubereitungszeit("");
            errormeldung.setGarzeit("");
            errormeldung.setSignatur("");
            errormeldung.setUsercode("");
            errormeldung.setUsermail("");
            errormeldung.setLocalanzahl("0");
            errormeldung.setGesamtanzahl("0");
            errormeldung.setReservestring1("");
            errormeldung.setReservestring2("");
            errormeldung.setRserveint1("");
            errormeldung.setRserveint2("");
            errormeldung.setReservedatum1("");
            errormeldung.setReservedatum2("");
            errormeldung.setCreatedat("0000-00-00 00:00:00");
            errormeldung.setLastwatched("0000-00-00 00:00:00");
            errormeldung.setLastupdate("0000-00-00 00:00:00");
            errormeldung.setUploaddat("0000-00-00 00:00:00");
            errormeldung.setReleasedat("");

            Call<Rezept> response = MainViewModel.dataHolder.restClient.service.createRezept(errormeldung);
            // synchron
            try {
                response.execute();
            } catch (IOException e) {
                e.printStackTrace();
                Log.e(TAG, "Fehler beim Hochladen von Error-Text-Rezept ");
                ablehnen.showResult("Fehler: Ablehngründe konnten nicht gespeichert werden. Bitte später erneut versuchen.");
                return;
            }
            Log.d(TAG, "insert new Rezept (uuid=error)");

            // Mail senden
            String uuid = MainViewModel.dataHolder.dBrezeptEintrag.getUuid();
            String subject = "Dein Rezept '"+ MainViewModel.dataHolder.dBrezeptEintrag.getBezeichnung()+"' konnte leider nicht freigegeben werden";
            // The mail request addresses the recipe as "neu"+uuid and names the template file and
            // subject line.
            Call<Rezept> mailcall = MainViewModel.dataHolder.restClient.service.senderrormailforuuid("neu"+uuid,"mailvorlage_fehler.html",subject);
            Rezept respMail = null;
            try {
                respMail = mailcall.execute().body();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // body() is null both after an IOException and for a non-success HTTP response, so
            // both cases stop here.
            if (respMail==null) {
                Log.d(TAG,"(update) keine connection zum Server");
                ablehnen.showResult("Fehler: Mail konnte nicht verschickt werden. Bitte später erneut versuchen.");
                return;
            }
            else {
                MainViewModel.dataHolder.remoteHandlingError=0;
            }
            // Logs the address from dBrezept, a separate holder field from the dBrezeptEintrag
            // used elsewhere in this run.
            Log.d(TAG,"send mail to "+ MainViewModel.dataHolder.dBrezept.getUsermail());

            ProgressFragment.progressBar.setProgress(80);

            // Anforderung auf Löschen dieser Id speichern
            Call<Loeschungen> loeschcall = MainViewModel.dataHolder.restClient.service.readLoeschungen("neu"+MainViewModel.dataHolder.dBrezeptEintrag.getUuid());
            try {
                Loeschungen loeschungResp = loeschcall.execute().body();
                if (loeschungResp == null) {
                    // By now the mail is sent, so the message asks for a retry without reasons to
                    // avoid repeating it.
                    ablehnen.showResult("Fehler: Rezept konnte nicht gelöscht werden. Mail wurde bereits verschickt. Bitte erneut (ohne Ablehngründe) versuchen");
                    return;
                }
                if (loeschungResp.getRezeptuuid()!=null) {
                    // d.h. schon gelöscht - Entry upadaten
                    loeschungResp.setLastupdate(Helper.getCurrentTimestampYYYYMMDD());
                    Call<Loeschungen> updCall = MainViewModel.dataHolder.restClient.service.updateLoeschungen(loeschungResp);

                    // The body of the update or create is not checked; only an IOException aborts
                    // this step.
                    loeschungResp = updCall.execute().body();

                }
                else {
                    // Entry neu anlegen
                    Loeschungen loeschung = new Loeschungen();

                    loeschung.setLastupdate(Helper.getCurrentTimestampYYYYMMDD());
                    loeschung.setRezeptuuid("neu"+MainViewModel.dataHolder.dBrezeptEintrag.getUuid());

                    Call<Loeschungen> createCall = MainViewModel.dataHolder.restClient.service.createLoeschungen(loeschung);

                    loeschungResp = createCall.execute().body();
                }

            } catch (IOException e) {
                e.printStackTrace();
                ablehnen.showResult("Fehler: Rezept konnte nicht gelöscht werden. Mail wurde bereits verschickt. Bitte erneut (ohne Ablehngründe) versuchen");
                return;
            }

            ProgressFragment.progressBar.setProgress(90);

            // lokal in Datenbank das gelöschte Rezept aus dem Speicher nehmen
            MainViewModel.dataHolder.dao.deleteRezepteintrag(MainViewModel.dataHolder.dBrezeptEintrag.getUuid());
            MainViewModel.dataHolder.dao.deleteRezept(MainViewModel.dataHolder.dBrezeptEintrag.getUuid());

            ProgressFragment.progressBar.setProgress(100);

            ablehnen.showResult("Rezeptveröffentlichung wurde abgelehnt");
        }

        /**
         * Appends " - label<BR>" for a checked box, with umlauts converted to HTML; an unchecked
         * box returns the text unchanged.
         */
        private String addError(String text, CheckBox checkbox) {
            if (checkbox.isChecked()) {
                return text + " - "+ Helper.convertUmlautToHTML(checkbox.getText().toString()) + "<BR>";
            }
            else {
                return text;
            }
        }
    }

    /**
     * Every outcome, success or error, ends in this dialog; its single OK button closes the
     * activity.
     */
    public void showResult( String resultText) {
        // Antwort anzeigen
        AlertDialogFragment alertFragment = this.showAlertDialog("Rezeptveröffentlichung ablehnen",resultText, "OK",null,null);
        alertFragment.possibleButtons(new AlertDialogFragment.buttonClickInterface() {
            public void button1Clicked() {
                Ablehnen.this.finish();

            }
            public void button2Clicked() {
            }
            public void button3Clicked() {
            }
        });
    }


    /**
     * Wraps Helper.showAlertDialog with this activity's fragment manager; a null label is passed
     * for each unused button.
     */
    public AlertDialogFragment showAlertDialog(String title, String text, String button1, String button2, String button3) {
        return Helper.showAlertDialog(getSupportFragmentManager(), title, text, button1, button2, button3);
    }
}
