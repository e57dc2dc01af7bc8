/*
 * Checks the statistics screen that the day planner's statistics button opens. appMitProfil writes
 * a weight profile into the preferences, starts the app and stores weight rows. openStatistik
 * opens the screen from the recorded intent and waits for the weight chart's data. Tests then read
 * text fields and the line and pie chart data sets. Each weight row holds the day as an offset
 * from today, turned into a database day by EditprofilTest.dbTag, and the weight in tenths of a
 * kilogram, so 900 shows as 90 kg. Decimal texts are built with DecimalFormat so the separator
 * follows the default locale, just as in the screen.
 */
package de.solvitix;

import static de.solvitix.EditprofilTest.dbTag;
import static de.solvitix.EditprofilTest.tag;
import static de.solvitix.TestData.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

/** The statistics (Statistik, StatistikLoader) from the day planner's statistics button. */
@RunWith(RobolectricTestRunner.class)
public class StatistikTest {

    @After
    public void tearDown() throws Exception {
        stopApp();
    }

    /** Profile with start 30 days ago and the given target, then the app; rows stored as given. */
    private static ActivityController<MainActivity> appMitProfil(String ziel, int[][] messungen) throws Exception {
        // The start weight 92.5 and the target become the chart's two limit lines. The start lies
        // 30 days back and the target date 60 days ahead.
        prefs().edit().putString("profilstartgewichtam", tag(-30, "dd.MM.yyyy")).putString("profilstartgewicht", "92.5")
                .putString("profilzielgewichtam", tag(60, "dd.MM.yyyy")).putString("profilzielgewicht", ziel).commit();
        ActivityController<MainActivity> app = startApp();
        onWorker(() -> {
            // Each pair is {day offset from today, weight in tenths of a kilogram}.
            for (int[] m : messungen) MainViewModel.dataHolder.dao.insertGewichtmessung(gewicht(dbTag(m[0]), m[1]));
        });
        return app;
    }

    /** The day planner's statistics button, then the statistics screen until its loader is done. */
    private static Statistik openStatistik(ActivityController<MainActivity> app) {
        // Page 3 is the day planner; its button exists only once that page has been built.
        MainViewModel.dataHolder.viewPager.setCurrentItem(3);
        waitFor(() -> app.get().findViewById(R.id.buttonStatistik) != null);
        app.get().findViewById(R.id.buttonStatistik).performClick();
        Intent intent = shadowOf(app.get()).getNextStartedActivity();
        assertEquals(Statistik.class.getName(), intent.getComponent().getClassName());
        Statistik s = Robolectric.buildActivity(Statistik.class, intent).setup().get();
        // The loader is done once the weight chart has data; the text fields are checked only
        // after that.
        waitFor(() -> s.gewichtsdiagramm.getData() != null);
        return s;
    }

    private static String text(Statistik s, int id) {
        // Prefixing "" turns the CharSequence into a String for assertEquals.
        return "" + ((TextView) s.findViewById(id)).getText();
    }

    private static List<Entry> gewichtsreihe(Statistik s) {
        // Data set 0 of the line chart is the weight series.
        return ((LineDataSet) s.gewichtsdiagramm.getData().getDataSetByIndex(0)).getValues();
    }

    @Test
    public void threeMeasurementsShowTheirCountTheMonthlyLossTheSeriesAndTheMealShares() throws Exception {
        // Weights of 90, 89 and 88 kg, 20 days before today, 10 days before and today. The fall of
        // 2 kg over 20 days is 0.1 kg a day, which gives the expected monthly -3.0.
        ActivityController<MainActivity> app = appMitProfil("80", new int[][]{{-20, 900}, {-10, 890}, {0, 880}});
        onWorker(() -> {
            // Meal slots 0 to 3 with values 60, 120, 90 and 30, a total of 300, give the pie
            // shares 20, 40, 30 and 10 percent and 4 entries.
            MainViewModel.dataHolder.dao.insertWochenplan(wochenplan(dbTag(-2), 0, 1, "Müsli", 60));
            MainViewModel.dataHolder.dao.insertWochenplan(wochenplan(dbTag(-2), 1, 1, "Nudeln", 120));
            MainViewModel.dataHolder.dao.insertWochenplan(wochenplan(dbTag(-1), 2, 1, "Suppe", 90));
            MainViewModel.dataHolder.dao.insertWochenplan(wochenplan(dbTag(-1), 3, 1, "Apfel", 30));
        });
        Statistik s = openStatistik(app);

        // With no ZEITRAUM preference, the period defaults to the start date.
        assertEquals("seit Start-Datum", "" + s.zeitraum.getSelectedItem());
        assertEquals("3", text(s, R.id.sanzgewmessungen));
        assertEquals(new DecimalFormat("#0.0").format(-3.0), text(s, R.id.sdurchgewverl));
        assertTrue(text(s, R.id.szielerreichtam).startsWith("Das Zielgewicht wird voraussichtlich "));
        List<Entry> reihe = gewichtsreihe(s);
        assertEquals(3, reihe.size());
        float[] kg = {90f, 89f, 88f};
        for (int i = 0; i < 3; i++) assertEquals(kg[i], reihe.get(i).getY(), 0.001);
        // X values count whole days from the calendar start set here, so the first measurement
        // lies 20 days before the day count for now.
        Calendar jahr2000 = Calendar.getInstance();
        jahr2000.set(2000, Calendar.JANUARY, 1, 0, 0, 0);
        long tage = (System.currentTimeMillis() - jahr2000.getTimeInMillis()) / 86400000L;
        assertEquals(tage - 20, reihe.get(0).getX(), 0.001);
        assertEquals(10f, reihe.get(1).getX() - reihe.get(0).getX(), 0.001);
        assertEquals(10f, reihe.get(2).getX() - reihe.get(1).getX(), 0.001);
        assertEquals(92.5f, s.gewichtsdiagramm.getAxisLeft().getLimitLines().get(0).getLimit(), 0.001);
        assertEquals(80f, s.gewichtsdiagramm.getAxisLeft().getLimitLines().get(1).getLimit(), 0.001);

        IPieDataSet mahlzeiten = s.zusammensetzung.getData().getDataSet();
        String[] namen = {"Frühstück", "Mittag", "Abend", "Snacks"};
        float[] prozent = {20f, 40f, 30f, 10f};
        for (int i = 0; i < 4; i++) {
            PieEntry p = (PieEntry) mahlzeiten.getEntryForIndex(i);
            assertEquals(namen[i], p.getLabel());
            assertEquals(prozent[i], p.getValue(), 0.001);
        }
        assertEquals("4", text(s, R.id.sanzzusetz));
        assertEquals(new DecimalFormat("##0.0").format(15.0), text(s, R.id.sdurchtagespunkte));
    }
    @Test
    public void periodFromTheSettingTooFewDataAndAnotherPeriodFromTheSpinner() throws Exception {
        // ZEITRAUM "seit 1 Monat" selects spinner position 1. The period ends tomorrow and starts
        // one month before tomorrow, computed the same way here.
        prefs().edit().putString("ZEITRAUM", "seit 1 Monat").commit();
        // Only the measurement 5 days back falls inside that month, and a single point is too few
        // for an evaluation.
        ActivityController<MainActivity> app = appMitProfil("90", new int[][]{{-40, 950}, {-5, 900}});
        Statistik s = openStatistik(app);
        assertEquals(1, s.zeitraum.getSelectedItemPosition());
        assertEquals(dbTag(1), s.endetag);
        Calendar monat = Calendar.getInstance();
        monat.add(Calendar.DATE, 1);
        monat.add(Calendar.MONTH, -1);
        assertEquals(Integer.parseInt(new SimpleDateFormat("yyyyMMdd").format(monat.getTime())), s.starttag);
        // one measurement in the month: too few data, zero line over the period, nothing counted
        assertEquals("Im gewählten Zeitraum gibt es zu wenige Daten für eine Auswertung", EditprofilTest.meldung());
        assertEquals("n.v.", text(s, R.id.sanzgewmessungen));
        assertEquals("n.v.", text(s, R.id.sdurchgewverl));
        assertEquals("", text(s, R.id.szielerreichtam));
        assertEquals("n.v.", text(s, R.id.sdurchtagespunkte));
        assertEquals("0", text(s, R.id.sanzzusetz));
        List<Entry> nullLinie = gewichtsreihe(s);
        assertEquals(2, nullLinie.size());
        assertEquals(0f, nullLinie.get(0).getY(), 0);
        // The zero line's two points span the period; the tolerance of 3 days covers months of 28
        // to 31 days.
        assertEquals(31f, nullLinie.get(1).getX() - nullLinie.get(0).getX(), 3);
        // The neutral button closes the "too few data" message before the period is changed.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();

        // three months take in the older measurement; the 90 kg target was reached in it
        s.zeitraum.setSelection(2);
        waitFor(() -> "2".equals(text(s, R.id.sanzgewmessungen)));
        assertEquals(new DecimalFormat("#0.0").format(-50f / 35 * 3), text(s, R.id.sdurchgewverl));
        assertEquals("Das Zielgewicht wurde im Zeitraum schon einmal erreicht.", text(s, R.id.szielerreichtam));
        assertEquals(2, gewichtsreihe(s).size());
    }
}
