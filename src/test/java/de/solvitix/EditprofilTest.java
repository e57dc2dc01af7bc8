/*
 * Robolectric tests that start the app and reach the profile screen through the day planner's
 * profile button. They then drive the screen's fields, pickers, menu items, popups and dialogs.
 * Afterwards they check the results in SharedPreferences, the weight table read through the DAO,
 * and the shadow AlarmManager. openProfil stores the activity's controller in the static profil
 * field, so the rotation test can call recreate on it. startApp, stopApp, prefs, waitFor and
 * onWorker come from TestData, and every test begins with startApp.
 */
package de.solvitix;

import static de.solvitix.TestData.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import de.solvitix.entity.DBGewichtmessung;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/** The profile (Editprofil) from the day planner's profile button, and its points calculator. */
@RunWith(RobolectricTestRunner.class)
public class EditprofilTest {

    /**
     * Runs after every test, even a failing one, so each test ends with stopApp before the next
     * one calls startApp.
     */
    @After
    public void tearDown() throws Exception {
        stopApp();
    }

    /**
     * Set by each call of openProfil, so after a second opening it points to the newer screen.
     */
    static ActivityController<Editprofil> profil;

    /** Opens the day planner page of the running app and taps its profile button. */
    static Editprofil openProfil(ActivityController<MainActivity> app) {
        // The profile button only exists once the day planner page is laid out, so the lookup
        // waits for it before clicking.
        MainViewModel.dataHolder.viewPager.setCurrentItem(3);
        waitFor(() -> app.get().findViewById(R.id.buttonProfil) != null);
        app.get().findViewById(R.id.buttonProfil).performClick();
        // The click only records the intent for the result in the shadow. The test builds the
        // activity from that intent itself, and setup runs create, start and resume.
        Intent intent = shadowOf(app.get()).getNextStartedActivityForResult().intent;
        profil = Robolectric.buildActivity(Editprofil.class, intent).setup();
        Editprofil e = profil.get();
        // Returns only once uraktgewichtam is non-null, so callers never read the fields before
        // the screen has filled them.
        waitFor(() -> e.uraktgewichtam != null);
        return e;
    }

    /** The date plus the given days, as dd.MM.yyyy (text) or yyyyMMdd (database). */
    static String tag(int plus, String pattern) {
        // Calendar.add carries across month and year ends, so plus may be negative or larger than
        // the month.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, plus);
        return new SimpleDateFormat(pattern, Locale.GERMAN).format(c.getTime());
    }

    static int dbTag(int plus) {
        // Eight digits fit an int. This is the day key that readGewichtmessung and
        // insertGewichtmessung take.
        return Integer.parseInt(tag(plus, "yyyyMMdd"));
    }

    /** Message of the newest AlertDialogFragment (OK, error and question dialogs). */
    static String meldung() {
        // The "" + prefix turns the CharSequence into a String, and a null message into "null"
        // instead of an exception.
        return "" + shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage();
    }

    /**
     * Its shadow records the alarms the screen schedules or cancels.
     */
    static AlarmManager alarmManager() {
        return (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
    }

    @Test
    public void savedProfileIsInTheSettingsAndTheTableAndTheAlarmIsScheduled() throws Exception {
        Editprofil e = openProfil(startApp());
        // A fresh profile shows "unbekannt" for both dates.
        assertEquals("unbekannt", "" + e.startgewichtam.getText());
        assertEquals("unbekannt", "" + e.aktgewichtam.getText());
        e.startgewichtam.setText(tag(-30, "dd.MM.yyyy"));
        e.startgewichtkg.setText("92.5");
        e.zielgewichtam.setText(tag(60, "dd.MM.yyyy"));
        e.zielgewichtkg.setText("80");
        e.aktgewichtam.setText(tag(0, "dd.MM.yyyy"));
        e.aktgewichtkg.setText("88.4");
        e.wochentag.setSelection(3);
        // Choosing a weekday fills uhrzeit with the default 12:00, which appears only after the
        // wait.
        waitFor(() -> e.uhrzeit.length() > 0);
        assertEquals("12:00", "" + e.uhrzeit.getText());
        e.uhrzeit.performClick();
        // A wait with an always-true condition, used here so the time picker fragment exists
        // before it is looked up by tag.
        waitFor(() -> true);
        TimePickerDialog picker = (TimePickerDialog) ((DialogFragment) e.getSupportFragmentManager().findFragmentByTag("timePicker")).getDialog();
        picker.updateTime(7, 30);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The picked time is written zero-padded: hour 7 and minute 30 give "07:30".
        assertEquals("07:30", "" + e.uhrzeit.getText());
        e.alarm.setChecked(true);
        e.tagespunkte.setText("26");
        e.punkteuebertrag.setChecked(true);
        // Switching on the carry-over reveals its weekday spinner.
        assertEquals(View.VISIBLE, e.wochentaguebertrag.getVisibility());
        e.wochentaguebertrag.setSelection(6);

        // This moment is the lower bound for the next alarm target and the base of the reschedule
        // cap checked below.
        long vorher = System.currentTimeMillis();
        shadowOf(e).clickMenuItem(R.id.profil_speichern);
        waitFor(e::isFinishing);

        assertEquals(tag(-30, "dd.MM.yyyy"), prefs().getString("profilstartgewichtam", ""));
        assertEquals("92.5", prefs().getString("profilstartgewicht", ""));
        assertEquals(tag(60, "dd.MM.yyyy"), prefs().getString("profilzielgewichtam", ""));
        assertEquals("80", prefs().getString("profilzielgewicht", ""));
        assertEquals(3, prefs().getInt("profilwochentag", 0));
        assertEquals("07:30", prefs().getString("profilalarmzeit", ""));
        assertTrue(prefs().getBoolean("profilalarm", false));
        assertEquals("26", prefs().getString("profiltagespunkte", ""));
        assertTrue(prefs().getBoolean("profiluebertragjn", false));
        assertEquals(6, prefs().getInt("profilwochentaguebertrag", 0));
        // Weights are stored in tenths of a kilogram under today's day key, so 88.4 becomes 884.
        // The DAO is read inside onWorker.
        onWorker(() -> assertEquals(884, (int) MainViewModel.dataHolder.dao.readGewichtmessung(dbTag(0)).getGewicht()));

        // the next Wednesday 07:30 is the target; the alarm itself is set at most 12 hours ahead
        Calendar ziel = Calendar.getInstance();
        // nextwiegealarm holds the target as epoch milliseconds.
        ziel.setTimeInMillis(prefs().getLong("nextwiegealarm", 0));
        assertEquals(Calendar.WEDNESDAY, ziel.get(Calendar.DAY_OF_WEEK));
        assertEquals(7, ziel.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, ziel.get(Calendar.MINUTE));
        // The target must lie after the save and within seven days of it.
        assertTrue(ziel.getTimeInMillis() > vorher && ziel.getTimeInMillis() <= vorher + 7 * 86400000L);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarmManager()).getNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
        // The trigger time is the earlier of the target and vorher + rescheduleDifference, with
        // one minute of tolerance. For a target three days away and a 12-hour cap, the alarm fires
        // about 12 hours after the save.
        assertEquals(Math.min(ziel.getTimeInMillis(), vorher + Parameter.rescheduleDifference), alarm.triggerAtTime, 60000);
        // The PendingIntent must point to AlarmReceiver.
        assertEquals(AlarmReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
    }
    /** Clears the field and types the text, as a user does (the fields' filters judge old text + new). */
    static void tippe(TextView field, String text) {
        field.setText("");
        field.setText(text);
    }

    static void speichernMitFehler(Editprofil e, String message) {
        // A refused save keeps the screen open and shows an alert whose message is compared.
        shadowOf(e).clickMenuItem(R.id.profil_speichern);
        waitFor(() -> true);
        assertEquals(message, meldung());
        // The neutral button closes the error dialog, so the next save's message comes from a
        // fresh dialog.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        waitFor(() -> true);
    }

    @Test
    public void wrongInputIsRefusedWithItsMessageAndCancelDiscards() throws Exception {
        Editprofil vorher = openProfil(startApp());
        vorher.wochentag.setSelection(3);
        vorher.uhrzeit.performClick();
        // Both pickers are opened before the rotation, so the rotation checks that they survive
        // it.
        vorher.zielgewichtam.performClick();
        waitFor(() -> true);
        // the time and target date pickers outlast a rotation and write into the new screen's
        // fields; the date picker starts today (no day before it can be tapped) and has no end
        Editprofil e = profil.recreate().get();
        waitFor(() -> true);
        // The picker fragment is found by tag in the new activity's fragment manager, which shows
        // it survived the recreate.
        TimePickerDialog zeit = (TimePickerDialog) ((DialogFragment) e.getSupportFragmentManager().findFragmentByTag("timePicker")).getDialog();
        zeit.updateTime(6, 15);
        zeit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("06:15", "" + e.uhrzeit.getText());
        DatePickerDialog picker = (DatePickerDialog) ((DialogFragment) e.getSupportFragmentManager().findFragmentByTag("datePicker")).getDialog();
        assertEquals(System.currentTimeMillis(), picker.getDatePicker().getMinDate(), 60000);
        // Confirming the picker unchanged writes today's date.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> true);
        assertEquals(tag(0, "dd.MM.yyyy"), "" + e.zielgewichtam.getText());

        e.startgewichtkg.setText("80");
        // Each call fixes one fault and exposes the next, so the messages appear in the order the
        // save checks them. Here the start date is checked before any weight comparison.
        speichernMitFehler(e, "Das Datum zum Startgewicht fehlt.");
        e.startgewichtam.setText(tag(-30, "dd.MM.yyyy"));
        tippe(e.zielgewichtkg, "90");
        // A target of 90 kg over the start weight of 80 kg is refused.
        speichernMitFehler(e, "Das Zielgewicht darf nicht größer als das Startgewicht sein.");
        tippe(e.zielgewichtkg, "15");
        speichernMitFehler(e, "Das Zielgewicht darf nicht kleiner als 20 kg sein.");
        tippe(e.zielgewichtkg, "70");
        e.alarm.setChecked(true);
        speichernMitFehler(e, "Wiegealarm ohne Wochentag und Uhrzeit unzulässig.");
        e.alarm.setChecked(false);
        // Daily points must lie between 15 and 40, so 41 and 14 are both refused.
        tippe(e.tagespunkte, "41");
        speichernMitFehler(e, "Der Tages-FlexPoint-Wert darf nicht größer als 40 sein.");
        tippe(e.tagespunkte, "14");
        speichernMitFehler(e, "Der Tages-FlexPoint-Wert darf nicht kleiner als 15 sein.");
        // None of the refused saves wrote anything to the preferences.
        assertFalse(prefs().contains("profilstartgewicht"));

        shadowOf(e).clickMenuItem(R.id.profil_abbruch);
        waitFor(() -> true);
        assertEquals("Sollen die Änderungen gespeichert oder verworfen werden?", meldung());
        // The negative button discards the changes, which still leaves no saved profile.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitFor(e::isFinishing);
        assertFalse(prefs().contains("profilstartgewicht"));
    }
    /** Long-presses the current weight's date and taps one of the popup's actions. */
    static void popupGewicht(Editprofil e, int aktion) {
        // The previous dialog is remembered so the wait can recognise the popup as a new dialog.
        Dialog alt = ShadowDialog.getLatestDialog();
        e.aktgewichtam.performLongClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != alt);
        Dialog popup = ShadowDialog.getLatestDialog();
        popup.findViewById(aktion).performClick();
        waitFor(() -> !popup.isShowing());
    }

    static int gewichtAm(int tag) throws Exception {
        // The one-element array lets the worker lambda hand back its result; 0 means no
        // measurement on that day.
        int[] g = {0};
        onWorker(() -> {
            DBGewichtmessung m = MainViewModel.dataHolder.dao.readGewichtmessung(tag);
            if (m != null) g[0] = m.getGewicht();
        });
        return g[0];
    }

    @Test
    public void measurementsAreBrowsedDeletedAndLaterOnesDroppedOnRequest() throws Exception {
        ActivityController<MainActivity> app = startApp();
        onWorker(() -> {
            // Seeds 90.0, 89.0 and 88.5 kg, stored in tenths, at 20, 10 and 5 days ago.
            for (int[] m : new int[][]{{-20, 900}, {-10, 890}, {-5, 885}}) MainViewModel.dataHolder.dao.insertGewichtmessung(gewicht(dbTag(m[0]), m[1]));
        });
        Editprofil e = openProfil(app);
        // The newest measurement is shown with the label "Datum (letzte Messung)"; older ones get
        // "Datum ".
        assertEquals(tag(-5, "dd.MM.yyyy"), "" + e.aktgewichtam.getText());
        assertEquals("88.5", "" + e.aktgewichtkg.getText());
        assertEquals("Datum (letzte Messung)", "" + e.ftaktgewichtam.getText());

        popupGewicht(e, R.id.gewichtprev);
        waitFor(() -> "89.0".equals("" + e.aktgewichtkg.getText()));
        assertEquals(tag(-10, "dd.MM.yyyy"), "" + e.aktgewichtam.getText());
        assertEquals("Datum ", "" + e.ftaktgewichtam.getText());

        // Deleting the entry from 10 days ago removes it and returns the display to the newest
        // one.
        popupGewicht(e, R.id.gewichtloe);
        waitFor(() -> tag(-5, "dd.MM.yyyy").equals("" + e.aktgewichtam.getText()));
        assertEquals(0, gewichtAm(dbTag(-10)));
        assertEquals("88.5", "" + e.aktgewichtkg.getText());

        // With that entry gone, prev jumps from 5 days ago straight to 20 days ago, and next
        // returns to 5 days ago.
        popupGewicht(e, R.id.gewichtprev);
        waitFor(() -> "90.0".equals("" + e.aktgewichtkg.getText()));
        assertEquals(tag(-20, "dd.MM.yyyy"), "" + e.aktgewichtam.getText());
        popupGewicht(e, R.id.gewichtnext);
        waitFor(() -> "88.5".equals("" + e.aktgewichtkg.getText()));
        popupGewicht(e, R.id.gewichtprev);
        waitFor(() -> "90.0".equals("" + e.aktgewichtkg.getText()));

        // a changed weight before a later measurement: the question, JA drops the later ones
        tippe(e.aktgewichtkg, "89.5");
        shadowOf(e).clickMenuItem(R.id.profil_speichern);
        // The question names the edited date first and ends with the delete question.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && meldung().startsWith("Nach dem " + tag(-20, "dd.MM.yyyy")));
        assertTrue(meldung().endsWith("Sollen diese gelöscht werden?"));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        waitFor(e::isFinishing);
        // The edit is saved as 895 on its day, and the later measurement from 5 days ago is gone.
        assertEquals(895, gewichtAm(dbTag(-20)));
        assertEquals(0, gewichtAm(dbTag(-5)));
    }

    @Test
    public void alarmSwitchedOffIsCancelledAndSwitchedOnAgainReachesTheReceiver() throws Exception {
        // Alarm settings are written before the start, so the profile opens with the alarm on at
        // 08:00.
        prefs().edit().putBoolean("profilalarm", true).putInt("profilwochentag", 1).putString("profilalarmzeit", "08:00").commit();
        ActivityController<MainActivity> app = startApp();
        PackageManager pm = app.get().getPackageManager();
        ComponentName receiver = new ComponentName(app.get(), AlarmReceiver.class);
        Editprofil e = openProfil(app);
        assertTrue(e.alarm.isChecked());
        assertEquals("08:00", "" + e.uhrzeit.getText());
        e.alarm.setChecked(false);
        shadowOf(e).clickMenuItem(R.id.profil_speichern);
        waitFor(e::isFinishing);
        assertFalse(prefs().getBoolean("profilalarm", true));
        // Switching the alarm off leaves no scheduled alarm and disables the AlarmReceiver
        // component.
        assertTrue(shadowOf(alarmManager()).getScheduledAlarms().isEmpty());
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, pm.getComponentEnabledSetting(receiver));

        // A second opening on the same app replaces the controller in profil.
        Editprofil e2 = openProfil(app);
        e2.alarm.setChecked(true);
        shadowOf(e2).clickMenuItem(R.id.profil_speichern);
        waitFor(e2::isFinishing);
        // Switching the alarm on again schedules exactly one alarm and re-enables the receiver.
        assertEquals(1, shadowOf(alarmManager()).getScheduledAlarms().size());
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, pm.getComponentEnabledSetting(receiver));
    }

    @Test
    public void calculatorGivesThePointsOfItsRulesAndHandsThemToTheProfile() throws Exception {
        ActivityController<MainActivity> app = startApp();
        // Yesterday's 95.7 kg measurement is the current weight the calculator starts from.
        onWorker(() -> MainViewModel.dataHolder.dao.insertGewichtmessung(gewicht(dbTag(-1), 957)));
        Editprofil e = openProfil(app);
        e.calcTP.performClick();
        waitFor(() -> e.calcTPDialog != null && e.calcTPDialog.isShowing());
        // defaults: woman 7, age 40 +3, the current weight 95.7 -> 95 kg +9, 170 cm +2
        assertEquals("95", "" + e.spinnergewicht.getSelectedItem());
        // 7 + 3 + 9 + 2 = 21.
        assertEquals("21", "" + e.calcwert.getText());
        e.maennlich.setChecked(true);
        // Spinner positions are the value minus the first entry: age 30 is position 20, and height
        // 155 is position 155 - 130.
        e.spinneralter.setSelection(30 - 10);
        e.spinnergrosse.setSelection(155 - 130);
        e.spinnerbewegung.setSelection(2);
        e.spinnerziel.setSelection(1);
        // man 15, age 30 +4, 95 kg +9, 155 cm +1, "mittel" +4, "Gewicht halten" +4
        waitFor(() -> "37".equals("" + e.calcwert.getText()));
        // The negative button copies the result into tagespunkte and stores every answer in the
        // preferences.
        e.calcTPDialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitFor(() -> !e.calcTPDialog.isShowing());
        assertEquals("37", "" + e.tagespunkte.getText());
        assertEquals("m", prefs().getString("calcgeschlecht", ""));
        assertEquals("30", prefs().getString("calcalter", ""));
        assertEquals("95", prefs().getString("calcgewicht", ""));
        assertEquals("155", prefs().getString("calcgroesse", ""));
        assertEquals("mittel", prefs().getString("calcbewegung", ""));
        assertEquals("Gewicht halten", prefs().getString("calcziel", ""));

        // opened again it starts from the saved answers; the age bands and the other branches
        e.calcTP.performClick();
        // On reopening, the saved answers restore the result of 37 before anything is changed.
        waitFor(() -> "37".equals("" + e.calcwert.getText()));
        e.weiblich.setChecked(true);
        e.spinnergrosse.setSelection(160 - 130);
        e.spinnerbewegung.setSelection(3);
        e.spinnerziel.setSelection(0);
        waitFor(() -> "28".equals("" + e.calcwert.getText())); // 7 + 4 + 9 + 2 + 6
        // Each pair is an age and its expected age points. The other answers add up to 24, so age
        // 18 should give 29 and age 17 should give 24.
        int[][] baender = {{17, 0}, {18, 5}, {21, 4}, {36, 3}, {51, 2}, {66, 1}};
        for (int[] b : baender) {
            e.spinneralter.setSelection(b[0] - 10);
            waitFor(() -> ("" + (24 + b[1])).equals("" + e.calcwert.getText()));
        }
    }
}
