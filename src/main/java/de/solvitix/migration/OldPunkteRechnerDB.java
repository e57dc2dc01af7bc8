/*
 * Room database over the previous version's weekly plan and weight tables, built once and shared
 * through a static field.
 */
package de.solvitix.migration;

import android.content.Context;
import android.util.Log;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

@Database(entities = {DBWochenplan.class, DBGewichtmessung.class}, version = 2, exportSchema = false)
public abstract class OldPunkteRechnerDB  extends RoomDatabase {
    private static final String TAG = "OldPunkteRechnerDB";
    public abstract DBDao dbDao();
    public static OldPunkteRechnerDB db = null;

    // Builds the instance on the first call only; later calls return it even when another database
    // name is passed, and synchronized keeps concurrent first calls from building two.
    public static synchronized OldPunkteRechnerDB getDatabase(final Context context, String databasename) {
        if (db == null) {
            db = Room.databaseBuilder(context, OldPunkteRechnerDB.class, databasename).build();
        }
        if (db == null) {
            Log.e(TAG, " Couldn't create a \"" + databasename + "\" database instance");
            throw  new RuntimeException(" Couldn't create a \"" + databasename + "\" database instance");
        }
        return  db;
    }



}
