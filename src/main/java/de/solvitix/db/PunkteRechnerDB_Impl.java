/*
 * Builds the SQLite layer behind the abstract PunkteRechnerDB on top of Room. On a fresh database
 * it creates nine tables and their indices, drops them again on a destructive migration, and
 * checks that each existing table still has the expected columns, keys and indices.
 * createOpenHelper hands Room's RoomOpenHelper a delegate carrying schema version 1 and two
 * identity hashes, then builds the SupportSQLiteOpenHelper from the caller's configuration.
 * mDatabase is set only when onOpen runs. The invalidation tracker watches the same nine table
 * names, clearAllTables empties all of them in one transaction, and dbDao lazily creates one
 * shared DBDao_Impl.
 */
package de.solvitix.db;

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

import de.solvitix.dao.DBDao;
import de.solvitix.dao.DBDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PunkteRechnerDB_Impl extends PunkteRechnerDB {
  // Stays null until the first dbDao call. It is volatile so the unlocked read in dbDao never sees
  // a partly constructed DAO published by another thread.
  private volatile DBDao _dBDao;

  // Room calls this with the builder's configuration. Every create, upgrade, open and validation
  // event of the returned helper reaches the anonymous delegate below through RoomOpenHelper, so
  // the table lists in createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker
  // and clearAllTables must name the same nine tables.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration configuration) {
    // The 1 passed to Delegate is the schema version. The two hash strings after the delegate are
    // what RoomOpenHelper compares against the value stored in room_master_table. Changing any
    // table or index here without also changing the version and the hash makes the stored hash
    // disagree with the expected one.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // Runs only when the database file has no schema yet. Each statement uses IF NOT EXISTS, so
      // running it against tables that already exist leaves them and their rows untouched.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase _db) {
        // All 13 columns are NOT NULL, so any insert that binds null to any of them fails with a
        // constraint error. hardwareid is the sole primary key, so each hardware id has at most
        // one row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `connections` (`hardwareid` TEXT NOT NULL, `firstseen` TEXT NOT NULL, `lastupdatestart` TEXT NOT NULL, `lastupdateend` TEXT NOT NULL, `count` INTEGER NOT NULL, `usercode` TEXT NOT NULL, `usermail` TEXT NOT NULL, `reservestring1` TEXT NOT NULL, `reservestring2` TEXT NOT NULL, `rserveint1` INTEGER NOT NULL, `rserveint2` INTEGER NOT NULL, `reservedatum1` TEXT NOT NULL, `reservedatum2` TEXT NOT NULL, PRIMARY KEY(`hardwareid`))");
        // id is a plain INTEGER primary key without AUTOINCREMENT, so callers supply it. punkte is
        // stored as TEXT here, while rezepteintrag keeps punkte as REAL and wochenplan keeps it as
        // INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `lebensmittel` (`id` INTEGER NOT NULL, `bezeichnung` TEXT NOT NULL, `suchbegriff` TEXT NOT NULL, `kategorie` TEXT NOT NULL, `punkte` TEXT NOT NULL, `eitreffer` INTEGER NOT NULL, `weintreffer` INTEGER NOT NULL, `eigen` INTEGER NOT NULL, `schweiz` INTEGER NOT NULL, `lastupdate` TEXT NOT NULL, `reservestring1` TEXT NOT NULL, `reservestring2` TEXT NOT NULL, `rserveint1` INTEGER NOT NULL, `rserveint2` INTEGER NOT NULL, `reservedatum1` TEXT NOT NULL, `reservedatum2` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Only uuid and kategorie2 are NOT NULL. The other 21 columns, including the bild BLOB,
        // accept null, and validation below marks exactly those two columns as notNull.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `rezept` (`uuid` TEXT NOT NULL, `status` INTEGER, `kategorie2` INTEGER NOT NULL, `kategorie3` INTEGER, `bild` BLOB, `bildgeladen` INTEGER, `anzahlportionen` INTEGER, `zubereitung` TEXT, `zubereitungszeit` INTEGER, `garzeit` INTEGER, `signatur` TEXT, `usercode` TEXT, `usermail` TEXT, `gesamtanzahl` INTEGER, `lastupdate` TEXT, `uploaddat` TEXT, `releasedat` TEXT, `reservestring1` TEXT, `reservestring2` TEXT, `rserveint1` INTEGER, `rserveint2` INTEGER, `reservedatum1` TEXT, `reservedatum2` TEXT, PRIMARY KEY(`uuid`))");
        // Non-unique and ascending. The name ixlastupdate must match the Index entry built for
        // rezept during validation, or validation reports a mismatch.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `ixlastupdate` ON `rezept` (`lastupdate`)");
        // bezeichnung, punkte and stars are the only NOT NULL columns besides uuid. punkte and
        // stars are REAL, so fractional values survive storage.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `rezepteintrag` (`uuid` TEXT NOT NULL, `bezeichnung` TEXT NOT NULL, `kategorie1` INTEGER, `thumbnail` BLOB, `usercode` TEXT, `createdat` TEXT, `lastwatched` TEXT, `localanzahl` INTEGER, `gesamtanzahl` INTEGER, `punkte` REAL NOT NULL, `stars` REAL NOT NULL, `favorit` INTEGER, PRIMARY KEY(`uuid`))");
        // The four rezepteintrag indices are single-column and non-unique, so duplicate names,
        // categories or timestamps are allowed.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `ixbezeichnung` ON `rezepteintrag` (`bezeichnung`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `ixkategorie1` ON `rezepteintrag` (`kategorie1`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `ixcreatedat` ON `rezepteintrag` (`createdat`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `ixlastwatched` ON `rezepteintrag` (`lastwatched`)");
        // One row per rezeptuuid with five NOT NULL integer counters, vote1 through vote5. Because
        // rezeptuuid is the primary key, a second insert for the same recipe conflicts instead of
        // adding a row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `rezeptvotes` (`rezeptuuid` TEXT NOT NULL, `lastupdate` TEXT NOT NULL, `vote1` INTEGER NOT NULL, `vote2` INTEGER NOT NULL, `vote3` INTEGER NOT NULL, `vote4` INTEGER NOT NULL, `vote5` INTEGER NOT NULL, PRIMARY KEY(`rezeptuuid`))");
        // The composite primary key (rezeptuuid, nummer) lets the same nummer appear under
        // different recipes but only once within one recipe. Validation encodes this as key
        // positions 1 and 2.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `zutat` (`rezeptuuid` TEXT NOT NULL, `nummer` INTEGER NOT NULL, `anzahl` TEXT NOT NULL, `einheit` INTEGER NOT NULL, `bezeichnung` TEXT NOT NULL, `punkte` TEXT NOT NULL, `reservestring1` TEXT NOT NULL, `reservestring2` TEXT NOT NULL, `rserveint1` INTEGER NOT NULL, `rserveint2` INTEGER NOT NULL, `reservedatum1` TEXT NOT NULL, `reservedatum2` TEXT NOT NULL, PRIMARY KEY(`rezeptuuid`, `nummer`))");
        // With AUTOINCREMENT, SQLite assigns ids that only grow and never reuses the id of a
        // deleted row. datum and gewicht are nullable INTEGERs.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `gewichtmessung` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `datum` INTEGER, `gewicht` INTEGER)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `ixgewichtmessungdatum` ON `gewichtmessung` (`datum`)");
        // id is auto-assigned like in gewichtmessung. datum, daypos and blockpos each get their
        // own single-column index rather than one combined index.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `wochenplan` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `datum` INTEGER, `daypos` INTEGER, `blockpos` INTEGER, `eintrag` TEXT, `punkte` INTEGER)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `ixwochenplandatum` ON `wochenplan` (`datum`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `ixdaypos` ON `wochenplan` (`daypos`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `ixblockpos` ON `wochenplan` (`blockpos`)");
        // A key/value table in which both datatype and content are TEXT, so every stored value is
        // held as a string. key is the primary key, so each key has one row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `prefrences` (`key` TEXT NOT NULL, `datatype` TEXT NOT NULL, `content` TEXT NOT NULL, PRIMARY KEY(`key`))");
        // Holds the schema identity that RoomOpenHelper reads back on open. It is created here and
        // never dropped by dropAllTables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps exactly one row, so re-running creation
        // overwrites the stored hash instead of adding another row. The literal must equal the
        // first hash handed to RoomOpenHelper above.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd77ddea65a053f3a213dd1eca0aacce4')");
      }

      // Used for a destructive migration. It drops the nine data tables, but not
      // room_master_table, and only afterwards notifies the callbacks, so they see a database
      // whose data tables are already gone.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `connections`");
        _db.execSQL("DROP TABLE IF EXISTS `lebensmittel`");
        _db.execSQL("DROP TABLE IF EXISTS `rezept`");
        _db.execSQL("DROP TABLE IF EXISTS `rezepteintrag`");
        _db.execSQL("DROP TABLE IF EXISTS `rezeptvotes`");
        _db.execSQL("DROP TABLE IF EXISTS `zutat`");
        _db.execSQL("DROP TABLE IF EXISTS `gewichtmessung`");
        _db.execSQL("DROP TABLE IF EXISTS `wochenplan`");
        _db.execSQL("DROP TABLE IF EXISTS `prefrences`");
        // mCallbacks is null when no callbacks were registered, hence the guard. The loop indexes
        // the list with its size read once and calls the callbacks in registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Table creation has already happened in createAllTables. This only forwards the creation
      // event to the registered callbacks.
      @Override
      protected void onCreate(@NonNull final SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Order matters here. mDatabase and the invalidation tracker are set up before the callbacks
      // run, so a callback that queries or observes tables finds both ready.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Removes Room's FTS content-sync triggers before any migration runs, so a migration is not
      // blocked by triggers that reference tables it changes.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Empty: no work is done after migrations finish.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase _db) {
      }

      // For each table, in the same order as createAllTables, this builds the expected TableInfo,
      // reads the actual one with TableInfo.read and returns at the first mismatch. The message
      // names the table and its entity class and includes the Expected and Found dumps. The result
      // is valid only after all nine tables pass.
      @Override
      @NonNull
      protected RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase _db) {
        // The capacity 13 equals the number of columns put below. It only sizes the map and does
        // not limit it.
        final HashMap<String, TableInfo.Column> _columnsconnections = new HashMap<String, TableInfo.Column>(13);
        // Column arguments are name, SQL type, notNull, primary-key position and default value.
        // Position 1 marks the first key column and 0 means the column is not part of the key. A
        // null default means no DEFAULT clause is expected.
        _columnsconnections.put("hardwareid", new TableInfo.Column("hardwareid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsconnections.put("firstseen", new TableInfo.Column("firstseen", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsconnections.put("lastupdatestart", new TableInfo.Column("lastupdatestart", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsconnections.put("lastupdateend", new TableInfo.Column("lastupdateend", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsconnections.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsconnections.put("usercode", new TableInfo.Column("usercode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsconnections.put("usermail", new TableInfo.Column("usermail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsconnections.put("reservestring1", new TableInfo.Column("reservestring1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsconnections.put("reservestring2", new TableInfo.Column("reservestring2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsconnections.put("rserveint1", new TableInfo.Column("rserveint1", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsconnections.put("rserveint2", new TableInfo.Column("rserveint2", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsconnections.put("reservedatum1", new TableInfo.Column("reservedatum1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsconnections.put("reservedatum2", new TableInfo.Column("reservedatum2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets mean the table is expected to have no foreign keys and no indices. Adding
        // either to the CREATE statement without adding it here makes the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysconnections = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesconnections = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoconnections = new TableInfo("connections", _columnsconnections, _foreignKeysconnections, _indicesconnections);
        // Reads the live column, foreign-key and index metadata of the named table from the open
        // database.
        final TableInfo _existingconnections = TableInfo.read(_db, "connections");
        // On a mismatch the method returns immediately, so tables after connections are not
        // checked and the message reports only this first failure.
        if (!_infoconnections.equals(_existingconnections)) {
          return new RoomOpenHelper.ValidationResult(false, "connections(de.solvitix.entity.DBconnections).\n"
                  + " Expected:\n" + _infoconnections + "\n"
                  + " Found:\n" + _existingconnections);
        }
        // Same pattern as connections: 16 columns, all notNull, and id as the single key column at
        // position 1.
        final HashMap<String, TableInfo.Column> _columnslebensmittel = new HashMap<String, TableInfo.Column>(16);
        _columnslebensmittel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnslebensmittel.put("bezeichnung", new TableInfo.Column("bezeichnung", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnslebensmittel.put("suchbegriff", new TableInfo.Column("suchbegriff", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnslebensmittel.put("kategorie", new TableInfo.Column("kategorie", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnslebensmittel.put("punkte", new TableInfo.Column("punkte", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnslebensmittel.put("eitreffer", new TableInfo.Column("eitreffer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnslebensmittel.put("weintreffer", new TableInfo.Column("weintreffer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnslebensmittel.put("eigen", new TableInfo.Column("eigen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnslebensmittel.put("schweiz", new TableInfo.Column("schweiz", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnslebensmittel.put("lastupdate", new TableInfo.Column("lastupdate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnslebensmittel.put("reservestring1", new TableInfo.Column("reservestring1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnslebensmittel.put("reservestring2", new TableInfo.Column("reservestring2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnslebensmittel.put("rserveint1", new TableInfo.Column("rserveint1", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnslebensmittel.put("rserveint2", new TableInfo.Column("rserveint2", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnslebensmittel.put("reservedatum1", new TableInfo.Column("reservedatum1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnslebensmittel.put("reservedatum2", new TableInfo.Column("reservedatum2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeyslebensmittel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indiceslebensmittel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infolebensmittel = new TableInfo("lebensmittel", _columnslebensmittel, _foreignKeyslebensmittel, _indiceslebensmittel);
        final TableInfo _existinglebensmittel = TableInfo.read(_db, "lebensmittel");
        if (!_infolebensmittel.equals(_existinglebensmittel)) {
          return new RoomOpenHelper.ValidationResult(false, "lebensmittel(de.solvitix.entity.DBlebensmittel).\n"
                  + " Expected:\n" + _infolebensmittel + "\n"
                  + " Found:\n" + _existinglebensmittel);
        }
        // The notNull flags mirror the CREATE statement. For example, status is false because its
        // column has no NOT NULL, and kategorie2 is true because it does.
        final HashMap<String, TableInfo.Column> _columnsrezept = new HashMap<String, TableInfo.Column>(23);
        _columnsrezept.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsrezept.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsrezept.put("kategorie2", new TableInfo.Column("kategorie2", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsrezept.put("kategorie3", new TableInfo.Column("kategorie3", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsrezept.put("bild", new TableInfo.Column("bild", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsrezept.put("bildgeladen", new TableInfo.Column("bildgeladen", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsrezept.put("anzahlportionen", new TableInfo.Column("anzahlportionen", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsrezept.put("zubereitung", new TableInfo.Column("zubereitung", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsrezept.put("zubereitungszeit", new TableInfo.Column("zubereitungszeit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsrezept.put("garzeit", new TableInfo.Column("garzeit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsrezept.put("signatur", new TableInfo.Column("signatur", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsrezept.put("usercode", new TableInfo.Column("usercode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsrezept.put("usermail", new TableInfo.Column("usermail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsrezept.put("gesamtanzahl", new TableInfo.Column("gesamtanzahl", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsrezept.put("lastupdate", new TableInfo.Column("lastupdate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsrezept.put("uploaddat", new TableInfo.Column("uploaddat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsrezept.put("releasedat", new TableInfo.Column("releasedat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsrezept.put("reservestring1", new TableInfo.Column("reservestring1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsrezept.put("reservestring2", new TableInfo.Column("reservestring2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsrezept.put("rserveint1", new TableInfo.Column("rserveint1", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsrezept.put("rserveint2", new TableInfo.Column("rserveint2", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsrezept.put("reservedatum1", new TableInfo.Column("reservedatum1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsrezept.put("reservedatum2", new TableInfo.Column("reservedatum2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysrezept = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesrezept = new HashSet<TableInfo.Index>(1);
        // Index arguments are name, unique=false, column list and sort orders. A single "ASC"
        // matches the ascending index created on lastupdate.
        _indicesrezept.add(new TableInfo.Index("ixlastupdate", false, Arrays.asList("lastupdate"), Arrays.asList("ASC")));
        final TableInfo _inforezept = new TableInfo("rezept", _columnsrezept, _foreignKeysrezept, _indicesrezept);
        final TableInfo _existingrezept = TableInfo.read(_db, "rezept");
        if (!_inforezept.equals(_existingrezept)) {
          return new RoomOpenHelper.ValidationResult(false, "rezept(de.solvitix.entity.DBrezept).\n"
                  + " Expected:\n" + _inforezept + "\n"
                  + " Found:\n" + _existingrezept);
        }
        // The capacity 12 matches the twelve rezepteintrag columns. Only uuid, bezeichnung, punkte
        // and stars are flagged notNull.
        final HashMap<String, TableInfo.Column> _columnsrezepteintrag = new HashMap<String, TableInfo.Column>(12);
        _columnsrezepteintrag.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsrezepteintrag.put("bezeichnung", new TableInfo.Column("bezeichnung", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsrezepteintrag.put("kategorie1", new TableInfo.Column("kategorie1", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsrezepteintrag.put("thumbnail", new TableInfo.Column("thumbnail", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsrezepteintrag.put("usercode", new TableInfo.Column("usercode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsrezepteintrag.put("createdat", new TableInfo.Column("createdat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsrezepteintrag.put("lastwatched", new TableInfo.Column("lastwatched", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsrezepteintrag.put("localanzahl", new TableInfo.Column("localanzahl", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsrezepteintrag.put("gesamtanzahl", new TableInfo.Column("gesamtanzahl", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsrezepteintrag.put("punkte", new TableInfo.Column("punkte", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsrezepteintrag.put("stars", new TableInfo.Column("stars", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsrezepteintrag.put("favorit", new TableInfo.Column("favorit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysrezepteintrag = new HashSet<TableInfo.ForeignKey>(0);
        // All four expected indices must be present with matching names and columns. A missing
        // one, or an extra one in the database, makes the sets unequal.
        final HashSet<TableInfo.Index> _indicesrezepteintrag = new HashSet<TableInfo.Index>(4);
        _indicesrezepteintrag.add(new TableInfo.Index("ixbezeichnung", false, Arrays.asList("bezeichnung"), Arrays.asList("ASC")));
        _indicesrezepteintrag.add(new TableInfo.Index("ixkategorie1", false, Arrays.asList("kategorie1"), Arrays.asList("ASC")));
        _indicesrezepteintrag.add(new TableInfo.Index("ixcreatedat", false, Arrays.asList("createdat"), Arrays.asList("ASC")));
        _indicesrezepteintrag.add(new TableInfo.Index("ixlastwatched", false, Arrays.asList("lastwatched"), Arrays.asList("ASC")));
        final TableInfo _inforezepteintrag = new TableInfo("rezepteintrag", _columnsrezepteintrag, _foreignKeysrezepteintrag, _indicesrezepteintrag);
        final TableInfo _existingrezepteintrag = TableInfo.read(_db, "rezepteintrag");
        if (!_inforezepteintrag.equals(_existingrezepteintrag)) {
          return new RoomOpenHelper.ValidationResult(false, "rezepteintrag(de.solvitix.entity.DBrezeptEintrag).\n"
                  + " Expected:\n" + _inforezepteintrag + "\n"
                  + " Found:\n" + _existingrezepteintrag);
        }
        // Seven columns, all notNull, with rezeptuuid as the only key column.
        final HashMap<String, TableInfo.Column> _columnsrezeptvotes = new HashMap<String, TableInfo.Column>(7);
        _columnsrezeptvotes.put("rezeptuuid", new TableInfo.Column("rezeptuuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsrezeptvotes.put("lastupdate", new TableInfo.Column("lastupdate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsrezeptvotes.put("vote1", new TableInfo.Column("vote1", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsrezeptvotes.put("vote2", new TableInfo.Column("vote2", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsrezeptvotes.put("vote3", new TableInfo.Column("vote3", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsrezeptvotes.put("vote4", new TableInfo.Column("vote4", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsrezeptvotes.put("vote5", new TableInfo.Column("vote5", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysrezeptvotes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesrezeptvotes = new HashSet<TableInfo.Index>(0);
        final TableInfo _inforezeptvotes = new TableInfo("rezeptvotes", _columnsrezeptvotes, _foreignKeysrezeptvotes, _indicesrezeptvotes);
        final TableInfo _existingrezeptvotes = TableInfo.read(_db, "rezeptvotes");
        if (!_inforezeptvotes.equals(_existingrezeptvotes)) {
          return new RoomOpenHelper.ValidationResult(false, "rezeptvotes(de.solvitix.entity.DBrezeptvotes).\n"
                  + " Expected:\n" + _inforezeptvotes + "\n"
                  + " Found:\n" + _existingrezeptvotes);
        }
        // The column map lists the zutat columns in the same order as the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnszutat = new HashMap<String, TableInfo.Column>(12);
        _columnszutat.put("rezeptuuid", new TableInfo.Column("rezeptuuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Position 2 makes nummer the second column of the composite key. Swapping positions 1 and
        // 2 would describe a different key and fail against the created table.
        _columnszutat.put("nummer", new TableInfo.Column("nummer", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnszutat.put("anzahl", new TableInfo.Column("anzahl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnszutat.put("einheit", new TableInfo.Column("einheit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnszutat.put("bezeichnung", new TableInfo.Column("bezeichnung", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnszutat.put("punkte", new TableInfo.Column("punkte", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnszutat.put("reservestring1", new TableInfo.Column("reservestring1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnszutat.put("reservestring2", new TableInfo.Column("reservestring2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnszutat.put("rserveint1", new TableInfo.Column("rserveint1", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnszutat.put("rserveint2", new TableInfo.Column("rserveint2", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnszutat.put("reservedatum1", new TableInfo.Column("reservedatum1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnszutat.put("reservedatum2", new TableInfo.Column("reservedatum2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeyszutat = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indiceszutat = new HashSet<TableInfo.Index>(0);
        final TableInfo _infozutat = new TableInfo("zutat", _columnszutat, _foreignKeyszutat, _indiceszutat);
        final TableInfo _existingzutat = TableInfo.read(_db, "zutat");
        if (!_infozutat.equals(_existingzutat)) {
          return new RoomOpenHelper.ValidationResult(false, "zutat(de.solvitix.entity.DBZutat).\n"
                  + " Expected:\n" + _infozutat + "\n"
                  + " Found:\n" + _existingzutat);
        }
        final HashMap<String, TableInfo.Column> _columnsgewichtmessung = new HashMap<String, TableInfo.Column>(3);
        // The id column is expected as INTEGER, notNull, key position 1. AUTOINCREMENT is not part
        // of the column description checked here.
        _columnsgewichtmessung.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsgewichtmessung.put("datum", new TableInfo.Column("datum", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsgewichtmessung.put("gewicht", new TableInfo.Column("gewicht", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysgewichtmessung = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesgewichtmessung = new HashSet<TableInfo.Index>(1);
        _indicesgewichtmessung.add(new TableInfo.Index("ixgewichtmessungdatum", false, Arrays.asList("datum"), Arrays.asList("ASC")));
        final TableInfo _infogewichtmessung = new TableInfo("gewichtmessung", _columnsgewichtmessung, _foreignKeysgewichtmessung, _indicesgewichtmessung);
        final TableInfo _existinggewichtmessung = TableInfo.read(_db, "gewichtmessung");
        if (!_infogewichtmessung.equals(_existinggewichtmessung)) {
          return new RoomOpenHelper.ValidationResult(false, "gewichtmessung(de.solvitix.entity.DBGewichtmessung).\n"
                  + " Expected:\n" + _infogewichtmessung + "\n"
                  + " Found:\n" + _existinggewichtmessung);
        }
        // The capacity 6 matches the six wochenplan columns. Only id is notNull, and the three
        // indices below must match the three created on datum, daypos and blockpos.
        final HashMap<String, TableInfo.Column> _columnswochenplan = new HashMap<String, TableInfo.Column>(6);
        _columnswochenplan.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnswochenplan.put("datum", new TableInfo.Column("datum", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnswochenplan.put("daypos", new TableInfo.Column("daypos", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnswochenplan.put("blockpos", new TableInfo.Column("blockpos", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnswochenplan.put("eintrag", new TableInfo.Column("eintrag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnswochenplan.put("punkte", new TableInfo.Column("punkte", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeyswochenplan = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indiceswochenplan = new HashSet<TableInfo.Index>(3);
        _indiceswochenplan.add(new TableInfo.Index("ixwochenplandatum", false, Arrays.asList("datum"), Arrays.asList("ASC")));
        _indiceswochenplan.add(new TableInfo.Index("ixdaypos", false, Arrays.asList("daypos"), Arrays.asList("ASC")));
        _indiceswochenplan.add(new TableInfo.Index("ixblockpos", false, Arrays.asList("blockpos"), Arrays.asList("ASC")));
        final TableInfo _infowochenplan = new TableInfo("wochenplan", _columnswochenplan, _foreignKeyswochenplan, _indiceswochenplan);
        final TableInfo _existingwochenplan = TableInfo.read(_db, "wochenplan");
        if (!_infowochenplan.equals(_existingwochenplan)) {
          return new RoomOpenHelper.ValidationResult(false, "wochenplan(de.solvitix.entity.DBWochenplan).\n"
                  + " Expected:\n" + _infowochenplan + "\n"
                  + " Found:\n" + _existingwochenplan);
        }
        // The table name is spelled prefrences exactly as in createAllTables, so the lookup finds
        // the created table.
        final HashMap<String, TableInfo.Column> _columnsprefrences = new HashMap<String, TableInfo.Column>(3);
        _columnsprefrences.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsprefrences.put("datatype", new TableInfo.Column("datatype", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsprefrences.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysprefrences = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesprefrences = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoprefrences = new TableInfo("prefrences", _columnsprefrences, _foreignKeysprefrences, _indicesprefrences);
        final TableInfo _existingprefrences = TableInfo.read(_db, "prefrences");
        if (!_infoprefrences.equals(_existingprefrences)) {
          return new RoomOpenHelper.ValidationResult(false, "prefrences(de.solvitix.entity.DBPreferences).\n"
                  + " Expected:\n" + _infoprefrences + "\n"
                  + " Found:\n" + _existingprefrences);
        }
        // Reached only when all nine tables matched. Null means there is no error message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d77ddea65a053f3a213dd1eca0aacce4", "7d3a7d0625b5b55833d3079a563df44c");
    // Reuses the context and file name from the caller's configuration and installs RoomOpenHelper
    // as the callback, so every lifecycle event of the file reaches the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration decides which concrete SupportSQLiteOpenHelper is created
    // around this configuration.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // No shadow tables and no views are registered, because the schema has neither. Each of the nine
  // names must match a created table, so that writes to it notify observers of that table.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "connections","lebensmittel","rezept","rezepteintrag","rezeptvotes","zutat","gewichtmessung","wochenplan","prefrences");
  }

  // Empties the data tables but keeps the schema and room_master_table, so no recreation or
  // migration happens afterwards.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless main-thread queries were allowed when the
    // database was built.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All nine DELETEs share one transaction, so a failure in any of them leaves every table as
      // it was.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `connections`");
      _db.execSQL("DELETE FROM `lebensmittel`");
      _db.execSQL("DELETE FROM `rezept`");
      _db.execSQL("DELETE FROM `rezepteintrag`");
      _db.execSQL("DELETE FROM `rezeptvotes`");
      _db.execSQL("DELETE FROM `zutat`");
      _db.execSQL("DELETE FROM `gewichtmessung`");
      _db.execSQL("DELETE FROM `wochenplan`");
      _db.execSQL("DELETE FROM `prefrences`");
      // The deletions are kept only if this is reached. An exception before it makes
      // endTransaction roll all of them back.
      super.setTransactionSuccessful();
    } finally {
      // The finally block also runs after a failed delete. In that case the checkpoint and VACUUM
      // still run on the unchanged data before the exception propagates.
      super.endTransaction();
      // The FULL checkpoint copies the write-ahead log back into the main file before VACUUM
      // rewrites it. The returned cursor is closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when an outer transaction is
      // still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Tells Room which type converters DBDao_Impl needs, keyed by the DAO interface, so Room can
  // check that they were supplied when the database was built.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(DBDao.class, DBDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // An empty set: no auto-migration spec classes are needed.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns an empty list, so no auto-migrations are contributed. Any upgrade path has to come
  // from the migrations or fallback settings in the builder configuration.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  // Double-checked locking. Once _dBDao is set, calls return it without locking, and the first
  // concurrent callers synchronize so only one DBDao_Impl is ever created for this database.
  @Override
  public DBDao dbDao() {
    if (_dBDao != null) {
      return _dBDao;
    } else {
      synchronized(this) {
        // Checked again under the lock, because another thread may have created the DAO between
        // the unlocked null test and acquiring the lock.
        if(_dBDao == null) {
          _dBDao = new DBDao_Impl(this);
        }
        return _dBDao;
      }
    }
  }
}
