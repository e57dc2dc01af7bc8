/*
 * Drives AlarmReceiver directly under Robolectric, with the weigh alarm set up in shared
 * preferences, and checks what it leaves behind: the posted notification, the new target in
 * "nextwiegealarm" and the alarm handed to the shadow AlarmManager. The first test follows one due
 * alarm through a boot re-arm and into the tap, which starts MainActivity and then Editprofil. The
 * second test covers an alarm that fires early, a due alarm without notification permission, and a
 * switched-off profile alarm, where nothing may be scheduled or shown.
 */
package de.solvitix;

import static de.solvitix.TestData.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

/** The weigh alarm: AlarmReceiver fired and after a boot, its notification and the tap on it. */
@RunWith(RobolectricTestRunner.class)
public class WiegealarmTest {

    /**
     * Robolectric's shadow of the AlarmManager records each scheduled alarm instead of handing it
     * to the system, so the tests can read trigger times back.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    private final NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    /**
     * Runs after every test, pass or fail, so a test that stops midway still hands on the state
     * stopApp leaves.
     */
    @After
    public void tearDown() throws Exception {
        stopApp();
    }

    /**
     * commit() writes synchronously, so the receiver called on the next line already reads these
     * values; ziel is an epoch time in milliseconds.
     */
    private void alarmProfil(boolean an, long ziel) {
        prefs().edit().putBoolean("profilalarm", an).putInt("profilwochentag", 5).putString("profilalarmzeit", "12:00")
                .putLong("nextwiegealarm", ziel).commit();
    }

    /** Friday 12:00 after now, in minutes: the weekday and time of alarmProfil. */
    private static long naechsterFreitagMittag() {
        // The seconds and milliseconds of now are kept, so the result is compared in whole
        // minutes; on a Friday at 12:00:30 the candidate is not after now and the loop moves on a
        // week.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 12);
        c.set(Calendar.MINUTE, 0);
        while (c.get(Calendar.DAY_OF_WEEK) != Calendar.FRIDAY || !c.after(Calendar.getInstance())) c.add(Calendar.DATE, 1);
        return c.getTimeInMillis() / 60000;
    }

    @Test
    public void dueAlarmPostsTheNotificationBootArmsAgainAndTheTapOpensTheProfile() throws Exception {
        // Without this grant no notification is posted, which the second test relies on.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        long jetzt = System.currentTimeMillis();
        // A target one minute in the past makes the alarm due.
        alarmProfil(true, jetzt - 60000);

        new AlarmReceiver().onReceive(app, new Intent(app, AlarmReceiver.class));
        Notification n = shadowOf(notifications).getNotification(4712);
        assertEquals("Wiegealarm", shadowOf(n).getContentTitle());
        assertEquals("Wiegealarm_ID", n.getChannelId());
        long naechster = prefs().getLong("nextwiegealarm", 0);
        assertEquals(naechsterFreitagMittag(), naechster / 60000);
        assertEquals(1, alarms.getScheduledAlarms().size());
        // The trigger is the earlier of the new target and now plus rescheduleDifference, within
        // one second; a far target is therefore re-checked before it is reached.
        assertEquals(Math.min(naechster, jetzt + Parameter.rescheduleDifference), alarms.getNextScheduledAlarm().triggerAtTime, 1000);
        assertTrue(alarms.getScheduledAlarms().isEmpty()); // the one scheduled is taken off the list

        // The boot broadcast must re-arm exactly one alarm and keep the stored target rather than
        // move it on another week.
        new AlarmReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertEquals("Punkterechner Wiegealarm reaktiviert", ShadowToast.getTextOfLatestToast());
        assertEquals(1, alarms.getScheduledAlarms().size());
        assertEquals(naechster, prefs().getLong("nextwiegealarm", 0));

        // the tap starts the app on the day planner, which opens the profile for today's weight
        Intent[] tap = shadowOf(n.contentIntent).getSavedIntents();
        // A PendingIntent can carry several intents, and the last one is the activity shown on
        // top.
        Intent start = tap[tap.length - 1];
        // The extra is the string "true", not a boolean.
        assertEquals("true", start.getStringExtra("calledFromNotification"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, start).setup().get();
        // Database setup and the start of the profile screen happen asynchronously, so the test
        // polls for both.
        waitFor(() -> prefs().getBoolean("DBINIT", false) && shadowOf(main).peekNextStartedActivityForResult() != null);
        assertEquals(3, MainViewModel.dataHolder.viewPager.getCurrentItem());
        Intent profil = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Editprofil.class.getName(), profil.getComponent().getClassName());
        Editprofil e = Robolectric.buildActivity(Editprofil.class, profil).setup().get();
        // Once the stored weight is loaded, the date field holds today's date and the weight field
        // stays empty for a new entry.
        waitFor(() -> e.uraktgewichtam != null);
        assertEquals(EditprofilTest.tag(0, "dd.MM.yyyy"), "" + e.aktgewichtam.getText());
        assertEquals("", "" + e.aktgewichtkg.getText());
        // The test expects the flag cleared once the profile has been opened.
        assertFalse(MainViewModel.dataHolder.startfromNotification);
    }

    @Test
    public void earlyAlarmArmsTheSameTargetAndWithoutPermissionOrProfileAlarmNothingShows() {
        long jetzt = System.currentTimeMillis();
        // Two days ahead, so the alarm is not yet due.
        long ziel = jetzt + 2 * 86400000L;
        alarmProfil(true, ziel);
        new AlarmReceiver().onReceive(app, new Intent(app, AlarmReceiver.class));
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
        assertEquals(ziel, prefs().getLong("nextwiegealarm", 0));
        // The target stays as it was, and the alarm is armed at now plus rescheduleDifference
        // rather than at the target.
        assertEquals(jetzt + Parameter.rescheduleDifference, alarms.getNextScheduledAlarm().triggerAtTime, 1000);

        // due, but notifications not allowed: none is shown, the next week is armed all the same
        alarmProfil(true, jetzt + 60000);
        // A target only one minute ahead is expected to be handled as due, so the next Friday is
        // computed.
        new AlarmReceiver().onReceive(app, new Intent(app, AlarmReceiver.class));
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
        assertEquals(naechsterFreitagMittag(), prefs().getLong("nextwiegealarm", 0) / 60000);
        assertNotNull(alarms.getNextScheduledAlarm()); // taken off the list

        // With the profile alarm off, neither a fired alarm nor a boot may schedule anything or
        // show a toast.
        alarmProfil(false, jetzt - 60000);
        new AlarmReceiver().onReceive(app, new Intent(app, AlarmReceiver.class));
        new AlarmReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertTrue(alarms.getScheduledAlarms().isEmpty());
        assertNull(ShadowToast.getLatestToast());
    }
}
