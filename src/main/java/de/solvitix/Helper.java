/*
 * Static helpers shared across the app, most of which read or write the static
 * MainViewModel.dataHolder and so need it set up first. Date helpers convert between the database
 * text pattern "yyyy-MM-dd HH:mm:ss", display patterns, epoch milliseconds and yyyyMMdd integers.
 * Recipe helpers round points according to a stored preference and build ingredient lines scaled
 * to a chosen portion count. The weighing alarm is kept in SharedPreferences under
 * "nextwiegealarm": getAlarm reads it, or falls back to getNextAlarm. setAlarm enables the
 * receiver component and cancelAlarm disables it, so they must be called in matching order. Other
 * helpers cover bitmaps, assets, notifications, backup database cleanup, dialogs and display size.
 */
package de.solvitix;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Build;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.FragmentManager;

import de.solvitix.db.BackupDB;
import de.solvitix.entity.DBWochenplan;
import de.solvitix.entity.DBZutat;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.SecureRandom;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Deque;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Random;

public class Helper {

    /**
     * Request code shared by setAlarm and cancelAlarm; both build a broadcast PendingIntent for
     * the same component with this code, so the system treats them as the same alarm and cancel
     * can remove what set registered.
     */
    public static final int ALARM_REQUEST_CODE = 1298846323;

    static final String TAG = "Helper";
    static boolean transfering; // it the transfer is currently running
    /**
     * Prints up to two fraction digits and drops trailing zeros, so 2.50 prints as "2.5" and 3.0
     * as "3"; the decimal separator comes from the default locale.
     */
    static DecimalFormat twoDecimalFormat = new DecimalFormat("###0.##");
    /**
     * One fraction digit with DecimalFormat's default half-even rounding, so 0.75 prints as "0.8"
     * and 0.25 as "0.2".
     */
    static DecimalFormat oneDecimalFormat = new DecimalFormat("#0.#");

    public static Deque<String> traceQueue = new LinkedList<>();

    /**
     * Despite the name, the result includes the time of day, in the same pattern that
     * getDateFromDBString parses.
     */
    public static String getCurrentTimestampYYYYMMDD () {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d = new Date();
        return df.format(d);
    }

    public static String getYYYYMMDDHHMMSSFromTimeMillis(long timeMillis){

        Calendar c = Calendar.getInstance();

        c.setTimeInMillis(timeMillis);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(c.getTime());
    }

    /**
     * Zero maps to a single blank instead of a date near the epoch.
     * getTimeMillisFromStringDDMMYYHHMMSS fails on that blank and returns 0, so the two methods
     * round-trip the "not set" case.
     */
    static String getDatefromTimeMillisDDMMYYHHMMSS(long timeMillis){

        if (timeMillis==0) return " ";
        Calendar c = Calendar.getInstance();

        c.setTimeInMillis(timeMillis);
        SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yy HH:mm:ss");
        return sdf.format(c.getTime());
    }

    /**
     * If the text does not parse, the method parses a fixed fallback literal instead. Parsing is
     * lenient by default, so the zero month and day in that literal roll backwards rather than
     * fail, and callers get a non-null Date. Null is returned only if the fallback also fails.
     */
    public static Date getDateFromDBString(String date) {
        SimpleDateFormat DBDateString = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        // date: date-string
        Date result = null;
        try {
            result = DBDateString.parse(date);
        } catch (ParseException e) {
            try {
                result = DBDateString.parse("2000-00-00 00:00:00");
            } catch (ParseException er) {
                er.printStackTrace();
            }
        }
        return result;
    }

    /**
     * This and the two similar formatters below depend on the non-null fallback of
     * getDateFromDBString, so malformed database text gives a fixed formatted value instead of an
     * exception.
     */
    public static String getDateStringFromDBStringDDMMYYYY(String date) {
        Date d = getDateFromDBString(date);
        SimpleDateFormat DateString = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss");
        String result = DateString.format(d);
        return result;
    }

    /**
     * Returns 0 for unparsable text, which is the same value getDatefromTimeMillisDDMMYYHHMMSS
     * turns into a blank.
     */
    public static long getTimeMillisFromStringDDMMYYHHMMSS(String date){
        SimpleDateFormat DateString = new SimpleDateFormat("dd.MM.yy HH:mm:ss");

        Date d=null;
        try {
            d = DateString.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }

        return d.getTime();
    }

    public static String getDateWithoutSecondsStringFromDBStringDDMMYYYY(String date) {
        Date d = getDateFromDBString(date);
        SimpleDateFormat DateString = new SimpleDateFormat("dd.MM.yyyy HH:mm");
        String result = DateString.format(d);
        return result;
    }

    public static String getSDateStringFromDBStringDDMMYY(String date) {
        Date d = getDateFromDBString(date);
        SimpleDateFormat DateString = new SimpleDateFormat("dd.MM.yy");
        String result = DateString.format(d);
        return result;
    }

    /**
     * The pattern puts the full weekday name in the default locale before the date. The formatter
     * takes the calendar's time zone, so the printed day matches the calendar's own fields.
     */
    public static String getDDMMYYYYFromCalendar(Calendar c) {
        SimpleDateFormat sdf;
        String timeString;
        sdf = new SimpleDateFormat();
        sdf.applyPattern("EEEE', 'dd.MM.yyyy");
        sdf.setTimeZone(c.getTimeZone());
        timeString = sdf.format(c.getTime());
        return timeString;
    }

    /**
     * The context must be an Activity, or the cast throws ClassCastException. Any view's window
     * token would do, so the decor root view is used.
     */
    public static void hideKeyboard(Context context) {
        View viewx = ((Activity)context).getWindow().getDecorView().getRootView();
        InputMethodManager inputManager = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(viewx.getWindowToken(), 0);
    }

    /**
     * The "RUNDUNG" preference selects the rounding; any value other than the two handled cases
     * returns the input unchanged. Example for "abrunden": 2.75 times 2 is 5.5, truncated to 5,
     * divided by 2 gives 2.5. Negative results are clamped to 0.
     */
    static double runden(double in) {
        // Rundung wie gewünscht in der Einstellung
        String rundung = MainViewModel.dataHolder.sharedPreferences.getString("RUNDUNG", "Auf 0,5 Punkte progressiv auf-/abrunden");

        switch (rundung) {
            case "Auf 0,5 Punkte abrunden":
                in = ((int) (in * 2)) / 2.0;
                break;
            case "Auf 0,5 Punkte progressiv auf-/abrunden": {
                // nk is the first decimal digit; (int)(in*10)/10 is integer division and keeps
                // only the whole part. Digits 0 to 3 drop the fraction, 4 to 6 give .5, and 7 to 9
                // round up, so 1.25 becomes 1, 2.5 stays 2.5 and 2.75 becomes 3.
                int nk = (int) (in * 10) % 10;
                if (nk < 4) in = (int) (in * 10) / 10;
                else {
                    if (nk < 7)
                        in = ((int) (in * 10) / 10) + 0.5;
                    else
                        in = ((int) (in * 10) / 10) + 1;
                }
            }
            break;
        }
        return in < 0.0 ? 0.0 : in;
    }

    /**
     * The intent carries no extras; the URL and image path travel through dataHolder fields, so a
     * second call before the activity starts replaces the first pair.
     */
    static void showWebView(Activity activity, String webViewURL, String webViewImagePath) {
        MainViewModel.dataHolder.webViewURL = webViewURL;
        MainViewModel.dataHolder.webViewImagePath = webViewImagePath;
        Intent wv = new Intent(activity, WebViewActivity.class);
        activity.startActivity(wv);
    }

    /**
     * The comma-to-point replacement makes the decimal separator a point even in locales that use
     * a comma, so 2.5 with min 1 and max 2 gives "2.5" rather than "2,5".
     */
    static String format(Number n, int minlen, int maxlen){
        NumberFormat f = DecimalFormat.getInstance();
        f.setMinimumFractionDigits(minlen);
        f.setMaximumFractionDigits(maxlen);
        return f.format(n).replace(',', '.');
    }

    /*
    Converters between byte arrays and bitmaps.
    */
    public static Bitmap convertBytesToBitmap(byte[] data) {
        // Returns null when the bytes cannot be decoded; a null array throws on data.length.
        return BitmapFactory.decodeByteArray(data, 0, data.length);
    }

    public static byte[] convertBitmapToBytes(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // JPEG has no alpha channel, so transparent areas are lost in the round trip through
        // convertBytesToBitmap.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream); //100 is the quality of the image
        return stream.toByteArray();
    }

    public static Bitmap getBitmapFromAssets(Context context, String fileName) {
        // get bitmaps from assets
        // bitmaps will be delivered in case of errors as "null"
        Bitmap bitmap = null;
        AssetManager assetManager = context.getResources().getAssets();
        InputStream istr;
        try {
            istr = assetManager.open(fileName);
            bitmap = BitmapFactory.decodeStream(istr);
            istr.close();
        } catch (IOException e) {
                e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Lines are joined with "\n", so the final line break is lost and CRLF becomes LF. If opening
     * fails the result is "", but an empty asset makes the first readLine return null, and null is
     * returned.
     */
    public static String readFileContentFromAsset(AssetManager assets, String file) {
        BufferedReader reader = null;
        InputStream stream = null;
        String sRead = "";
        try {
            stream = assets.open(file);
            reader = new BufferedReader(new InputStreamReader(stream));
            String mLine;
            // read first line from file
            sRead = reader.readLine();
            while ((mLine = reader.readLine()) != null) {
                sRead = sRead + "\n" + mLine;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    // do nothing
                }
            }

            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    // do nothing
                }
            }
        }
        return sRead;
    }

    /**
     * Draws 20 characters uniformly from a 62-symbol alphabet with SecureRandom, which gives about
     * 119 bits of randomness (20 × log2 62).
     */
    static String genUserCode() {
        String CHARS = new String("0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz");
        int LEN = CHARS.length();
        Random random = new SecureRandom();
        String userCode = new String();

        int uCode_len = 20;
        for (int i = 0; i < uCode_len; i++) {
            userCode = userCode + CHARS.charAt(random.nextInt(LEN));
        }
        return userCode;
    }

    /**
     * Sorts the shared dataHolder.zutaten list in place by position, so the order persists for
     * other readers. It then builds one display line per ingredient with amount and points scaled
     * by portfactor. Example: amount "2", portfactor 1.5, unit "EL", text "Butter", points "2"
     * gives "3 EL Butter (3)".
     */
    static ArrayList genZutaten(float portfactor, int aktport) {
        float val;
        String einheit = "";

        // Sortiere die Zutaten mit Hilfe des vergleichers
        Collections.sort(MainViewModel.dataHolder.zutaten, new Editrezept.ZutatPositionComparator());

        ArrayList out = new ArrayList();
        String pzeile;
        DBZutat zu;
        float punkte;

        for (DBZutat zutat : MainViewModel.dataHolder.zutaten) {
            zu = zutat;
            // Amount and points must be dot-decimal text; Float.parseFloat throws
            // NumberFormatException on a comma such as "1,5", and the exception is not caught
            // here.
            val = Float.parseFloat(zu.getAnzahl());
            val *= portfactor;

            // getEinheit is used as an array index, so it must lie within
            // Parameter.zutateneinheit.
            einheit = Parameter.zutateneinheit[zu.getEinheit()];
            pzeile = twoDecimalFormat.format(val) + " ";

            // The unit entries "löschen" and " " mean no unit, so they are left out of the line.
            if (einheit.equals("löschen") || einheit.equals(" ")) einheit = "";
            if (!einheit.equals("")) pzeile = pzeile + einheit + " ";
            // With a zero amount and no unit, the amount text is dropped and the line starts with
            // the description.
            if (val == 0 && einheit.equals("")) pzeile = "";
            // Numbers in the description are scaled by aktport against the recipe's portion count,
            // not by portfactor.
            pzeile = pzeile + (berechneaufPortion(zu.getBezeichnung(), aktport)) + " ";
            punkte = Float.parseFloat(zu.getPunkte());
            pzeile = pzeile + "(" + twoDecimalFormat.format(punkte * portfactor) + ")";
            out.add(pzeile);
        }
        return out;
    }

    /**
     * Each "#number " token in the text is replaced by the number scaled by aktport / recipe
     * portions and written with a decimal comma. Example: "#200 g Mehl" with aktport 2 and 4
     * recipe portions gives "100 g Mehl".
     */
    static String berechneaufPortion(String ztext, int aktport) {
        float dz;
        int sndx;
        String szahln;
        String found;
        String szahlneu;

        sndx = ztext.indexOf("#");
        // The token's "#" is consumed on each pass, so rescanning from the start always finds the
        // next token and the loop ends.
        while (sndx >= 0) {
            found = ztext.substring(sndx);

            int idx;
            idx = found.indexOf(' ');

            if (idx >= 0) {
                // Takes the characters between "#" and the first following blank, so both the
                // marker and the blank are excluded from the number.
                found = ztext.substring(sndx + 1, sndx + idx);
                found = found.replace(",", ".");
                try {
                    dz = Float.parseFloat(found);
                } catch (Exception ex) {
                    dz = 0;
                }
                // Float division keeps fractional factors; with 3 recipe portions and aktport 1,
                // "#100" becomes 33.3.
                dz = dz * ((float) aktport / (float) MainViewModel.dataHolder.dBrezept.getAnzahlportionen());
                szahln = "" + oneDecimalFormat.format(dz);
                szahlneu = szahln.replace(".", ",");

                // The tail starts at the terminating blank, so the blank survives. An unparsable
                // or zero number removes the token entirely: "#x Salz" becomes " Salz".
                if (dz == 0)
                    ztext = ztext.substring(0, sndx) + ztext.substring(sndx + idx);
                else
                    ztext = ztext.substring(0, sndx) + szahlneu + ztext.substring(sndx + idx);
            } else {
                // no terminating blank after "#": nothing more to replace
                break;
            }
            sndx = ztext.indexOf("#");
        }
        return ztext;
    }

    /**
     * The ratio comes from the width only, so maxImageSize is the target width and the height
     * follows. For example, 2000×1500 with 500 gives 500×375. The original is recycled whenever a
     * new bitmap was made, so callers must use only the returned one.
     */
    public static Bitmap scale(Bitmap realImage, float maxImageSize, boolean filter) {
        // scale to the given width, keeping the aspect ratio
        float ratio = (float) maxImageSize / realImage.getWidth();
        int width = Math.round((float) ratio * realImage.getWidth());
        int height = Math.round((float) ratio * realImage.getHeight());

        Bitmap newBitmap = Bitmap.createScaledBitmap(realImage, width, height, filter);
        if (realImage!=newBitmap)
            realImage.recycle();
        return newBitmap;
    }

    /**
     * Order matters here. The full target is saved first, then the receiver is re-enabled and any
     * pending alarm is cancelled. The time is clamped, and a one-shot wake-up alarm is set. The
     * caller's Calendar is changed by the clamp, and the calling thread blocks for 200 ms.
     */
    public static void setAlarm(Context context, Class<?> cls, Calendar reminderTime, SharedPreferences sharedPreferences) {
        SimpleDateFormat df = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss");
        Log.d(TAG, "-- alarm-- Start Setze Wiegealarm mit Zielzeit: " + df.format(reminderTime.getTime()));

        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The stored value is the unclamped target, so getAlarm keeps returning the real target
        // even when the system alarm fires earlier.
        editor.putLong("nextwiegealarm", reminderTime.getTimeInMillis());
        editor.commit();


        // cancelAlarm disables the receiver; enable it again, or the alarm is never delivered
        context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, cls),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
        Intent alarmIntent = new Intent(context, cls);
        PendingIntent alarmSender = PendingIntent.getBroadcast(context, ALARM_REQUEST_CODE, alarmIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        // if they already have alarms, cancel them
        Log.d(TAG, "-- alarm-- cancel already scheduled reminders");
        // FLAG_CANCEL_CURRENT has already replaced the old PendingIntent, and this cancel clears
        // any alarm still registered under the same component and request code.
        am.cancel(alarmSender);
        try {
            Thread.sleep(200);
        }catch(InterruptedException e) {
            e.printStackTrace();
        }

        // Alarm höchstens rescheduleDifference in die Zukunft legen
        if (reminderTime.getTimeInMillis() - System.currentTimeMillis() > Parameter.rescheduleDifference) {
            // Example: if Parameter.rescheduleDifference is one hour and the target is five hours
            // away, the alarm is set one hour from now.
            reminderTime.setTimeInMillis(System.currentTimeMillis()+Parameter.rescheduleDifference);
        }
        Log.d(TAG, "-- alarm-- setInexactRepeating");
        // set registers a single, non-repeating alarm, so a later setAlarm call is needed to
        // schedule the next one.
        am.set(AlarmManager.RTC_WAKEUP, reminderTime.getTimeInMillis(), alarmSender);


        // The previous check time is copied into dataHolder before it is overwritten below, so
        // dataHolder holds the prior check and the preferences hold the current one. The null
        // guards let this run before dataHolder exists.
        if (MainViewModel.dataHolder!=null && MainViewModel.dataHolder.sharedPreferences!=null)
            MainViewModel.dataHolder.ltzWiegeAlarmCheck =
                    MainViewModel.dataHolder.sharedPreferences.getString("ltzwiegealarmcheck", "-");
        String uhrzeit = getDatefromTimeMillisDDMMYYHHMMSS(System.currentTimeMillis());
        // The check time is stored in dd.MM.yy HH:mm:ss form, and
        // getTimeMillisFromStringDDMMYYHHMMSS reads that form back.
        editor.putString("ltzwiegealarmcheck", uhrzeit);
        editor.commit();
        Log.d(TAG, "-- alarm-- update letzte Alarmprüfung="+uhrzeit);

        Log.d(TAG, "-- alarm-- Setze temporären Wiegealarm für: " + df.format(reminderTime.getTime()));

    }

    /**
     * Disabling the component stops delivery even if an alarm is still queued. The PendingIntent
     * matches the one setAlarm built, so both the AlarmManager entry and the intent itself are
     * cancelled. "nextwiegealarm" is left in the preferences, so getAlarm still returns it.
     */
    public static void cancelAlarm(Context context, Class<?> cls) {
        // cancelAlarm
        Log.d(TAG, "-- alarm-- cancelAlarm");

         // Disable a receiver
        ComponentName receiver = new ComponentName(context, cls);
        PackageManager pm = context.getPackageManager();

        pm.setComponentEnabledSetting(receiver,
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        Intent alarmIntent = new Intent(context, cls);
        PendingIntent alarmSender = PendingIntent.getBroadcast(context, Helper.ALARM_REQUEST_CODE, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        // Alarm löschen
        alarmManager.cancel(alarmSender);
        alarmSender.cancel();
    }

    /**
     * A stored nonzero time is returned as is, even if it lies in the past. Only when nothing is
     * stored is a time computed, and that result is not saved here.
     */
    public static Calendar getAlarm(Context context, SharedPreferences sharedPref) {
        Log.d(TAG, "-- alarm-- getAlarm" );
        Calendar now = Calendar.getInstance();
        // Benutze den gesetzten Wert
        if (sharedPref.getLong("nextwiegealarm", 0L)==0) {
            now = getNextAlarm(context, sharedPref);
        } else {
            now.setTimeInMillis(sharedPref.getLong("nextwiegealarm", 0L));
        }
        return now;
    }

    /**
     * The "profilwochentag" preference uses 0 for any day and 1 to 7 for Monday to Sunday.
     * Calendar.DAY_OF_WEEK counts 1 for Sunday, so the two name arrays are compared to bridge the
     * two numberings. Seconds and milliseconds keep their current values.
     */
    public static Calendar getNextAlarm(Context context, SharedPreferences sharedPref) {
        String[] wochentag = {" ", "Montag", "Dienstag", "Mittwoch", "Donnerstag", "Freitag", "Samstag", "Sonntag"};
        String[] awochentag = {"undefined", "Sonntag", "Montag", "Dienstag", "Mittwoch", "Donnerstag", "Freitag", "Samstag", "undefined"};
        SimpleDateFormat df = new SimpleDateFormat("dd.MM.yyyy HH:mm");

        // Wochentag des Alarms lesen
        int pwochentag = sharedPref.getInt("profilwochentag", 0);
        // A stored weekday above 7 throws ArrayIndexOutOfBoundsException here.
        Log.d(TAG, "-- alarm-- read wochentag for Wiegealarm from sharedPreferences="+wochentag[pwochentag]);

        // Uhrzeit des Alarms lesen
        String ruhezeitalarm = sharedPref.getString("profilalarmzeit", "12:00");
        Log.d(TAG, "-- alarm-- read uhrzeit for Wiegealarm from sharedPreferences="+ruhezeitalarm);
        int huhr, muhr;
        // The time must be "HH:mm" with a two-digit hour. "9:30" breaks the substring positions
        // and throws instead of parsing.
        huhr = Integer.valueOf(ruhezeitalarm.substring(0, 2));
        muhr = Integer.valueOf(ruhezeitalarm.substring(3, 5));

        // Neuberechnung der Zeit mit dem gfundenen Datum
        Calendar now = Calendar.getInstance();
        Calendar alarmz = Calendar.getInstance();

        alarmz.set(Calendar.HOUR_OF_DAY, huhr);
        alarmz.set(Calendar.MINUTE, muhr);

        String logZeitInfo = "-- alarm-- Wiegealarm Aktuell: " + df.format(now.getTime()) + " " + awochentag[now.get(Calendar.DAY_OF_WEEK)]
                + " Alarm neu: " + df.format(alarmz.getTime()) + " " + awochentag[alarmz.get(Calendar.DAY_OF_WEEK)];
        Log.d(TAG, logZeitInfo);

        // Den nächsten passenden Tag in Zukunft suchen
        while ((pwochentag != 0 && !wochentag[pwochentag].equals(awochentag[alarmz.get(Calendar.DAY_OF_WEEK)])) || (alarmz.getTimeInMillis() <= now.getTimeInMillis())) {
            if (!wochentag[pwochentag].equals(awochentag[alarmz.get(Calendar.DAY_OF_WEEK)])) Log.d(TAG, "-- alarm-- " + logZeitInfo);
            // Moves one day at a time until both the weekday and the future-time conditions hold.
            // Example: weekday 3 (Mittwoch) with the time already passed on a Wednesday ends on
            // the next Wednesday, seven days ahead, which is the worst case.
            alarmz.add(Calendar.DATE, 1);
            logZeitInfo = "-- alarm-- Wiegealarm Aktuell: " + df.format(now.getTime()) + " " + awochentag[now.get(Calendar.DAY_OF_WEEK)]
                    + " Alarm neu: " + df.format(alarmz.getTime()) + " " + awochentag[alarmz.get(Calendar.DAY_OF_WEEK)];
            Log.d(TAG, logZeitInfo);
        }
        return alarmz;
    }

    public static void showNotification(Context context, Class<?> cls,
                                        String title, String message) {
        Log.d(TAG, "showNotification for Wiegealarm called");

        final NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);

        // Notification channel needed from Android 8 on
        if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android 8 on, a notification without a channel is not shown. The channel ID
            // matches the one passed to the builder below.
            NotificationChannel channel = new NotificationChannel("Wiegealarm_ID", "Wiegealarm", NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription("Benachrichtigung für Wiegealarm (WW-Punkterechner)");
            channel.enableLights(true);
            channel.setLightColor(Color.RED);
            channel.enableVibration(true);
            channel.setVibrationPattern(new long[]{0, 400, 200, 400});
            channel.setShowBadge(false);
            notificationManager.createNotificationChannel(channel);

        }

        // Creates an explicit intent for an Activity in your app
        final Intent resultIntent = new Intent(context, MainActivity.class);
        // Together with CLEAR_TOP and SINGLE_TOP, this reuses a running MainActivity instead of
        // stacking a new one. The string extra "true" marks that the launch came from the
        // notification.
        resultIntent.setAction(Intent.ACTION_MAIN);
        resultIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        resultIntent.putExtra("calledFromNotification", "true");
        resultIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // The stack builder object will contain an artificial backstack for the
        // started Activity.
        // This ensures that navigating backward from the Activity leads out of
        // your app to the Home screen.
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        // Adds the back stack for the Intent (but not the Intent itself)
        stackBuilder.addNextIntentWithParentStack(resultIntent);
        // FLAG_ONE_SHOT lets the tap intent fire only once.
        final PendingIntent resultPendingIntent =
                stackBuilder.getPendingIntent(0, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder builder;

        builder = new NotificationCompat.Builder(context, "Wiegealarm_ID");
        builder.setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_ALL)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.drawable.waage)
                .setTicker("Hearty365")
                .setPriority(Notification.PRIORITY_MAX)
                .setContentTitle(title)
                .setContentText(message)
                .setContentInfo("Info")
                .setContentIntent(resultPendingIntent);

        // without notification permission nothing is shown
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // The fixed ID 4712 makes each new notification replace the previous one instead of adding
        // another. When the notification permission is missing, the method returns silently above.
        notificationManager.notify(4712, builder.build());
    }

    //Convert a date (e.g. from the database with type integer) into a Date

    public static Date getDateFromYYYYMMDD(int datumint) {
        // Parsing is lenient, so a value whose day part is 32 rolls into the following month
        // instead of failing. Null is returned only on a parse error.
        SimpleDateFormat DBDateString = new SimpleDateFormat("yyyyMMdd", Locale.GERMAN);
        Date result = null;
        try {
            result = DBDateString.parse("" + datumint);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    //Convert a Date into an integer of the form yyyyMMdd
    static int getYYYYMMDDAsIntFromDate(Date datumdate) {
        // Uses the default time zone. getYYYYMMDDAsIntFromCalendar uses the calendar's own zone
        // instead, so the day matches that calendar's fields.
        SimpleDateFormat DateString = new SimpleDateFormat("yyyyMMdd");
        String result = DateString.format(datumdate);

        return Integer.valueOf(result);
    }

    static int getYYYYMMDDAsIntFromCalendar(Calendar c) {
        SimpleDateFormat s = new SimpleDateFormat( "yyyyMMdd" );
        s.setTimeZone(c.getTimeZone());
        return Integer.valueOf(s.format(c.getTime()));
    }

    /**
     * Points are stored as tenths, so 35 becomes "3.5" and 0 becomes "0.0". US symbols force a
     * decimal point in every locale, and a null argument throws on unboxing.
     */
    static String formatPunkteFromDB(Integer punkte) {
        // Punkte
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
        DecimalFormat df = new DecimalFormat("#0.0", symbols);
        Double dPunkte = ((double) punkte/10);
        return df.format(dPunkte);
    }

    static void deleteBackupData(Context context) {
        /*
         Delete the backup data
        */

        new Thread(() -> {
            // This runs on a separate thread, so the method returns before anything is deleted.
            // The -shm and -wal side files are removed together with the main database file.
            File datenbank = MainViewModel.dataHolder.getApplication().getDatabasePath("wwbackupdb");
            if (datenbank.exists()) datenbank.delete();
            datenbank = MainViewModel.dataHolder.getApplication().getDatabasePath("wwbackupdb-shm");
            if (datenbank.exists()) datenbank.delete();
            datenbank = MainViewModel.dataHolder.getApplication().getDatabasePath("wwbackupdb-wal");
            if (datenbank.exists()) datenbank.delete();

            // remove backup files from filesdir
            File workdir = new File(MainViewModel.dataHolder.getApplication().getFilesDir().getAbsolutePath());
            // Any file in the files directory whose name contains "wwpexport" is deleted, not only
            // exact matches.
            for (final File fileEntry : workdir.listFiles()) {
                if (fileEntry.getName().contains("wwpexport")) fileEntry.delete();
            }
        }).start();
    }

    static void drainBackupDB(Context context) {
        // Datenbank entleeren
        if (MainViewModel.dataHolder.backupDB == null) {
            // backupDB in DataHolder erzeugen
            MainViewModel.dataHolder.backupDB = BackupDB.getDatabase(context);
            // The backup database and its DAO are created lazily and kept in dataHolder, so later
            // calls reuse them.
            MainViewModel.dataHolder.daoBackup = MainViewModel.dataHolder.backupDB.dbBAcckupDao();
        }
        // Inhalt aller Datenbanken löschen
        MainViewModel.dataHolder.daoBackup.deleteAllPreferences();
        // Only the rows are removed and the database files stay, unlike deleteBackupData. The DAO
        // calls run on the calling thread.
        MainViewModel.dataHolder.daoBackup.deleteAllLebensmittel();
        MainViewModel.dataHolder.daoBackup.deleteAllRezepteintrag();
        MainViewModel.dataHolder.daoBackup.deleteAllRezept();
        MainViewModel.dataHolder.daoBackup.deleteAllZutat();
        MainViewModel.dataHolder.daoBackup.deleteAllGewichtmessung();
        MainViewModel.dataHolder.daoBackup.deleteAllWochenplan();
    }

    /**
     * Adds the sizes of the main, -shm and -wal files, and returns -1 when none of the three
     * exists.
     */
    static long getSizeOfBackupDB() {
        File datenbank = MainViewModel.dataHolder.getApplication().getDatabasePath("wwbackupdb");
        long length = -1;
        if (datenbank.exists()) length = datenbank.length();
        datenbank = MainViewModel.dataHolder.getApplication().getDatabasePath("wwbackupdb-shm");
        if (datenbank.exists()) length = length + datenbank.length();
        datenbank = MainViewModel.dataHolder.getApplication().getDatabasePath("wwbackupdb-wal");
        if (datenbank.exists()) length = length + datenbank.length();
        return length;
    }

    /**
     * The interrupt is logged and swallowed, and the thread's interrupt status stays cleared.
     */
    static void waitSomeTime(long wtime) {
        try {
            Thread.sleep(wtime);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    public static void showOkDialog(FragmentManager fM, String header, String text) {
        // OK Button created
        AlertDialogFragment alertDialogFragment;

        // Buttons two and three get null text, and the listener below does nothing for any button.
        alertDialogFragment = showAlertDialog(fM, header, text, "OK", null, null);
        alertDialogFragment.possibleButtons(new AlertDialogFragment.buttonClickInterface() {
            @Override
            public void button1Clicked() {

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
     * Returns the fragment so that callers can register their button callbacks after the
     * transaction has been scheduled.
     */
    static AlertDialogFragment showAlertDialog(FragmentManager fM, String header, String text, String button1Text, String button2Text, String button3Text) {
        AlertDialogFragment alertDialogFragment;

        alertDialogFragment = AlertDialogFragment.newInstance(header, text, button1Text, button2Text, button3Text);
        // Background work that ends while the screen is away shows its dialog as well.
        fM.beginTransaction().add(alertDialogFragment, "dialogFragment").commitAllowingStateLoss();

        // Sicherstellen, dass der Anwender klickt (und wenn dialog mit Drehung des Bildschirms erneuert wird)
        alertDialogFragment.setCancelable(false);
        // The instance is retained across configuration changes, so the registered callback object
        // survives a rotation.
        alertDialogFragment.setRetainInstance(true);

        return alertDialogFragment;
    }

    /**
     * Covers lower-case ä, ö, ü and ß plus upper-case Ä, Ö and Ü. replaceAll takes a regex, but
     * these characters have no special meaning in one.
     */
    public static String convertUmlautToHTML(String utf8String) {
        utf8String = utf8String.replaceAll("ä", "&auml;");
        utf8String = utf8String.replaceAll("ö", "&ouml;");
        utf8String = utf8String.replaceAll("ü", "&uuml;");
        utf8String = utf8String.replaceAll("ß", "&szlig;");
        utf8String = utf8String.replaceAll("Ä", "&Auml;");
        utf8String = utf8String.replaceAll("Ö", "&Ouml;");
        return utf8String.replaceAll("Ü", "&Uuml;");
    }

    // get version of app
    public static String getVersionString(Context context) {
        // Package info comes from the dataHolder application's PackageManager, under the context's
        // package name. If the lookup fails, the result is "V ?".
        String versionName = "?";
        try {
            PackageInfo pinfo = MainViewModel.dataHolder.getApplication().getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = pinfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // version string like 'V <versionName>'
        return "V " + versionName;
    }

    public static Point getDisplaySize(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        // getRealSize reports the full panel size, including the areas used by system bars.
        display.getRealSize(size);
        int displayWidth = size.x;
        int displayHeight = size.y;
        return new Point(displayWidth, displayHeight);
    }

    public static int getDisplayWidth(Activity activity) {
       return getDisplaySize(activity).x;
    }

    public static int getDisplayHeight(Activity activity) {
        return getDisplaySize(activity).y;
    }

    public static boolean isLandscape(Activity activity) {
        // A true editLandscape flag in dataHolder forces portrait handling even on a wide display.
        return (getDisplayWidth(activity) > getDisplayHeight(activity) && !MainViewModel.dataHolder.editLandscape) ? true : false;
    }

    static ArrayList<DBWochenplan> deepCopyDBWochenplanList(ArrayList<DBWochenplan> source) {
        // Each entry is copied, so changing an element of the returned list leaves the source
        // entries untouched.
        ArrayList<DBWochenplan> outList = new ArrayList<>();
        for (DBWochenplan wochenplan : source) {
            DBWochenplan out = deepCopyDBWochenplan(wochenplan);
            outList.add(out);
        }
        return outList;
    }

    static DBWochenplan deepCopyDBWochenplan(DBWochenplan source) {
        // Copies exactly the six fields id, datum, daypos, blockpos, eintrag and punkte, each
        // taken as its getter returns it.
        DBWochenplan out = new DBWochenplan();

        out.setId(source.getId());
        out.setDatum(source.getDatum());
        out.setDaypos(source.getDaypos());
        out.setBlockpos(source.getBlockpos());
        out.setEintrag(source.getEintrag());
        out.setPunkte(source.getPunkte());

        return out;
    }


    static String getKeyword(String zutat) {
        String out = zutat;
        // Make label out of bezeichnung, cut things after ","
        if (zutat.contains(",")) {
            // cut after ","
            out = zutat.split("\\,")[0];
        }
        // keyword to lowercase
        out = out.toLowerCase();
        // Only the part before the first comma is kept, lower-cased in the default locale;
        // "Tomaten, passiert" becomes "tomaten".
        return out;
    }

    static double getDoubleFromPunkte(String punkte) {
        // Null or empty text gives 0, and a comma is accepted as the decimal separator, so "2,5"
        // gives 2.5. A lone separator also gives 0, while other unparsable text throws
        // NumberFormatException.
        if (punkte!=null && punkte.length()>0) {
            String caseEditedPoints = punkte.replace(',','.');
            // check
            if (!caseEditedPoints.equals(".")) {
                // transform from String to double
                return Double.parseDouble(caseEditedPoints);
            }
            else {
                // Punkte stimmen nicht
                return (double) 0.0;
            }
        } else {
            return (double) 0.0;
        }
    }
    /**
     * Get Application name and application version
     *
     * @return Application name and application version
     */
    static String getAppName(Context context) {
        // Produces the app name followed by the getVersion text, e.g. the app name, "V ", the
        // version name and then " (Free+)".
        String appname = context.getResources().getString(R.string.app_name) + " " + getVersion(context);
        return appname;
    }

    static String getVersion(Context context) {
        // productState 0, 1 and 2 map to the three free labels; any other value, negative ones
        // included, gives " (Pro-Version)".
        String productState = MainViewModel.dataHolder.productState == 0 ? " (Free)" :
                MainViewModel.dataHolder.productState == 1 ? " (Free+)" :
                        MainViewModel.dataHolder.productState == 2 ? " (Free++)" : " (Pro-Version)";
        return getVersionString(context) + productState;
    }

}
