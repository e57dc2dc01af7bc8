/*
 * Handles broadcasts for a weigh reminder controlled by the "profilalarm" preference. On boot it
 * shows a toast, re-arms the alarm at Helper.getAlarm's time and returns. On any other broadcast
 * it checks whether that time is past or within Parameter.alarmMaxDriftinMillis of now; if so it
 * posts a notification opening MainActivity and schedules getNextAlarm's time, otherwise it
 * re-arms for the same target. Nothing is scheduled while the preference is false.
 */
package de.solvitix;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import androidx.preference.PreferenceManager;

public class AlarmReceiver
	extends BroadcastReceiver
{
	static final String TAG = "AlarmReceiver";
	
	@Override
    public void onReceive(Context context, Intent intent) {
		Log.d(TAG,"-- alarm onReceive() --");
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            // BOOT_COMPLETED?
            if( (intent.getAction() != null) && (context != null) )
            {
                if( intent.getAction().equalsIgnoreCase( Intent.ACTION_BOOT_COMPLETED ))
                {
               		Log.d(TAG,"-- alarm-- onReceive: BOOT_COMPLETED");

                    if (prefs.getBoolean("profilalarm", false)) {
                        Log.d(TAG,"start setAlarm");
                        Toast.makeText(context, "Punkterechner Wiegealarm reaktiviert", Toast.LENGTH_SHORT).show();

                        Helper.setAlarm(context, AlarmReceiver.class, Helper.getAlarm(context,prefs),prefs);
               		    Log.d(TAG,"-- alarm-- end setAlarm");
                    }

               		// Alarm wiederherstellen
               		return;
                }
            }
            if( prefs.getBoolean("profilalarm", false)) {
                // Check, ob Alarmzeit schon abgelaufen
                if (System.currentTimeMillis() + Parameter.alarmMaxDriftinMillis > Helper.getAlarm(context,prefs).getTimeInMillis()) {
               		Log.d(TAG,"-- alarm--  "+ "Wiegealarm überschreitet Zielzeit oder ist nahe dran. Erzeuge Notification");
               		Helper.showNotification(context, MainActivity.class, "Wiegealarm", "Zur Erfassung hier tipen");
                    
                    // Wiege-Alarm wiederaufnehmen
               		Log.d(TAG,"-- alarm-- Setze neuen Wiegealarm");

               		Helper.setAlarm(context, AlarmReceiver.class, Helper.getNextAlarm(context,prefs),prefs);  // nur nachstes mal, kein Wiederaufniehmen dee Dauerschleife
                }
                else {
                    // Zeit ist noch nicht überschritten
               		Log.d(TAG,"-- alarm-- "+ "Wiegealarm nicht erreicht setze neuen Alarm mit Distanz");

               		// An early broadcast re-arms for the same target time instead of advancing to
               		// the next one.
               		Helper.setAlarm(context, AlarmReceiver.class, Helper.getAlarm(context,prefs),prefs);
                }
            }
            
    }
}
