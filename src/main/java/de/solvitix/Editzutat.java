/*
 * Shows one recipe ingredient (quantity, unit, name, points) taken from the shared dataHolder.
 * When dataHolder.dbZutat is null the form is empty for a new entry; otherwise it is filled from
 * that ingredient. The edit flag decides whether the fields accept input, and the options menu is
 * rebuilt from edit and dataHolder.eigen after every menu action. Saving replaces the entry in
 * dataHolder.zutaten with the same number, or appends it with number equal to the list size.
 * Deleting removes the entry and renumbers the later ones. Both set dataHolder.zutatengeaendert
 * and then call finish().
 */
package de.solvitix;

import static de.solvitix.MainViewModel.dataHolder;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.method.DigitsKeyListener;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import de.solvitix.entity.DBZutat;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Keeps no ingredient data of its own beyond the form: it expects dataHolder.zutaten to exist and,
 * for an existing ingredient, dataHolder.dbZutat to be set before it starts.
 */
public class Editzutat extends BaseActivity {

    // Für Logging
    private final String TAG = "Editzutat";

    // Elemente der activity
    EditText zutatanzahl = null;
    Spinner zeinheit = null;
    EditText zbezeichnung = null;
    EditText zpunkte = null;

    // Objekt zum übertragen zurück in die Liste der Zutaten
    DBZutat newZutat;

    // intern nutzbare Statusvariablen
    boolean insert  = false;  // Flag, dass Neuanlage einer Zutat erforderlich ist
    /**
     * Read by the clear-button touch listeners, the spinner listener, setModus and
     * onCreateOptionsMenu. It is set true at start for a new ingredient or by the edit menu item,
     * and no shown code sets it back to false.
     */
    boolean edit    = false;  // Flag, dass Eingabe und Änderungen gestattet sind
    boolean finish  = true;   // Flag, dass der finish()-Aufruf ausgeführt werden darf --> falls Eingaben nicht prüfbar sind

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // welcher Modus? null --> "NEU" , !null --> "ANZ"
        if (dataHolder.dbZutat == null) {
            insert = true;
            edit = true;
            // Asks for a menu rebuild so that onCreateOptionsMenu sees edit already set to true.
            invalidateOptionsMenu();
            Log.d(TAG,"Editzutat ohne eingestellte Zutat gestartet --> Modus 'NEU'");
        } else {
            Log.d(TAG,"Editzutat für Zutat " + dataHolder.dbZutat.getBezeichnung() + " gestartet. --> Modus 'ANZ'");
        }

        // Layout setzen
        setContentView(R.layout.editzutat);
        // Set title bar
        getSupportActionBar().setTitle("");

        // #######################################
        // Clear-Button in Zutatanzahl - Eingabe
        // #######################################
        zutatanzahl = (EditText) findViewById(R.id.zutatanzahl);
        zutatanzahl.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN && edit) {
                // The clear icon is the right compound drawable (index 2). A touch whose raw x
                // lies within that drawable's width of the view's right edge clears the field.
                // This is checked only on ACTION_DOWN and only while edit is set.
                if (event.getRawX() >= (zutatanzahl.getRight() - zutatanzahl.getCompoundDrawables()[2].getBounds().width())) {
                    zutatanzahl.setText("");
                    zutatanzahl.requestFocus();
                    // Returning true consumes the touch, so the EditText's own touch handling does
                    // not also run for the clearing tap.
                    return true;
                }
            }
            return false;
        });

        // ###################################################
        // Spinner Zeitningeneinheiten  mit Content füllen
        // ###################################################
        zeinheit = (Spinner) findViewById(R.id.zeinheit);

        // Auswahl nur im Editmodus zulassen
        zeinheit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes every touch, so the spinner cannot open its dropdown
                // unless edit is set.
                return !edit;
            }
        });


        // ##################################################################################
        // Clear-Button in Zutatbezeichnung - Eingabe
        // ##################################################################################
        zbezeichnung = (EditText) findViewById(R.id.zbezeichnung);
        zbezeichnung.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN && edit) {
                if (event.getRawX() >= (zbezeichnung.getRight() - zbezeichnung.getCompoundDrawables()[2].getBounds().width())) {
                    zbezeichnung.setText("");
                    zbezeichnung.requestFocus();
                    return true;
                }
            }
            return false;
        });


        // ###########################
        // Filter für Points einbauen
        // ###########################
        zpunkte = (EditText) findViewById(R.id.zpunkte);
        // Limits the points input to at most beforeDecimal digits before the decimal point and
        // afterDecimal digits after it. DigitsKeyListener(false, true) admits unsigned decimal
        // numbers only.
        zpunkte.setFilters(new InputFilter[] {
                new DigitsKeyListener(Boolean.FALSE, Boolean.TRUE) {
                    int beforeDecimal = 2, afterDecimal = 1;

                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        // The check uses the whole text as it would read after the edit, with the
                        // new characters at the insertion point, and treats commas as points.
                        // Example: "12" plus "3" gives "123", longer than 2, so "" is returned and
                        // the input is dropped. "1.5" plus "2" leaves "52" after the point, longer
                        // than 1, so that input is dropped too.
                        String temp = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
                        //Fehlendes 0 bei Eingabe . ergänzen
                        temp = temp.replace(',','.');
                        if (temp.equals(".")) {
                            // A decimal point typed into an empty field is replaced by "0." so the
                            // value gets a leading zero.
                            return  ( "0.");
                        } else  if (temp.toString().indexOf(".") == -1) {
                            // no decimal point placed yet
                            if (temp.length() > beforeDecimal) {
                                return "";
                            }
                        } else if (temp.indexOf(".") > beforeDecimal) {
                            return "";
                        } else {
                            temp = temp.substring(temp.indexOf(".") + 1);
                            if (temp.length() > afterDecimal) {
                                return "";
                            }
                        }

                        // Within the length limits, DigitsKeyListener's digit and decimal rules
                        // decide what is accepted.
                        return super.filter(source, start, end, dest, dstart, dend);
                    }
                }
        });

        // ##############################################
        // Clear-Button in Zutatpunkte - Eingabe
        // ##############################################
        zpunkte.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN && edit) {
                if (event.getRawX() >= (zpunkte.getRight() - zpunkte.getCompoundDrawables()[2].getBounds().width())) {
                    zpunkte.setText("");
                    zpunkte.requestFocus();
                    return true;
                }
            }
            return false;
        });

        // ###############################

        // für Zutateneinheit- Spinner aus Parameter-Liste für Darstellungsart den Eintrag "" (Position 0) entfernen
        ArrayList<String> tmpZutatenEinheit = new ArrayList<String>(Arrays.asList(Parameter.zutateneinheit));
        // The first unit entry is dropped only from the displayed copy. Spinner position p
        // therefore stands for unit value p+1, which speicherZutat (+1) and displayData (-1) rely
        // on.
        tmpZutatenEinheit.remove(0);     // " " herausnehmen (bei Anzeige, nicht in Original- Datenbasis!)
        String[] tmpStringZutatenEinheit = tmpZutatenEinheit.toArray(new String[tmpZutatenEinheit.size()]);

        // Spinner für Darstellungsart mit Content füllen
        ArrayAdapter<String> adapter;
        // The adapter is built with dataHolder.context rather than this activity.
        adapter = new ArrayAdapter<String>(dataHolder.context, android.R.layout.simple_spinner_item, tmpStringZutatenEinheit);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        zeinheit.setAdapter(adapter);


        // ##################
        // Daten anzeigen
        // ##################
        displayData();

        // Called after the views are looked up and filled, because it applies the current edit
        // value to those fields.
        setModus();
    }

    // ###################
    // Toolbar mit Menü
    // ###################
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        MenuInflater menuInflater = getMenuInflater();

        // wird aktuell als Edit --> Menü ohne Home laden
        menuInflater.inflate(R.menu.menueditlebensmittel, menu);
        // zunächst alle Menüpunkte sperren
        menu.getItem(0).setVisible(false);
        menu.getItem(1).setVisible(false);
        menu.getItem(2).setVisible(false);
        menu.getItem(3).setVisible(false);

        // Home ist immer sichtbar
        menu.getItem(1).setVisible(true);

        // Items are addressed by position. Item 1 is always visible. When dataHolder.eigen is set,
        // items 3 and 0 show only outside edit mode and item 2 only inside it. Otherwise item 1 is
        // the only visible item.
        if (dataHolder.eigen) {
            if (!edit) {
                // Edit und neu nur, wenn nicht im Editmodus
                menu.getItem(3).setVisible(true);

                // Löschen und speichern , nur wenn nicht gerade im Editmodus
                menu.getItem(0).setVisible(true);
            } else {
                // Ok jetzt nur, wenn im Editmodus
                menu.getItem(2).setVisible(true);
            }
        }
        // The result of this second super call decides whether the menu is shown.
        return super.onCreateOptionsMenu(menu);
    }

    // #########################
    // Menüpunkt ausgewählt
    // #########################
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // Speichern der Zutat
            case R.id.lebensmittel__speichern:
                speicherZutat();
                break;

            // Abbrechen/Zurück
            case R.id.lebensmittel__abbruch:
                finish();
                break;

            // Löschen (Delete) der Zutat
            case R.id.lebensmittel__loesch:
                loescheZutat();
                break;

            // Bearbeiten des aktuellen Zutat
            case R.id.lebensmittel_bearbeiten:
                // edit is set before editZutat checks dataHolder.rezeptEditmodus, so it stays true
                // even when the error dialog appears. Confirming that dialog closes the activity.
                edit = true;
                editZutat();
                break;

            default:
                break;
        }

        // Rebuilds the menu after every selection so item visibility follows the new edit value.
        invalidateOptionsMenu();

        return false;
    }

    // ###############################################################
    // Diese Funktion speichert die geänderte Rezeptzutat weg
    // ###############################################################
    private void speicherZutat() {

        // Eingetragene Werte einer neuen Zutat übernehmen
        newZutat = new DBZutat();

        // verwende Nummerierung des bearbeiteten Objektes?
        if (!insert) {
            // ja, stimmt
            newZutat = dataHolder.dbZutat;
        }

        // Zutatanzahl prüfen und ggf. übernehmen
        newZutat.setAnzahl("0");
        // An empty quantity is stored as "0". A lone "." or "," becomes "0." so parseDouble
        // accepts it. The value is stored in the float's string form, for example "2" becomes
        // "2.0". Text that parseDouble cannot read, such as "1,5", throws NumberFormatException.
        String tmp = zutatanzahl.getText().toString();
        if (tmp.length() == 0) {
            // leer gleich Null
            newZutat.setAnzahl("0");
        } else {
            // Einzelwert muss aber float sein --> CAST
            if (tmp.equals(".") || tmp.equals(",")) tmp = "0.";
            float wert_float = (float) Double.parseDouble(tmp);
            newZutat.setAnzahl("" + wert_float);
        }

        // Zutateneinheit übernehmen, immer +1, da 1. Wert des Spinners leer
        newZutat.setEinheit(zeinheit.getSelectedItemPosition() + 1);

        // Zutatbezeichnung prüfen und ggf. übernehmen
        newZutat.setBezeichnung(zbezeichnung.getText().toString());

        // Punkte prüfen und ggf. übernehmen
        newZutat.setPunkte("0");
        // Points go through the same steps as the quantity: empty gives "0", a lone separator
        // gives "0.", and other values are stored as float strings such as "3.0".
        String tmp2 = zpunkte.getText().toString();
        if (tmp2.length() == 0) {
            newZutat.setPunkte("0");
        } else {
            // Einzelwert muss aber float sein --> CAST
            if (tmp2.equals(".")  || tmp2.equals(",")) tmp2 = "0.";
            float wert_float = (float) Double.parseDouble(tmp2);
            newZutat.setPunkte("" + wert_float);
        }

        // Neue Zutat oder alte Zutat vorhanden?
        if (!insert) {
            // Zutat geändert, also speicher wo die geänderte Zutat hingehört
            for (int i = 0; i < dataHolder.zutaten.size(); i++) {
                // Entries are matched by number, not by list position. When editing, newZutat is
                // the dataHolder.dbZutat object itself, so the setters above already changed it
                // and set() stores it back in its slot.
                if (dataHolder.zutaten.get(i).getNummer() == newZutat.getNummer()) {
                    dataHolder.zutaten.set(i,newZutat);
                    break;
                }
            }
        } else {
            // neu Zutat angelegt, also anhängen als nächste Seite und Nummerierung korrigieren
            newZutat.setNummer(dataHolder.zutaten.size());
            // Neue Zutat anhängen
            newZutat.setReservestring1("");
            newZutat.setReservestring2("");
            newZutat.setRserveint1(-1);  // Reserve
            newZutat.setRserveint2(-1);  // Reserve
            newZutat.setReservedatum1("");
            newZutat.setReservedatum2("");
            dataHolder.zutaten.add(newZutat);
        }

        // ################################################################################
        // nun den Verlassen der Activity veranlassen
        // ################################################################################

        // Keyboard verstecken
        Helper.hideKeyboard(Editzutat.this);
        // Tells the calling screen that dataHolder.zutaten changed. It is set only after the list
        // is updated and just before finish().
        dataHolder.zutatengeaendert = true;
        finish();
    }

    // ###############################################################
    // Zutat aus einem Rezept löschen
    // ###############################################################
    private void loescheZutat() {
        // Löschen des aktuellen Objektes, wenn erlaubt
        if (!dataHolder.rezeptEditmodus) {
            // Deleting is refused unless the recipe itself is in edit mode. Confirming the error
            // dialog then closes this screen.
            showAendungsModusFehler();
        }
        else {
            String message = "Soll die Zutat '" +
                    dataHolder.dbZutat.getBezeichnung() +
                    "' wirklich aus dem Rezept gelöscht werden?";

            String buttonPosText = "JA";
            String buttonNegText = "NEIN";
            String buttonNeuText = null;

            // The dialog cannot be cancelled. Only button1 (JA) acts; NEIN does nothing and leaves
            // the screen open.
            AlertDialogFragment alertDialogFragment = showAlertDialog( "Löschen", message, buttonPosText, buttonNegText, buttonNeuText);

            alertDialogFragment.possibleButtons(new AlertDialogFragment.buttonClickInterface() {
                @Override
                public void button1Clicked() {

                    // Daten aus Liste löschen
                    int idx = -1;
                    // Finds the list position of the shown ingredient by comparing numbers.
                    for (int i = 0; i < dataHolder.zutaten.size(); i++) {
                        if (dataHolder.zutaten.get(i).getNummer() == dataHolder.dbZutat.getNummer()) {
                            idx = i;
                            break;
                        }
                    }

                    // nachfolgende Zutaten aufrücken lassen und neu nummerieren
                    for (int i = idx + 1; i < dataHolder.zutaten.size(); i++) {
                        // Shifts each later entry one slot left and lowers its number by one.
                        // Example: numbers 0,1,2,3 with 1 deleted become 0,1 (was 2),2 (was 3),
                        // followed by the duplicated last slot, which is then removed.
                        dataHolder.zutaten.set(idx, dataHolder.zutaten.get(i));
                        dataHolder.zutaten.get(idx).setNummer(dataHolder.zutaten.get(idx).getNummer() - 1);
                        idx++;
                    }
                    dataHolder.zutaten.remove(idx);

                    dataHolder.zutatengeaendert = true;
                    // The change flag is set and the screen closes only after a confirmed delete.
                    finish();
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

    // ###########################################################################
    // Zutat aus einem Rezept bearbeiten - dann und nur dann, wenn das Rezept im Editmodus ist,
    //                                     ansonsten Meldung, dass man keine Zutatenänderungen durchführen darf
    // ###########################################################################
    private void editZutat() {
        if (!dataHolder.rezeptEditmodus) {
            showAendungsModusFehler();
        } else {
            // Applies the edit value the caller has just set to the input fields.
            setModus();
        }
    }

    // ###########################################################################
    // Meldung anzeigen, dass das Rezept nicht im Edit-Modus ist
    // ###########################################################################
    private void showAendungsModusFehler() {

        String message = "Ändern oder Löschen von Zutaten nur möglich, wenn sich auch das Rezept im Änderungsmodus ('BEARBEITEN') befindet";

        String buttonPosText = "OK";
        String buttonNegText = null;
        String buttonNeuText = null;

        AlertDialogFragment alertDialogFragment = showAlertDialog("Eingabefehler", message, buttonPosText, buttonNegText, buttonNeuText);

        alertDialogFragment.possibleButtons(new AlertDialogFragment.buttonClickInterface() {
            @Override
            public void button1Clicked() {
                // Confirming the message also closes the ingredient screen, not just the dialog.
                finish();
            }

            @Override
            public void button2Clicked() {

            }

            @Override
            public void button3Clicked() {

            }

        });

    }


    // ###################################################
    // Diese Funktion zeigt Daten der Activity an
    // ###################################################
    private void displayData() {

        // Sets insert again from dataHolder.dbZutat, the same test onCreate uses.
        if (dataHolder.dbZutat == null) {

            // Neuanlage einer Zutat, also alles initialisieren

            insert = true;
            zutatanzahl.setText("");
            // für den Spinner immer letzten Eintrag offen setzen ... wegen der Verschiebung der Liste um 1 (wegen 1. Eintrag= "" !)
            zeinheit.setSelection(Parameter.zutateneinheit.length - 2);
            zbezeichnung.setText("");
            zpunkte.setText("");
        } else {

            insert = false;

            // Alle vorhandenen Werte eintragen
            zutatanzahl.setText(dataHolder.dbZutat.getAnzahl());

            // Stored unit values start at 1 and spinner positions at 0, matching the +1 in
            // speicherZutat.
            zeinheit.setSelection(dataHolder.dbZutat.getEinheit() - 1);     // -1 da index von spinner bei 0 beginnt und einheiten bei 1 !

            zbezeichnung.setText(dataHolder.dbZutat.getBezeichnung());

            // The stored points string is parsed as a float and passed to Helper.format with 1 and
            // 1 as arguments. A stored value that parseFloat cannot read throws
            // NumberFormatException here.
            zpunkte.setText(Helper.format(Float.parseFloat(dataHolder.dbZutat.getPunkte()), 1, 1) + "");

        }
    }

    /**
     * Enables or blocks typing through focusability only. The spinner is not handled here because
     * its touch listener reads edit directly.
     */
    private void setModus() {

        zutatanzahl.setFocusable(edit);
        zutatanzahl.setFocusableInTouchMode(edit);
        zutatanzahl.setClickable(edit);

        zbezeichnung.setFocusable(edit);
        zbezeichnung.setFocusableInTouchMode(edit);
        zbezeichnung.setClickable(edit);

        zpunkte.setFocusable(edit);
        zpunkte.setFocusableInTouchMode(edit);
    }


    private void showPlausiError(String message) {

        String buttonPosText = "OK";
        String buttonNegText = null;
        String buttonNeuText = null;

        AlertDialogFragment alertDialogFragment = showAlertDialog("Eingabefehler", message, buttonPosText, buttonNegText, buttonNeuText);

        alertDialogFragment.possibleButtons(new AlertDialogFragment.buttonClickInterface() {
            @Override
            public void button1Clicked() {
               // Do nothing
            }

            @Override
            public void button2Clicked() {

            }

            @Override
            public void button3Clicked() {

            }

        });

    }


    // ################################################################################
    // Diese Funktion zeigt einen Modaldialog mit bis zu drei Buttons an
    // ################################################################################
    public AlertDialogFragment showAlertDialog(String alertTitle, String alertMessage, String buttonPosText, String buttonNegText, String buttonNeuText) {

        // The fragment is shown under the tag "dialogFragment" and made non-cancelable, so only
        // its buttons close it. Callers attach their button handlers to the returned fragment
        // after show() has been called.
        AlertDialogFragment dialogFragment = AlertDialogFragment.newInstance(alertTitle, alertMessage, buttonPosText, buttonNegText, buttonNeuText);
        dialogFragment.show(getSupportFragmentManager(), "dialogFragment");
        dialogFragment.setCancelable(false);
        dialogFragment.setRetainInstance(true);   // don't destroy instance if just rotate

        return dialogFragment;
    }
}
