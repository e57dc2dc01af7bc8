/*
 * Statistics screen with a weight line chart and a composition pie chart, filtered by a period
 * chosen in a spinner. Each spinner selection calls displayData. displayData first computes the
 * day range starttag to endetag in defineZeitraum and then starts a StatistikLoader for this
 * activity. The initial spinner position comes from the text stored under the ZEITRAUM preference.
 * showError and showAlertDialog wrap AlertDialogFragment for simple messages.
 */
package de.solvitix;

import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

public class Statistik extends BaseActivity {
    final static String TAG = "Statistik";

    Statistik activity = null;

    PieChart zusammensetzung;
    LineChart gewichtsdiagramm;

    Spinner zeitraum;
    /**
     * defineZeitraum checks the positions 0 to 4 of these spinner entries, so their order matters.
     * The text stored under ZEITRAUM must match an entry exactly.
     */
    String zeitraueme [] = {"seit Start-Datum","seit 1 Monat","seit 3 Monaten","seit 6 Monaten","seit 1 Jahr"};

    /**
     * Day bounds as YYYYMMDD integers. A starttag of 0 means no start date could be determined.
     */
    int starttag = 0;
    int endetag = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.statistik);
        activity = this;

        zeitraum = findViewById(R.id.zeitspanne);
        ArrayAdapter<CharSequence> adapterZeitraum = new ArrayAdapter<CharSequence>(this,R.layout.support_simple_spinner_dropdown_item,zeitraueme) {};
        adapterZeitraum.setDropDownViewResource(android.R.layout.simple_spinner_item);
        zeitraum.setAdapter(adapterZeitraum);
        // Any selection recomputes the period and reloads, including the one applied from
        // preferences below.
        zeitraum.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                displayData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        String zeitraum_StoredText = MainViewModel.dataHolder.sharedPreferences.getString("ZEITRAUM","seit Start-Datum");
        // indexOf returns -1 when no entry matches the stored text.
        int selectedZeitraum = Arrays.asList(zeitraueme).indexOf(zeitraum_StoredText);
        zeitraum.setSelection(selectedZeitraum);

        gewichtsdiagramm = findViewById(R.id.gewichtschart);
        zusammensetzung = findViewById(R.id.zusetzchart);

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Helper.hideKeyboard(this);
        return super.onOptionsItemSelected(item);
    }

    /**
     * All three callbacks are empty, so the dialog only shows the message with an OK button.
     */
    public void showError(String p,String t){
        AlertDialogFragment dlg = showAlertDialog(p,t,"OK",null,null);
        dlg.possibleButtons(new AlertDialogFragment.buttonClickInterface() {
            @Override
            public void button1Clicked() {

            }

            @Override
            public void button2Clicked() {

            }
            public void button3Clicked(){

            }
        });
    }

    public AlertDialogFragment showAlertDialog(String pTitle, String pMessage, String pButton1text, String pButton2text, String pButton3text) {
        AlertDialogFragment adf = AlertDialogFragment.newInstance(pTitle,pMessage,pButton1text,pButton2text,pButton3text);
        adf.show(getSupportFragmentManager(), "dialogFragment");
        // The dialog cannot be cancelled by the user and is retained across configuration changes.
        // The instance is returned so the caller can attach button callbacks.
        adf.setCancelable(false);
        adf.setRetainInstance(true);
        return adf;
    }

    private void abbruch() {
        finish();
    }

    private void displayData() {
        // The period fields are refreshed before the loader is created.
        defineZeitraum();
        new StatistikLoader(this).execute();
    }

    private void defineZeitraum() {
        Calendar c = Calendar.getInstance();
        // The end day is tomorrow, not today. The relative periods below are also counted back
        // from it.
        c.add(Calendar.DATE, 1);
        endetag = Helper.getYYYYMMDDAsIntFromCalendar(c);
        Calendar cStart = Calendar.getInstance();
        starttag = 0;
        SimpleDateFormat fm = new SimpleDateFormat("dd.MM.yy", Locale.GERMAN);
        // Position 0 uses the profile start date, stored as dd.MM.yy text. If that text is missing
        // or unparseable, the exception is only printed and starttag stays 0.
        if (zeitraum.getSelectedItemPosition() == 0) {
            //Start-Datum auswerten
            String startD = "" + MainViewModel.dataHolder.sharedPreferences.getString("profilstartgewichtam","");
            if (startD.length() > 0) {
                try {
                    cStart.setTime(fm.parse("" + startD));
                    starttag = Helper.getYYYYMMDDAsIntFromCalendar(cStart);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            Log.d(TAG,"Auswertung von " + starttag + " bis " + endetag);
            return;
        }

        // Zeitraum wird vom Endtag (morgen) aus zurückgerechnet
        if (zeitraum.getSelectedItemPosition() == 1)
            c.add(Calendar.MONTH, -1);
        if (zeitraum.getSelectedItemPosition() == 2)
            c.add(Calendar.MONTH, -3);
        if (zeitraum.getSelectedItemPosition() == 3)
            c.add(Calendar.MONTH, -6);
        if (zeitraum.getSelectedItemPosition() == 4)
            c.add(Calendar.MONTH, -12);

        // For any position outside 0 to 4, c stays at tomorrow, so starttag equals endetag.
        starttag = Helper.getYYYYMMDDAsIntFromCalendar(c);
        Log.d(TAG,"Auswertung von " + starttag + " bis " + endetag);

    }


}
