/*
 * Sets up the SQLite open helper for a database with two tables, gewichtmessung and wochenplan. It
 * creates them on a fresh file, drops them on destructive migration, and on every open compares
 * their real columns and indexes with the expected layout. createOpenHelper hands a RoomOpenHelper
 * delegate to the SQLite helper factory from the configuration. The delegate's onOpen stores the
 * database and starts the invalidation tracker that createInvalidationTracker builds over the same
 * two tables. clearAllTables empties both tables in one transaction, and dbDao lazily builds one
 * DBDao_Impl per database instance.
 */
package de.solvitix.migration;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class OldPunkteRechnerDB_Impl extends OldPunkteRechnerDB {


    /**
     * Volatile so that the unlocked read in dbDao sees a fully constructed DAO that another thread
     * published inside the lock.
     */
    private volatile DBDao _dBDao;

    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
        // Schema version 2, as OldPunkteRechnerDB declares; raising it needs a matching migration
        // or a destructive fallback, and dropAllTables then notifies callbacks via
        // onDestructiveMigration.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // ID is INTEGER PRIMARY KEY AUTOINCREMENT, so inserting a row with a null ID lets
                // SQLite assign the next rowid without reusing one already handed out; DATUM and
                // GEWICHT have no NOT NULL and accept null.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `gewichtmessung` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT, `DATUM` INTEGER, `GEWICHT` INTEGER)");
                // The index name and its single DATUM column must stay in step with
                // idx_gewichtmessung in onValidateSchema, or every open reports a schema mismatch.
                _db.execSQL("CREATE INDEX IF NOT EXISTS `idx_gewichtmessung` ON `gewichtmessung` (`DATUM`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `wochenplan` (`DATUM` INTEGER, `PUNKTE` INTEGER, `ID` INTEGER PRIMARY KEY AUTOINCREMENT, `EINTRAG` TEXT, `BLOCKPOS` INTEGER, `DAYPOS` INTEGER)");
                // Column order DATUM, DAYPOS, BLOCKPOS matters: onValidateSchema lists the same
                // three columns in the same order, and index columns are compared as ordered
                // lists.
                _db.execSQL("CREATE INDEX IF NOT EXISTS `idx_wochenplan` ON `wochenplan` (`DATUM`, `DAYPOS`, `BLOCKPOS`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The stored hash must equal the first hash string given to RoomOpenHelper,
                // because the helper compares the two on open; INSERT OR REPLACE keeps row 42
                // unique if this runs again.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '132783d529a1d560d5799eaf981065bd')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Only the two entity tables are dropped; room_master_table stays, and its row is
                // overwritten when createAllTables runs afterwards.
                _db.execSQL("DROP TABLE IF EXISTS `gewichtmessung`");
                _db.execSQL("DROP TABLE IF EXISTS `wochenplan`");
                // Callbacks hear about the destructive migration only after both tables are gone;
                // mCallbacks is null when no callback was registered, hence the check.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // Order matters: the database is stored and the invalidation tracker initialised
                // before user callbacks run, so the tracker is already in place when those
                // callbacks touch the tables.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // Nothing to do here; the migrated schema has already been checked by
            // onValidateSchema.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            @NonNull
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Expected columns are all nullable (notNull false), ID sits at primary-key
                // position 1 and every other column at 0, and none has a default; any change to
                // createAllTables has to be mirrored here.
                final HashMap<String, TableInfo.Column> _columnsGewichtmessung = new HashMap<String, TableInfo.Column>(3);
                _columnsGewichtmessung.put("ID", new TableInfo.Column("ID", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGewichtmessung.put("DATUM", new TableInfo.Column("DATUM", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGewichtmessung.put("GEWICHT", new TableInfo.Column("GEWICHT", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysGewichtmessung = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesGewichtmessung = new HashSet<TableInfo.Index>(1);
                _indicesGewichtmessung.add(new TableInfo.Index("idx_gewichtmessung", false, Arrays.asList("DATUM"), Arrays.asList("ASC")));
                final TableInfo _infoGewichtmessung = new TableInfo("gewichtmessung", _columnsGewichtmessung, _foreignKeysGewichtmessung, _indicesGewichtmessung);
                // TableInfo.read builds the same structure from the live file, so equals fails on
                // any difference in columns, primary key, foreign keys or indexes; for example, a
                // file whose gewichtmessung lacks idx_gewichtmessung gives a false result.
                final TableInfo _existingGewichtmessung = TableInfo.read(_db, "gewichtmessung");
                if (!_infoGewichtmessung.equals(_existingGewichtmessung)) {
                    // A false result stops the open with this expected-versus-found text, before
                    // wochenplan is checked at all.
                    return new RoomOpenHelper.ValidationResult(false, "gewichtmessung(de.solvitix.migration.DBGewichtmessung).\n"
                            + " Expected:\n" + _infoGewichtmessung + "\n"
                            + " Found:\n" + _existingGewichtmessung);
                }
                // Same check for wochenplan: six nullable columns, with ID again the only
                // primary-key column.
                final HashMap<String, TableInfo.Column> _columnsWochenplan = new HashMap<String, TableInfo.Column>(6);
                _columnsWochenplan.put("DATUM", new TableInfo.Column("DATUM", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWochenplan.put("PUNKTE", new TableInfo.Column("PUNKTE", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWochenplan.put("ID", new TableInfo.Column("ID", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWochenplan.put("EINTRAG", new TableInfo.Column("EINTRAG", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWochenplan.put("BLOCKPOS", new TableInfo.Column("BLOCKPOS", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWochenplan.put("DAYPOS", new TableInfo.Column("DAYPOS", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysWochenplan = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesWochenplan = new HashSet<TableInfo.Index>(1);
                // Declared non-unique, matching the plain CREATE INDEX, so rows may repeat the
                // same DATUM, DAYPOS and BLOCKPOS combination.
                _indicesWochenplan.add(new TableInfo.Index("idx_wochenplan", false, Arrays.asList("DATUM", "DAYPOS", "BLOCKPOS"), Arrays.asList("ASC", "ASC", "ASC")));
                final TableInfo _infoWochenplan = new TableInfo("wochenplan", _columnsWochenplan, _foreignKeysWochenplan, _indicesWochenplan);
                final TableInfo _existingWochenplan = TableInfo.read(_db, "wochenplan");
                if (!_infoWochenplan.equals(_existingWochenplan)) {
                    return new RoomOpenHelper.ValidationResult(false, "wochenplan(de.solvitix.migration.DBWochenplan).\n"
                            + " Expected:\n" + _infoWochenplan + "\n"
                            + " Found:\n" + _existingWochenplan);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "132783d529a1d560d5799eaf981065bd", "e8638d7614979f2e259cbe8bd354b6c4");
        // The file name comes straight from the configuration; with the standard framework helper,
        // a null name means an in-memory database.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // The concrete helper is whatever the configuration's factory builds; it opens the file
        // only when a database is first requested and drives the callback above.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Only these two tables are tracked; there are no shadow tables or views, so both maps
        // stay empty.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "gewichtmessung","wochenplan");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, unless the builder allowed main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Going through super keeps the invalidation tracker informed, and the single
            // transaction means that either both tables are emptied or, on an exception, neither
            // is.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `gewichtmessung`");
            _db.execSQL("DELETE FROM `wochenplan`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // This runs even if a delete failed: the FULL WAL checkpoint and then VACUUM rebuild
            // the file, and VACUUM cannot run inside a transaction, so it is skipped when a
            // caller's outer transaction is still open after endTransaction.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    @NonNull
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Keyed by DAO class; DBDao_Impl itself reports which converters it needs.
        _typeConvertersMap.put(DBDao.class, DBDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    @NonNull
    public List<Migration> getAutoMigrations(
            @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        // A zero-length fixed-size list; Arrays.asList does not allow adding to it later.
        final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
        return _autoMigrations;
    }

    @Override
    public DBDao dbDao() {
        // Double-checked locking: the unlocked check serves the common case, and if two threads
        // both see null, only the first into the synchronized block constructs the DAO while the
        // second finds it set on the inner check.
        if (_dBDao != null) {
            return _dBDao;
        } else {
            synchronized(this) {
                if(_dBDao == null) {
                    _dBDao = new DBDao_Impl(this);
                }
                return _dBDao;
            }
        }
    }
}
