/*
 * Loads the statistics for the date range held by the Statistik activity (starttag, endetag) off
 * the UI thread, then draws them. onPreExecute fixes a reference calendar at midnight, 1 January
 * 2000. doInBackground queries the DAO for weight measurements, meal-slot points and daily points.
 * Weight dates become day numbers counted from that reference, and a linear regression is fitted
 * over them. The results are left in fields that onPostExecute reads to fill a line chart, a pie
 * chart and several TextViews. The inner axis formatter turns day numbers back into dates using
 * the same reference calendar.
 */
package de.solvitix;

import android.app.Activity;
import android.graphics.Color;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.TextView;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;

import de.solvitix.entity.DBGewichtsmessungDatumGewicht;
import de.solvitix.entity.DBWochenplanDatumPunkte;
import de.solvitix.entity.DBWochenplanDayposPunkte;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class StatistikLoader extends AsyncTask<String, String, String>
{
    /**
     * Static, so one instance is shared by every loader; only DayAxisValueFormatter uses it, for
     * x-axis labels.
     */
    static SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yy", Locale.GERMAN); // yy für Darstellung auf 2 Stellen, YY nur 01.01.01 = Montag!!!
    String TAG="StatistikLoader";

    /**
     * The constructor casts the given Activity to Statistik, so any other Activity type throws
     * ClassCastException.
     */
    Statistik caller = null;

    LineChart gewichtsdiagramm;
    /**
     * Each entry has x as the day number since 1.1.2000 and y as the weight in kg. When fewer than
     * two measurements exist, it is replaced by two zero placeholder entries.
     */
    ArrayList<Entry> gewichtVals;
    /**
     * Set when fewer than two measurements exist; it suppresses the animation and the regression
     * texts.
     */
    boolean zuwenig = false;

    PieChart zusammensetzung;
    ArrayList<Entry> zusyVals;
    /**
     * One PieEntry per meal slot, in daypos order 0..3; slices whose share is 0 are removed after
     * loading.
     */
    ArrayList<PieEntry> zusVals;
    ArrayList<String> zusxVals;
    /**
     * Number of entries in the range, from getAnzahlErfassungenVonBis; it is shown in sanzzusetz.
     */
    int count;
    float startgewicht , zielgewicht, durchschnitt; // durschnitt= tagespunkte Durchschnitt im Zeitraum
    /**
     * Lowest and highest value among start weight, target weight and every measurement; the y axis
     * is set 1 kg beyond them.
     */
    float mingewicht=0, maxgewicht=0;

    // Daten für die Regression
    ArrayList<Float> x = new ArrayList<Float>(); // x-Werte in Tagen
    /**
     * The regression lists are parallel: index i in x, y and the derived lists always refers to
     * the same measurement.
     */
    ArrayList<Float> y = new ArrayList<Float>(); // y-Werte in Gewicht (Kg)
    ArrayList<Float> xMinusMittel = new ArrayList<Float>();
    ArrayList<Float> yMinusMittel = new ArrayList<Float>();
    ArrayList<Float> xMaly = new ArrayList<Float>();
    ArrayList<Float> xMinusMittelquadrat = new ArrayList<Float>();
    /**
     * Regression slope times 30, i.e. weight change in kg per 30 days; a negative value means
     * loss.
     */
    float gewichtszunahme;
    String zielerreicht = ""; // Hinweis, an welchem Tag das Zielgewicht erreicht sein wird
    /**
     * True as soon as any measurement in the range is at or below the target weight.
     */
    boolean bereitserreicht=false;
    Calendar call2000;

    LineChart tpdiagramm;

    StatistikLoader(Activity statistik)
    {
        caller = (Statistik) statistik;
        gewichtsdiagramm = caller.gewichtsdiagramm;
        zusammensetzung = caller.zusammensetzung;

        count=0;
    }

    @Override
    protected void onPreExecute()
    {
        super.onPreExecute();

        // Wir berechnen intern mit der fortlaufenden Tagesnummer, ab dem 01.01.2000 = 0
        call2000 = Calendar.getInstance();
        logDate(call2000);
        call2000.set(Calendar.DAY_OF_MONTH,1);
        call2000.set(Calendar.MONTH,0);
        call2000.set(Calendar.YEAR,2000);
        call2000.set(Calendar.HOUR_OF_DAY,0);
        call2000.set(Calendar.MINUTE,0);
        call2000.set(Calendar.SECOND,0);
        call2000.set(Calendar.MILLISECOND,0);
        logDate(call2000);
    }

    private void logDate(Calendar cal)
    {
        // Calendar.MONTH is zero-based, so January logs as 0.
        Log.d(TAG, "Year=" + cal.get(Calendar.YEAR));
        Log.d(TAG, "Month=" + cal.get(Calendar.MONTH));
        Log.d(TAG, "Day=" + cal.get(Calendar.DAY_OF_MONTH));
        Log.d(TAG, "ms=" + cal.getTimeInMillis());
    }

    @Override
    protected String doInBackground(String... params)
    {
        // Only database work and calculation happen here. All view updates wait for onPostExecute,
        // which runs on the UI thread.
        loadgewichtsdaten();
        loadzusammensetzung();
        loadtagespunkte();

        return null;
    }

    @Override
    protected void onProgressUpdate(String... text)
    {}

    @Override
    protected void onPostExecute(String result)
    {
        displaygewichtsdaten();
        // Resets any zoom or pan left from earlier data so the new range is shown in full.
        gewichtsdiagramm.fitScreen();
        if(zuwenig)
        {
            caller.showError("Statistik-Fehler", "Im gewählten Zeitraum gibt es zu wenige Daten für eine Auswertung");
        }
        else
        {
            gewichtsdiagramm.animateX(1500, Easing.EasingOption.EaseInOutQuart);
        }
        gewichtsdiagramm.invalidate();

        displayzusammensetzung();
        zusammensetzung.animateX(1500, Easing.EasingOption.EaseInOutQuart);
        zusammensetzung.invalidate();

        displaytagespunkte();
    }

    /**
     * Averages points/10 over all returned rows. A row with null points adds 0 but still counts,
     * e.g. 250, null, 150 gives (25+0+15)/3 = 13.3. The local count shadows the field, so the pie
     * statistic stays untouched.
     */
    private void loadtagespunkte()
    {
        int count=0;
        float durchschnittx=0;

        List<DBWochenplanDatumPunkte> values = MainViewModel.dataHolder.dao.getDatumPunktejeDatumVonBis(caller.starttag, caller.endetag);
        for(DBWochenplanDatumPunkte dwdp: values)
        {
            if (dwdp.getPunkte() != null)
            {
                durchschnittx = durchschnittx + (float) (dwdp.getPunkte().intValue() / 10f);
            }
            count++;
        }
        if (count == 0)
        {
            // The -1 sentinel makes displaytagespunkte show "n.v."; an average of exactly 0 is
            // shown the same way.
            durchschnitt = -1f;
        }
        else
        {
            durchschnitt = (durchschnittx/count);
        }
    }

    /**
     * mahlzeiten[pos] is assigned, not accumulated, so at most one row per daypos is expected. A
     * null daypos maps to slot 0, and a daypos outside 0..3 throws ArrayIndexOutOfBoundsException.
     * Example: 40, 60, 0 and 100 points give a total of 200 and shares of 20, 30, 0 and 50
     * percent.
     */
    private void loadzusammensetzung()
    {
        zusyVals = new ArrayList<Entry>();
        zusVals = new ArrayList<PieEntry>();
        zusxVals = new ArrayList<String>();
        zusxVals.add("Frühstück");
        zusxVals.add("Mittag");
        zusxVals.add("Abend");
        zusxVals.add("Snacks");
        float punkteges = 0;
        float[] mahlzeiten = new float[4];

        List<DBWochenplanDayposPunkte> values = MainViewModel.dataHolder.dao.getDayposPunktejeDayposVonBis(caller.starttag, caller.endetag);
        for(DBWochenplanDayposPunkte dwdp: values)
        {
            int pos = 0;
            if (dwdp.getDaypos() != null)
            {
                pos = dwdp.getDaypos().intValue();
            }

            int punkte = 0;
            if (dwdp.getPunkte() != null)
            {
                punkte = dwdp.getPunkte();
            }

            punkteges = punkteges + punkte;
            mahlzeiten[pos] = punkte;
        }

        for(int i=0; i<mahlzeiten.length; i++)
        {
            // Percentage of all points per slot; when punkteges is 0 every share is set to 0,
            // which the zero filter below removes.
            zusVals.add(new PieEntry(punkteges != 0 ? mahlzeiten[i] / punkteges * 100f : 0f, zusxVals.get(i)));
        }

        count = MainViewModel.dataHolder.dao.getAnzahlErfassungenVonBis(caller.starttag, caller.endetag);

        for(Iterator<PieEntry> iter = zusVals.iterator(); iter.hasNext();)
        {
            PieEntry zw=iter.next();
            // An exact float compare suffices, because a share is exactly 0 only when the slot has
            // 0 points or the total is 0.
            if(zw.getValue() == 0)   // Werte mit Null ignorieren
            {
                iter.remove();
            }
        }
    }

    private void displayzusammensetzung()
    {
        PieDataSet dataSetz = new PieDataSet(zusVals, "");
        dataSetz.setColors(ColorTemplate.PASTEL_COLORS);
        dataSetz.setValueTextSize(14f);
        dataSetz.setValueTextColor(Color.BLACK);
        PieData datax = new PieData(dataSetz);

        // The entries already hold percentages, so the formatter only appends the percent sign.
        datax.setValueFormatter(new PercentFormatter());

        zusammensetzung.setData(datax);
        zusammensetzung.setDrawHoleEnabled(true);
        zusammensetzung.getDescription().setEnabled(false);
        zusammensetzung.getLegend().setEnabled(true);

        TextView statzeushut = caller.findViewById(R.id.sanzzusetz);
        statzeushut.setText(""+count);
    }


    private void loadgewichtsdaten()
    {
        gewichtVals = new ArrayList<>();

        // Commas are replaced so that German decimal input like "82,5" parses; a value that is not
        // a number makes parseFloat throw.
        startgewicht = Float.parseFloat(MainViewModel.dataHolder.sharedPreferences.getString("profilstartgewicht","").replace(",","."));
        zielgewicht = Float.parseFloat(MainViewModel.dataHolder.sharedPreferences.getString("profilzielgewicht","").replace(",","."));

        float mgew;
        float mgew2;
        // Seeds the minimum and maximum with the smaller and larger of start and target, so both
        // limit lines stay inside the y axis.
        if(zielgewicht < startgewicht)
        {
            mgew=zielgewicht;
        } else
        {
            mgew=startgewicht;
        }
        if(zielgewicht > startgewicht)
        {
            mgew2=zielgewicht;
        }
        else
        {
            mgew2=startgewicht;
        }

        float pos = 0;

        List<DBGewichtsmessungDatumGewicht> values = MainViewModel.dataHolder.dao.getDatumGewichtVonBis(caller.starttag, caller.endetag);
        for(DBGewichtsmessungDatumGewicht dwdp: values)
        {
            Entry entry = new Entry();

            Date fromDB = Helper.getDateFromYYYYMMDD(dwdp.getDatum());

            // ganze Tage (gerundet, wegen Sommerzeit)
            pos = (float) Math.round((fromDB.getTime() - call2000.getTimeInMillis()) / (24 * 3600 * 1000d));
            x.add(pos); // Tage ab 1.1.2000
            entry.setX(pos);

            // Weights are stored in tenths of a kilogram: 853 becomes 85.3.
            double datax = dwdp.getGewicht().intValue()/10f;
            if(datax <= zielgewicht)
            {
                bereitserreicht = true;
            }
            if(datax < mgew)
            {
                mgew=(float)datax;
            }
            if(datax > mgew2)
            {
                mgew2=(float)datax;
            }
            y.add((float)datax);
            entry.setY(((float)datax));

            gewichtVals.add(entry);
        }
        mingewicht = mgew;
        maxgewicht = mgew2;

        // Regression needs at least two points. Instead, two zero entries at the start and end day
        // keep the x axis spanning the chosen range.
        if(gewichtVals.size() < 2)
        {
            zuwenig = true;

            gewichtVals = new ArrayList<>();
            pos = (float) Math.round((Helper.getDateFromYYYYMMDD(caller.starttag).getTime() - call2000.getTimeInMillis()) / (24 * 3600 * 1000d));
            gewichtVals.add(new Entry(pos,0f));
            pos = (float) Math.round((Helper.getDateFromYYYYMMDD(caller.endetag).getTime() - call2000.getTimeInMillis()) / (24 * 3600 * 1000d));
            gewichtVals.add(new Entry(pos,0f));
        } else
        {
            regression();
        }
    }

    private void displaygewichtsdaten()
    {
        LineDataSet set1;
        set1 = new LineDataSet(gewichtVals, "aktuelles Gewicht");
        set1.setFillAlpha(110);
        set1.setColor(Color.BLUE);
        set1.setCircleColor(Color.BLUE);
        set1.setLineWidth(2f);
        set1.setCircleRadius(3f);
        set1.setDrawCircleHole(false);
        set1.setValueTextSize(9f);
        set1.setDrawFilled(true);
        set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set1.setCubicIntensity(0.2f);

        ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
        dataSets.add(set1);

        LineData data = new LineData(dataSets);
        gewichtsdiagramm.setData(data);
        Legend legend = gewichtsdiagramm.getLegend();
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);
        legend.setForm(Legend.LegendForm.LINE);
        gewichtsdiagramm.setTouchEnabled(true);
        gewichtsdiagramm.setDragEnabled(true);
        gewichtsdiagramm.setScaleEnabled(true);
        gewichtsdiagramm.setScaleXEnabled(true);
        gewichtsdiagramm.setScaleYEnabled(true);

        // Labels come from the same day numbers as the entries, converted back through call2000.
        IAxisValueFormatter xAxisFormatter = new DayAxisValueFormatter(gewichtsdiagramm);

        XAxis xAxis = gewichtsdiagramm.getXAxis();
        xAxis.setValueFormatter(xAxisFormatter);
        // Forces exactly six evenly spaced labels regardless of the data range.
        xAxis.setLabelCount(6, true);

        LimitLine llStartgewicht = new LimitLine(startgewicht, "Startgewicht");
        llStartgewicht.setLineWidth(4f);
        llStartgewicht.setLineColor(Color.RED);
        llStartgewicht.enableDashedLine(10f, 10f, 0f);
        llStartgewicht.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_BOTTOM);
        llStartgewicht.setTextSize(12f);

        LimitLine llZielgewicht = new LimitLine(zielgewicht, "Zielgewicht");
        llZielgewicht.setLineWidth(4f);
        llZielgewicht.setLineColor(Color.GREEN);
        llZielgewicht.enableDashedLine(10f, 10f, 0f);
        llZielgewicht.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_TOP);
        llZielgewicht.setTextSize(12f);

        YAxis leftAxis = gewichtsdiagramm.getAxisLeft();
        // Clears earlier limit lines first, so redrawing does not stack duplicates.
        leftAxis.removeAllLimitLines();
        leftAxis.addLimitLine(llStartgewicht);
        leftAxis.addLimitLine(llZielgewicht);
        leftAxis.setAxisMaximum(maxgewicht+1f);
        leftAxis.setAxisMinimum(mingewicht-1f);

        gewichtsdiagramm.getXAxis().setTextSize(10);
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        leftAxis.setDrawZeroLine(false);
        leftAxis.setDrawLimitLinesBehindData(true);
        gewichtsdiagramm.getAxisRight().setEnabled(false);
        gewichtsdiagramm.getDescription().setEnabled(false);

        TextView statanzahl = (TextView)caller.findViewById(R.id.sanzgewmessungen);
        TextView statavg = (TextView)caller.findViewById(R.id.sdurchgewverl);
        TextView statziel = (TextView)caller.findViewById(R.id.szielerreichtam);

        DecimalFormat df = new DecimalFormat("#0.0");
        if(zuwenig)
        {
            statanzahl.setText("n.v.");
            statavg.setText("n.v.");
            statziel.setText("");
        }
        else {
            // No placeholders are present in this branch, so the size equals the number of
            // measurements.
            statanzahl.setText("" + gewichtVals.size());
            statavg.setText("" + df.format(gewichtszunahme));
            statziel.setText("" + zielerreicht);
        }
    }

    private void displaytagespunkte()
    {
        TextView statdurch = (TextView)caller.findViewById(R.id.sdurchtagespunkte);
        DecimalFormat df = new DecimalFormat("##0.0");

        // Also treats the -1 sentinel and a 0 average as having no data.
        if(durchschnitt > 0f)
        {
            statdurch.setText("" + df.format(durchschnitt));
        }
        else
        {
            statdurch.setText("n.v.");
        }
    }

    // Lineare Regression: Steigung = Summe((x-xMittel)*(y-yMittel)) / Summe((x-xMittel)^2)
    private void regression()
    {
        // Least-squares slope from sums of deviations. Example: days 0, 10, 20 with 90, 89, 88 kg
        // give means 10 and 89. The products sum to -20 and the squares to 200, so the slope is
        // -0.1 kg/day and gewichtszunahme is -3.0.
        float summeX=0;
        for (Float aX:x)
        {
            summeX=summeX+aX;
        }
        float xMittel=summeX/x.size();

        float summeY=0;
        for (Float aY:y)
        {
            summeY=summeY+aY;
        }
        float yMittel=summeY/y.size();

        int i;
        for(i=0; i < x.size(); i++)
        {
            xMinusMittel.add(x.get(i)-xMittel);
        }

        for(i=0; i < y.size(); i++)
        {
            yMinusMittel.add(y.get(i)-yMittel);
        }

        for(i=0; i < y.size(); i++)
        {
            xMaly.add(xMinusMittel.get(i) * yMinusMittel.get(i));
        }

        for(i=0; i < xMinusMittel.size(); i++)
        {
            xMinusMittelquadrat.add(xMinusMittel.get(i) * xMinusMittel.get(i));
        }

        float summemXmY=0;
        for (Float aXY:xMaly)
        {
            summemXmY=summemXmY+aXY;
        }

        float summeXquer=0;
        for (Float aXquer:xMinusMittelquadrat)
        {
            summeXquer=summeXquer+aXquer;
        }

        // Steigung der Regressionsgeraden (Gewichtsänderung pro Tag)
        float tagesverlust=summemXmY/summeXquer;

        gewichtszunahme = tagesverlust*30f;

        zielerreicht = ""; // Hinweis, an welchem Tag das Zielgewicht erreicht sein wird

        // Days until the last measurement meets the target along the slope. Example: last 88 kg,
        // target 80, slope -0.1 gives -(88-80)/-0.1 = 80. The result is positive only when the
        // slope heads toward the target.
        float tageBisZiel = -(((float)y.get(y.size()-1))-zielgewicht)/tagesverlust;
        // Having already reached the target takes precedence over any projection.
        if(bereitserreicht)
        {
            zielerreicht = "Das Zielgewicht wurde im Zeitraum schon einmal erreicht.";
        }
        else
        {
            if (tageBisZiel > 0)
            {
                // Tage aus dem Betrachungszeitraum
                long ltag = (long) gewichtVals.get(gewichtVals.size() - 1).getX();
                long ms = ltag * (24 * 3600 * 1000L);

                Calendar ziel = Calendar.getInstance();
                // The current time is captured before ziel is overwritten, so the later comparison
                // is against now.
                long jetzt = ziel.getTimeInMillis();
                ziel.setTimeInMillis(ms + call2000.getTimeInMillis());

                ziel.add(Calendar.DAY_OF_MONTH, Math.round(tageBisZiel));

                SimpleDateFormat sdf2;
                sdf2 = new SimpleDateFormat("MMMM yyyy", Locale.GERMAN);
                String monat = sdf2.format(ziel.getTime());
                String wann = "";

                // Days 1–9 give "Anfang", 10–19 give "Mitte" and 20 onward give "Ende".
                if (ziel.get(Calendar.DAY_OF_MONTH) < 10)         // DAY_OF_MONTH==1 heißt: Anfang des Monats
                {
                    wann = "Anfang " + monat;
                }
                else if (ziel.get(Calendar.DAY_OF_MONTH) < 20)    // DAY_OF_MONTH==11 heißt: Mitte des Monats
                {
                    wann = "Mitte " + monat;
                }
                else                                              // DAY_OF_MONTH==21 heißt: Ende des Monats
                {
                    wann = "Ende " + monat;
                }

                // A projected date before now is reported in past tense.
                if (ziel.getTimeInMillis() < jetzt)
                {
                    zielerreicht = "Das Zielgewicht hätte somit bereits " + wann + " erreicht sein müssen.";
                }
                else
                {
                    // More than 365 days out is reported as not within a year, without naming a
                    // month.
                    if(tageBisZiel > 365)
                    {
                        zielerreicht = "Das Zielgewicht wird voraussichtlich nicht innerhalb eines Jahres erreicht.";
                    }
                    else
                    {
                        zielerreicht = "Das Zielgewicht wird voraussichtlich " + wann + " erreicht.";
                    }
                }
            } else            // tageBisZiel <= 0: die Regressionsgerade führt nicht zum Zielgewicht
            {
                zielerreicht = "Das Zielgewicht kann so nicht erreicht werden.";
            }
        }
    }

    /**
     * Non-static inner class, so it reads call2000 from the loader that created it.
     */
    public class DayAxisValueFormatter implements IAxisValueFormatter
    {

        private LineChart chart;

        public DayAxisValueFormatter(LineChart chart) {

            this.chart = chart;
        }

        @Override
        public String getFormattedValue(float value, AxisBase axis)
        {
            // Inverts the day-number mapping: value 2 becomes 172,800,000 ms after the reference,
            // formatted as 03.01.00.
            float ms = value * 86400000f;
            float datax = ms+(call2000.getTimeInMillis());
            Date tester = new Date((long) datax);
            return sdf.format(tester);
        }
    }
}
