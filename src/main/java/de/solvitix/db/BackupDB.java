package de.solvitix.db;

import android.content.Context;
import android.util.Log;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import de.solvitix.dao.DBDaoBackup;
import de.solvitix.entity.DBWochenplan;
import de.solvitix.entity.DBZutat;
import de.solvitix.entity.DBrezept;

/**
 * Room database kept apart from the main one under its own file name, holding plan entries,
 * recipes and ingredients for backup purposes.
 */
@Database(entities = {DBWochenplan.class, DBrezept.class, DBZutat.class}, version = 1, exportSchema = false)
public abstract class BackupDB extends RoomDatabase {
    private static final String TAG = "backupDB";
    private static final String dbname = "wwbackupdb";

    public abstract DBDaoBackup dbBAcckupDao();


    public static BackupDB dbBackup = null;


    // Returns the one shared instance and builds it on first call. The check and the assignment
    // are synchronized, so threads racing here share a single instance.
    public static synchronized BackupDB getDatabase(final Context context) {
        if (dbBackup != null) {
            return dbBackup;
        }

        dbBackup = Room.databaseBuilder(context, BackupDB.class, dbname)
                .build();

        // Room's build returns an object or throws, so this branch only guards the contract.
        if (null == dbBackup) {
            Log.e(TAG, " Couldn't create a \"" + dbname + "\" database instance");
            throw new RuntimeException(" Couldn't create a \"" + dbname + "\" database instance");
        }
        return dbBackup;
    }

}
