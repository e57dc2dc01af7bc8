/*
 * Defines the Room database for schema version 1, with nine tables of recipe, food, vote,
 * ingredient, weight, weekly-plan, connection and key-value preference data. createOpenHelper
 * builds the SQLite open helper around a RoomOpenHelper delegate. That delegate creates the tables
 * on first use, drops them on destructive migration, forwards lifecycle events to registered
 * callbacks, and checks on open that every table on disk matches the expected columns and indices.
 * The invalidation tracker watches the same nine tables that clearAllTables empties. dbBAcckupDao
 * lazily creates the one DAO instance that callers share.
 */
package de.solvitix.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import de.solvitix.dao.DBDaoBackup;
import de.solvitix.dao.DBDaoBackup_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database whose table set, in the same order, appears in createAllTables, dropAllTables,
 * onValidateSchema, createInvalidationTracker and clearAllTables; adding or renaming a table means
 * changing all five places together with the identity hash.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BackupDB_Impl extends BackupDB {
  // Lazily created DAO; volatile so a thread that reads a non-null value on the unlocked path in
  // dbBAcckupDao also sees a fully built object.
  private volatile DBDaoBackup _dBDaoBackup;

  // Called by Room when the database is built; it returns the helper that opens the file and
  // drives create, migrate, validate and open through the delegate below.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate version 1 is the schema version: a file with no version gets createAllTables, and a
    // file with another version goes through Room's migration handling. With no migrations
    // supplied here, that handling may end in dropAllTables if destructive migration is enabled in
    // the configuration.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // Runs once on an empty database file; each statement uses IF NOT EXISTS, so running it on a
      // file that already has some tables leaves those tables as they are.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every column here is NOT NULL and hardwareid is the single primary key, so inserting a
        // second row with an existing hardwareid conflicts rather than adding a row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `connections` (`hardwareid` TEXT NOT NULL, `firstseen` TEXT NOT NULL, `lastupdatestart` TEXT NOT NULL, `lastupdateend` TEXT NOT NULL, `count` INTEGER NOT NULL, `usercode` TEXT NOT NULL, `usermail` TEXT NOT NULL, `reservestring1` TEXT NOT NULL, `reservestring2` TEXT NOT NULL, `rserveint1` INTEGER NOT NULL, `rserveint2` INTEGER NOT NULL, `reservedatum1` TEXT NOT NULL, `reservedatum2` TEXT NOT NULL, PRIMARY KEY(`hardwareid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `lebensmittel` (`id` INTEGER NOT NULL, `bezeichnung` TEXT NOT NULL, `suchbegriff` TEXT NOT NULL, `kategorie` TEXT NOT NULL, `punkte` TEXT NOT NULL, `eitreffer` INTEGER NOT NULL, `weintreffer` INTEGER NOT NULL, `eigen` INTEGER NOT NULL, `schweiz` INTEGER NOT NULL, `lastupdate` TEXT NOT NULL, `reservestring1` TEXT NOT NULL, `reservestring2` TEXT NOT NULL, `rserveint1` INTEGER NOT NULL, `rserveint2` INTEGER NOT NULL, `reservedatum1` TEXT NOT NULL, `reservedatum2` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Only uuid and kategorie2 are NOT NULL in this table; all other columns, including the
        // bild BLOB, may be stored as NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `rezept` (`uuid` TEXT NOT NULL, `status` INTEGER, `kategorie2` INTEGER NOT NULL, `kategorie3` INTEGER, `bild` BLOB, `bildgeladen` INTEGER, `anzahlportionen` INTEGER, `zubereitung` TEXT, `zubereitungszeit` INTEGER, `garzeit` INTEGER, `signatur` TEXT, `usercode` TEXT, `usermail` TEXT, `gesamtanzahl` INTEGER, `lastupdate` TEXT, `uploaddat` TEXT, `releasedat` TEXT, `reservestring1` TEXT, `reservestring2` TEXT, `rserveint1` INTEGER, `rserveint2` INTEGER, `reservedatum1` TEXT, `reservedatum2` TEXT, PRIMARY KEY(`uuid`))");
        // Index statements must follow the CREATE TABLE of their table; creating ixlastupdate
        // before rezept exists would fail.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `ixlastupdate` ON `rezept` (`lastupdate`)");
        // punkte and stars are REAL NOT NULL, while the other non-key columns except bezeichnung
        // may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `rezepteintrag` (`uuid` TEXT NOT NULL, `bezeichnung` TEXT NOT NULL, `kategorie1` INTEGER, `thumbnail` BLOB, `usercode` TEXT, `createdat` TEXT, `lastwatched` TEXT, `localanzahl` INTEGER, `gesamtanzahl` INTEGER, `punkte` REAL NOT NULL, `stars` REAL NOT NULL, `favorit` INTEGER, PRIMARY KEY(`uuid`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `ixbezeichnung` ON `rezepteintrag` (`bezeichnung`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `ixkategorie1` ON `rezepteintrag` (`kategorie1`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `ixcreatedat` ON `rezepteintrag` (`createdat`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `ixlastwatched` ON `rezepteintrag` (`lastwatched`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `rezeptvotes` (`rezeptuuid` TEXT NOT NULL, `lastupdate` TEXT NOT NULL, `vote1` INTEGER NOT NULL, `vote2` INTEGER NOT NULL, `vote3` INTEGER NOT NULL, `vote4` INTEGER NOT NULL, `vote5` INTEGER NOT NULL, PRIMARY KEY(`rezeptuuid`))");
        // Composite primary key: one row per pair of rezeptuuid and nummer, so the same nummer may
        // repeat under different rezeptuuid values but not under the same one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `zutat` (`rezeptuuid` TEXT NOT NULL, `nummer` INTEGER NOT NULL, `anzahl` TEXT NOT NULL, `einheit` INTEGER NOT NULL, `bezeichnung` TEXT NOT NULL, `punkte` TEXT NOT NULL, `reservestring1` TEXT NOT NULL, `reservestring2` TEXT NOT NULL, `rserveint1` INTEGER NOT NULL, `rserveint2` INTEGER NOT NULL, `reservedatum1` TEXT NOT NULL, `reservedatum2` TEXT NOT NULL, PRIMARY KEY(`rezeptuuid`, `nummer`))");
        // AUTOINCREMENT makes SQLite hand out ids larger than any id ever used in this table, so
        // ids of deleted rows are not reused.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `gewichtmessung` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `datum` INTEGER, `gewicht` INTEGER)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `ixgewichtmessungdatum` ON `gewichtmessung` (`datum`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `wochenplan` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `datum` INTEGER, `daypos` INTEGER, `blockpos` INTEGER, `eintrag` TEXT, `punkte` INTEGER)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `ixwochenplandatum` ON `wochenplan` (`datum`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `ixdaypos` ON `wochenplan` (`daypos`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `ixblockpos` ON `wochenplan` (`blockpos`)");
        // Key-value store: key is the primary key, and each row holds a datatype label and a
        // content string, all three NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `prefrences` (`key` TEXT NOT NULL, `datatype` TEXT NOT NULL, `content` TEXT NOT NULL, PRIMARY KEY(`key`))");
        // Bookkeeping table used by RoomOpenHelper; the hash written below must equal the first
        // hash string passed to RoomOpenHelper, otherwise opening the file reports a schema
        // identity mismatch.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps exactly one bookkeeping row, even if this
        // runs again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd77ddea65a053f3a213dd1eca0aacce4')");
      }

      // Removes the nine tables but not room_master_table; RoomOpenHelper calls createAllTables
      // afterwards, which rewrites the hash row.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `connections`");
        _db.execSQL("DROP TABLE IF EXISTS `lebensmittel`");
        _db.execSQL("DROP TABLE IF EXISTS `rezept`");
        _db.execSQL("DROP TABLE IF EXISTS `rezepteintrag`");
        _db.execSQL("DROP TABLE IF EXISTS `rezeptvotes`");
        _db.execSQL("DROP TABLE IF EXISTS `zutat`");
        _db.execSQL("DROP TABLE IF EXISTS `gewichtmessung`");
        _db.execSQL("DROP TABLE IF EXISTS `wochenplan`");
        _db.execSQL("DROP TABLE IF EXISTS `prefrences`");
        // Callbacks are notified only after all tables are gone, so a callback that inspects the
        // database sees it empty; the size is read once before the loop.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Forwards first-time creation to each registered callback; the tables from createAllTables
      // already exist at this point.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs after creation, migration or validation have finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stored before the tracker is set up and before callbacks run, so code reached from a
        // callback already finds the open database on the instance.
        mDatabase = _db;
        // Prepares the invalidation tracker's own bookkeeping in this connection; this must happen
        // on open so that later writes to the nine tables are recorded.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Called before any migration step, so triggers that Room adds for FTS sync are removed
      // before tables change under them.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing needs to happen after migration; validation runs separately through
      // onValidateSchema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares each table on disk with the expected definition, in the same order as
      // createAllTables. The first table that differs ends the check with a failed result whose
      // message shows the expected and found definitions; RoomOpenHelper then refuses to open the
      // file. Only if all nine tables match is a passing result returned.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Sized to the 13 columns added below; the map key must equal the column name inside each
        // Column.
        final HashMap<String, TableInfo.Column> _columnsConnections = new HashMap<String, TableInfo.Column>(13);
        // Arguments are name, SQL type affinity, not-null flag, position within the primary key (0
        // means not part of it) and default value; for example hardwareid is TEXT, NOT NULL and
        // the first and only key column.
        _columnsConnections.put("hardwareid", new TableInfo.Column("hardwareid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnections.put("firstseen", new TableInfo.Column("firstseen", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnections.put("lastupdatestart", new TableInfo.Column("lastupdatestart", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnections.put("lastupdateend", new TableInfo.Column("lastupdateend", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnections.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnections.put("usercode", new TableInfo.Column("usercode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnections.put("usermail", new TableInfo.Column("usermail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnections.put("reservestring1", new TableInfo.Column("reservestring1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnections.put("reservestring2", new TableInfo.Column("reservestring2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnections.put("rserveint1", new TableInfo.Column("rserveint1", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnections.put("rserveint2", new TableInfo.Column("rserveint2", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnections.put("reservedatum1", new TableInfo.Column("reservedatum1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnections.put("reservedatum2", new TableInfo.Column("reservedatum2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets mean the table is expected to have no foreign keys and no indices; an extra
        // index on disk would make the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysConnections = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConnections = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConnections = new TableInfo("connections", _columnsConnections, _foreignKeysConnections, _indicesConnections);
        // Reads the live definition from SQLite for the named table; for a table that is missing,
        // this gives a definition with no columns, which cannot equal the expected one.
        final TableInfo _existingConnections = TableInfo.read(_db, "connections");
        // A mismatch in any column's type, nullability or key position, or in the index set, fails
        // validation here and skips the remaining tables.
        if (! _infoConnections.equals(_existingConnections)) {
          return new RoomOpenHelper.ValidationResult(false, "connections(de.solvitix.entity.DBconnections).\n"
                  + " Expected:\n" + _infoConnections + "\n"
                  + " Found:\n" + _existingConnections);
        }
        // 16 columns, each NOT NULL, with id as the only key column.
        final HashMap<String, TableInfo.Column> _columnsLebensmittel = new HashMap<String, TableInfo.Column>(16);
        _columnsLebensmittel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLebensmittel.put("bezeichnung", new TableInfo.Column("bezeichnung", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLebensmittel.put("suchbegriff", new TableInfo.Column("suchbegriff", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLebensmittel.put("kategorie", new TableInfo.Column("kategorie", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLebensmittel.put("punkte", new TableInfo.Column("punkte", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLebensmittel.put("eitreffer", new TableInfo.Column("eitreffer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLebensmittel.put("weintreffer", new TableInfo.Column("weintreffer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLebensmittel.put("eigen", new TableInfo.Column("eigen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLebensmittel.put("schweiz", new TableInfo.Column("schweiz", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLebensmittel.put("lastupdate", new TableInfo.Column("lastupdate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLebensmittel.put("reservestring1", new TableInfo.Column("reservestring1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLebensmittel.put("reservestring2", new TableInfo.Column("reservestring2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLebensmittel.put("rserveint1", new TableInfo.Column("rserveint1", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLebensmittel.put("rserveint2", new TableInfo.Column("rserveint2", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLebensmittel.put("reservedatum1", new TableInfo.Column("reservedatum1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLebensmittel.put("reservedatum2", new TableInfo.Column("reservedatum2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLebensmittel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLebensmittel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLebensmittel = new TableInfo("lebensmittel", _columnsLebensmittel, _foreignKeysLebensmittel, _indicesLebensmittel);
        final TableInfo _existingLebensmittel = TableInfo.read(_db, "lebensmittel");
        if (! _infoLebensmittel.equals(_existingLebensmittel)) {
          return new RoomOpenHelper.ValidationResult(false, "lebensmittel(de.solvitix.entity.DBlebensmittel).\n"
                  + " Expected:\n" + _infoLebensmittel + "\n"
                  + " Found:\n" + _existingLebensmittel);
        }
        // 23 columns; the not-null flags must follow the DDL, so status is false and kategorie2 is
        // true, matching "status INTEGER" and "kategorie2 INTEGER NOT NULL".
        final HashMap<String, TableInfo.Column> _columnsRezept = new HashMap<String, TableInfo.Column>(23);
        _columnsRezept.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRezept.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRezept.put("kategorie2", new TableInfo.Column("kategorie2", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRezept.put("kategorie3", new TableInfo.Column("kategorie3", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRezept.put("bild", new TableInfo.Column("bild", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRezept.put("bildgeladen", new TableInfo.Column("bildgeladen", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRezept.put("anzahlportionen", new TableInfo.Column("anzahlportionen", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRezept.put("zubereitung", new TableInfo.Column("zubereitung", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRezept.put("zubereitungszeit", new TableInfo.Column("zubereitungszeit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRezept.put("garzeit", new TableInfo.Column("garzeit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRezept.put("signatur", new TableInfo.Column("signatur", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRezept.put("usercode", new TableInfo.Column("usercode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRezept.put("usermail", new TableInfo.Column("usermail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRezept.put("gesamtanzahl", new TableInfo.Column("gesamtanzahl", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRezept.put("lastupdate", new TableInfo.Column("lastupdate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRezept.put("uploaddat", new TableInfo.Column("uploaddat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRezept.put("releasedat", new TableInfo.Column("releasedat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRezept.put("reservestring1", new TableInfo.Column("reservestring1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRezept.put("reservestring2", new TableInfo.Column("reservestring2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRezept.put("rserveint1", new TableInfo.Column("rserveint1", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRezept.put("rserveint2", new TableInfo.Column("rserveint2", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRezept.put("reservedatum1", new TableInfo.Column("reservedatum1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRezept.put("reservedatum2", new TableInfo.Column("reservedatum2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRezept = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRezept = new HashSet<TableInfo.Index>(1);
        // Expected index: name ixlastupdate, not unique, single column lastupdate in ascending
        // order, matching the CREATE INDEX statement in createAllTables.
        _indicesRezept.add(new TableInfo.Index("ixlastupdate", false, Arrays.asList("lastupdate"), Arrays.asList("ASC")));
        final TableInfo _infoRezept = new TableInfo("rezept", _columnsRezept, _foreignKeysRezept, _indicesRezept);
        final TableInfo _existingRezept = TableInfo.read(_db, "rezept");
        if (! _infoRezept.equals(_existingRezept)) {
          return new RoomOpenHelper.ValidationResult(false, "rezept(de.solvitix.entity.DBrezept).\n"
                  + " Expected:\n" + _infoRezept + "\n"
                  + " Found:\n" + _existingRezept);
        }
        // 12 columns with four single-column non-unique indices; all four must be present on disk
        // for the check to pass.
        final HashMap<String, TableInfo.Column> _columnsRezepteintrag = new HashMap<String, TableInfo.Column>(12);
        _columnsRezepteintrag.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRezepteintrag.put("bezeichnung", new TableInfo.Column("bezeichnung", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRezepteintrag.put("kategorie1", new TableInfo.Column("kategorie1", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRezepteintrag.put("thumbnail", new TableInfo.Column("thumbnail", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRezepteintrag.put("usercode", new TableInfo.Column("usercode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRezepteintrag.put("createdat", new TableInfo.Column("createdat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRezepteintrag.put("lastwatched", new TableInfo.Column("lastwatched", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRezepteintrag.put("localanzahl", new TableInfo.Column("localanzahl", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRezepteintrag.put("gesamtanzahl", new TableInfo.Column("gesamtanzahl", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // punkte here is REAL and NOT NULL, unlike the TEXT punkte columns in lebensmittel and
        // zutat; the type string must match the DDL of each table.
        _columnsRezepteintrag.put("punkte", new TableInfo.Column("punkte", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRezepteintrag.put("stars", new TableInfo.Column("stars", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRezepteintrag.put("favorit", new TableInfo.Column("favorit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRezepteintrag = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRezepteintrag = new HashSet<TableInfo.Index>(4);
        _indicesRezepteintrag.add(new TableInfo.Index("ixbezeichnung", false, Arrays.asList("bezeichnung"), Arrays.asList("ASC")));
        _indicesRezepteintrag.add(new TableInfo.Index("ixkategorie1", false, Arrays.asList("kategorie1"), Arrays.asList("ASC")));
        _indicesRezepteintrag.add(new TableInfo.Index("ixcreatedat", false, Arrays.asList("createdat"), Arrays.asList("ASC")));
        _indicesRezepteintrag.add(new TableInfo.Index("ixlastwatched", false, Arrays.asList("lastwatched"), Arrays.asList("ASC")));
        final TableInfo _infoRezepteintrag = new TableInfo("rezepteintrag", _columnsRezepteintrag, _foreignKeysRezepteintrag, _indicesRezepteintrag);
        final TableInfo _existingRezepteintrag = TableInfo.read(_db, "rezepteintrag");
        if (! _infoRezepteintrag.equals(_existingRezepteintrag)) {
          return new RoomOpenHelper.ValidationResult(false, "rezepteintrag(de.solvitix.entity.DBrezeptEintrag).\n"
                  + " Expected:\n" + _infoRezepteintrag + "\n"
                  + " Found:\n" + _existingRezepteintrag);
        }
        // Seven columns, all NOT NULL, keyed by rezeptuuid.
        final HashMap<String, TableInfo.Column> _columnsRezeptvotes = new HashMap<String, TableInfo.Column>(7);
        _columnsRezeptvotes.put("rezeptuuid", new TableInfo.Column("rezeptuuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRezeptvotes.put("lastupdate", new TableInfo.Column("lastupdate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRezeptvotes.put("vote1", new TableInfo.Column("vote1", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRezeptvotes.put("vote2", new TableInfo.Column("vote2", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRezeptvotes.put("vote3", new TableInfo.Column("vote3", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRezeptvotes.put("vote4", new TableInfo.Column("vote4", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRezeptvotes.put("vote5", new TableInfo.Column("vote5", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRezeptvotes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRezeptvotes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRezeptvotes = new TableInfo("rezeptvotes", _columnsRezeptvotes, _foreignKeysRezeptvotes, _indicesRezeptvotes);
        final TableInfo _existingRezeptvotes = TableInfo.read(_db, "rezeptvotes");
        if (! _infoRezeptvotes.equals(_existingRezeptvotes)) {
          return new RoomOpenHelper.ValidationResult(false, "rezeptvotes(de.solvitix.entity.DBrezeptvotes).\n"
                  + " Expected:\n" + _infoRezeptvotes + "\n"
                  + " Found:\n" + _existingRezeptvotes);
        }
        // Twelve columns, all NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsZutat = new HashMap<String, TableInfo.Column>(12);
        // Key position 1 and, on the next line, position 2 encode PRIMARY KEY(rezeptuuid, nummer)
        // in that order; swapping the positions would no longer match the table on disk.
        _columnsZutat.put("rezeptuuid", new TableInfo.Column("rezeptuuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZutat.put("nummer", new TableInfo.Column("nummer", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZutat.put("anzahl", new TableInfo.Column("anzahl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZutat.put("einheit", new TableInfo.Column("einheit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZutat.put("bezeichnung", new TableInfo.Column("bezeichnung", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZutat.put("punkte", new TableInfo.Column("punkte", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZutat.put("reservestring1", new TableInfo.Column("reservestring1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZutat.put("reservestring2", new TableInfo.Column("reservestring2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZutat.put("rserveint1", new TableInfo.Column("rserveint1", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZutat.put("rserveint2", new TableInfo.Column("rserveint2", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZutat.put("reservedatum1", new TableInfo.Column("reservedatum1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZutat.put("reservedatum2", new TableInfo.Column("reservedatum2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysZutat = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesZutat = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoZutat = new TableInfo("zutat", _columnsZutat, _foreignKeysZutat, _indicesZutat);
        final TableInfo _existingZutat = TableInfo.read(_db, "zutat");
        if (! _infoZutat.equals(_existingZutat)) {
          return new RoomOpenHelper.ValidationResult(false, "zutat(de.solvitix.entity.DBZutat).\n"
                  + " Expected:\n" + _infoZutat + "\n"
                  + " Found:\n" + _existingZutat);
        }
        // id is expected as NOT NULL key position 1, matching "INTEGER PRIMARY KEY AUTOINCREMENT
        // NOT NULL"; datum and gewicht may be NULL.
        final HashMap<String, TableInfo.Column> _columnsGewichtmessung = new HashMap<String, TableInfo.Column>(3);
        _columnsGewichtmessung.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGewichtmessung.put("datum", new TableInfo.Column("datum", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGewichtmessung.put("gewicht", new TableInfo.Column("gewicht", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGewichtmessung = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGewichtmessung = new HashSet<TableInfo.Index>(1);
        // The index on datum carries a table-specific name because wochenplan also indexes a
        // column named datum; two indices in one SQLite database cannot share a name.
        _indicesGewichtmessung.add(new TableInfo.Index("ixgewichtmessungdatum", false, Arrays.asList("datum"), Arrays.asList("ASC")));
        final TableInfo _infoGewichtmessung = new TableInfo("gewichtmessung", _columnsGewichtmessung, _foreignKeysGewichtmessung, _indicesGewichtmessung);
        final TableInfo _existingGewichtmessung = TableInfo.read(_db, "gewichtmessung");
        if (! _infoGewichtmessung.equals(_existingGewichtmessung)) {
          return new RoomOpenHelper.ValidationResult(false, "gewichtmessung(de.solvitix.entity.DBGewichtmessung).\n"
                  + " Expected:\n" + _infoGewichtmessung + "\n"
                  + " Found:\n" + _existingGewichtmessung);
        }
        // Six columns; apart from the id key, all may be NULL.
        final HashMap<String, TableInfo.Column> _columnsWochenplan = new HashMap<String, TableInfo.Column>(6);
        _columnsWochenplan.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWochenplan.put("datum", new TableInfo.Column("datum", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWochenplan.put("daypos", new TableInfo.Column("daypos", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWochenplan.put("blockpos", new TableInfo.Column("blockpos", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWochenplan.put("eintrag", new TableInfo.Column("eintrag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWochenplan.put("punkte", new TableInfo.Column("punkte", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWochenplan = new HashSet<TableInfo.ForeignKey>(0);
        // Three separate single-column indices, not one composite index over datum, daypos and
        // blockpos.
        final HashSet<TableInfo.Index> _indicesWochenplan = new HashSet<TableInfo.Index>(3);
        _indicesWochenplan.add(new TableInfo.Index("ixwochenplandatum", false, Arrays.asList("datum"), Arrays.asList("ASC")));
        _indicesWochenplan.add(new TableInfo.Index("ixdaypos", false, Arrays.asList("daypos"), Arrays.asList("ASC")));
        _indicesWochenplan.add(new TableInfo.Index("ixblockpos", false, Arrays.asList("blockpos"), Arrays.asList("ASC")));
        final TableInfo _infoWochenplan = new TableInfo("wochenplan", _columnsWochenplan, _foreignKeysWochenplan, _indicesWochenplan);
        final TableInfo _existingWochenplan = TableInfo.read(_db, "wochenplan");
        if (! _infoWochenplan.equals(_existingWochenplan)) {
          return new RoomOpenHelper.ValidationResult(false, "wochenplan(de.solvitix.entity.DBWochenplan).\n"
                  + " Expected:\n" + _infoWochenplan + "\n"
                  + " Found:\n" + _existingWochenplan);
        }
        // Three TEXT NOT NULL columns with key as the primary key.
        final HashMap<String, TableInfo.Column> _columnsPrefrences = new HashMap<String, TableInfo.Column>(3);
        _columnsPrefrences.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrefrences.put("datatype", new TableInfo.Column("datatype", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrefrences.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPrefrences = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPrefrences = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPrefrences = new TableInfo("prefrences", _columnsPrefrences, _foreignKeysPrefrences, _indicesPrefrences);
        final TableInfo _existingPrefrences = TableInfo.read(_db, "prefrences");
        if (! _infoPrefrences.equals(_existingPrefrences)) {
          return new RoomOpenHelper.ValidationResult(false, "prefrences(de.solvitix.entity.DBPreferences).\n"
                  + " Expected:\n" + _infoPrefrences + "\n"
                  + " Found:\n" + _existingPrefrences);
        }
        // Reached only when every one of the nine tables matched its expected definition.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d77ddea65a053f3a213dd1eca0aacce4", "7d3a7d0625b5b55833d3079a563df44c");
    // The file name comes from the Room configuration; the delegate-backed callback receives the
    // create, upgrade and open events for that file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration builds the real helper, so the SQLite implementation in
    // use is the one chosen when the database was built.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Creates the tracker that tells observers when one of the listed tables changed.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no FTS shadow tables and no views are declared.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only these nine names are tracked; a table added to createAllTables but not here would never
    // notify observers of its changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "connections","lebensmittel","rezept","rezepteintrag","rezeptvotes","zutat","gewichtmessung","wochenplan","prefrences");
  }

  // Deletes every row from all nine tables in one transaction, then tries to shrink the file.
  @Override
  public void clearAllTables() {
    // Fails fast when called on the main thread, since the deletes and VACUUM that follow may take
    // a long time.
    super.assertNotMainThread();
    // Opening a writable database here may itself trigger creation or migration through the
    // delegate above.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All nine DELETE statements share this transaction, so a failure in any of them leaves all
      // tables with their rows.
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
      // Without this mark, endTransaction rolls back, for example when one DELETE throws before
      // reaching this line.
      super.setTransactionSuccessful();
    } finally {
      // Runs on both success and failure; after it, the exception from a failed DELETE continues
      // to the caller once the finally block completes.
      super.endTransaction();
      // A FULL checkpoint moves pages from the write-ahead log into the main file; the returned
      // cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot run VACUUM inside a transaction, so it is skipped while any outer
      // transaction on this connection is still open.
      if (!_db.inTransaction()) {
        // Rebuilds the file so the space freed by the deletes is given back.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps the DAO class to the converter classes it requires, so Room can check that each of them
  // has been supplied when the database is built.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(DBDaoBackup.class, DBDaoBackup_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns an empty set because this database declares no auto-migration specs.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // No automatic migrations exist for schema version 1, so the list is empty and the map argument
  // is not read.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Arrays.asList with no arguments gives a fixed-size empty list; callers cannot add to it.
    return Arrays.asList();
  }

  // Returns the single DAO tied to this database, creating it on first use.
  @Override
  public DBDaoBackup dbBAcckupDao() {
    // Fast path without locking once the instance exists; this is sound because the field is
    // volatile.
    if (_dBDaoBackup != null) {
      return _dBDaoBackup;
    } else {
      // Locks on the database object so that two threads arriving at the same time build only one
      // DAO.
      synchronized(this) {
        // Checked again under the lock because another thread may have created the instance
        // between the first check and acquiring the lock.
        if(_dBDaoBackup == null) {
          _dBDaoBackup = new DBDaoBackup_Impl(this);
        }
        return _dBDaoBackup;
      }
    }
  }
}
