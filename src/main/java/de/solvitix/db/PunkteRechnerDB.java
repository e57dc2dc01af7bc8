/*
 * Declares the Room database stored under the file name wwpunkterechnerdb with the plaene and
 * lebensmittel tables at schema version 1, and hands out one process-wide instance whose DBDao
 * runs the queries.
 */
package de.solvitix.db;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import de.solvitix.dao.DBDao;
import de.solvitix.entity.DBWochenplan;
import de.solvitix.entity.DBlebensmittel;

@Database(entities = {DBWochenplan.class, DBlebensmittel.class}, version = 1, exportSchema = false)
public abstract class PunkteRechnerDB extends RoomDatabase {
    private static final String TAG = "PunkteRechnerDB";
    private static final String dbname = "wwpunkterechnerdb";
    private LiveData<PagedList<DBlebensmittel>> lebensmittel;

    public abstract DBDao dbDao();


    public static PunkteRechnerDB db = null;


    // Builds the database on the first call and caches it in db; every later call returns that
    // object and ignores its context argument, so the database stays built with the first caller's
    // context.
    public static synchronized PunkteRechnerDB getDatabase(final Context context) {
        if (db != null) {
            return db;
        }

        db = Room.databaseBuilder(context, PunkteRechnerDB.class, dbname)
                .build();

        if (null == db) {
            Log.e(TAG, " Couldn't create a \"" + dbname + "\" database instance");
            throw new RuntimeException(" Couldn't create a \"" + dbname + "\" database instance");
        }
        return db;
    }

}
