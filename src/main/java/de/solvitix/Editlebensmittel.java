/*
 * Screen for creating, viewing, editing and deleting one food entry, driven by the shared
 * MainViewModel.dataHolder.dBlebensmittel. When that is null the screen starts empty in edit mode;
 * otherwise it shows the entry read-only until the edit menu item switches editmodus on. The
 * editmodus flag is read by every touch and check listener, so it decides at each event whether
 * input is accepted. Saving and deleting run the dao call on a background thread, then post a
 * refresh of the list fragment to the main thread and close the activity.
 */
package de.solvitix;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.method.DigitsKeyListener;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;

import de.solvitix.entity.DBlebensmittel;

import java.util.ArrayList;

public class Editlebensmittel extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null entry in the shared holder means a new entry is being created; otherwise the
        // existing one is shown.
        if (MainViewModel.dataHolder.dBlebensmittel==null){
            //Lebensmittel anlegen
            Log.d(TAG, "EditLebensmittel ohne eingestelltes Lebensmittel gestartet --> Modus 'NEU'");
        } else {
            //Lebensmittel bearbeiten
            Log.d(TAG, "EditLebensmittel für Lebensmittel "+ MainViewModel.dataHolder.dBlebensmittel.getBezeichnung() + " gestartet. --> Modus 'ANZ'");
        }
        setContentView(R.layout.editlebensmittel);
        getSupportActionBar().setTitle("");
        bezeichnung = findViewById(R.id.zbezeichnung);
        bezeichnung.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if(editmodus) {
                    // Touch on the right compound drawable clears the field
                    if (event.getRawX() >= (bezeichnung.getRight() - bezeichnung.getCompoundDrawables()[2].getBounds().width())) {
                        bezeichnung.setText("");
                        bezeichnung.requestFocus();
                        return true;
                    }
                }
            }
            return false;
        });
        lebensmittelkat = findViewById(R.id.lebensmittelkategorie);
        lebensmittelkat.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the touch, so the spinner cannot open while not in edit
                // mode.
                return !editmodus;
            }
        });
        punkte = findViewById(R.id.punkte);
        setFilter(punkte,true);
        punkte.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if(editmodus) {
                    // Touch on the right compound drawable clears the field
                    if (event.getRawX() >= (punkte.getRight() - punkte.getCompoundDrawables()[2].getBounds().width())) {
                        // The filter is removed while clearing and put back afterwards.
                        setFilter(punkte,false);
                        punkte.setText("");
                        punkte.requestFocus();
                        setFilter(punkte,true);
                        return true;
                    }
                }
            }
            return false;
        });

        eitreffer = findViewById(R.id.eitreffer);
        eitreffer.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Outside edit mode the user's change is reverted at once, which keeps the
                // checkbox effectively read-only.
                if(!editmodus) eitreffer.setChecked(!eitreffer.isChecked());
            }
        });
        weintreffer = findViewById(R.id.weintreffer);
        weintreffer.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(!editmodus) weintreffer.setChecked(!weintreffer.isChecked());
            }
        });

        MainViewModel dataHolder = MainViewModel.dataHolder;
        Context context = MainViewModel.context;

        //Spinner befüllen
        ArrayAdapter<ArrayList <String>> spinnerArrayAdapter = new ArrayAdapter (context, android.R.layout.simple_spinner_item, dataHolder.lebensmittelKategorien);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        lebensmittelkat.setAdapter(spinnerArrayAdapter);

        // displayData calls setChecked, and with editmodus false the checkbox listeners would undo
        // those changes, so edit mode is forced on first.
        editmodus = true; //Nötig um displayData durchführen zu können
        displayData();

        // The real mode is set only after the data is shown: edit for a new entry, display for an
        // existing one.
        editmodus = dataHolder.dBlebensmittel==null;
        setModus();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menueditlebensmittel, menu);
        // All items are hidden first and then shown by position, so the order of the items in
        // menueditlebensmittel matters.
        menu.getItem(0).setVisible(false);
        menu.getItem(1).setVisible(false);
        menu.getItem(2).setVisible(false);
        menu.getItem(3).setVisible(false);
        menu.getItem(1).setVisible(true);
        if (editmodus) {
            menu.getItem(2).setVisible(true);
        } else {
            menu.getItem(0).setVisible(true);
        }
        //Fourth entry only for own food items
        if (MainViewModel.dataHolder.dBlebensmittel!=null&&MainViewModel.dataHolder.dBlebensmittel.getEigen()==1) {
            menu.getItem(3).setVisible(true);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.lebensmittel__speichern:
                speicherLebensmittel();
                break;
            case R.id.lebensmittel__abbruch:
                finish();
                break;
            case R.id.lebensmittel_bearbeiten:
                editLebensmittel();
                // Rebuilds the menu so onCreateOptionsMenu runs again with the new editmodus.
                invalidateOptionsMenu();
                break;
            case R.id.lebensmittel__loesch:
                loescheLebensmittel();
                break;
        }
        return false;
    }

    private void loescheLebensmittel(){
        String txt="Soll das eigene Lebensmittel '"+MainViewModel.dataHolder.dBlebensmittel.getBezeichnung()+"' wirklich gelöscht werden?";
        // The first button answers yes; the other two callbacks do nothing, and a null third text
        // passes no third label.
        AlertDialogFragment dialogFragment=showAlertDialog("Löschen",txt,"JA","NEIN",null);
        dialogFragment.possibleButtons(new AlertDialogFragment.buttonClickInterface() {
            @Override
            public void button1Clicked() {
                new Thread(() -> {
                    // Deletes by Bezeichnung, not by id, on a worker thread because the dao call
                    // must stay off the main thread.
                    MainViewModel.dataHolder.dao.deleteLebensmittel(MainViewModel.dataHolder.dBlebensmittel.getBezeichnung());
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            // The list fragment's GUI is rebuilt on the main looper because views
                            // may only be touched from the UI thread.
                            MainViewModel.dataHolder.lebensmittelViewModel.lebensmittellisteFragment.initGui(MainViewModel.dataHolder.lebensmittelViewModel.lebensmittellisteFragment.rootView);
                        }
                    });
                    finish();
                }).start();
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
     * Runs only after plausi passes. finish is set true here and reset to false if the name check
     * below fails, so the activity stays open for a correction.
     */
    private void speicherLebensmittel(){
        if(plausi()) {
            finish=true;
            new Thread(() -> {
                DBlebensmittel lebensmittel = new DBlebensmittel();
                // Every entry saved from this screen is marked as the user's own, which enables
                // deletion later.
                lebensmittel.setEigen(1);
                lebensmittel.setBezeichnung(bezeichnung.getText().toString());
                lebensmittel.setKategorie(lebensmittelkat.getSelectedItem().toString());
                lebensmittel.setPunkte(punkte.getText().toString());
                if (eitreffer.isChecked()) {
                    lebensmittel.setEitreffer(1);
                } else {
                    lebensmittel.setEitreffer(0);
                }
                if (weintreffer.isChecked()) {
                    lebensmittel.setWeintreffer(1);
                } else {
                    lebensmittel.setWeintreffer(0);
                }
                lebensmittel.setSchweiz(0);
                lebensmittel.setLastupdate(Helper.getCurrentTimestampYYYYMMDD());
                lebensmittel.setSuchbegriff(Helper.getKeyword(lebensmittel.getBezeichnung()));
                lebensmittel.setReservedatum1("");
                lebensmittel.setReservedatum2("");
                lebensmittel.setReservestring1("");
                lebensmittel.setReservestring2("");
                lebensmittel.setRserveint1(0);
                lebensmittel.setRserveint2(0);
                if (MainViewModel.dataHolder.dBlebensmittel != null){
                    // A renamed entry is checked against the new name. If it is taken, saving
                    // stops; if it is free, the holder is cleared so the entry is inserted as a
                    // new record under a new id.
                    if(!MainViewModel.dataHolder.dBlebensmittel.getBezeichnung().equals(lebensmittel.getBezeichnung())){
                        if (MainViewModel.dataHolder.dao.readLebensmittel(lebensmittel.getBezeichnung())!=null){
                            Helper.showOkDialog(getSupportFragmentManager(), "Eingabefehler","Dieses Lebenmittel (Bezeichnung) ist bereits vorhanden");
                            finish=false;
                            return;
                        } else {
                            MainViewModel.dataHolder.dBlebensmittel=null;
                        }
                    }
                }
                if (MainViewModel.dataHolder.dBlebensmittel == null) {
                    // The new id is the one after what getLastlLebensmittelID returns, e.g. 41
                    // gives 42, or 1 when it returns null.
                    Integer lebensmittelid = MainViewModel.dataHolder.dao.getLastlLebensmittelID();
                    if (lebensmittelid != null) {
                        lebensmittelid = lebensmittelid +1;
                    } else {
                        lebensmittelid = 1;
                    }
                    lebensmittel.setId(lebensmittelid);
                    MainViewModel.dataHolder.dao.insertLebensmittel(lebensmittel);
                } else {
                    // An unrenamed existing entry keeps its id and is updated in place.
                    lebensmittel.setId(MainViewModel.dataHolder.dBlebensmittel.getId());
                    MainViewModel.dataHolder.dao.updateLebensmittel(lebensmittel);
                }
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        MainViewModel.dataHolder.lebensmittelViewModel.lebensmittellisteFragment.initGui(MainViewModel.dataHolder.lebensmittelViewModel.lebensmittellisteFragment.rootView);
                        // Besides rebuilding the GUI, the fragment's live data is refreshed so the
                        // list shows the saved values.
                        MainViewModel.dataHolder.lebensmittelViewModel.lebensmittellisteFragment.updateLiveData();
                    }
                });
                if (finish==true) finish();
            }).start();
        }
    }

    private void editLebensmittel(){
        editmodus = true;
        setModus();
    }

    private void displayData(){
        // Fills the widgets from the shared entry, or with blank defaults and 0.0 points for a new
        // one. The caller must have editmodus true so the checkbox listeners keep the values.
        if (MainViewModel.dataHolder.dBlebensmittel==null) {
            bezeichnung.setText("");
            lebensmittelkat.setSelection(0);
            punkte.setText("0.0");
            eitreffer.setChecked(false);
            weintreffer.setChecked(false);
        } else {
            bezeichnung.setText(MainViewModel.dataHolder.dBlebensmittel.getBezeichnung());
            // The spinner position is found by looking up the stored category text in the same
            // list that backs the adapter.
            lebensmittelkat.setSelection(MainViewModel.dataHolder.lebensmittelKategorien.indexOf(MainViewModel.dataHolder.dBlebensmittel.getKategorie()));
            punkte.setText(""+ Helper.format(Helper.getDoubleFromPunkte(MainViewModel.dataHolder.dBlebensmittel.getPunkte()),1,1));
            if (MainViewModel.dataHolder.dBlebensmittel.getEitreffer()==1){
                eitreffer.setChecked(true);
            } else {
                eitreffer.setChecked(false);
            }
            if (MainViewModel.dataHolder.dBlebensmittel.getWeintreffer()==1){
                weintreffer.setChecked(true);
            } else {
                weintreffer.setChecked(false);
            }
        }
    }

    private void setModus(){
        // Only the two text fields are switched here; the spinner and checkboxes read editmodus
        // directly in their listeners.
        bezeichnung.setFocusable(editmodus);
        bezeichnung.setFocusableInTouchMode(editmodus);
        bezeichnung.setClickable(editmodus);
        punkte.setFocusable(editmodus);
        punkte.setFocusableInTouchMode(editmodus);
    }

    private boolean plausi(){
        String txt;
        // Checks run in order and stop at the first failure with a dialog, e.g. a name of "ab" is
        // rejected before the category is looked at.
        if (bezeichnung.getText().toString().length()<3){
            txt="Die Bezeichnung muss mindestens 3 Zeichen enthalten.";
            Helper.showOkDialog(getSupportFragmentManager(),"Eingabefehler",txt);
            return false;
        }
        if (lebensmittelkat.getSelectedItem().toString().equals("alles")){
            txt="Die Kategorie 'alles' kann keinem Lebensmittel zugeordnet werden.";
            Helper.showOkDialog(getSupportFragmentManager(),"Eingabefehler",txt);
            return false;
        }
        double x = Helper.getDoubleFromPunkte(punkte.getText().toString());
        // The points must lie between 0 and 99 inclusive, matching the two digits the input filter
        // allows before the decimal point.
        if(x<0||x>99) {
            punkte.requestFocus();
            txt="Punktwert nur von 0 - 99 möglich.";
            Helper.showOkDialog(getSupportFragmentManager(), "Eingabefehler",txt);
            return false;
        }
        return true;
    }

    public AlertDialogFragment showAlertDialog(String title, String message, String button1Text, String button2Text, String button3Text){
        AlertDialogFragment dialog = AlertDialogFragment.newInstance(title,message,button1Text,button2Text,button3Text);
        dialog.show(getSupportFragmentManager(), "dialogFragment");
        // The dialog cannot be dismissed by back or outside touch, and its instance is retained,
        // so the caller must attach handlers through possibleButtons.
        dialog.setCancelable(false);
        dialog.setRetainInstance(true);
        return dialog;
    }

    private void setFilter(EditText editText, boolean b){
        if (b){
            // With sign false and decimal true, the listener accepts unsigned decimal numbers.
            editText.setFilters(new InputFilter[] { new DigitsKeyListener(Boolean.FALSE, Boolean.TRUE) {
                    private int afterDecimal = 1;
                    private int beforeDecimal = 2;

                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        // The new input is placed into the current text at the edit position and
                        // commas are treated as points, so the length checks see the text as it
                        // would end up.
                        String temp = dest.subSequence(0, dstart).toString() + source.subSequence(start, end).toString() + dest.subSequence(dend, dest.length()).toString();
                        temp = temp.replace(',','.');

                        if (temp.equals(".")) {
                            // A lone point is replaced by "0," so the number always starts with a
                            // digit.
                            return "0,";
                        } else if (temp.toString().indexOf(".") == -1) {
                            // no decimal point placed yet
                            if (temp.length() > beforeDecimal) {
                                // Returning an empty string drops the typed input, e.g. "12" plus
                                // "3" gives three digits before any point and is refused.
                                return "";
                            }
                        } else if (temp.indexOf(".") > beforeDecimal) {
                            return "";
                        } else {
                            temp = temp.substring(temp.indexOf(".") + 1);
                            if (temp.length() > afterDecimal) {
                                // Only one digit after the point is allowed, e.g. "12.5" plus "6"
                                // is refused.
                                return "";
                            }
                        }

                        return super.filter(source, start, end, dest,dstart, dend);
                    }
                }
            });
        } else {
            // An empty array removes every input filter from the field.
            editText.setFilters(new InputFilter[] {});
        }
    }


    private final String TAG="Editlebensmittel";
    /**
     * editmodus decides whether the widgets accept input; finish tells the save thread whether to
     * close the activity when it is done.
     */
    boolean editmodus=false, finish=true;
    EditText bezeichnung,punkte;
    CheckBox eitreffer,weintreffer;
    Spinner lebensmittelkat;
}
