/*
 * Edits a weight-loss profile: start, target and current weight with their dates, a weekly
 * weighing reminder (weekday, time, alarm flag), a daily points value, and a weekday for carrying
 * points over. Every onResume, displayData fills the screen from shared preferences, and
 * showLastMessung fills it from the newest database measurement. Both then snapshot the shown
 * values into the ur* fields. Back and the cancel menu item compare the screen against that
 * snapshot to decide whether to ask about unsaved changes. speichern validates the form, commits
 * the preferences, reschedules or cancels the alarm when its settings changed, and then on a
 * worker thread stores the current weight as a measurement in tenths of a kilogram. When later
 * measurements already exist, it first asks whether to delete them.
 */
package de.solvitix;

import android.content.DialogInterface;
import android.content.SharedPreferences;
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import de.solvitix.entity.DBGewichtmessung;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Activity behind the profile screen. Besides the views, it holds several fields that worker
 * threads write and that main-thread runnables or later calls read: aktgewicht, aktdatum,
 * oldgewicht, the ur* snapshot, nextdate, before and after. The input filters on the numeric
 * fields are always switched off around programmatic setText calls and switched on again
 * afterwards.
 */
public class Editprofil extends BaseActivity {

    TextView startgewichtam, zielgewichtam, aktgewichtam;
    EditText startgewichtkg, zielgewichtkg, aktgewichtkg;
    Spinner wochentag, wochentaguebertrag;
    TextView uhrzeit, wochentaguebertragft, ftaktgewichtam;

    CheckBox alarm, punkteuebertrag;

    EditText tagespunkte;
    /**
     * Text of the current-weight field as last loaded from the database. speichern compares
     * against it to skip the database write when neither the weight nor its date changed. It is
     * static, so it outlives a single activity instance.
     */
    static String oldgewicht="";
    Button calcTP;

    AlertDialog helpDialog;
    AlertDialog calcTPDialog;
    /**
     * Result of the last calc() run. The calculator's "übernehmen" button copies it into
     * tagespunkte.
     */
    int calctagespunkte=0;
    RadioButton maennlich, weiblich;
    Spinner spinneralter;
    Spinner spinnergewicht;
    Spinner spinnergrosse;
    Spinner spinnerbewegung;
    Spinner spinnerziel;
    TextView calcwert;
    String myFormat="";
    boolean loeschen=false;

    /**
     * Filled by the worker threads in showLastMessung and loadfromDB and read by the runnables
     * they post. aktgewicht holds tenths of a kilogram and aktdatum a yyyyMMdd integer. Both are
     * reset to 0 before each lookup, so 0 means no measurement was found.
     */
    static int aktgewicht,aktdatum;

    // Ursprungswerte
    String uraktgewichtam,uraktgewichtkg;
    /**
     * Most of these are captured at the end of displayData. The current-weight pair is captured in
     * showLastMessung's main-thread callback and again after a save. onBackPressed and
     * checkChanges compare every one of them with the current screen.
     */
    String urstartgewichtam,urstartgewichtkg;
    String urzielgewichtam,urzielgewichtkg;
    String urtagespunkte;
    String uruhrzeit;
    boolean uralarmchecked;
    int urwochentag;
    int urwochentaguebertrag;
    boolean urpunkteuebertrag;

    /**
     * Alarm settings as loaded by displayData. speichern only touches the system alarm when
     * weekday, time or the alarm flag differ from these. -1 and "" are the values before the first
     * load.
     */
    long oldwochentag=-1;
    String olduhrzeit="";
    boolean oldalarm=false;

    /**
     * Date of the newest measurement in dd.MM.yyyy form. showaktgewicht compares the chosen date
     * against it to label the field as the last measurement.
     */
    static String lastmessungam="";

    /**
     * Formats tenths back to one decimal place, e.g. 853/10f becomes "85.3". Under a locale that
     * uses a decimal comma the output has a comma, which callers replace with a dot so that
     * Float.parseFloat accepts it later.
     */
    static DecimalFormat oneDecimalFormat = new DecimalFormat("#0.0");
    /**
     * Created in onCreate with a German dd.MM.yyyy pattern. All three date fields are written and
     * parsed with it, so any text in them that does not match, such as "unbekannt", fails to
     * parse.
     */
    static SimpleDateFormat sdf;

    static final String TAG="Editprofil";

    /**
     * Binds the views once, installs the input filters, and wires the calculator button and the
     * carry-over checkbox. Loading the data happens in onResume instead.
     */
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profil);
        // Datumformat definieren
        sdf = new SimpleDateFormat("dd.MM.yyyy",Locale.GERMAN);
        startgewichtam=(TextView)findViewById(R.id.startgewichtam);
        startgewichtkg=(EditText)findViewById(R.id.startgewichtkg);
        zielgewichtam=(TextView)findViewById(R.id.zielgewichtam);
        zielgewichtkg=(EditText)findViewById(R.id.zielgewichtkg);
        aktgewichtam=(TextView)findViewById(R.id.aktgewichtam);
        aktgewichtkg=(EditText)findViewById(R.id.aktgewichtkg);
        ftaktgewichtam=(TextView)findViewById(R.id.ftaktgewichtam);
        wochentag=(Spinner)findViewById(R.id.wochentag);
        wochentaguebertragft=(TextView)findViewById(R.id.wochentaguebertragft);
        wochentaguebertrag=(Spinner)findViewById(R.id.wochentaguebertrag);
        uhrzeit=(TextView)findViewById(R.id.uhrzeit);
        alarm=(CheckBox)findViewById(R.id.alarm);
        tagespunkte=(EditText)findViewById(R.id.tagespunkte);
        setFilter(true);
        calcTP=(Button)findViewById(R.id.calcTP);
        calcTP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCalcPopUp();
            }
        });

        punkteuebertrag=(CheckBox)findViewById(R.id.punkteuebertrag);
        punkteuebertrag.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                if (isChecked) {
                    wochentaguebertragft.setVisibility(View.VISIBLE);
                    wochentaguebertrag.setVisibility(View.VISIBLE);
                    // When carry-over is switched on, the saved weekday is restored so that it is
                    // not reset to the first entry.
                    wochentaguebertrag.setSelection(MainViewModel.dataHolder.sharedPreferences.getInt("profilwochentaguebertrag", 0));
                } else
                {
                    wochentaguebertragft.setVisibility(View.GONE);
                    wochentaguebertrag.setVisibility(View.GONE);
                }

            }
        });
    }

    /**
     * Runs on every return to the screen. displayData overwrites all fields with the stored
     * values, so edits that were not saved do not survive leaving the activity. The click
     * listeners are simply set again each time.
     */
    protected void onResume()
    {
        super.onResume();
        // Wochentage und Uhrzeit

        initwochentage();
        displayData();

        // The date fields are made non-focusable but clickable, so a tap opens a date picker
        // instead of the keyboard.
        startgewichtam.setFocusable(false);
        startgewichtam.setClickable(true);
        startgewichtam.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Helper.hideKeyboard(Editprofil.this);
                // The start date picker is given 0 and the current time as its two bounds. The
                // target date below gets the current time and Long.MAX_VALUE, and the
                // current-weight date again gets 0 and now.
                new DatePickerFragment(startgewichtam,0L, System.currentTimeMillis()).show(getSupportFragmentManager(), "datePicker");
            }
        });
        zielgewichtam.setFocusable(false);
        zielgewichtam.setClickable(true);
        zielgewichtam.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                Helper.hideKeyboard(Editprofil.this);
                new DatePickerFragment(zielgewichtam,System.currentTimeMillis(), Long.MAX_VALUE).show(getSupportFragmentManager(), "datePicker");
            }
        });
        aktgewichtam.setFocusable(false);
        aktgewichtam.setClickable(true);
        aktgewichtam.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                Helper.hideKeyboard(Editprofil.this);
                new DatePickerFragment(aktgewichtam,0L, System.currentTimeMillis()).show(getSupportFragmentManager(), "datePicker");

                // Choosing a new date empties the weight field, so that a weight is never carried
                // over to a different day by mistake.
                aktgewichtkg.setText("");
            }
        });
        // A long press opens the dialog for deleting or stepping between measurements. If the
        // shown text does not parse, for example "unbekannt", the exception is only logged and the
        // calendar keeps the current date.
        aktgewichtam.setOnLongClickListener(new View.OnLongClickListener()
        {
            @Override
            public boolean onLongClick(View v)
            {
                Helper.hideKeyboard(Editprofil.this);
                Calendar myCalendar = Calendar.getInstance();
                try {myCalendar.setTime(sdf.parse(""+aktgewichtam.getText()));}
                catch (ParseException e) {e.printStackTrace();}
                Editprofil.this.showPopUpaktgewicht(myCalendar);
                return true;
            }
        });

        uhrzeit.setFocusable(false);
        uhrzeit.setClickable(true);
        uhrzeit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Position 0 of the weekday spinner is the empty entry, so a time can only be
                // picked once a weekday is chosen.
                if (wochentag.getSelectedItemPosition()>0) {
                    Helper.hideKeyboard(Editprofil.this);
                    new TimePickerFragment(uhrzeit).show(getSupportFragmentManager(), "timePicker");
                }
            }
        });
        setFilter(true);
    }

    /**
     * Uses the same comparison as checkChanges. If every field matches the snapshot the activity
     * closes; otherwise the save/discard dialog decides.
     */
    public void onBackPressed()
    {
        if (urstartgewichtam.equals(""+startgewichtam.getText()) && urstartgewichtkg.equals(""+startgewichtkg.getText()) &&
                urzielgewichtam.equals(""+zielgewichtam.getText()) && urzielgewichtkg.equals(""+zielgewichtkg.getText()) &&
                uraktgewichtam.equals(""+aktgewichtam.getText()) && uraktgewichtkg.equals(""+aktgewichtkg.getText()) &&
                urwochentag==wochentag.getSelectedItemPosition()  &&
                urwochentaguebertrag==wochentaguebertrag.getSelectedItemPosition()  &&
                uruhrzeit.equals(""+uhrzeit.getText()) && uralarmchecked==alarm.isChecked() &&
                urtagespunkte.equals(""+tagespunkte.getText()) && urpunkteuebertrag==punkteuebertrag.isChecked() )
        {
            finish();
        } else
            showPopUpChange();
    }
    public void showPopUpChange()
    {
        // The three labels map in order to button1Clicked, button2Clicked and button3Clicked:
        // cancel does nothing, discard closes the activity, and save runs the full speichern path
        // including its validation.
        AlertDialogFragment dialogFragment=showAlertDialog("Änderungen vorhanden", "Sollen die Änderungen gespeichert oder verworfen werden?","ABBRECHEN", "VERWERFEN","SPEICHERN");
        dialogFragment.possibleButtons(new AlertDialogFragment.buttonClickInterface()
                {
                        @Override
                        public void button1Clicked() {}
                        @Override
                        public void button2Clicked() {
                            finish();
                        }
                        @Override
                        public void button3Clicked()
                        {speichern();}
                }
        );
    }

    /**
     * The dialog can't be cancelled by tapping outside or pressing back, so the user must choose
     * one of its buttons. It is also retained across configuration changes.
     */
    public AlertDialogFragment showAlertDialog(String title,String text, String button1, String button2, String button3) {
        AlertDialogFragment ad=AlertDialogFragment.newInstance(title, text, button1,button2,button3 );
        ad.show(getSupportFragmentManager(), "dialogFragment");
        ad.setCancelable(false);
        ad.setRetainInstance(true);
        return ad;
    }



    /**
     * Shows the chosen date, sets the label, and starts loadfromDB. That worker later writes the
     * weight stored for exactly that day into the field on the main thread, or empties it if there
     * is none. The lines after loadfromDB fill the field from whatever aktgewicht holds at this
     * moment.
     */
    private void showaktgewicht(final Calendar myCalendar)
    {
        aktgewichtam.setText(sdf.format(myCalendar.getTime()));

        if (((""+aktgewichtam.getText()).equals(lastmessungam))) ftaktgewichtam.setText("Datum (letzte Messung)");
        else ftaktgewichtam.setText("Datum ");

        // aktuelles Gewicht
        loadfromDB(myCalendar);
        setFilter(false);
        if (aktgewicht==0) {aktgewichtkg.setText("");aktgewichtkg.requestFocus();}
        else
        {
            // Converts the stored tenths into kilograms, e.g. 853 becomes 85.3. The value is also
            // kept in oldgewicht as the baseline for speichern.
            float gew=aktgewicht/10f;
            String newText=oneDecimalFormat.format(gew).replace(",", ".");
            aktgewichtkg.setText(newText);
            oldgewicht=""+aktgewichtkg.getText();
        }
        setFilter(true);
    }

    /**
     * Sets up both weekday spinners. The reminder spinner uses the list that has a leading empty
     * entry, and the carry-over spinner uses the plain weekday list.
     */
    private void initwochentage() {
        // Wochentage
        ArrayAdapter<CharSequence> adapter = new ArrayAdapter<CharSequence>(this, R.layout.support_simple_spinner_dropdown_item, Parameter.wochentagemitLeerEintrag) {

        };
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_item);
        wochentag.setAdapter(adapter);
        wochentag.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent,
                                       View view, int pos, long id) {
                // Selecting the empty entry clears the time. Selecting a real day while no time is
                // set defaults it to 12:00, so a chosen weekday always has a time.
                if (pos==0)  {wochentag.setSelection(0); uhrzeit.setText("");}
                else if (uhrzeit.getText().length()<1) uhrzeit.setText("12:00");
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Returning false keeps the spinner's own touch handling; the listener only hides the
        // keyboard first.
        wochentag.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Helper.hideKeyboard(Editprofil.this);
                return false;
            }
        });

        // This list has no empty entry, so every position, including 0, is a real weekday. The
        // position is what gets stored under profilwochentaguebertrag.
        ArrayAdapter<CharSequence> wochentaguebertragadapter = new ArrayAdapter<CharSequence>(this, R.layout.support_simple_spinner_dropdown_item, Parameter.wochentage) {

        };
        wochentaguebertragadapter.setDropDownViewResource(android.R.layout.simple_spinner_item);
        wochentaguebertrag.setAdapter(wochentaguebertragadapter);
        wochentaguebertrag.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent,
                                       View view, int pos, long id) {
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        wochentaguebertrag.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Helper.hideKeyboard(Editprofil.this);
                return false;
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu)
    {
        getMenuInflater().inflate(R.menu.profil, menu);
        // The first two items of the profil menu are made visible; onOptionsItemSelected handles
        // them by id.
        menu.getItem(0).setVisible(true);
        menu.getItem(1).setVisible(true);

        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(final MenuItem item)
    {
        Helper.hideKeyboard(this);
        // Cancel goes through the change check and consumes the event. Save runs speichern and
        // then still falls through to the superclass.
        if (item.getItemId()==R.id.profil_abbruch)
        {
            checkChanges();
            return true;
        } else if (item.getItemId()==R.id.profil_speichern)
        {
            speichern();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Closes the activity directly when nothing differs from the loaded snapshot; otherwise it
     * asks whether to save, discard or stay.
     */
    private void checkChanges()
    {

        if (urstartgewichtam.equals(""+startgewichtam.getText()) && urstartgewichtkg.equals(""+startgewichtkg.getText()) &&
                urzielgewichtam.equals(""+zielgewichtam.getText()) && urzielgewichtkg.equals(""+zielgewichtkg.getText()) &&
                uraktgewichtam.equals(""+aktgewichtam.getText()) && uraktgewichtkg.equals(""+aktgewichtkg.getText()) &&
                urwochentag==wochentag.getSelectedItemPosition()  &&
                urwochentaguebertrag==wochentaguebertrag.getSelectedItemPosition()  &&
                uruhrzeit.equals(""+uhrzeit.getText()) && uralarmchecked==alarm.isChecked() &&
                urtagespunkte.equals(""+tagespunkte.getText()) && urpunkteuebertrag==punkteuebertrag.isChecked()
                )
        {
            finish();
        } else
            showPopUpChange();

    }
    //<editor-fold desc="speichern">
    private void speichern()
    {

        // A date field counts as empty when it is blank or shows the "unbekannt" placeholder that
        // displayData and showLastMessung write. The checks below run in a fixed order. The first
        // one that fails shows an error, focuses the offending field and returns, so nothing is
        // saved.
        boolean startdatumgefuellt=true;
        if ((startgewichtam.getText().length()<1) ||("" + startgewichtam.getText()).equals("unbekannt")) startdatumgefuellt=false;
        boolean startgewichtgefuellt=true;
        if (startgewichtkg.getText().length()<1) startgewichtgefuellt=false;
        boolean zieldatumgefuellt=true;
        if ((zielgewichtam.getText().length()<1) || ("" + zielgewichtam.getText()).equals("unbekannt")) zieldatumgefuellt=false;
        boolean zielgewichtgefuellt=true;
        if (zielgewichtkg.getText().length()<1) zielgewichtgefuellt=false;
        boolean agdatumgefuellt=true;
        if ((aktgewichtam.getText().length()<1) || ("" + aktgewichtam.getText()).equals("unbekannt")) agdatumgefuellt=false;
        boolean agegewichtgefuellt=true;
        if (aktgewichtkg.getText().length()<1) agegewichtgefuellt=false;


        // Start and target must be given as complete pairs. A start date also requires a target
        // date, which the later checks in turn tie to a target weight.
        if ((zielgewichtgefuellt) && (!startdatumgefuellt))
        {
            Helper.showOkDialog(getSupportFragmentManager(), "Eingabefehler", "Das Datum zum Startgewicht fehlt.");
            startgewichtam.requestFocus();
            return;
        }
        if ((startgewichtgefuellt) && (!startdatumgefuellt))
        {
            Helper.showOkDialog(getSupportFragmentManager(), "Eingabefehler", "Das Datum zum Startgewicht fehlt.");
            startgewichtam.requestFocus();
            return;
        }


        if ((!startgewichtgefuellt) && (startdatumgefuellt))
        {
            Helper.showOkDialog(getSupportFragmentManager(), "Eingabefehler", "Das Startgewicht fehlt.");
            startgewichtkg.requestFocus();
            return;
        }
        if ((startdatumgefuellt) && (!zieldatumgefuellt))
        {
            Helper.showOkDialog(getSupportFragmentManager(), "Eingabefehler", "Das Datum zum Zielgewicht fehlt.");
            zielgewichtam.requestFocus();
            return;
        }
        if ((!zieldatumgefuellt)  && (zielgewichtgefuellt))
        {
            Helper.showOkDialog(getSupportFragmentManager(), "Eingabefehler", "Das Datum zum Zielgewicht fehlt.");
            zielgewichtam.requestFocus();
            return;
        }
        if ((!zielgewichtgefuellt) && (zieldatumgefuellt))
        {
            Helper.showOkDialog(getSupportFragmentManager(), "Eingabefehler", "Das Zielgewicht fehlt.");
            zielgewichtkg.requestFocus();
            return;
        }
        // When this runs, a filled target weight already implies a start date and a start weight,
        // because of the earlier checks. So startgewichtkg is non-empty here and both values
        // parse. Example: target 90 with start 85 is rejected.
        if ((zielgewichtkg.getText().length() > 0) && (Float.parseFloat("" + zielgewichtkg.getText()) > (Float.parseFloat("" + startgewichtkg.getText()))))
        {
            Helper.showOkDialog(getSupportFragmentManager(), "Eingabefehler", "Das Zielgewicht darf nicht größer als das Startgewicht sein.");
            zielgewichtkg.requestFocus();
            return;
        }
        // All three weights have a lower bound of 20 kg, checked only when the field is filled.
        if ((startgewichtkg.getText().length() > 0) && (Float.parseFloat("" + startgewichtkg.getText()) < 20.0))
        {
            Helper.showOkDialog(getSupportFragmentManager(), "Eingabefehler", "Das Startgewicht darf nicht kleiner als 20 kg sein.");
            startgewichtkg.requestFocus();
            return;
        }
        if ((zielgewichtkg.getText().length() > 0) && (Float.parseFloat("" + zielgewichtkg.getText()) < 20.0))
        {
            Helper.showOkDialog(getSupportFragmentManager(), "Eingabefehler", "Das Zielgewicht darf nicht kleiner als 20 kg sein.");
            zielgewichtkg.requestFocus();
            return;
        }
        if ((agegewichtgefuellt) && (!agdatumgefuellt))
        {
            Helper.showOkDialog(getSupportFragmentManager(), "Eingabefehler", "Das Datum zum aktuellen Gewicht fehlt.");
            aktgewichtam.requestFocus();
            return;
        }
        if ((!agegewichtgefuellt) && (agdatumgefuellt))
        {
            Helper.showOkDialog(getSupportFragmentManager(), "Eingabefehler", "Das aktuelle Gewicht fehlt.");
            aktgewichtkg.requestFocus();
            return;
        }
        if (aktgewichtkg.getText().length() > 0 && Float.parseFloat("" + aktgewichtkg.getText()) < 20.0)
        {
            Helper.showOkDialog(getSupportFragmentManager(), "Eingabefehler", "Das aktuelle Gewicht darf nicht kleiner als 20 kg sein.");
            aktgewichtkg.requestFocus();
            return;
        }
        // An alarm needs a weekday. The time needs no check of its own, because choosing a weekday
        // always sets one.
        if (alarm.isChecked() && wochentag.getSelectedItemPosition() == 0)
        {

            Helper.showOkDialog(getSupportFragmentManager(), "Eingabefehler", "Wiegealarm ohne Wochentag und Uhrzeit unzulässig.");
            wochentag.requestFocus();
            return;
        }
        // The points value is parsed as a float and truncated to an int. An empty field skips both
        // checks, and any filled value must lie between 15 and 40 inclusive.
        float helfl = 0;

        String tp = tagespunkte.getText().toString();
        if (tp.length() > 0) helfl = Float.parseFloat(tp);
        int helfi = (int) helfl;
        if (tagespunkte.getText().length() > 0 && helfi < 15)
        {
            Helper.showOkDialog(getSupportFragmentManager(), "Eingabefehler", "Der Tages-FlexPoint-Wert darf nicht kleiner als 15 sein.");
            tagespunkte.requestFocus();
            return;
        }
        if (tagespunkte.getText().length() > 0 && helfi > 40)
        {
            Helper.showOkDialog(getSupportFragmentManager(), "Eingabefehler", "Der Tages-FlexPoint-Wert darf nicht größer als 40 sein.");
            tagespunkte.requestFocus();
            return;
        }

        // All profile settings are written in one synchronous commit. The weekday spinners are
        // stored as positions.
        SharedPreferences.Editor editor=MainViewModel.dataHolder.sharedPreferences.edit();

        editor.putString("profilstartgewichtam", "" + startgewichtam.getText());
        editor.putString("profilstartgewicht", "" + startgewichtkg.getText());
        editor.putString("profilzielgewichtam", "" + zielgewichtam.getText());
        editor.putString("profilzielgewicht", "" + zielgewichtkg.getText());
        editor.putInt("profilwochentag", wochentag.getSelectedItemPosition());
        editor.putString("profilalarmzeit", "" + uhrzeit.getText());
        editor.putInt("profilwochentaguebertrag", wochentaguebertrag.getSelectedItemPosition());
        if (alarm.isChecked()) editor.putBoolean("profilalarm",true);
        else editor.putBoolean("profilalarm",false);
        editor.putString("profiltagespunkte", "" + tagespunkte.getText());
        editor.putBoolean("profiluebertragjn", punkteuebertrag.isChecked());
        editor.commit();

        // The alarm is only changed when its weekday, time or flag differs from the loaded values.
        // This runs after commit, so getNextAlarm reads the preferences that were just saved.
        if ((alarm.isChecked()!=oldalarm) || (wochentag.getSelectedItemPosition()!=oldwochentag) || (!(""+uhrzeit.getText()).equals(olduhrzeit)))
        {
            if (alarm.isChecked()) {
                Log.d(TAG, "neuen Alarm setzen");
                Helper.setAlarm(this, AlarmReceiver.class, Helper.getNextAlarm(this,MainViewModel.dataHolder.sharedPreferences),MainViewModel.dataHolder.sharedPreferences);
            }
            else {
                Log.d(TAG,"Alarm deaktivieren");
                Helper.cancelAlarm(this,AlarmReceiver.class);
            }

        }

        // The database work runs off the main thread. Every path in it ends with finish(), either
        // here or in the dialog callbacks of showErrorWeitere.
        new Thread(() -> {
            // If the weight text and its date both still match what was loaded, no measurement is
            // written.
            if ((oldgewicht.equals("" + aktgewichtkg.getText())) && (uraktgewichtam.equals(aktgewichtam.getText().toString()))) {
                finish();
                return;
            }

            // The snapshot is updated before writing, so a later change check sees the saved
            // current weight as unchanged.
            uraktgewichtam=""+aktgewichtam.getText();
            uraktgewichtkg=""+aktgewichtkg.getText();

            // If the date text does not parse, the exception is only logged and the measurement
            // day falls back to today.
            Calendar myCalendar = Calendar.getInstance();
            try {
                myCalendar.setTime(sdf.parse("" + aktgewichtam.getText()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // The measurement key is a yyyyMMdd integer, so a later day always compares greater
            // than an earlier one.
            int dbtag = Helper.getYYYYMMDDAsIntFromDate(myCalendar.getTime());

            nextdate=0;
            List<DBGewichtmessung> nextmesssung=MainViewModel.dataHolder.dao.readFirstGewichtmessungGreater(dbtag);
            if ((nextmesssung!=null) && (nextmesssung.size()>0)) nextdate=nextmesssung.get(0).getDatum();
            // If any measurement exists after this day, the user decides through showErrorWeitere
            // whether those later entries are removed. Otherwise the measurement is saved directly
            // and the screen closes.
            if (nextdate>0)
            {
                // Warnung ausgeben, nach diesem Datum gibt es bereits weitere Messungen
                Log.d(TAG, "Warnung");
                showErrorWeitere("Gewichtsmessung", "Nach dem "+ aktgewichtam.getText() +" gibt es bereits erfasste Gewichtsmessungen. Sollen diese gelöscht werden?", dbtag);
            } else
            {
                // keine Warnung, wenn es keine spätere Messung gibt
                saveToDB(dbtag,false);
                finish();
            }
        }).start();
    }
    //</editor-fold>
    int nextdate;

    /**
     * Replaces the measurement for the given day by deleting it and inserting a new one. The
     * weight is stored as an int in tenths, e.g. "85.5" becomes 855 and any further decimals are
     * truncated. With deleteall set, every measurement after that day is removed as well. The
     * method touches the database, so callers run it off the main thread.
     */
    public void saveToDB(int datum, boolean deleteall)
    {
        MainViewModel.dataHolder.dao.deleteGewichtmessung(datum);
        DBGewichtmessung gewichtmessung=new DBGewichtmessung();
        gewichtmessung.setDatum(datum);
        gewichtmessung.setGewicht((int)(10* Float.valueOf("" + aktgewichtkg.getText())));
        MainViewModel.dataHolder.dao.insertGewichtmessung(gewichtmessung);
        if (deleteall) {
            MainViewModel.dataHolder.dao.deleteAllGewichtmessungGreater(datum);
        }
    }

    /**
     * Loads the stored profile into the views and snapshots it. Filters are off during loading,
     * because each filter judges the field's existing text plus the new text and could reject a
     * stored value.
     */
    public void displayData()
    {

		MainViewModel.dataHolder.showStandardVollbildWerbung();


        setFilter(false);

        String helper = "" + MainViewModel.dataHolder.sharedPreferences.getString("profilstartgewichtam", "");
        // An empty stored date becomes the "unbekannt" placeholder, which speichern treats as
        // empty again.
        if (helper.length() == 0) startgewichtam.setText("unbekannt");
        else startgewichtam.setText(helper);

        helper = "" + MainViewModel.dataHolder.sharedPreferences.getString("profilstartgewicht", "");
        // Commas are replaced by dots so that the parseFloat calls in speichern accept the value.
        startgewichtkg.setText(("" + helper).replace(",","."));

        helper = "" + MainViewModel.dataHolder.sharedPreferences.getString("profilzielgewichtam", "");
        if (helper.length() == 0) zielgewichtam.setText("unbekannt");
        else zielgewichtam.setText(helper);

        zielgewichtkg.setText(("" + MainViewModel.dataHolder.sharedPreferences.getString("profilzielgewicht", "")).replace(",","."));

        // letzte Messung
        showLastMessung();

        wochentag.setSelection(MainViewModel.dataHolder.sharedPreferences.getInt("profilwochentag", 0));
        uhrzeit.setText("" + MainViewModel.dataHolder.sharedPreferences.getString("profilalarmzeit","12:00"));
        // For an ArrayAdapter the item id equals the position, so id 0 is the empty weekday entry.
        // In that case the time is cleared; otherwise a missing time defaults to 12:00.
        if (wochentag.getSelectedItemId() == (long) 0) {
            uhrzeit.setText("");
        }
        else
        {
            if (uhrzeit.getText().length()<1) uhrzeit.setText("12:00");
        }
        if (MainViewModel.dataHolder.sharedPreferences.getBoolean("profilalarm",false)) {alarm.setChecked(true);}
        else {alarm.setChecked(false);}

        // These baselines let speichern tell whether the alarm has to be rescheduled.
        oldwochentag=wochentag.getSelectedItemPosition();
        olduhrzeit=""+uhrzeit.getText();
        oldalarm=alarm.isChecked();

        tagespunkte.setText("" + MainViewModel.dataHolder.sharedPreferences.getString("profiltagespunkte", ""));

        punkteuebertrag.setChecked(MainViewModel.dataHolder.sharedPreferences.getBoolean("profiluebertragjn", false));
        // The saved carry-over weekday is only applied when carry-over is switched on.
        if (punkteuebertrag.isChecked()) {
            wochentaguebertragft.setVisibility(View.VISIBLE);
            wochentaguebertrag.setSelection(MainViewModel.dataHolder.sharedPreferences.getInt("profilwochentaguebertrag", 0));
        } else
        {
            wochentaguebertragft.setVisibility(View.GONE);
            wochentaguebertrag.setVisibility(View.GONE);
        }

        // Snapshot for the unsaved-changes check. The current-weight pair is missing here because
        // showLastMessung sets it once the database has answered.
        urstartgewichtam=""+startgewichtam.getText();
        urstartgewichtkg=""+startgewichtkg.getText();
        urzielgewichtam=""+zielgewichtam.getText();
        urzielgewichtkg=""+zielgewichtkg.getText();
        urwochentag=wochentag.getSelectedItemPosition();
        urwochentaguebertrag=wochentaguebertrag.getSelectedItemPosition();
        uruhrzeit=""+uhrzeit.getText();
        uralarmchecked=alarm.isChecked();
        urtagespunkte=""+tagespunkte.getText();
        urpunkteuebertrag=punkteuebertrag.isChecked();

        setFilter(true);
    }

    /**
     * Reads the newest measurement on a worker thread and posts the view updates to the main
     * looper, since views may only be changed there.
     */
    private void showLastMessung()
    {
        new Thread(()->{
            aktdatum = 0;
            aktgewicht = 0;
            List<DBGewichtmessung> gewichtmessung = MainViewModel.dataHolder.dao.readLastGewichtmessung();
            if ((gewichtmessung != null) && (gewichtmessung.size() > 0)) {
                aktdatum = gewichtmessung.get(0).getDatum();
                aktgewicht = gewichtmessung.get(0).getGewicht();
            }
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    setFilter(false);
                    if (aktdatum == 0) {
                        aktgewichtam.setText("unbekannt");
                        ftaktgewichtam.setText("Datum");
                    } else {
                        // Rebuilds dd.MM.yyyy from the yyyyMMdd integer using substrings:
                        // characters 6–8 are the day, 4–6 the month and 0–4 the year. This relies
                        // on an eight-digit value.
                        lastmessungam = String.valueOf(aktdatum).substring(6, 8) + "." + String.valueOf(aktdatum).substring(4, 6) + "." + String.valueOf(aktdatum).substring(0, 4);
                        aktgewichtam.setText(lastmessungam);
                        ftaktgewichtam.setText("Datum (letzte Messung)");
                    }

                    if (aktdatum == 0) aktgewichtkg.setText("");
                    else {
                        float gew=aktgewicht/10f;
                        String newText=oneDecimalFormat.format(gew).replace(",", ".");
                        aktgewichtkg.setText(newText);
                    }
                    // When the screen was opened from the reminder notification, the date is
                    // preset to today and the weight is left empty and focused for entry. The flag
                    // is reset so this only happens once.
                    if (MainViewModel.dataHolder.startfromNotification)
                    {
                        MainViewModel.dataHolder.startfromNotification = false;
                        ftaktgewichtam.setText("Datum (letzte Messung)");
                        Calendar myCalendar = Calendar.getInstance();
                        aktgewichtam.setText(sdf.format(myCalendar.getTime()));
                        aktgewichtkg.setText("");
                        aktgewichtkg.requestFocus();
                    }
                    // These baselines are set after any notification preset, so the prefilled date
                    // counts as the loaded state.
                    oldgewicht = "" + aktgewichtkg.getText();
                    uraktgewichtam = "" + aktgewichtam.getText();
                    uraktgewichtkg = "" + aktgewichtkg.getText();
                    setFilter(true);
                }
            });
        }).start();
    }

    /**
     * Looks up the measurement for exactly the given day. If there is none, the weight field is
     * emptied. oldgewicht is updated, so an unchanged reloaded value is not saved again.
     */
    private void loadfromDB(Calendar myCalendar)
    {
        new Thread(()-> {
            aktdatum = 0;
            aktgewicht = 0;
            int dbtag = Helper.getYYYYMMDDAsIntFromDate(myCalendar.getTime());
            DBGewichtmessung gewichtmessung = MainViewModel.dataHolder.dao.readGewichtmessung(dbtag);
            if (gewichtmessung != null) {
                aktdatum = gewichtmessung.getDatum();
                aktgewicht = gewichtmessung.getGewicht();
            }
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    setFilter(false);
                    if (aktdatum == 0) aktgewichtkg.setText("");
                    else {
                        float gew = aktgewicht / 10f;
                        String newText = oneDecimalFormat.format(gew).replace(",", ".");
                        aktgewichtkg.setText(newText);
                    }
                    oldgewicht = "" + aktgewichtkg.getText();
                    setFilter(true);
                }
            });
        }).start();
    }

    /**
     * Adds up daily points from the calculator's inputs. Example: a woman (7), age 40 (+3), 80 kg
     * (+8), 170 cm (+2), "gar keine" activity (0) and the goal "Gewicht verlieren" (0) gives 20.
     * The result goes to calctagespunkte and is shown in calcwert.
     */
    private void calc() {
        // Geschlecht
        calctagespunkte=0;
        if (weiblich.isChecked()) calctagespunkte+=7;
        else calctagespunkte+=15;

        // Alter
        int alter=Integer.parseInt(""+spinneralter.getSelectedItem());
        // Age bands: under 18 adds 0, 18–20 adds 5, 21–35 adds 4, 36–50 adds 3, 51–65 adds 2, and
        // 66 or older adds 1.
        if (alter<18) calctagespunkte+=0;
        else if (alter<21) calctagespunkte+=5;
        else if (alter<36) calctagespunkte+=4;
        else if (alter<51) calctagespunkte+=3;
        else if (alter<66) calctagespunkte+=2;
        else calctagespunkte+=1;

        // Gewicht
        int gewicht=Integer.parseInt(""+spinnergewicht.getSelectedItem());
        // Integer division, so every full 10 kg adds one point; 85 kg adds 8.
        calctagespunkte+=gewicht/10;

        //Größe
        int groesse=Integer.parseInt(""+spinnergrosse.getSelectedItem());
        if (groesse>=160) calctagespunkte+=2;
        else calctagespunkte+=1;

        // Bewegung
        String aktuellbewegung=""+spinnerbewegung.getSelectedItem();
        // Keys must match the strings added to the activity spinner in showCalcPopUp exactly. An
        // unmatched value adds nothing.
        switch (aktuellbewegung)
        {
            case "gar keine":calctagespunkte+=0;
                break;
            case "wenig":calctagespunkte+=2;
                break;
            case "mittel":calctagespunkte+=4;
                break;
            case "viel":calctagespunkte+=6;
                break;
        }

        if (((""+spinnerziel.getSelectedItem()).equals("Gewicht halten"))) calctagespunkte+=4;
        calcwert.setText(""+calctagespunkte);
    }

    /**
     * Builds the calculator dialog anew on each open and rebinds the calculator fields to its
     * views. Every input change calls calc(), and the inputs start from the values saved at the
     * last "übernehmen".
     */
    private void showCalcPopUp() {
        AlertDialog.Builder myAlert = new AlertDialog.Builder(Editprofil.this);
        View myview = getLayoutInflater().inflate(R.layout.popuptagespunkterechner, null);
        myAlert.setView(myview);
        maennlich=(RadioButton)myview.findViewById(R.id.maennlich);
        weiblich=(RadioButton)myview.findViewById(R.id.weiblich);
        spinneralter=(Spinner)myview.findViewById(R.id.spinneralter);
        spinnergewicht=(Spinner)myview.findViewById(R.id.spinnergewicht);
        spinnergrosse=(Spinner)myview.findViewById(R.id.spinnergroesse);
        spinnerbewegung=(Spinner)myview.findViewById(R.id.spinnerbewegung);
        spinnerziel=(Spinner)myview.findViewById(R.id.spinnerziel);
        calcwert=(TextView)myview.findViewById(R.id.calcwert);
        RadioGroup rg=(RadioGroup)myview.findViewById(R.id.radiogeschlecht);
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId)
            {
                calc();
            }
        });

        // Age choices are 10 to 110. Weight uses 10 to 180 and height 130 to 230, all as strings,
        // so calc() can parse them with Integer.parseInt.
        ArrayList<String> daten=new ArrayList<>();
        for (int i=10;i<=110;i++) daten.add(""+i);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.support_simple_spinner_dropdown_item, daten) {

        };
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_item);
        spinneralter.setAdapter(adapter);
        spinneralter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent,
                                       View view, int pos, long id) {
                calc();
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        daten=new ArrayList<>();
        for (int i=10;i<=180;i++) daten.add(""+i);
        ArrayAdapter<String> gewichtadapter = new ArrayAdapter<String>(this, R.layout.support_simple_spinner_dropdown_item, daten) {

        };
        gewichtadapter.setDropDownViewResource(android.R.layout.simple_spinner_item);
        spinnergewicht.setAdapter(gewichtadapter);
        spinnergewicht.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent,
                                       View view, int pos, long id) {
                calc();
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        daten=new ArrayList<>();
        for (int i=130;i<=230;i++) daten.add(""+i);
        ArrayAdapter<String> groesseadapter = new ArrayAdapter<String>(this, R.layout.support_simple_spinner_dropdown_item, daten) {

        };
        groesseadapter.setDropDownViewResource(android.R.layout.simple_spinner_item);
        spinnergrosse.setAdapter(groesseadapter);
        spinnergrosse.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent,
                                       View view, int pos, long id) {
                calc();
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        daten=new ArrayList<>();
        daten.add("gar keine");
        daten.add("wenig");
        daten.add("mittel");
        daten.add("viel");
        ArrayAdapter<String> bewegungadapter = new ArrayAdapter<String>(this, R.layout.support_simple_spinner_dropdown_item, daten) {

        };
        bewegungadapter.setDropDownViewResource(android.R.layout.simple_spinner_item);
        spinnerbewegung.setAdapter(bewegungadapter);
        spinnerbewegung.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent,
                                       View view, int pos, long id) {
                calc();
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        daten=new ArrayList<>();
        daten.add("Gewicht verlieren");
        daten.add("Gewicht halten");
        ArrayAdapter<String> zieladapter = new ArrayAdapter<String>(this, R.layout.support_simple_spinner_dropdown_item, daten) {

        };
        zieladapter.setDropDownViewResource(android.R.layout.simple_spinner_item);
        spinnerziel.setAdapter(zieladapter);
        spinnerziel.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent,
                                       View view, int pos, long id) {
                calc();
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        if ((MainViewModel.dataHolder.sharedPreferences.getString("calcgeschlecht", "w")).equals("w")) {maennlich.setChecked(false);weiblich.setChecked(true);}
        else {maennlich.setChecked(true);weiblich.setChecked(false);}

        spinneralter.setSelection(adapter.getPosition(MainViewModel.dataHolder.sharedPreferences.getString("calcalter", "40")));
        // "-1" means no weight was saved from an earlier calculation. The current weight field is
        // then used, truncated to whole kilograms (e.g. "85.7" gives "85"), or 80 if there is no
        // current weight.
        String g= MainViewModel.dataHolder.sharedPreferences.getString("calcgewicht", "-1");
        if (g.equals("-1")) {
            if ((""+aktgewichtam.getText()).equals("unbekannt")) g="80"; else if (aktgewichtkg.getText().toString().length()>0) g=String.valueOf((int)Double.parseDouble(aktgewichtkg.getText().toString()));
            else g="80";
        }
        spinnergewicht.setSelection(gewichtadapter.getPosition(g));
        spinnergrosse.setSelection(groesseadapter.getPosition(MainViewModel.dataHolder.sharedPreferences.getString("calcgroesse", "170")));
        spinnerbewegung.setSelection(bewegungadapter.getPosition(MainViewModel.dataHolder.sharedPreferences.getString("calcbewegung", "gar keine")));
        spinnerziel.setSelection(zieladapter.getPosition(MainViewModel.dataHolder.sharedPreferences.getString("calcziel", "Gewicht verlieren")));

        // Computes once with the restored inputs, so the result is shown even if no listener
        // fires.
        calc();

        // The negative button, labelled "übernehmen", copies the result into the points field with
        // filters off and saves the calculator inputs as defaults for the next time it opens.
        myAlert.setNegativeButton("übernehmen", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                setFilter(false);
                tagespunkte.setText(""+calctagespunkte);
                setFilter(true);

                SharedPreferences.Editor editor=MainViewModel.dataHolder.sharedPreferences.edit();
                if (maennlich.isChecked())  editor.putString("calcgeschlecht","m");else editor.putString("calcgeschlecht","w");
                editor.putString("calcalter",spinneralter.getSelectedItem().toString());
                editor.putString("calcgewicht",spinnergewicht.getSelectedItem().toString());
                editor.putString("calcgroesse",spinnergrosse.getSelectedItem().toString());
                editor.putString("calcbewegung",spinnerbewegung.getSelectedItem().toString());
                editor.putString("calcziel",spinnerziel.getSelectedItem().toString());
                editor.commit();
                calcTPDialog.dismiss();
            }

        });

        myAlert.setPositiveButton("ABBRUCH", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                calcTPDialog.dismiss();
            }
        });
        calcTPDialog=myAlert.create();
        calcTPDialog.show();
    }

    /**
     * true installs a length-limiting filter on each numeric field; false removes all of them.
     * Callers switch the filters off around setText so that stored or computed values are not
     * rejected by the length checks.
     */
    public void setFilter (boolean aktiv) {

        if (aktiv) {
            {
                // Accepts unsigned decimal input. The overridden filter only adds length limits
                // before super.filter applies the digit rules.
                aktgewichtkg.setFilters(new InputFilter[]{new DigitsKeyListener(Boolean.FALSE, Boolean.TRUE) {

                    int beforeDecimal=3, afterDecimal=1;

                    @Override
                    public CharSequence filter(CharSequence source, int start, int end,
                                               Spanned dest,
                                               int dstart, int dend) {


                        // The check uses the whole text as it would read after the edit, with the
                        // inserted characters at the cursor position. Example: "85" +
                        // "3" gives "853", which is allowed; "853" + "1" exceeds 3 digits and is
                        // rejected; "85.3" + "4" has two decimals and is rejected.
                        String temp = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
                        temp=temp.replace(',','.');

                        // A lone separator is replaced with "0." so that the field starts with a
                        // leading zero.
                        if (temp.equals(".")) {
                            return "0.";
                        } else if (temp.toString().indexOf(".") == -1) {
                            // no decimal point placed yet
                            if (temp.length() > beforeDecimal) {
                                return "";
                            }
                        } else if (temp.indexOf(".") > beforeDecimal) {
                            return "";
                        } else {
                            temp=temp.substring(temp.indexOf(".")+1);
                            if (temp .length() > afterDecimal) {
                                return "";
                            }
                        }

                        return super.filter(source, start, end, dest, dstart, dend);

                    }
                }});

                // The points field allows at most two characters in total, e.g. "40" + "1" is
                // rejected.
                tagespunkte.setFilters(new InputFilter[]{new DigitsKeyListener(Boolean.FALSE, Boolean.TRUE) {

                    int beforeDecimal=2, afterDecimal=0;

                    @Override
                    public CharSequence filter(CharSequence source, int start, int end,
                                               Spanned dest,
                                               int dstart, int dend) {


                        String temp = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
                        temp=temp.replace(',', '.');
                        // Every dot becomes a space here, so indexOf(".") is always -1 and only
                        // the two-character limit applies. Whether a separator is accepted is left
                        // to super.filter.
                        temp=temp.replace('.', ' ');

                        if (temp.equals(".")) {
                            return "0,";
                        } else if (temp.toString().indexOf(".") == -1) {
                            // no decimal point placed yet
                            if (temp.length() > beforeDecimal) {
                                return "";
                            }
                        } else {
                            temp=temp.substring(temp.indexOf(".")+1);
                            if (temp .length() > afterDecimal) {
                                return "";
                            }
                        }

                        return super.filter(source, start, end, dest, dstart, dend);

                    }
                }});

                startgewichtkg.setFilters(new InputFilter[]{new DigitsKeyListener(Boolean.FALSE, Boolean.TRUE) {

                    int beforeDecimal=3, afterDecimal=1;

                    @Override
                    public CharSequence filter(CharSequence source, int start, int end,
                                               Spanned dest,
                                               int dstart, int dend) {


                        String temp = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
                        temp=temp.replace(',','.');

                        if (temp.equals(".")) {
                            return "0.";
                        } else if (temp.toString().indexOf(".") == -1) {
                            // no decimal point placed yet
                            if (temp.length() > beforeDecimal) {
                                return "";
                            }
                        } else if (temp.indexOf(".") > beforeDecimal) {
                            return "";
                        } else {
                            temp=temp.substring(temp.indexOf(".")+1);
                            if (temp .length() > afterDecimal) {
                                return "";
                            }
                        }

                        return super.filter(source, start, end, dest, dstart, dend);

                    }
                }});
                zielgewichtkg.setFilters(new InputFilter[]{new DigitsKeyListener(Boolean.FALSE, Boolean.TRUE) {

                    int beforeDecimal=3, afterDecimal=1;

                    @Override
                    public CharSequence filter(CharSequence source, int start, int end,
                                               Spanned dest,
                                               int dstart, int dend) {


                        String temp = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
                        temp=temp.replace(',','.');

                        if (temp.equals(".")) {
                            return "0.";
                        } else if (temp.toString().indexOf(".") == -1) {
                            // no decimal point placed yet
                            if (temp.length() > beforeDecimal) {
                                return "";
                            }
                        } else if (temp.indexOf(".") > beforeDecimal) {
                            return "";
                        } else {
                            temp=temp.substring(temp.indexOf(".")+1);
                            if (temp .length() > afterDecimal) {
                                return "";
                            }
                        }

                        return super.filter(source, start, end, dest, dstart, dend);

                    }
                }});
            }
        } else {
            {
                // Empty arrays remove every filter, so setText can write any value unchecked.
                aktgewichtkg.setFilters(new InputFilter[]{});
                tagespunkte.setFilters(new InputFilter[]{});
                startgewichtkg.setFilters(new InputFilter[]{});
                zielgewichtkg.setFilters(new InputFilter[]{});
            }
        }
    }

    /**
     * On a worker thread, finds the nearest earlier and later measurement days around the given
     * date. It then builds a dialog to delete that day's measurement or jump to a neighbouring
     * one, and posts the dialog's creation and display to the main looper.
     */
    public void showPopUpaktgewicht(Calendar myCalendar)
    {
        new Thread(() ->{
            int dbtag = Helper.getYYYYMMDDAsIntFromDate(myCalendar.getTime());
            before = 0;
            List<DBGewichtmessung> messung = MainViewModel.dataHolder.dao.readFirstGewichtmessungLess(dbtag);
            if ((messung != null) && (messung.size() > 0)) before = messung.get(0).getDatum();
            Log.d(TAG, "vorherige Gewichtsmessung vom " + before);

            after = 0;
            List<DBGewichtmessung> messung2 = MainViewModel.dataHolder.dao.readFirstGewichtmessungGreater(dbtag);
            if ((messung2 != null) && (messung2.size() > 0)) after = messung2.get(0).getDatum();
            Log.d(TAG, "nächste Gewichtsmessung vom " + after);

            AlertDialog.Builder myAlert = new AlertDialog.Builder(Editprofil.this);
            myAlert.setCancelable(false);

            myAlert.setMessage("Aktion zum aktuellen Gewicht");

            View myview = getLayoutInflater().inflate(R.layout.popupgewicht, null);
            myAlert.setView(myview);
            TextView hoch = (TextView) myview.findViewById(R.id.gewichtloe);
            TextView prev = (TextView) myview.findViewById(R.id.gewichtprev);
            TextView next = (TextView) myview.findViewById(R.id.gewichtnext);
            hoch.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Deletes the measurement for the chosen day on a worker thread, then reloads
                    // the newest remaining measurement through showLastMessung.
                    new Thread(() ->{
                        setFilter(false);
                        MainViewModel.dataHolder.dao.deleteGewichtmessung(dbtag);
                        showLastMessung();

                        helpDialog.dismiss();
                        setFilter(true);
                    }).start();
                }
            });

            prev.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v)
                {
                    setFilter(false);
                    // Turns the yyyyMMdd neighbour date into dd.MM.yyyy and parses it back, so
                    // that showaktgewicht can display that day and load its weight.
                    String temp = String.valueOf(before).substring(6, 8) + "." + String.valueOf(before).substring(4, 6) + "." + String.valueOf(before).substring(0, 4);
                    Calendar myCalendar2 = Calendar.getInstance();
                    try {
                        myCalendar2.setTime(sdf.parse(temp));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    showaktgewicht(myCalendar2);
                    helpDialog.dismiss();
                    setFilter(true);
                }
            });
            next.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    setFilter(false);

                    String temp = String.valueOf(after).substring(6, 8) + "." + String.valueOf(after).substring(4, 6) + "." + String.valueOf(after).substring(0, 4);
                    Calendar myCalendar2 = Calendar.getInstance();
                    try {
                        myCalendar2.setTime(sdf.parse(temp));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    showaktgewicht(myCalendar2);
                    helpDialog.dismiss();
                    setFilter(true);
                }
            });
            // A neighbour value of 0 means none was found, so the matching option is hidden. This
            // keeps the substring conversion away from that value.
            if (before == 0) prev.setVisibility(View.GONE);
            if (after == 0) next.setVisibility(View.GONE);

            // The button has no action of its own; the AlertDialog button closes the dialog.
            myAlert.setPositiveButton("ABBRUCH", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int whichButton) {
                }
            });
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    helpDialog = myAlert.create();
                    helpDialog.show();
                }
            });
        }).start();
    }

    /**
     * Neighbour measurement days found by showPopUpaktgewicht, as yyyyMMdd integers, or 0 when
     * there is none.
     */
    int before,after;

    /**
     * Asks whether the measurements after the saved day should be deleted. "JA" saves and deletes
     * the later entries, and "NEIN" only saves. Both run on a worker thread and then close the
     * activity. Passing null leaves the third button out, so its callback is empty.
     */
    private void showErrorWeitere(String ftext, String message, int datum)
    {
        AlertDialogFragment dialogFragment=showAlertDialog(ftext, message,"JA", "NEIN",null);
        dialogFragment.possibleButtons(new AlertDialogFragment.buttonClickInterface()
                {
                        @Override
                        public void button1Clicked()
                        {
                            new Thread(()->{
                                saveToDB(datum,true);
                                finish();
                            }).start();
                        }
                        @Override
                        public void button2Clicked()
                        {
                            new Thread(()->{
                                saveToDB(datum,false);
                                finish();
                            }).start();
                        }
                        @Override
                        public void button3Clicked()
                        {}
                }
        );
    }
}
