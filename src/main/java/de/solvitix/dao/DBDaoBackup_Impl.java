/*
 * Maps the connections, lebensmittel, rezeptvotes, rezepteintrag, rezept, zutat, gewichtmessung,
 * wochenplan and prefrences tables of one Room database to and from entity objects. The
 * constructor prepares everything against that single RoomDatabase: one insertion adapter per
 * entity, update adapters keyed on each table's match column, and pooled shared statements for
 * fixed deletes and column updates. The DAO methods then bind arguments and run them, each write
 * inside its own begin, mark-successful, end transaction. Direct reads acquire a RoomSQLiteQuery,
 * map cursor rows to entities by column name, and close the cursor and release the query in a
 * finally block. The paging methods bind their arguments once and return DataSource factories
 * whose LimitOffsetDataSource re-queries when its watched table changes.
 */
package de.solvitix.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.solvitix.entity.DBGewichtmessung;
import de.solvitix.entity.DBGewichtsmessungDatumGewicht;
import de.solvitix.entity.DBPreferences;
import de.solvitix.entity.DBWochenplan;
import de.solvitix.entity.DBWochenplanDatumPunkte;
import de.solvitix.entity.DBWochenplanDayposPunkte;
import de.solvitix.entity.DBZutat;
import de.solvitix.entity.DBconnections;
import de.solvitix.entity.DBlebensmittel;
import de.solvitix.entity.DBrezept;
import de.solvitix.entity.DBrezeptEintrag;
import de.solvitix.entity.DBrezeptvotes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of {@link DBDaoBackup}: holds the database handle, the insert and
 * update adapters, and the prepared statements used for backup-related data access.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DBDaoBackup_Impl implements DBDaoBackup {
  /**
   * Every adapter and prepared statement below is bound to this one database handle, so all writes
   * through this DAO go to the same Room database instance.
   *
   * All DAO calls share this database; every method begins and ends its transaction on it in
   * matching pairs, so an early return or exception cannot leave a transaction open.
   *
   * The database every query runs against; each method checks it is not inside a suspending
   * transaction before querying.
   *
   * Database handle used for every query, and by the paging sources for invalidation tracking on
   * the table.
   */
  private final RoomDatabase __db;

  // Inserts a full connections row, binding all thirteen columns in the order of the column list.
  // INSERT OR ABORT makes a clash on hardwareid abort the statement and throw. hardwareid is the
  // column updateConnections matches on, so an existing hardwareid has to go through the update
  // path instead.
  private final EntityInsertionAdapter<DBconnections> __insertionAdapterOfDBconnections;

  // Inserts lebensmittel rows with all sixteen columns. id is taken from the entity as given, NULL
  // included. A duplicate of id, the column updateLebensmittel matches on, aborts the statement
  // and throws.
  private final EntityInsertionAdapter<DBlebensmittel> __insertionAdapterOfDBlebensmittel;

  // Inserts one rezeptvotes row per rezeptuuid with its five vote counters. The update path
  // matches on rezeptuuid, so a second insert for the same rezeptuuid aborts and throws rather
  // than adding another row.
  private final EntityInsertionAdapter<DBrezeptvotes> __insertionAdapterOfDBrezeptvotes;

  // Inserts rezepteintrag rows. The punkte and stars values are primitive floats and are always
  // bound as numbers, while every other column may be written as NULL.
  private final EntityInsertionAdapter<DBrezeptEintrag> __insertionAdapterOfDBrezeptEintrag;

  // Inserts full rezept rows of twenty-three columns, including the bild blob. A duplicate uuid
  // aborts and throws, because uuid is the column updateRezept matches on.
  private final EntityInsertionAdapter<DBrezept> __insertionAdapterOfDBrezept;

  // Inserts zutat rows. No update adapter exists for this table, so within this DAO zutat rows
  // change only through inserts and the two deletes, by rezeptuuid or of the whole table.
  private final EntityInsertionAdapter<DBZutat> __insertionAdapterOfDBZutat;

  // Inserts gewichtmessung rows with id, datum and gewicht. There is no update adapter for this
  // table, so within this DAO a stored row changes only by deleting it by datum and inserting it
  // again.
  private final EntityInsertionAdapter<DBGewichtmessung> __insertionAdapterOfDBGewichtmessung;

  // Inserts wochenplan rows of six columns. id is taken from the entity as given and is the column
  // updateWochenplan later matches on.
  private final EntityInsertionAdapter<DBWochenplan> __insertionAdapterOfDBWochenplan;

  // Inserts key, datatype and content rows into the table spelled prefrences. There is no update
  // adapter, so within this DAO the table is only appended to or wiped by deleteAllPreferences.
  private final EntityInsertionAdapter<DBPreferences> __insertionAdapterOfDBPreferences;

  // Rewrites every connections column for the row whose hardwareid equals the entity's. UPDATE OR
  // REPLACE lets SQLite delete any other row that the new values would collide with on a unique
  // constraint, instead of failing.
  private final EntityDeletionOrUpdateAdapter<DBconnections> __updateAdapterOfDBconnections;

  // Rewrites all lebensmittel columns where id matches the entity's id. An entity with a null id
  // matches no row, because id = NULL is never true in SQL.
  private final EntityDeletionOrUpdateAdapter<DBlebensmittel> __updateAdapterOfDBlebensmittel;

  // Rewrites the five vote counters and lastupdate of the rezeptvotes row whose rezeptuuid
  // matches. rezeptuuid itself is set to the same value it is matched on.
  private final EntityDeletionOrUpdateAdapter<DBrezeptvotes> __updateAdapterOfDBrezeptvotes;

  // Rewrites a whole rezepteintrag row matched by uuid, including the thumbnail blob and the float
  // punkte and stars. setStars and incrementLocalAnzahl change one column each without this full
  // rewrite.
  private final EntityDeletionOrUpdateAdapter<DBrezeptEintrag> __updateAdapterOfDBrezeptEintrag;

  // Rewrites a whole rezept row matched by uuid, including bild and bildgeladen.
  // deleteBilderFromRezept is the narrower statement that clears just those two columns.
  private final EntityDeletionOrUpdateAdapter<DBrezept> __updateAdapterOfDBrezept;

  // Rewrites a wochenplan row matched by id. Moving an entry to another datum, daypos or blockpos
  // means changing those fields on an entity that keeps its id.
  private final EntityDeletionOrUpdateAdapter<DBWochenplan> __updateAdapterOfDBWochenplan;

  /**
   * A SharedSQLiteStatement compiles its SQL once and is reused, so concurrent callers share the
   * same compiled statement rather than each preparing their own.
   *
   * Each shared statement is compiled once and reused; acquire and release must always come in
   * pairs, or the next caller gets a fresh compile or a statement still in use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllLebensmittel;

  // Deletes every lebensmittel row whose bezeichnung equals the bound name exactly, so two rows
  // sharing one name are both removed. No wildcard matching happens here.
  private final SharedSQLiteStatement __preparedStmtOfDeleteLebensmittel;

  // Clears the whole rezeptvotes table in one statement, with no argument to bind.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRezeptVotes;

  // Deletes the rezeptvotes row for one rezeptuuid, bound as the only argument. A null argument
  // matches nothing.
  private final SharedSQLiteStatement __preparedStmtOfDeleteRezeptVotes;

  // Writes a new stars value for one rezepteintrag uuid. The value is bound twice so the row is
  // touched only when the stored value differs.
  private final SharedSQLiteStatement __preparedStmtOfSetStars;

  // Adds one to localanzahl of one rezepteintrag inside SQL, so the count is raised without first
  // reading the row into Java.
  private final SharedSQLiteStatement __preparedStmtOfIncrementLocalAnzahl;

  // Deletes one rezepteintrag by uuid. The rezept, zutat and rezeptvotes rows for that uuid are
  // handled by separate statements and are left alone by this one.
  private final SharedSQLiteStatement __preparedStmtOfDeleteRezepteintrag;

  // Empties the rezepteintrag table. Like any other write to that table, it invalidates the paging
  // sources watching rezepteintrag.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRezepteintrag;

  // Clears bild and resets bildgeladen to 0 on a bounded number of rezept rows chosen by
  // lastwatched, and reports how many rows changed.
  private final SharedSQLiteStatement __preparedStmtOfDeleteBilderFromRezept;

  // Deletes the rezept row with the bound uuid. Its rezepteintrag, zutat and rezeptvotes rows need
  // their own deletes.
  private final SharedSQLiteStatement __preparedStmtOfDeleteRezept;

  // Empties the rezept table in one statement, with nothing to bind.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRezept;

  // Deletes every zutat row of one rezeptuuid at once, however many rows it had.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllZutatForUUID;

  // Empties the zutat table, with nothing to bind.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllZutat;

  // Deletes all gewichtmessung rows whose datum equals the bound int. More than one row can go if
  // several share that datum.
  private final SharedSQLiteStatement __preparedStmtOfDeleteGewichtmessung;

  // Deletes gewichtmessung rows strictly after the bound datum. The row with that exact datum
  // stays.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllGewichtmessungGreater;

  // Empties the gewichtmessung table, with nothing to bind.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllGewichtmessung;

  // Deletes wochenplan rows matching all three of datum, daypos and blockpos. This is the same key
  // readWochenplanEintrag reads by.
  private final SharedSQLiteStatement __preparedStmtOfDeleteWochenplan;

  // Deletes every wochenplan row of one datum, across all daypos and blockpos values.
  private final SharedSQLiteStatement __preparedStmtOfDeleteCompleteWochentag;

  // Empties the wochenplan table, with nothing to bind.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllWochenplan;

  // Empties the prefrences table, with nothing to bind.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPreferences;

  /*
   * Room DAO implementation for the backup tables; the constructor builds the insert, update
   * and delete helpers and keeps the shared database handle.
   */
  // Every adapter and statement is bound to the same database handle given here, so they all run
  // on that one connection and its transactions.
  public DBDaoBackup_Impl(RoomDatabase __db) {
    // Each anonymous subclass that follows only supplies its SQL through createQuery and, for the
    // adapters, a bind routine. The Room base classes compile the SQL the first time a statement
    // is acquired and reuse it afterwards, so construction itself runs no SQL against the
    // database.
    this.__db = __db;
    // Bind indexes 1 to 13 in the routine that follows track the column list of this INSERT one
    // for one. Adding or reordering a column means renumbering every later bind; otherwise values
    // land in the wrong columns.
    this.__insertionAdapterOfDBconnections = new EntityInsertionAdapter<DBconnections>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT is SQLite's default conflict policy made explicit. On a constraint violation
        // only this statement is undone, and an exception reaches insertConnections, whose
        // transaction then ends without being marked successful and rolls back.
        return "INSERT OR ABORT INTO `connections` (`hardwareid`,`firstseen`,`lastupdatestart`,`lastupdateend`,`count`,`usercode`,`usermail`,`reservestring1`,`reservestring2`,`rserveint1`,`rserveint2`,`reservedatum1`,`reservedatum2`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBconnections value) {
        // Each boxed getter is checked first because a null cannot be passed to bindString, and
        // unboxing a null Integer for bindLong would throw NullPointerException. bindNull stores
        // SQL NULL instead.
        if (value.getHardwareid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getHardwareid());
        }
        if (value.getFirstseen() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFirstseen());
        }
        if (value.getLastupdatestart() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLastupdatestart());
        }
        if (value.getLastupdateend() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLastupdateend());
        }
        // count is an Integer in the entity. bindLong widens it to long, and SQLite stores it as
        // an INTEGER value.
        if (value.getCount() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getCount());
        }
        if (value.getUsercode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUsercode());
        }
        if (value.getUsermail() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUsermail());
        }
        if (value.getReservestring1() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getReservestring1());
        }
        if (value.getReservestring2() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getReservestring2());
        }
        // rserveint1 and rserveint2 are bound as integers, while the reservestring and
        // reservedatum pairs are bound as text. This matches how readConnections reads them back,
        // with getInt and getString.
        if (value.getRserveint1() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getRserveint1());
        }
        if (value.getRserveint2() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getRserveint2());
        }
        if (value.getReservedatum1() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getReservedatum1());
        }
        if (value.getReservedatum2() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getReservedatum2());
        }
      }
    };
    // Sixteen placeholders, bound in the order of the column list. The id column is included, so
    // the stored id is whatever the entity carries; this code never chooses one.
    this.__insertionAdapterOfDBlebensmittel = new EntityInsertionAdapter<DBlebensmittel>(__db) {
      @Override
      public String createQuery() {
        // A duplicate id aborts only this statement and throws into insertLebensmittel, whose
        // transaction then rolls back.
        return "INSERT OR ABORT INTO `lebensmittel` (`id`,`bezeichnung`,`suchbegriff`,`kategorie`,`punkte`,`eitreffer`,`weintreffer`,`eigen`,`schweiz`,`lastupdate`,`reservestring1`,`reservestring2`,`rserveint1`,`rserveint2`,`reservedatum1`,`reservedatum2`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBlebensmittel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getBezeichnung() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBezeichnung());
        }
        if (value.getSuchbegriff() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSuchbegriff());
        }
        if (value.getKategorie() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getKategorie());
        }
        // punkte is bound as text in lebensmittel, unlike rezepteintrag, where punkte is a float.
        // The lebensmittel readers return it through getString accordingly.
        if (value.getPunkte() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPunkte());
        }
        // eitreffer and weintreffer are stored as integers. getLebensmittelDataSource tests them
        // for the value 1, together with an exact match of the search word.
        if (value.getEitreffer() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getEitreffer());
        }
        if (value.getWeintreffer() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getWeintreffer());
        }
        // eigen is bound as an integer. getEigeneLebensmittel selects rows where it equals 1 and
        // getLastUpdateLebensmittel rows where it equals 0, so a NULL here leaves the row out of
        // both.
        if (value.getEigen() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getEigen());
        }
        if (value.getSchweiz() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getSchweiz());
        }
        if (value.getLastupdate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLastupdate());
        }
        if (value.getReservestring1() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getReservestring1());
        }
        if (value.getReservestring2() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getReservestring2());
        }
        if (value.getRserveint1() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getRserveint1());
        }
        if (value.getRserveint2() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getRserveint2());
        }
        if (value.getReservedatum1() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getReservedatum1());
        }
        if (value.getReservedatum2() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getReservedatum2());
        }
      }
    };
    // Seven columns: the rezeptuuid key, lastupdate and the counters vote1 to vote5. Each is bound
    // as NULL when the entity field is null.
    this.__insertionAdapterOfDBrezeptvotes = new EntityInsertionAdapter<DBrezeptvotes>(__db) {
      @Override
      public String createQuery() {
        // As for connections, a second row for a rezeptuuid already stored throws instead of being
        // added or merged.
        return "INSERT OR ABORT INTO `rezeptvotes` (`rezeptuuid`,`lastupdate`,`vote1`,`vote2`,`vote3`,`vote4`,`vote5`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBrezeptvotes value) {
        if (value.getRezeptuuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRezeptuuid());
        }
        if (value.getLastupdate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLastupdate());
        }
        if (value.getVote1() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getVote1());
        }
        if (value.getVote2() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getVote2());
        }
        if (value.getVote3() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getVote3());
        }
        if (value.getVote4() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getVote4());
        }
        if (value.getVote5() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getVote5());
        }
      }
    };
    // Twelve columns bound in list order. thumbnail is a blob, and punkte and stars are floats;
    // those two are the only rezepteintrag columns bound without a null check.
    this.__insertionAdapterOfDBrezeptEintrag = new EntityInsertionAdapter<DBrezeptEintrag>(__db) {
      @Override
      public String createQuery() {
        // The column order in this string fixes bind positions 1 to 12 in the routine that
        // follows, and the update adapter repeats the same order in its SET list.
        return "INSERT OR ABORT INTO `rezepteintrag` (`uuid`,`bezeichnung`,`kategorie1`,`thumbnail`,`usercode`,`createdat`,`lastwatched`,`localanzahl`,`gesamtanzahl`,`punkte`,`stars`,`favorit`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBrezeptEintrag value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        if (value.getBezeichnung() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBezeichnung());
        }
        if (value.getKategorie1() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getKategorie1());
        }
        if (value.getThumbnail() == null) {
          stmt.bindNull(4);
        } else {
          // The thumbnail byte array is bound as a BLOB. readRezepteintrag and the paging sources
          // read it back with getBlob.
          stmt.bindBlob(4, value.getThumbnail());
        }
        if (value.getUsercode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUsercode());
        }
        if (value.getCreatedat() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCreatedat());
        }
        if (value.getLastwatched() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLastwatched());
        }
        if (value.getLocalanzahl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getLocalanzahl());
        }
        if (value.getGesamtanzahl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getGesamtanzahl());
        }
        // getPunkte and getStars return primitive floats, so they have no null branch. bindDouble
        // widens them: 0.1f is stored as 0.10000000149011612, which getFloat later narrows back to
        // 0.1f.
        stmt.bindDouble(10, value.getPunkte());
        stmt.bindDouble(11, value.getStars());
        if (value.getFavorit() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getFavorit());
        }
      }
    };
    // Twenty-three columns bound in list order, from uuid through the reservedatum pair. Any
    // change to the column list must be mirrored in both this bind routine and the one of the
    // rezept update adapter.
    this.__insertionAdapterOfDBrezept = new EntityInsertionAdapter<DBrezept>(__db) {
      @Override
      public String createQuery() {
        // Storing a uuid that already exists throws here. updateRezept is the path for existing
        // rows.
        return "INSERT OR ABORT INTO `rezept` (`uuid`,`status`,`kategorie2`,`kategorie3`,`bild`,`bildgeladen`,`anzahlportionen`,`zubereitung`,`zubereitungszeit`,`garzeit`,`signatur`,`usercode`,`usermail`,`gesamtanzahl`,`lastupdate`,`uploaddat`,`releasedat`,`reservestring1`,`reservestring2`,`rserveint1`,`rserveint2`,`reservedatum1`,`reservedatum2`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBrezept value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getStatus());
        }
        if (value.getKategorie2() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getKategorie2());
        }
        if (value.getKategorie3() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getKategorie3());
        }
        if (value.getBild() == null) {
          stmt.bindNull(5);
        } else {
          // bild is written as a BLOB. deleteBilderFromRezept later sets it back to NULL and
          // bildgeladen to 0 without going through this adapter.
          stmt.bindBlob(5, value.getBild());
        }
        if (value.getBildgeladen() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getBildgeladen());
        }
        if (value.getAnzahlportionen() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getAnzahlportionen());
        }
        if (value.getZubereitung() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getZubereitung());
        }
        if (value.getZubereitungszeit() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getZubereitungszeit());
        }
        if (value.getGarzeit() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getGarzeit());
        }
        if (value.getSignatur() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSignatur());
        }
        if (value.getUsercode() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUsercode());
        }
        if (value.getUsermail() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUsermail());
        }
        if (value.getGesamtanzahl() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getGesamtanzahl());
        }
        if (value.getLastupdate() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLastupdate());
        }
        if (value.getUploaddat() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUploaddat());
        }
        if (value.getReleasedat() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getReleasedat());
        }
        if (value.getReservestring1() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getReservestring1());
        }
        if (value.getReservestring2() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getReservestring2());
        }
        if (value.getRserveint1() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getRserveint1());
        }
        if (value.getRserveint2() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getRserveint2());
        }
        if (value.getReservedatum1() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getReservedatum1());
        }
        if (value.getReservedatum2() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getReservedatum2());
        }
      }
    };
    // Twelve columns. anzahl and punkte are bound as text, einheit and nummer as integers, the
    // same types readZutatenForRezept and getZutatDataSourceCreate read back.
    this.__insertionAdapterOfDBZutat = new EntityInsertionAdapter<DBZutat>(__db) {
      @Override
      public String createQuery() {
        // zutat rows are inserted with OR ABORT. Whether two rows of one rezeptuuid may share a
        // nummer depends on the table's constraints; this code does not check it.
        return "INSERT OR ABORT INTO `zutat` (`rezeptuuid`,`nummer`,`anzahl`,`einheit`,`bezeichnung`,`punkte`,`reservestring1`,`reservestring2`,`rserveint1`,`rserveint2`,`reservedatum1`,`reservedatum2`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBZutat value) {
        if (value.getRezeptuuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRezeptuuid());
        }
        if (value.getNummer() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getNummer());
        }
        if (value.getAnzahl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAnzahl());
        }
        if (value.getEinheit() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getEinheit());
        }
        if (value.getBezeichnung() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBezeichnung());
        }
        if (value.getPunkte() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPunkte());
        }
        if (value.getReservestring1() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getReservestring1());
        }
        if (value.getReservestring2() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getReservestring2());
        }
        if (value.getRserveint1() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getRserveint1());
        }
        if (value.getRserveint2() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getRserveint2());
        }
        if (value.getReservedatum1() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getReservedatum1());
        }
        if (value.getReservedatum2() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getReservedatum2());
        }
      }
    };
    // Three integer columns. datum is an int supplied by the caller, and it is the value every
    // gewichtmessung read and delete here filters or orders on.
    this.__insertionAdapterOfDBGewichtmessung = new EntityInsertionAdapter<DBGewichtmessung>(__db) {
      @Override
      public String createQuery() {
        // Three placeholders for id, datum and gewicht, with OR ABORT on any constraint violation.
        return "INSERT OR ABORT INTO `gewichtmessung` (`id`,`datum`,`gewicht`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBGewichtmessung value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getDatum() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getDatum());
        }
        if (value.getGewicht() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getGewicht());
        }
      }
    };
    // Six columns. datum, daypos and blockpos together are what readWochenplanEintrag and
    // deleteWochenplan match on, while id is the match column of updateWochenplan.
    this.__insertionAdapterOfDBWochenplan = new EntityInsertionAdapter<DBWochenplan>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `wochenplan` (`id`,`datum`,`daypos`,`blockpos`,`eintrag`,`punkte`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBWochenplan value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getDatum() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getDatum());
        }
        if (value.getDaypos() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getDaypos());
        }
        if (value.getBlockpos() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getBlockpos());
        }
        if (value.getEintrag() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEintrag());
        }
        if (value.getPunkte() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getPunkte());
        }
      }
    };
    // The table name is spelled prefrences here and in readAllPreferences and
    // deleteAllPreferences. All three must keep the same spelling as the table itself.
    this.__insertionAdapterOfDBPreferences = new EntityInsertionAdapter<DBPreferences>(__db) {
      @Override
      public String createQuery() {
        // A row that violates a constraint of prefrences throws here instead of replacing the
        // stored content.
        return "INSERT OR ABORT INTO `prefrences` (`key`,`datatype`,`content`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBPreferences value) {
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
        if (value.getDatatype() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDatatype());
        }
        if (value.getContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContent());
        }
      }
    };
    // Fourteen placeholders: thirteen SET values followed by the WHERE key. The bind routine
    // therefore binds hardwareid twice, at positions 1 and 14.
    this.__updateAdapterOfDBconnections = new EntityDeletionOrUpdateAdapter<DBconnections>(__db) {
      @Override
      public String createQuery() {
        // With UPDATE OR REPLACE, if the new values would break a unique constraint, SQLite
        // deletes the conflicting row and completes the update instead of aborting. A hardwareid
        // that is not stored simply updates zero rows.
        return "UPDATE OR REPLACE `connections` SET `hardwareid` = ?,`firstseen` = ?,`lastupdatestart` = ?,`lastupdateend` = ?,`count` = ?,`usercode` = ?,`usermail` = ?,`reservestring1` = ?,`reservestring2` = ?,`rserveint1` = ?,`rserveint2` = ?,`reservedatum1` = ?,`reservedatum2` = ? WHERE `hardwareid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBconnections value) {
        if (value.getHardwareid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getHardwareid());
        }
        if (value.getFirstseen() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFirstseen());
        }
        if (value.getLastupdatestart() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLastupdatestart());
        }
        if (value.getLastupdateend() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLastupdateend());
        }
        if (value.getCount() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getCount());
        }
        if (value.getUsercode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUsercode());
        }
        if (value.getUsermail() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUsermail());
        }
        if (value.getReservestring1() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getReservestring1());
        }
        if (value.getReservestring2() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getReservestring2());
        }
        if (value.getRserveint1() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getRserveint1());
        }
        if (value.getRserveint2() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getRserveint2());
        }
        if (value.getReservedatum1() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getReservedatum1());
        }
        if (value.getReservedatum2() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getReservedatum2());
        }
        // Position 14 repeats getHardwareid, so the row is located by the entity's own key and SET
        // writes the same key back. The key of an existing row cannot be changed through this
        // adapter.
        if (value.getHardwareid() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getHardwareid());
        }
      }
    };
    // Seventeen placeholders: sixteen SET values plus the id in the WHERE clause.
    this.__updateAdapterOfDBlebensmittel = new EntityDeletionOrUpdateAdapter<DBlebensmittel>(__db) {
      @Override
      public String createQuery() {
        // The SET list repeats the insert column order exactly, so positions 1 to 16 match the
        // insert adapter's binds and the id at 17 selects the row.
        return "UPDATE OR REPLACE `lebensmittel` SET `id` = ?,`bezeichnung` = ?,`suchbegriff` = ?,`kategorie` = ?,`punkte` = ?,`eitreffer` = ?,`weintreffer` = ?,`eigen` = ?,`schweiz` = ?,`lastupdate` = ?,`reservestring1` = ?,`reservestring2` = ?,`rserveint1` = ?,`rserveint2` = ?,`reservedatum1` = ?,`reservedatum2` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBlebensmittel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getBezeichnung() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBezeichnung());
        }
        if (value.getSuchbegriff() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSuchbegriff());
        }
        if (value.getKategorie() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getKategorie());
        }
        if (value.getPunkte() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPunkte());
        }
        if (value.getEitreffer() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getEitreffer());
        }
        if (value.getWeintreffer() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getWeintreffer());
        }
        if (value.getEigen() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getEigen());
        }
        if (value.getSchweiz() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getSchweiz());
        }
        if (value.getLastupdate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLastupdate());
        }
        if (value.getReservestring1() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getReservestring1());
        }
        if (value.getReservestring2() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getReservestring2());
        }
        if (value.getRserveint1() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getRserveint1());
        }
        if (value.getRserveint2() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getRserveint2());
        }
        if (value.getReservedatum1() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getReservedatum1());
        }
        if (value.getReservedatum2() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getReservedatum2());
        }
        // WHERE id = ? with a null id compares against NULL, which is never true. An entity
        // without an id updates nothing, and no error is raised.
        if (value.getId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getId());
        }
      }
    };
    // Eight placeholders: the seven columns, then rezeptuuid again for the WHERE clause.
    this.__updateAdapterOfDBrezeptvotes = new EntityDeletionOrUpdateAdapter<DBrezeptvotes>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `rezeptvotes` SET `rezeptuuid` = ?,`lastupdate` = ?,`vote1` = ?,`vote2` = ?,`vote3` = ?,`vote4` = ?,`vote5` = ? WHERE `rezeptuuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBrezeptvotes value) {
        if (value.getRezeptuuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRezeptuuid());
        }
        if (value.getLastupdate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLastupdate());
        }
        if (value.getVote1() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getVote1());
        }
        if (value.getVote2() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getVote2());
        }
        if (value.getVote3() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getVote3());
        }
        if (value.getVote4() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getVote4());
        }
        if (value.getVote5() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getVote5());
        }
        // rezeptuuid is bound a second time as the match key. With a null rezeptuuid no row
        // matches.
        if (value.getRezeptuuid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRezeptuuid());
        }
      }
    };
    // Thirteen placeholders: twelve SET values, then uuid for the WHERE clause. The full row,
    // thumbnail blob included, is rewritten on every call.
    this.__updateAdapterOfDBrezeptEintrag = new EntityDeletionOrUpdateAdapter<DBrezeptEintrag>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `rezepteintrag` SET `uuid` = ?,`bezeichnung` = ?,`kategorie1` = ?,`thumbnail` = ?,`usercode` = ?,`createdat` = ?,`lastwatched` = ?,`localanzahl` = ?,`gesamtanzahl` = ?,`punkte` = ?,`stars` = ?,`favorit` = ? WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBrezeptEintrag value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        if (value.getBezeichnung() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBezeichnung());
        }
        if (value.getKategorie1() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getKategorie1());
        }
        if (value.getThumbnail() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindBlob(4, value.getThumbnail());
        }
        if (value.getUsercode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUsercode());
        }
        if (value.getCreatedat() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCreatedat());
        }
        if (value.getLastwatched() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLastwatched());
        }
        if (value.getLocalanzahl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getLocalanzahl());
        }
        if (value.getGesamtanzahl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getGesamtanzahl());
        }
        // As in the insert adapter, the two primitive floats are bound with bindDouble and never
        // as NULL, so every update overwrites the stored punkte and stars.
        stmt.bindDouble(10, value.getPunkte());
        stmt.bindDouble(11, value.getStars());
        if (value.getFavorit() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getFavorit());
        }
        // uuid at position 13 selects the row to rewrite. It is the same value SET writes at
        // position 1.
        if (value.getUuid() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUuid());
        }
      }
    };
    // Twenty-four placeholders: the twenty-three columns, then uuid again as the WHERE key.
    this.__updateAdapterOfDBrezept = new EntityDeletionOrUpdateAdapter<DBrezept>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `rezept` SET `uuid` = ?,`status` = ?,`kategorie2` = ?,`kategorie3` = ?,`bild` = ?,`bildgeladen` = ?,`anzahlportionen` = ?,`zubereitung` = ?,`zubereitungszeit` = ?,`garzeit` = ?,`signatur` = ?,`usercode` = ?,`usermail` = ?,`gesamtanzahl` = ?,`lastupdate` = ?,`uploaddat` = ?,`releasedat` = ?,`reservestring1` = ?,`reservestring2` = ?,`rserveint1` = ?,`rserveint2` = ?,`reservedatum1` = ?,`reservedatum2` = ? WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBrezept value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getStatus());
        }
        if (value.getKategorie2() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getKategorie2());
        }
        if (value.getKategorie3() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getKategorie3());
        }
        if (value.getBild() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindBlob(5, value.getBild());
        }
        if (value.getBildgeladen() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getBildgeladen());
        }
        if (value.getAnzahlportionen() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getAnzahlportionen());
        }
        if (value.getZubereitung() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getZubereitung());
        }
        if (value.getZubereitungszeit() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getZubereitungszeit());
        }
        if (value.getGarzeit() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getGarzeit());
        }
        if (value.getSignatur() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSignatur());
        }
        if (value.getUsercode() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUsercode());
        }
        if (value.getUsermail() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUsermail());
        }
        if (value.getGesamtanzahl() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getGesamtanzahl());
        }
        if (value.getLastupdate() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLastupdate());
        }
        if (value.getUploaddat() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUploaddat());
        }
        if (value.getReleasedat() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getReleasedat());
        }
        if (value.getReservestring1() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getReservestring1());
        }
        if (value.getReservestring2() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getReservestring2());
        }
        if (value.getRserveint1() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getRserveint1());
        }
        if (value.getRserveint2() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getRserveint2());
        }
        if (value.getReservedatum1() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getReservedatum1());
        }
        if (value.getReservedatum2() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getReservedatum2());
        }
        // Position 24 binds uuid for the WHERE clause, so the row is matched by the entity's own
        // uuid.
        if (value.getUuid() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getUuid());
        }
      }
    };
    // Seven placeholders: six SET values and id for the WHERE clause.
    this.__updateAdapterOfDBWochenplan = new EntityDeletionOrUpdateAdapter<DBWochenplan>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `wochenplan` SET `id` = ?,`datum` = ?,`daypos` = ?,`blockpos` = ?,`eintrag` = ?,`punkte` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBWochenplan value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getDatum() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getDatum());
        }
        if (value.getDaypos() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getDaypos());
        }
        if (value.getBlockpos() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getBlockpos());
        }
        if (value.getEintrag() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEintrag());
        }
        if (value.getPunkte() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getPunkte());
        }
        // The id at position 7 picks the row to rewrite. A null id updates nothing.
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getId());
        }
      }
    };
    // The shared statements from here on need no bind routine. Methods that take arguments bind
    // them on the acquired statement on each call, and the parameterless ones run their fixed SQL
    // as it is.
    this.__preparedStmtOfDeleteAllLebensmittel = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from lebensmittel";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteLebensmittel = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This is exact equality, not LIKE. Under SQLite's default binary comparison, case and
        // whitespace must match the stored bezeichnung.
        final String _query = "DELETE from lebensmittel WHERE bezeichnung = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllRezeptVotes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from rezeptvotes";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRezeptVotes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM rezeptvotes WHERE rezeptuuid=?";
        return _query;
      }
    };
    this.__preparedStmtOfSetStars = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // stars is bound at positions 1 and 3. The stars<>? test makes the UPDATE change zero rows
        // when the stored value already equals the new one. A stored NULL also fails <>, so it is
        // left as it is.
        final String _query = "UPDATE rezepteintrag SET stars=? WHERE uuid=? and stars<>?";
        return _query;
      }
    };
    this.__preparedStmtOfIncrementLocalAnzahl = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // localanzahl+1 is evaluated by SQLite on the row itself. A NULL localanzahl stays NULL,
        // because NULL+1 is NULL.
        final String _query = "UPDATE rezepteintrag SET localanzahl=localanzahl+1 WHERE uuid=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRezepteintrag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM rezepteintrag WHERE uuid=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllRezepteintrag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from rezepteintrag";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBilderFromRezept = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The subquery joins rezepteintrag to rezept on uuid, keeps rows with bildgeladen = 1,
        // orders them by lastwatched ascending and takes the first ? uuids. The outer UPDATE then
        // changes only those whose rezept.usercode equals the empty string; NULL does not match.
        // The limit applies before the usercode test, so fewer rows than the limit can change.
        // Example: limit 5 picks five uuids; if two have another usercode, three rows change.
        final String _query = "update rezept set bild=null, bildgeladen=0 where usercode='' and uuid in (select re.uuid from rezepteintrag re, rezept r where re.uuid = r.uuid and r.bildgeladen = 1 order by re.lastwatched limit ?)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRezept = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM rezept WHERE uuid=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllRezept = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from rezept";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllZutatForUUID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from zutat WHERE rezeptuuid=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllZutat = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from zutat";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteGewichtmessung = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM gewichtmessung WHERE datum=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllGewichtmessungGreater = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Strict > comparison, so the row for the bound datum itself survives.
        // deleteGewichtmessung removes that one separately.
        final String _query = "DELETE FROM gewichtmessung WHERE datum>?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllGewichtmessung = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM gewichtmessung";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteWochenplan = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // DAYPOS in capitals names the same daypos column, since SQLite column names are not
        // case-sensitive.
        final String _query = "delete from wochenplan where datum =? and DAYPOS=? and blockpos=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCompleteWochentag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from wochenplan where datum = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllWochenplan = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM wochenplan";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllPreferences = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM prefrences";
        return _query;
      }
    };
  }

  /*
   * Generated backup DAO implementation. The insert, update and delete
   * operations run against the Room database, each wrapped in its own
   * transaction.
   */
  @Override
  public void insertConnections(final DBconnections dBconnections) {
    // Room throws here if the thread is inside a suspending transaction, where this blocking call
    // is not allowed. The check runs before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    // If an outer transaction is already open on this thread, this one nests inside it. The outer
    // end then decides whether the insert is kept, and a failure here makes the outer one roll
    // back as well.
    __db.beginTransaction();
    try {
      // insert binds the entity through the adapter's bind routine and runs INSERT OR ABORT. A
      // constraint violation throws here, so setTransactionSuccessful is never reached.
      __insertionAdapterOfDBconnections.insert(dBconnections);
      // Marking success is the last step in the try block, so any exception before it makes
      // endTransaction roll back.
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits when the transaction was marked successful and rolls back
      // otherwise. Being in finally, it runs on both paths.
      __db.endTransaction();
    }
  }

  // Same transaction pattern as insertConnections, writing one lebensmittel row. A duplicate id
  // throws, and the transaction rolls back.
  @Override
  public void insertLebensmittel(final DBlebensmittel dBlebensmittel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDBlebensmittel.insert(dBlebensmittel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes one rezeptvotes row inside its own transaction. A second row for the same rezeptuuid
  // throws; updateRezeptVotes is the call for a row that already exists.
  @Override
  public void insertRezeptVotes(final DBrezeptvotes dBrezeptvotes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDBrezeptvotes.insert(dBrezeptvotes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes one rezepteintrag row. punkte and stars are always bound as numbers; the remaining
  // columns are bound as NULL where the entity has no value.
  @Override
  public void insertRezepteintrag(final DBrezeptEintrag rezepteintrag) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDBrezeptEintrag.insert(rezepteintrag);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes one full rezept row, bild blob included, in its own transaction. The related
  // rezepteintrag and zutat rows are separate calls and are not part of this transaction.
  @Override
  public void insertRezept(final DBrezept dBrezept) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDBrezept.insert(dBrezept);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes a single zutat row. Inserting a list of them means one call and one transaction per
  // row, unless the caller has an outer transaction open for them to nest in.
  @Override
  public void insertZutat(final DBZutat dbZutat) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDBZutat.insert(dbZutat);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes one gewichtmessung row. This method does not check for an existing row with the same
  // datum; if the table accepts one, readGewichtmessung returns only the first row the cursor
  // yields.
  @Override
  public void insertGewichtmessung(final DBGewichtmessung dbGewichtmessung) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDBGewichtmessung.insert(dbGewichtmessung);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes one wochenplan row in its own transaction. This method does not look for an existing
  // row at the same datum, daypos and blockpos.
  @Override
  public void insertWochenplan(final DBWochenplan dbWochenplan) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDBWochenplan.insert(dbWochenplan);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Appends one row to prefrences. An existing row is not replaced here, so a clash on any unique
  // constraint throws and rolls back.
  @Override
  public void insertPreference(final DBPreferences dbPreferences) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDBPreferences.insert(dbPreferences);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the connections update adapter inside a transaction. handle returns the number of rows
  // changed, and that number is discarded, so a hardwareid that is not stored passes without
  // notice.
  @Override
  public void updateConnections(final DBconnections dBconnections) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDBconnections.handle(dBconnections);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites the lebensmittel row with the entity's id. A result of zero matched rows is not
  // reported to the caller.
  @Override
  public void updateLebensmittel(final DBlebensmittel dBlebensmittel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDBlebensmittel.handle(dBlebensmittel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites the rezeptvotes row matched by rezeptuuid. The changed-row count from handle is not
  // returned.
  @Override
  public void updateRezeptVotes(final DBrezeptvotes dBrezeptvotes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDBrezeptvotes.handle(dBrezeptvotes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites a full rezepteintrag row matched by uuid inside a transaction. The narrower setStars
  // and incrementLocalAnzahl change single columns without touching the rest of the row.
  @Override
  public void updateRezepteintrag(final DBrezeptEintrag rezepteintrag) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDBrezeptEintrag.handle(rezepteintrag);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites a full rezept row matched by uuid. When the entity's bild is null, the stored bild
  // becomes NULL as well, since every column is rewritten.
  @Override
  public void updateRezept(final DBrezept rezept) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDBrezept.handle(rezept);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites the wochenplan row with the entity's id. No row changes when the id is null or not
  // stored.
  @Override
  public void updateWochenplan(final DBWochenplan dbWochenplan) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDBWochenplan.handle(dbWochenplan);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties lebensmittel in one statement and one transaction, including rows with eigen = 1.
  @Override
  public void deleteAllLebensmittel() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before beginTransaction and released in the finally block after
    // endTransaction. While it is held, a concurrent caller of this method is given a separately
    // compiled statement instead.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllLebensmittel.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed; this method discards it.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing after endTransaction returns the statement for reuse only once the write has
      // been committed or rolled back.
      __preparedStmtOfDeleteAllLebensmittel.release(_stmt);
    }
  }

  // Deletes lebensmittel rows by exact bezeichnung. The argument is bound before the transaction
  // opens; a null name is bound as NULL, which equals nothing, so no row is deleted.
  @Override
  public void deleteLebensmittel(final String bezeichnung) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLebensmittel.acquire();
    int _argIndex = 1;
    if (bezeichnung == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, bezeichnung);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteLebensmittel.release(_stmt);
    }
  }

  // Clears all rezeptvotes in its own transaction. Afterwards, readRezeptVotes returns null for
  // every uuid.
  @Override
  public void deleteAllRezeptVotes() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRezeptVotes.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllRezeptVotes.release(_stmt);
    }
  }

  // Deletes the rezeptvotes row of one rezeptuuid. Deleting a row that is not there changes
  // nothing and raises no error.
  @Override
  public void deleteRezeptVotes(final String rezeptuuid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRezeptVotes.acquire();
    int _argIndex = 1;
    if (rezeptuuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, rezeptuuid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteRezeptVotes.release(_stmt);
    }
  }

  // Stores a new stars value for one rezepteintrag. The float is bound at positions 1 and 3 and
  // the uuid at 2, matching the order of the statement's placeholders.
  @Override
  public void setStars(final String uuid, final float stars) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetStars.acquire();
    int _argIndex = 1;
    // Example: with stored stars 4.0, setStars(uuid, 4.0f) binds 4.0 twice; stars<>4.0 is false,
    // so zero rows change. setStars(uuid, 3.5f) changes that one row.
    _stmt.bindDouble(_argIndex, stars);
    _argIndex = 2;
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    _argIndex = 3;
    _stmt.bindDouble(_argIndex, stars);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetStars.release(_stmt);
    }
  }

  // Adds one to localanzahl of the rezepteintrag with this uuid. The increment happens inside
  // SQLite, so no value read earlier into Java can be written back stale.
  @Override
  public void incrementLocalAnzahl(final String uuid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfIncrementLocalAnzahl.acquire();
    int _argIndex = 1;
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    __db.beginTransaction();
    try {
      // Example: localanzahl 7 becomes 8. An unknown uuid changes no row, and this is not
      // reported.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfIncrementLocalAnzahl.release(_stmt);
    }
  }

  // Removes one rezepteintrag by uuid. A null uuid is bound as NULL and matches nothing.
  @Override
  public void deleteRezepteintrag(final String uuid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRezepteintrag.acquire();
    int _argIndex = 1;
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteRezepteintrag.release(_stmt);
    }
  }

  // Empties rezepteintrag in one transaction. The paging factories over rezepteintrag see the
  // change through Room's invalidation and reload.
  @Override
  public void deleteAllRezepteintrag() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRezepteintrag.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllRezepteintrag.release(_stmt);
    }
  }

  // Clears the images of at most max rezept rows and, unlike the other writes, returns the count
  // executeUpdateDelete reports. A negative max lifts the limit, since SQLite treats a negative
  // LIMIT as no limit. A max of 0 changes nothing.
  @Override
  public int deleteBilderFromRezept(final int max) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBilderFromRezept.acquire();
    int _argIndex = 1;
    // max is an int widened to long for the LIMIT placeholder, the only argument of this
    // statement.
    _stmt.bindLong(_argIndex, max);
    __db.beginTransaction();
    try {
      // The count is captured before setTransactionSuccessful so it can be returned from inside
      // the try. The finally block still ends the transaction and releases the statement before
      // the value reaches the caller.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBilderFromRezept.release(_stmt);
    }
  }

  // Deletes one rezept by uuid. Its zutat rows remain until deleteAllZutatForUUID runs for the
  // same uuid.
  @Override
  public void deleteRezept(final String uuid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRezept.acquire();
    int _argIndex = 1;
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteRezept.release(_stmt);
    }
  }

  // Empties rezept in its own transaction. rezepteintrag, zutat and rezeptvotes are left
  // untouched.
  @Override
  public void deleteAllRezept() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRezept.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllRezept.release(_stmt);
    }
  }

  // Removes every zutat row of one rezeptuuid. With a null argument nothing matches, so nothing is
  // deleted.
  @Override
  public void deleteAllZutatForUUID(final String rezeptuuid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllZutatForUUID.acquire();
    int _argIndex = 1;
    if (rezeptuuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, rezeptuuid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllZutatForUUID.release(_stmt);
    }
  }

  // Empties zutat in one transaction. The zutat paging sources reload afterwards.
  @Override
  public void deleteAllZutat() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllZutat.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllZutat.release(_stmt);
    }
  }

  // Deletes gewichtmessung rows whose datum equals dbtag, bound as a long.
  @Override
  public void deleteGewichtmessung(final int dbtag) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGewichtmessung.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, dbtag);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteGewichtmessung.release(_stmt);
    }
  }

  // Deletes rows with datum greater than dbtag. Example: with rows at 10, 11 and 12 and dbtag 10,
  // only the row at 10 is left.
  @Override
  public void deleteAllGewichtmessungGreater(final int dbtag) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllGewichtmessungGreater.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, dbtag);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllGewichtmessungGreater.release(_stmt);
    }
  }

  // Empties gewichtmessung; getAnzahlGewichtmessungen then returns 0.
  @Override
  public void deleteAllGewichtmessung() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllGewichtmessung.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllGewichtmessung.release(_stmt);
    }
  }

  // Binds dbtag, daypos and blockpos to positions 1 to 3, in the order the WHERE clause lists
  // datum, DAYPOS and blockpos. Swapping two arguments silently deletes a different entry, or
  // none.
  @Override
  public void deleteWochenplan(final int dbtag, final int daypos, final int blockpos) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWochenplan.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, dbtag);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, daypos);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, blockpos);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteWochenplan.release(_stmt);
    }
  }

  // Deletes every wochenplan row of the datum dbtag, which are the same rows readWochenplan
  // returns for it.
  @Override
  public void deleteCompleteWochentag(final int dbtag) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCompleteWochentag.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, dbtag);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCompleteWochentag.release(_stmt);
    }
  }

  // Empties wochenplan; getAnzahlWochenplan then returns 0.
  @Override
  public void deleteAllWochenplan() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllWochenplan.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllWochenplan.release(_stmt);
    }
  }

  // Empties prefrences in its own transaction; readAllPreferences then returns an empty list.
  @Override
  public void deleteAllPreferences() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPreferences.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllPreferences.release(_stmt);
    }
  }


  // Returns the connections row for one hardwareid, or null when there is none. With a null
  // argument the WHERE clause matches nothing, and null comes back.
  @Override
  public DBconnections readConnections(final String hardwareid) {
    final String _sql = "SELECT * FROM connections WHERE hardwareid = ?";
    // The pooled RoomSQLiteQuery is sized for one argument. It must be released after use, which
    // the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (hardwareid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, hardwareid);
    }
    // The assertion sits after binding but before the query, so a caller inside a suspending
    // transaction fails before any cursor is opened.
    __db.assertNotSuspendingTransaction();
    // DBUtil.query runs the query on __db without copying the cursor and with no cancellation
    // signal. The cursor stays open until the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are located by name, so the column order of SELECT * does not matter. A missing
      // column throws IllegalArgumentException before any row is read.
      final int _cursorIndexOfHardwareid = CursorUtil.getColumnIndexOrThrow(_cursor, "hardwareid");
      final int _cursorIndexOfFirstseen = CursorUtil.getColumnIndexOrThrow(_cursor, "firstseen");
      final int _cursorIndexOfLastupdatestart = CursorUtil.getColumnIndexOrThrow(_cursor, "lastupdatestart");
      final int _cursorIndexOfLastupdateend = CursorUtil.getColumnIndexOrThrow(_cursor, "lastupdateend");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfUsercode = CursorUtil.getColumnIndexOrThrow(_cursor, "usercode");
      final int _cursorIndexOfUsermail = CursorUtil.getColumnIndexOrThrow(_cursor, "usermail");
      final int _cursorIndexOfReservestring1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reservestring1");
      final int _cursorIndexOfReservestring2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reservestring2");
      final int _cursorIndexOfRserveint1 = CursorUtil.getColumnIndexOrThrow(_cursor, "rserveint1");
      final int _cursorIndexOfRserveint2 = CursorUtil.getColumnIndexOrThrow(_cursor, "rserveint2");
      final int _cursorIndexOfReservedatum1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reservedatum1");
      final int _cursorIndexOfReservedatum2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reservedatum2");
      final DBconnections _result;
      // moveToFirst is false on an empty result, which yields null. If several rows matched, only
      // the first one is mapped.
      if(_cursor.moveToFirst()) {
        _result = new DBconnections();
        final String _tmpHardwareid;
        // isNull is checked before each getter, so SQL NULL becomes a Java null instead of
        // whatever the getter would return for NULL.
        if (_cursor.isNull(_cursorIndexOfHardwareid)) {
          _tmpHardwareid = null;
        } else {
          _tmpHardwareid = _cursor.getString(_cursorIndexOfHardwareid);
        }
        _result.setHardwareid(_tmpHardwareid);
        final String _tmpFirstseen;
        if (_cursor.isNull(_cursorIndexOfFirstseen)) {
          _tmpFirstseen = null;
        } else {
          _tmpFirstseen = _cursor.getString(_cursorIndexOfFirstseen);
        }
        _result.setFirstseen(_tmpFirstseen);
        final String _tmpLastupdatestart;
        if (_cursor.isNull(_cursorIndexOfLastupdatestart)) {
          _tmpLastupdatestart = null;
        } else {
          _tmpLastupdatestart = _cursor.getString(_cursorIndexOfLastupdatestart);
        }
        _result.setLastupdatestart(_tmpLastupdatestart);
        final String _tmpLastupdateend;
        if (_cursor.isNull(_cursorIndexOfLastupdateend)) {
          _tmpLastupdateend = null;
        } else {
          _tmpLastupdateend = _cursor.getString(_cursorIndexOfLastupdateend);
        }
        _result.setLastupdateend(_tmpLastupdateend);
        final Integer _tmpCount;
        if (_cursor.isNull(_cursorIndexOfCount)) {
          _tmpCount = null;
        } else {
          _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        }
        _result.setCount(_tmpCount);
        final String _tmpUsercode;
        if (_cursor.isNull(_cursorIndexOfUsercode)) {
          _tmpUsercode = null;
        } else {
          _tmpUsercode = _cursor.getString(_cursorIndexOfUsercode);
        }
        _result.setUsercode(_tmpUsercode);
        final String _tmpUsermail;
        if (_cursor.isNull(_cursorIndexOfUsermail)) {
          _tmpUsermail = null;
        } else {
          _tmpUsermail = _cursor.getString(_cursorIndexOfUsermail);
        }
        _result.setUsermail(_tmpUsermail);
        final String _tmpReservestring1;
        if (_cursor.isNull(_cursorIndexOfReservestring1)) {
          _tmpReservestring1 = null;
        } else {
          _tmpReservestring1 = _cursor.getString(_cursorIndexOfReservestring1);
        }
        _result.setReservestring1(_tmpReservestring1);
        final String _tmpReservestring2;
        if (_cursor.isNull(_cursorIndexOfReservestring2)) {
          _tmpReservestring2 = null;
        } else {
          _tmpReservestring2 = _cursor.getString(_cursorIndexOfReservestring2);
        }
        _result.setReservestring2(_tmpReservestring2);
        final Integer _tmpRserveint1;
        if (_cursor.isNull(_cursorIndexOfRserveint1)) {
          _tmpRserveint1 = null;
        } else {
          _tmpRserveint1 = _cursor.getInt(_cursorIndexOfRserveint1);
        }
        _result.setRserveint1(_tmpRserveint1);
        final Integer _tmpRserveint2;
        if (_cursor.isNull(_cursorIndexOfRserveint2)) {
          _tmpRserveint2 = null;
        } else {
          _tmpRserveint2 = _cursor.getInt(_cursorIndexOfRserveint2);
        }
        _result.setRserveint2(_tmpRserveint2);
        final String _tmpReservedatum1;
        if (_cursor.isNull(_cursorIndexOfReservedatum1)) {
          _tmpReservedatum1 = null;
        } else {
          _tmpReservedatum1 = _cursor.getString(_cursorIndexOfReservedatum1);
        }
        _result.setReservedatum1(_tmpReservedatum1);
        final String _tmpReservedatum2;
        if (_cursor.isNull(_cursorIndexOfReservedatum2)) {
          _tmpReservedatum2 = null;
        } else {
          _tmpReservedatum2 = _cursor.getString(_cursorIndexOfReservedatum2);
        }
        _result.setReservedatum2(_tmpReservedatum2);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released back to the pool. Both run whether the
      // mapping succeeded or threw.
      _cursor.close();
      _statement.release();
    }
  }

  // Reads every lebensmittel row into a list. The query has no ORDER BY, so the order is whatever
  // SQLite returns. An empty table gives an empty list, never null.
  @Override
  public List<DBlebensmittel> readAllLebensmittel() {
    final String _sql = "SELECT * FROM lebensmittel";
    // Zero placeholders, so the pooled query is acquired for no arguments and nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBezeichnung = CursorUtil.getColumnIndexOrThrow(_cursor, "bezeichnung");
      final int _cursorIndexOfSuchbegriff = CursorUtil.getColumnIndexOrThrow(_cursor, "suchbegriff");
      final int _cursorIndexOfKategorie = CursorUtil.getColumnIndexOrThrow(_cursor, "kategorie");
      final int _cursorIndexOfPunkte = CursorUtil.getColumnIndexOrThrow(_cursor, "punkte");
      final int _cursorIndexOfEitreffer = CursorUtil.getColumnIndexOrThrow(_cursor, "eitreffer");
      final int _cursorIndexOfWeintreffer = CursorUtil.getColumnIndexOrThrow(_cursor, "weintreffer");
      final int _cursorIndexOfEigen = CursorUtil.getColumnIndexOrThrow(_cursor, "eigen");
      final int _cursorIndexOfSchweiz = CursorUtil.getColumnIndexOrThrow(_cursor, "schweiz");
      final int _cursorIndexOfLastupdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastupdate");
      final int _cursorIndexOfReservestring1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reservestring1");
      final int _cursorIndexOfReservestring2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reservestring2");
      final int _cursorIndexOfRserveint1 = CursorUtil.getColumnIndexOrThrow(_cursor, "rserveint1");
      final int _cursorIndexOfRserveint2 = CursorUtil.getColumnIndexOrThrow(_cursor, "rserveint2");
      final int _cursorIndexOfReservedatum1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reservedatum1");
      final int _cursorIndexOfReservedatum2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reservedatum2");
      // The list is presized to the cursor's row count, which is fetched before iteration starts.
      final List<DBlebensmittel> _result = new ArrayList<DBlebensmittel>(_cursor.getCount());
      // A new cursor starts before the first row, so moveToNext visits each row exactly once.
      while(_cursor.moveToNext()) {
        final DBlebensmittel _item;
        _item = new DBlebensmittel();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpBezeichnung;
        if (_cursor.isNull(_cursorIndexOfBezeichnung)) {
          _tmpBezeichnung = null;
        } else {
          _tmpBezeichnung = _cursor.getString(_cursorIndexOfBezeichnung);
        }
        _item.setBezeichnung(_tmpBezeichnung);
        final String _tmpSuchbegriff;
        if (_cursor.isNull(_cursorIndexOfSuchbegriff)) {
          _tmpSuchbegriff = null;
        } else {
          _tmpSuchbegriff = _cursor.getString(_cursorIndexOfSuchbegriff);
        }
        _item.setSuchbegriff(_tmpSuchbegriff);
        final String _tmpKategorie;
        if (_cursor.isNull(_cursorIndexOfKategorie)) {
          _tmpKategorie = null;
        } else {
          _tmpKategorie = _cursor.getString(_cursorIndexOfKategorie);
        }
        _item.setKategorie(_tmpKategorie);
        final String _tmpPunkte;
        if (_cursor.isNull(_cursorIndexOfPunkte)) {
          _tmpPunkte = null;
        } else {
          _tmpPunkte = _cursor.getString(_cursorIndexOfPunkte);
        }
        _item.setPunkte(_tmpPunkte);
        final Integer _tmpEitreffer;
        if (_cursor.isNull(_cursorIndexOfEitreffer)) {
          _tmpEitreffer = null;
        } else {
          _tmpEitreffer = _cursor.getInt(_cursorIndexOfEitreffer);
        }
        _item.setEitreffer(_tmpEitreffer);
        final Integer _tmpWeintreffer;
        if (_cursor.isNull(_cursorIndexOfWeintreffer)) {
          _tmpWeintreffer = null;
        } else {
          _tmpWeintreffer = _cursor.getInt(_cursorIndexOfWeintreffer);
        }
        _item.setWeintreffer(_tmpWeintreffer);
        final Integer _tmpEigen;
        if (_cursor.isNull(_cursorIndexOfEigen)) {
          _tmpEigen = null;
        } else {
          _tmpEigen = _cursor.getInt(_cursorIndexOfEigen);
        }
        _item.setEigen(_tmpEigen);
        final Integer _tmpSchweiz;
        if (_cursor.isNull(_cursorIndexOfSchweiz)) {
          _tmpSchweiz = null;
        } else {
          _tmpSchweiz = _cursor.getInt(_cursorIndexOfSchweiz);
        }
        _item.setSchweiz(_tmpSchweiz);
        final String _tmpLastupdate;
        if (_cursor.isNull(_cursorIndexOfLastupdate)) {
          _tmpLastupdate = null;
        } else {
          _tmpLastupdate = _cursor.getString(_cursorIndexOfLastupdate);
        }
        _item.setLastupdate(_tmpLastupdate);
        final String _tmpReservestring1;
        if (_cursor.isNull(_cursorIndexOfReservestring1)) {
          _tmpReservestring1 = null;
        } else {
          _tmpReservestring1 = _cursor.getString(_cursorIndexOfReservestring1);
        }
        _item.setReservestring1(_tmpReservestring1);
        final String _tmpReservestring2;
        if (_cursor.isNull(_cursorIndexOfReservestring2)) {
          _tmpReservestring2 = null;
        } else {
          _tmpReservestring2 = _cursor.getString(_cursorIndexOfReservestring2);
        }
        _item.setReservestring2(_tmpReservestring2);
        final Integer _tmpRserveint1;
        if (_cursor.isNull(_cursorIndexOfRserveint1)) {
          _tmpRserveint1 = null;
        } else {
          _tmpRserveint1 = _cursor.getInt(_cursorIndexOfRserveint1);
        }
        _item.setRserveint1(_tmpRserveint1);
        final Integer _tmpRserveint2;
        if (_cursor.isNull(_cursorIndexOfRserveint2)) {
          _tmpRserveint2 = null;
        } else {
          _tmpRserveint2 = _cursor.getInt(_cursorIndexOfRserveint2);
        }
        _item.setRserveint2(_tmpRserveint2);
        final String _tmpReservedatum1;
        if (_cursor.isNull(_cursorIndexOfReservedatum1)) {
          _tmpReservedatum1 = null;
        } else {
          _tmpReservedatum1 = _cursor.getString(_cursorIndexOfReservedatum1);
        }
        _item.setReservedatum1(_tmpReservedatum1);
        final String _tmpReservedatum2;
        if (_cursor.isNull(_cursorIndexOfReservedatum2)) {
          _tmpReservedatum2 = null;
        } else {
          _tmpReservedatum2 = _cursor.getString(_cursorIndexOfReservedatum2);
        }
        _item.setReservedatum2(_tmpReservedatum2);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the number of lebensmittel rows. count(*) always produces exactly one non-NULL row, so
  // an empty table gives 0 rather than null.
  @Override
  public Integer getAnzahlLebensmittel() {
    final String _sql = "SELECT count(*) FROM lebensmittel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads the lebensmittel rows with eigen = 1; rows whose eigen is 0 or NULL are left out. The
  // row mapping is the same as in readAllLebensmittel.
  @Override
  public List<DBlebensmittel> getEigeneLebensmittel() {
    final String _sql = "SELECT * FROM lebensmittel where eigen=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBezeichnung = CursorUtil.getColumnIndexOrThrow(_cursor, "bezeichnung");
      final int _cursorIndexOfSuchbegriff = CursorUtil.getColumnIndexOrThrow(_cursor, "suchbegriff");
      final int _cursorIndexOfKategorie = CursorUtil.getColumnIndexOrThrow(_cursor, "kategorie");
      final int _cursorIndexOfPunkte = CursorUtil.getColumnIndexOrThrow(_cursor, "punkte");
      final int _cursorIndexOfEitreffer = CursorUtil.getColumnIndexOrThrow(_cursor, "eitreffer");
      final int _cursorIndexOfWeintreffer = CursorUtil.getColumnIndexOrThrow(_cursor, "weintreffer");
      final int _cursorIndexOfEigen = CursorUtil.getColumnIndexOrThrow(_cursor, "eigen");
      final int _cursorIndexOfSchweiz = CursorUtil.getColumnIndexOrThrow(_cursor, "schweiz");
      final int _cursorIndexOfLastupdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastupdate");
      final int _cursorIndexOfReservestring1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reservestring1");
      final int _cursorIndexOfReservestring2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reservestring2");
      final int _cursorIndexOfRserveint1 = CursorUtil.getColumnIndexOrThrow(_cursor, "rserveint1");
      final int _cursorIndexOfRserveint2 = CursorUtil.getColumnIndexOrThrow(_cursor, "rserveint2");
      final int _cursorIndexOfReservedatum1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reservedatum1");
      final int _cursorIndexOfReservedatum2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reservedatum2");
      final List<DBlebensmittel> _result = new ArrayList<DBlebensmittel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DBlebensmittel _item;
        _item = new DBlebensmittel();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpBezeichnung;
        if (_cursor.isNull(_cursorIndexOfBezeichnung)) {
          _tmpBezeichnung = null;
        } else {
          _tmpBezeichnung = _cursor.getString(_cursorIndexOfBezeichnung);
        }
        _item.setBezeichnung(_tmpBezeichnung);
        final String _tmpSuchbegriff;
        if (_cursor.isNull(_cursorIndexOfSuchbegriff)) {
          _tmpSuchbegriff = null;
        } else {
          _tmpSuchbegriff = _cursor.getString(_cursorIndexOfSuchbegriff);
        }
        _item.setSuchbegriff(_tmpSuchbegriff);
        final String _tmpKategorie;
        if (_cursor.isNull(_cursorIndexOfKategorie)) {
          _tmpKategorie = null;
        } else {
          _tmpKategorie = _cursor.getString(_cursorIndexOfKategorie);
        }
        _item.setKategorie(_tmpKategorie);
        final String _tmpPunkte;
        if (_cursor.isNull(_cursorIndexOfPunkte)) {
          _tmpPunkte = null;
        } else {
          _tmpPunkte = _cursor.getString(_cursorIndexOfPunkte);
        }
        _item.setPunkte(_tmpPunkte);
        final Integer _tmpEitreffer;
        if (_cursor.isNull(_cursorIndexOfEitreffer)) {
          _tmpEitreffer = null;
        } else {
          _tmpEitreffer = _cursor.getInt(_cursorIndexOfEitreffer);
        }
        _item.setEitreffer(_tmpEitreffer);
        final Integer _tmpWeintreffer;
        if (_cursor.isNull(_cursorIndexOfWeintreffer)) {
          _tmpWeintreffer = null;
        } else {
          _tmpWeintreffer = _cursor.getInt(_cursorIndexOfWeintreffer);
        }
        _item.setWeintreffer(_tmpWeintreffer);
        final Integer _tmpEigen;
        if (_cursor.isNull(_cursorIndexOfEigen)) {
          _tmpEigen = null;
        } else {
          _tmpEigen = _cursor.getInt(_cursorIndexOfEigen);
        }
        _item.setEigen(_tmpEigen);
        final Integer _tmpSchweiz;
        if (_cursor.isNull(_cursorIndexOfSchweiz)) {
          _tmpSchweiz = null;
        } else {
          _tmpSchweiz = _cursor.getInt(_cursorIndexOfSchweiz);
        }
        _item.setSchweiz(_tmpSchweiz);
        final String _tmpLastupdate;
        if (_cursor.isNull(_cursorIndexOfLastupdate)) {
          _tmpLastupdate = null;
        } else {
          _tmpLastupdate = _cursor.getString(_cursorIndexOfLastupdate);
        }
        _item.setLastupdate(_tmpLastupdate);
        final String _tmpReservestring1;
        if (_cursor.isNull(_cursorIndexOfReservestring1)) {
          _tmpReservestring1 = null;
        } else {
          _tmpReservestring1 = _cursor.getString(_cursorIndexOfReservestring1);
        }
        _item.setReservestring1(_tmpReservestring1);
        final String _tmpReservestring2;
        if (_cursor.isNull(_cursorIndexOfReservestring2)) {
          _tmpReservestring2 = null;
        } else {
          _tmpReservestring2 = _cursor.getString(_cursorIndexOfReservestring2);
        }
        _item.setReservestring2(_tmpReservestring2);
        final Integer _tmpRserveint1;
        if (_cursor.isNull(_cursorIndexOfRserveint1)) {
          _tmpRserveint1 = null;
        } else {
          _tmpRserveint1 = _cursor.getInt(_cursorIndexOfRserveint1);
        }
        _item.setRserveint1(_tmpRserveint1);
        final Integer _tmpRserveint2;
        if (_cursor.isNull(_cursorIndexOfRserveint2)) {
          _tmpRserveint2 = null;
        } else {
          _tmpRserveint2 = _cursor.getInt(_cursorIndexOfRserveint2);
        }
        _item.setRserveint2(_tmpRserveint2);
        final String _tmpReservedatum1;
        if (_cursor.isNull(_cursorIndexOfReservedatum1)) {
          _tmpReservedatum1 = null;
        } else {
          _tmpReservedatum1 = _cursor.getString(_cursorIndexOfReservedatum1);
        }
        _item.setReservedatum1(_tmpReservedatum1);
        final String _tmpReservedatum2;
        if (_cursor.isNull(_cursorIndexOfReservedatum2)) {
          _tmpReservedatum2 = null;
        } else {
          _tmpReservedatum2 = _cursor.getString(_cursorIndexOfReservedatum2);
        }
        _item.setReservedatum2(_tmpReservedatum2);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the largest id in lebensmittel, or null on an empty table, because max() of no rows is
  // NULL. Example: ids 3, 7 and 12 give 12.
  @Override
  public Integer getLastlLebensmittelID() {
    final String _sql = "SELECT max(id) FROM lebensmittel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up lebensmittel by exact bezeichnung and maps only the first row. Returns null when no
  // row matches or the argument is null.
  @Override
  public DBlebensmittel readLebensmittel(String bezeichnung) {
    final String _sql = "SELECT * FROM lebensmittel WHERE bezeichnung = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bezeichnung == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bezeichnung);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBezeichnung = CursorUtil.getColumnIndexOrThrow(_cursor, "bezeichnung");
      final int _cursorIndexOfSuchbegriff = CursorUtil.getColumnIndexOrThrow(_cursor, "suchbegriff");
      final int _cursorIndexOfKategorie = CursorUtil.getColumnIndexOrThrow(_cursor, "kategorie");
      final int _cursorIndexOfPunkte = CursorUtil.getColumnIndexOrThrow(_cursor, "punkte");
      final int _cursorIndexOfEitreffer = CursorUtil.getColumnIndexOrThrow(_cursor, "eitreffer");
      final int _cursorIndexOfWeintreffer = CursorUtil.getColumnIndexOrThrow(_cursor, "weintreffer");
      final int _cursorIndexOfEigen = CursorUtil.getColumnIndexOrThrow(_cursor, "eigen");
      final int _cursorIndexOfSchweiz = CursorUtil.getColumnIndexOrThrow(_cursor, "schweiz");
      final int _cursorIndexOfLastupdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastupdate");
      final int _cursorIndexOfReservestring1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reservestring1");
      final int _cursorIndexOfReservestring2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reservestring2");
      final int _cursorIndexOfRserveint1 = CursorUtil.getColumnIndexOrThrow(_cursor, "rserveint1");
      final int _cursorIndexOfRserveint2 = CursorUtil.getColumnIndexOrThrow(_cursor, "rserveint2");
      final int _cursorIndexOfReservedatum1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reservedatum1");
      final int _cursorIndexOfReservedatum2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reservedatum2");
      final DBlebensmittel _result;
      if(_cursor.moveToFirst()) {
        _result = new DBlebensmittel();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpBezeichnung;
        if (_cursor.isNull(_cursorIndexOfBezeichnung)) {
          _tmpBezeichnung = null;
        } else {
          _tmpBezeichnung = _cursor.getString(_cursorIndexOfBezeichnung);
        }
        _result.setBezeichnung(_tmpBezeichnung);
        final String _tmpSuchbegriff;
        if (_cursor.isNull(_cursorIndexOfSuchbegriff)) {
          _tmpSuchbegriff = null;
        } else {
          _tmpSuchbegriff = _cursor.getString(_cursorIndexOfSuchbegriff);
        }
        _result.setSuchbegriff(_tmpSuchbegriff);
        final String _tmpKategorie;
        if (_cursor.isNull(_cursorIndexOfKategorie)) {
          _tmpKategorie = null;
        } else {
          _tmpKategorie = _cursor.getString(_cursorIndexOfKategorie);
        }
        _result.setKategorie(_tmpKategorie);
        final String _tmpPunkte;
        if (_cursor.isNull(_cursorIndexOfPunkte)) {
          _tmpPunkte = null;
        } else {
          _tmpPunkte = _cursor.getString(_cursorIndexOfPunkte);
        }
        _result.setPunkte(_tmpPunkte);
        final Integer _tmpEitreffer;
        if (_cursor.isNull(_cursorIndexOfEitreffer)) {
          _tmpEitreffer = null;
        } else {
          _tmpEitreffer = _cursor.getInt(_cursorIndexOfEitreffer);
        }
        _result.setEitreffer(_tmpEitreffer);
        final Integer _tmpWeintreffer;
        if (_cursor.isNull(_cursorIndexOfWeintreffer)) {
          _tmpWeintreffer = null;
        } else {
          _tmpWeintreffer = _cursor.getInt(_cursorIndexOfWeintreffer);
        }
        _result.setWeintreffer(_tmpWeintreffer);
        final Integer _tmpEigen;
        if (_cursor.isNull(_cursorIndexOfEigen)) {
          _tmpEigen = null;
        } else {
          _tmpEigen = _cursor.getInt(_cursorIndexOfEigen);
        }
        _result.setEigen(_tmpEigen);
        final Integer _tmpSchweiz;
        if (_cursor.isNull(_cursorIndexOfSchweiz)) {
          _tmpSchweiz = null;
        } else {
          _tmpSchweiz = _cursor.getInt(_cursorIndexOfSchweiz);
        }
        _result.setSchweiz(_tmpSchweiz);
        final String _tmpLastupdate;
        if (_cursor.isNull(_cursorIndexOfLastupdate)) {
          _tmpLastupdate = null;
        } else {
          _tmpLastupdate = _cursor.getString(_cursorIndexOfLastupdate);
        }
        _result.setLastupdate(_tmpLastupdate);
        final String _tmpReservestring1;
        if (_cursor.isNull(_cursorIndexOfReservestring1)) {
          _tmpReservestring1 = null;
        } else {
          _tmpReservestring1 = _cursor.getString(_cursorIndexOfReservestring1);
        }
        _result.setReservestring1(_tmpReservestring1);
        final String _tmpReservestring2;
        if (_cursor.isNull(_cursorIndexOfReservestring2)) {
          _tmpReservestring2 = null;
        } else {
          _tmpReservestring2 = _cursor.getString(_cursorIndexOfReservestring2);
        }
        _result.setReservestring2(_tmpReservestring2);
        final Integer _tmpRserveint1;
        if (_cursor.isNull(_cursorIndexOfRserveint1)) {
          _tmpRserveint1 = null;
        } else {
          _tmpRserveint1 = _cursor.getInt(_cursorIndexOfRserveint1);
        }
        _result.setRserveint1(_tmpRserveint1);
        final Integer _tmpRserveint2;
        if (_cursor.isNull(_cursorIndexOfRserveint2)) {
          _tmpRserveint2 = null;
        } else {
          _tmpRserveint2 = _cursor.getInt(_cursorIndexOfRserveint2);
        }
        _result.setRserveint2(_tmpRserveint2);
        final String _tmpReservedatum1;
        if (_cursor.isNull(_cursorIndexOfReservedatum1)) {
          _tmpReservedatum1 = null;
        } else {
          _tmpReservedatum1 = _cursor.getString(_cursorIndexOfReservedatum1);
        }
        _result.setReservedatum1(_tmpReservedatum1);
        final String _tmpReservedatum2;
        if (_cursor.isNull(_cursorIndexOfReservedatum2)) {
          _tmpReservedatum2 = null;
        } else {
          _tmpReservedatum2 = _cursor.getString(_cursorIndexOfReservedatum2);
        }
        _result.setReservedatum2(_tmpReservedatum2);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Substring search on bezeichnung: SQL concatenation wraps the argument in % on both sides.
  // Example: search ab matches xAby, since SQLite's LIKE ignores ASCII case. A % or _ inside the
  // search acts as a wildcard.
  @Override
  public List<DBlebensmittel> readAllLebensmittelWithName(String search) {
    final String _sql = "SELECT * FROM lebensmittel WHERE bezeichnung like '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null search is bound as NULL. The concatenation then yields NULL, LIKE NULL is never true,
    // and the query returns no rows.
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBezeichnung = CursorUtil.getColumnIndexOrThrow(_cursor, "bezeichnung");
      final int _cursorIndexOfSuchbegriff = CursorUtil.getColumnIndexOrThrow(_cursor, "suchbegriff");
      final int _cursorIndexOfKategorie = CursorUtil.getColumnIndexOrThrow(_cursor, "kategorie");
      final int _cursorIndexOfPunkte = CursorUtil.getColumnIndexOrThrow(_cursor, "punkte");
      final int _cursorIndexOfEitreffer = CursorUtil.getColumnIndexOrThrow(_cursor, "eitreffer");
      final int _cursorIndexOfWeintreffer = CursorUtil.getColumnIndexOrThrow(_cursor, "weintreffer");
      final int _cursorIndexOfEigen = CursorUtil.getColumnIndexOrThrow(_cursor, "eigen");
      final int _cursorIndexOfSchweiz = CursorUtil.getColumnIndexOrThrow(_cursor, "schweiz");
      final int _cursorIndexOfLastupdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastupdate");
      final int _cursorIndexOfReservestring1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reservestring1");
      final int _cursorIndexOfReservestring2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reservestring2");
      final int _cursorIndexOfRserveint1 = CursorUtil.getColumnIndexOrThrow(_cursor, "rserveint1");
      final int _cursorIndexOfRserveint2 = CursorUtil.getColumnIndexOrThrow(_cursor, "rserveint2");
      final int _cursorIndexOfReservedatum1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reservedatum1");
      final int _cursorIndexOfReservedatum2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reservedatum2");
      final List<DBlebensmittel> _result = new ArrayList<DBlebensmittel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DBlebensmittel _item;
        _item = new DBlebensmittel();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpBezeichnung;
        if (_cursor.isNull(_cursorIndexOfBezeichnung)) {
          _tmpBezeichnung = null;
        } else {
          _tmpBezeichnung = _cursor.getString(_cursorIndexOfBezeichnung);
        }
        _item.setBezeichnung(_tmpBezeichnung);
        final String _tmpSuchbegriff;
        if (_cursor.isNull(_cursorIndexOfSuchbegriff)) {
          _tmpSuchbegriff = null;
        } else {
          _tmpSuchbegriff = _cursor.getString(_cursorIndexOfSuchbegriff);
        }
        _item.setSuchbegriff(_tmpSuchbegriff);
        final String _tmpKategorie;
        if (_cursor.isNull(_cursorIndexOfKategorie)) {
          _tmpKategorie = null;
        } else {
          _tmpKategorie = _cursor.getString(_cursorIndexOfKategorie);
        }
        _item.setKategorie(_tmpKategorie);
        final String _tmpPunkte;
        if (_cursor.isNull(_cursorIndexOfPunkte)) {
          _tmpPunkte = null;
        } else {
          _tmpPunkte = _cursor.getString(_cursorIndexOfPunkte);
        }
        _item.setPunkte(_tmpPunkte);
        final Integer _tmpEitreffer;
        if (_cursor.isNull(_cursorIndexOfEitreffer)) {
          _tmpEitreffer = null;
        } else {
          _tmpEitreffer = _cursor.getInt(_cursorIndexOfEitreffer);
        }
        _item.setEitreffer(_tmpEitreffer);
        final Integer _tmpWeintreffer;
        if (_cursor.isNull(_cursorIndexOfWeintreffer)) {
          _tmpWeintreffer = null;
        } else {
          _tmpWeintreffer = _cursor.getInt(_cursorIndexOfWeintreffer);
        }
        _item.setWeintreffer(_tmpWeintreffer);
        final Integer _tmpEigen;
        if (_cursor.isNull(_cursorIndexOfEigen)) {
          _tmpEigen = null;
        } else {
          _tmpEigen = _cursor.getInt(_cursorIndexOfEigen);
        }
        _item.setEigen(_tmpEigen);
        final Integer _tmpSchweiz;
        if (_cursor.isNull(_cursorIndexOfSchweiz)) {
          _tmpSchweiz = null;
        } else {
          _tmpSchweiz = _cursor.getInt(_cursorIndexOfSchweiz);
        }
        _item.setSchweiz(_tmpSchweiz);
        final String _tmpLastupdate;
        if (_cursor.isNull(_cursorIndexOfLastupdate)) {
          _tmpLastupdate = null;
        } else {
          _tmpLastupdate = _cursor.getString(_cursorIndexOfLastupdate);
        }
        _item.setLastupdate(_tmpLastupdate);
        final String _tmpReservestring1;
        if (_cursor.isNull(_cursorIndexOfReservestring1)) {
          _tmpReservestring1 = null;
        } else {
          _tmpReservestring1 = _cursor.getString(_cursorIndexOfReservestring1);
        }
        _item.setReservestring1(_tmpReservestring1);
        final String _tmpReservestring2;
        if (_cursor.isNull(_cursorIndexOfReservestring2)) {
          _tmpReservestring2 = null;
        } else {
          _tmpReservestring2 = _cursor.getString(_cursorIndexOfReservestring2);
        }
        _item.setReservestring2(_tmpReservestring2);
        final Integer _tmpRserveint1;
        if (_cursor.isNull(_cursorIndexOfRserveint1)) {
          _tmpRserveint1 = null;
        } else {
          _tmpRserveint1 = _cursor.getInt(_cursorIndexOfRserveint1);
        }
        _item.setRserveint1(_tmpRserveint1);
        final Integer _tmpRserveint2;
        if (_cursor.isNull(_cursorIndexOfRserveint2)) {
          _tmpRserveint2 = null;
        } else {
          _tmpRserveint2 = _cursor.getInt(_cursorIndexOfRserveint2);
        }
        _item.setRserveint2(_tmpRserveint2);
        final String _tmpReservedatum1;
        if (_cursor.isNull(_cursorIndexOfReservedatum1)) {
          _tmpReservedatum1 = null;
        } else {
          _tmpReservedatum1 = _cursor.getString(_cursorIndexOfReservedatum1);
        }
        _item.setReservedatum1(_tmpReservedatum1);
        final String _tmpReservedatum2;
        if (_cursor.isNull(_cursorIndexOfReservedatum2)) {
          _tmpReservedatum2 = null;
        } else {
          _tmpReservedatum2 = _cursor.getString(_cursorIndexOfReservedatum2);
        }
        _item.setReservedatum2(_tmpReservedatum2);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns max(lastupdate) over lebensmittel rows with eigen = 0, or null when there are none.
  // The value is compared by SQLite's own ordering of the stored values and is not parsed in Java.
  @Override
  public String getLastUpdateLebensmittel() {
    final String _sql = "SELECT max(lastupdate) FROM lebensmittel where eigen=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Builds a paging factory for the lebensmittel search. suchwort and kategorie are used as LIKE
  // patterns with no wildcards added, so callers supply any % themselves. The arguments are bound
  // here once, so a new search needs a new factory.
  @Override
  public DataSource.Factory<Integer, DBlebensmittel> getLebensmittelDataSource(String suchwort,
      String kategorie) {
    // Both matches require kategorie LIKE ?. First way: a row with eitreffer = 1 matches when the
    // search word equals 'ei' exactly, one with weintreffer = 1 when it equals 'wein'. Second way:
    // bezeichnung must match the search as a LIKE pattern. Example: suchwort ei with kategorie %
    // returns every eitreffer row, plus rows named ei in any ASCII case. Results are ordered by
    // suchbegriff.
    final String _sql = "SELECT * FROM lebensmittel where (((eitreffer = 1 and 'ei' = ?) or (weintreffer = 1 and 'wein' = ?)) and kategorie like ?) or (bezeichnung like ? and kategorie like ?) order by suchbegriff";
    // Five placeholders: suchwort at 1, 2 and 4, kategorie at 3 and 5, following their order in
    // the SQL text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    // A null suchwort is bound as NULL at each of its three positions. Both equality tests and the
    // bezeichnung LIKE then evaluate to NULL, so no row matches.
    if (suchwort == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, suchwort);
    }
    _argIndex = 2;
    if (suchwort == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, suchwort);
    }
    _argIndex = 3;
    // A null kategorie makes both kategorie LIKE tests NULL, so neither branch can match any row.
    if (kategorie == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, kategorie);
    }
    _argIndex = 4;
    if (suchwort == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, suchwort);
    }
    _argIndex = 5;
    if (kategorie == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, kategorie);
    }
    // Each create call wraps the same bound query in a new LimitOffsetDataSource. That source
    // counts the rows and loads pages with LIMIT and OFFSET over this query.
    return new DataSource.Factory<Integer, DBlebensmittel>() {
      @Override
      public LimitOffsetDataSource<DBlebensmittel> create() {
        // false keeps page loads out of a transaction, and true registers the table observer right
        // away. lebensmittel is the table whose writes invalidate the source, so the pager
        // reloads.
        return new LimitOffsetDataSource<DBlebensmittel>(__db, _statement, false, true, "lebensmittel") {
          // convertRows maps the cursor of one loaded page. Column indexes are looked up again for
          // each page, and each row is mapped the same way as in readAllLebensmittel.
          @Override
          protected List<DBlebensmittel> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfBezeichnung = CursorUtil.getColumnIndexOrThrow(cursor, "bezeichnung");
            final int _cursorIndexOfSuchbegriff = CursorUtil.getColumnIndexOrThrow(cursor, "suchbegriff");
            final int _cursorIndexOfKategorie = CursorUtil.getColumnIndexOrThrow(cursor, "kategorie");
            final int _cursorIndexOfPunkte = CursorUtil.getColumnIndexOrThrow(cursor, "punkte");
            final int _cursorIndexOfEitreffer = CursorUtil.getColumnIndexOrThrow(cursor, "eitreffer");
            final int _cursorIndexOfWeintreffer = CursorUtil.getColumnIndexOrThrow(cursor, "weintreffer");
            final int _cursorIndexOfEigen = CursorUtil.getColumnIndexOrThrow(cursor, "eigen");
            final int _cursorIndexOfSchweiz = CursorUtil.getColumnIndexOrThrow(cursor, "schweiz");
            final int _cursorIndexOfLastupdate = CursorUtil.getColumnIndexOrThrow(cursor, "lastupdate");
            final int _cursorIndexOfReservestring1 = CursorUtil.getColumnIndexOrThrow(cursor, "reservestring1");
            final int _cursorIndexOfReservestring2 = CursorUtil.getColumnIndexOrThrow(cursor, "reservestring2");
            final int _cursorIndexOfRserveint1 = CursorUtil.getColumnIndexOrThrow(cursor, "rserveint1");
            final int _cursorIndexOfRserveint2 = CursorUtil.getColumnIndexOrThrow(cursor, "rserveint2");
            final int _cursorIndexOfReservedatum1 = CursorUtil.getColumnIndexOrThrow(cursor, "reservedatum1");
            final int _cursorIndexOfReservedatum2 = CursorUtil.getColumnIndexOrThrow(cursor, "reservedatum2");
            final List<DBlebensmittel> _result = new ArrayList<DBlebensmittel>(cursor.getCount());
            while(cursor.moveToNext()) {
              final DBlebensmittel _item;
              _item = new DBlebensmittel();
              final Integer _tmpId;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getInt(_cursorIndexOfId);
              }
              _item.setId(_tmpId);
              final String _tmpBezeichnung;
              if (cursor.isNull(_cursorIndexOfBezeichnung)) {
                _tmpBezeichnung = null;
              } else {
                _tmpBezeichnung = cursor.getString(_cursorIndexOfBezeichnung);
              }
              _item.setBezeichnung(_tmpBezeichnung);
              final String _tmpSuchbegriff;
              if (cursor.isNull(_cursorIndexOfSuchbegriff)) {
                _tmpSuchbegriff = null;
              } else {
                _tmpSuchbegriff = cursor.getString(_cursorIndexOfSuchbegriff);
              }
              _item.setSuchbegriff(_tmpSuchbegriff);
              final String _tmpKategorie;
              if (cursor.isNull(_cursorIndexOfKategorie)) {
                _tmpKategorie = null;
              } else {
                _tmpKategorie = cursor.getString(_cursorIndexOfKategorie);
              }
              _item.setKategorie(_tmpKategorie);
              final String _tmpPunkte;
              if (cursor.isNull(_cursorIndexOfPunkte)) {
                _tmpPunkte = null;
              } else {
                _tmpPunkte = cursor.getString(_cursorIndexOfPunkte);
              }
              _item.setPunkte(_tmpPunkte);
              final Integer _tmpEitreffer;
              if (cursor.isNull(_cursorIndexOfEitreffer)) {
                _tmpEitreffer = null;
              } else {
                _tmpEitreffer = cursor.getInt(_cursorIndexOfEitreffer);
              }
              _item.setEitreffer(_tmpEitreffer);
              final Integer _tmpWeintreffer;
              if (cursor.isNull(_cursorIndexOfWeintreffer)) {
                _tmpWeintreffer = null;
              } else {
                _tmpWeintreffer = cursor.getInt(_cursorIndexOfWeintreffer);
              }
              _item.setWeintreffer(_tmpWeintreffer);
              final Integer _tmpEigen;
              if (cursor.isNull(_cursorIndexOfEigen)) {
                _tmpEigen = null;
              } else {
                _tmpEigen = cursor.getInt(_cursorIndexOfEigen);
              }
              _item.setEigen(_tmpEigen);
              final Integer _tmpSchweiz;
              if (cursor.isNull(_cursorIndexOfSchweiz)) {
                _tmpSchweiz = null;
              } else {
                _tmpSchweiz = cursor.getInt(_cursorIndexOfSchweiz);
              }
              _item.setSchweiz(_tmpSchweiz);
              final String _tmpLastupdate;
              if (cursor.isNull(_cursorIndexOfLastupdate)) {
                _tmpLastupdate = null;
              } else {
                _tmpLastupdate = cursor.getString(_cursorIndexOfLastupdate);
              }
              _item.setLastupdate(_tmpLastupdate);
              final String _tmpReservestring1;
              if (cursor.isNull(_cursorIndexOfReservestring1)) {
                _tmpReservestring1 = null;
              } else {
                _tmpReservestring1 = cursor.getString(_cursorIndexOfReservestring1);
              }
              _item.setReservestring1(_tmpReservestring1);
              final String _tmpReservestring2;
              if (cursor.isNull(_cursorIndexOfReservestring2)) {
                _tmpReservestring2 = null;
              } else {
                _tmpReservestring2 = cursor.getString(_cursorIndexOfReservestring2);
              }
              _item.setReservestring2(_tmpReservestring2);
              final Integer _tmpRserveint1;
              if (cursor.isNull(_cursorIndexOfRserveint1)) {
                _tmpRserveint1 = null;
              } else {
                _tmpRserveint1 = cursor.getInt(_cursorIndexOfRserveint1);
              }
              _item.setRserveint1(_tmpRserveint1);
              final Integer _tmpRserveint2;
              if (cursor.isNull(_cursorIndexOfRserveint2)) {
                _tmpRserveint2 = null;
              } else {
                _tmpRserveint2 = cursor.getInt(_cursorIndexOfRserveint2);
              }
              _item.setRserveint2(_tmpRserveint2);
              final String _tmpReservedatum1;
              if (cursor.isNull(_cursorIndexOfReservedatum1)) {
                _tmpReservedatum1 = null;
              } else {
                _tmpReservedatum1 = cursor.getString(_cursorIndexOfReservedatum1);
              }
              _item.setReservedatum1(_tmpReservedatum1);
              final String _tmpReservedatum2;
              if (cursor.isNull(_cursorIndexOfReservedatum2)) {
                _tmpReservedatum2 = null;
              } else {
                _tmpReservedatum2 = cursor.getString(_cursorIndexOfReservedatum2);
              }
              _item.setReservedatum2(_tmpReservedatum2);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Returns each distinct kategorie once, sorted ascending. A NULL kategorie would appear as a
  // null element at the front, because SQLite sorts NULL before other values.
  @Override
  public List<String> getLebensmittelKatgegorien() {
    final String _sql = "SELECT distinct kategorie FROM lebensmittel order by kategorie";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the rezeptvotes row for one rezeptuuid, or null. Unlike most readers here, it passes
  // cursor values straight to the setters without temporaries; the null handling is the same.
  @Override
  public DBrezeptvotes readRezeptVotes(final String rezeptuuid) {
    final String _sql = "SELECT * FROM rezeptvotes WHERE rezeptuuid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (rezeptuuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, rezeptuuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRezeptuuid = CursorUtil.getColumnIndexOrThrow(_cursor, "rezeptuuid");
      final int _cursorIndexOfLastupdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastupdate");
      final int _cursorIndexOfVote1 = CursorUtil.getColumnIndexOrThrow(_cursor, "vote1");
      final int _cursorIndexOfVote2 = CursorUtil.getColumnIndexOrThrow(_cursor, "vote2");
      final int _cursorIndexOfVote3 = CursorUtil.getColumnIndexOrThrow(_cursor, "vote3");
      final int _cursorIndexOfVote4 = CursorUtil.getColumnIndexOrThrow(_cursor, "vote4");
      final int _cursorIndexOfVote5 = CursorUtil.getColumnIndexOrThrow(_cursor, "vote5");
      final DBrezeptvotes _result;
      if(_cursor.moveToFirst()) {
        _result = new DBrezeptvotes();
        if (_cursor.isNull(_cursorIndexOfRezeptuuid)) {
          _result.setRezeptuuid(null);
        } else {
          _result.setRezeptuuid(_cursor.getString(_cursorIndexOfRezeptuuid));
        }
        if (_cursor.isNull(_cursorIndexOfLastupdate)) {
          _result.setLastupdate(null);
        } else {
          _result.setLastupdate(_cursor.getString(_cursorIndexOfLastupdate));
        }
        if (_cursor.isNull(_cursorIndexOfVote1)) {
          _result.setVote1(null);
        } else {
          _result.setVote1(_cursor.getInt(_cursorIndexOfVote1));
        }
        if (_cursor.isNull(_cursorIndexOfVote2)) {
          _result.setVote2(null);
        } else {
          _result.setVote2(_cursor.getInt(_cursorIndexOfVote2));
        }
        if (_cursor.isNull(_cursorIndexOfVote3)) {
          _result.setVote3(null);
        } else {
          _result.setVote3(_cursor.getInt(_cursorIndexOfVote3));
        }
        if (_cursor.isNull(_cursorIndexOfVote4)) {
          _result.setVote4(null);
        } else {
          _result.setVote4(_cursor.getInt(_cursorIndexOfVote4));
        }
        if (_cursor.isNull(_cursorIndexOfVote5)) {
          _result.setVote5(null);
        } else {
          _result.setVote5(_cursor.getInt(_cursorIndexOfVote5));
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the rezepteintrag for one uuid, or null when it is absent. thumbnail comes back as the
  // stored byte array.
  @Override
  public DBrezeptEintrag readRezepteintrag(final String uuid) {
    final String _sql = "SELECT * FROM rezepteintrag WHERE uuid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfBezeichnung = CursorUtil.getColumnIndexOrThrow(_cursor, "bezeichnung");
      final int _cursorIndexOfKategorie1 = CursorUtil.getColumnIndexOrThrow(_cursor, "kategorie1");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final int _cursorIndexOfUsercode = CursorUtil.getColumnIndexOrThrow(_cursor, "usercode");
      final int _cursorIndexOfCreatedat = CursorUtil.getColumnIndexOrThrow(_cursor, "createdat");
      final int _cursorIndexOfLastwatched = CursorUtil.getColumnIndexOrThrow(_cursor, "lastwatched");
      final int _cursorIndexOfLocalanzahl = CursorUtil.getColumnIndexOrThrow(_cursor, "localanzahl");
      final int _cursorIndexOfGesamtanzahl = CursorUtil.getColumnIndexOrThrow(_cursor, "gesamtanzahl");
      final int _cursorIndexOfPunkte = CursorUtil.getColumnIndexOrThrow(_cursor, "punkte");
      final int _cursorIndexOfStars = CursorUtil.getColumnIndexOrThrow(_cursor, "stars");
      final int _cursorIndexOfFavorit = CursorUtil.getColumnIndexOrThrow(_cursor, "favorit");
      final DBrezeptEintrag _result;
      if(_cursor.moveToFirst()) {
        _result = new DBrezeptEintrag();
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _result.setUuid(null);
        } else {
          _result.setUuid(_cursor.getString(_cursorIndexOfUuid));
        }
        if (_cursor.isNull(_cursorIndexOfBezeichnung)) {
          _result.setBezeichnung(null);
        } else {
          _result.setBezeichnung(_cursor.getString(_cursorIndexOfBezeichnung));
        }
        if (_cursor.isNull(_cursorIndexOfKategorie1)) {
          _result.setKategorie1(null);
        } else {
          _result.setKategorie1(_cursor.getInt(_cursorIndexOfKategorie1));
        }
        if (_cursor.isNull(_cursorIndexOfThumbnail)) {
          _result.setThumbnail(null);
        } else {
          _result.setThumbnail(_cursor.getBlob(_cursorIndexOfThumbnail));
        }
        if (_cursor.isNull(_cursorIndexOfUsercode)) {
          _result.setUsercode(null);
        } else {
          _result.setUsercode(_cursor.getString(_cursorIndexOfUsercode));
        }
        if (_cursor.isNull(_cursorIndexOfCreatedat)) {
          _result.setCreatedat(null);
        } else {
          _result.setCreatedat(_cursor.getString(_cursorIndexOfCreatedat));
        }
        if (_cursor.isNull(_cursorIndexOfLastwatched)) {
          _result.setLastwatched(null);
        } else {
          _result.setLastwatched(_cursor.getString(_cursorIndexOfLastwatched));
        }
        if (_cursor.isNull(_cursorIndexOfLocalanzahl)) {
          _result.setLocalanzahl(null);
        } else {
          _result.setLocalanzahl(_cursor.getInt(_cursorIndexOfLocalanzahl));
        }
        if (_cursor.isNull(_cursorIndexOfGesamtanzahl)) {
          _result.setGesamtanzahl(null);
        } else {
          _result.setGesamtanzahl(_cursor.getInt(_cursorIndexOfGesamtanzahl));
        }
        // punkte and stars are read with getFloat without a null check, because the entity holds
        // them as primitive floats. A NULL column yields whatever getFloat returns for it.
        _result.setPunkte(_cursor.getFloat(_cursorIndexOfPunkte));
        _result.setStars(_cursor.getFloat(_cursorIndexOfStars));
        if (_cursor.isNull(_cursorIndexOfFavorit)) {
          _result.setFavorit(null);
        } else {
          _result.setFavorit(_cursor.getInt(_cursorIndexOfFavorit));
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the largest lastupdate among rezept rows whose usercode equals the empty string. Rows
  // with any other usercode, NULL included, do not count. Returns null when no row qualifies.
  @Override
  public String getLastUpdateRezept() {
    final String _sql = "SELECT max(lastupdate) FROM rezept where usercode = ''";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the full rezept for one uuid, bild blob included, or null. With twenty-three columns,
  // it is the widest row this class maps.
  @Override
  public DBrezept readRezept(final String uuid) {
    final String _sql = "SELECT * FROM rezept WHERE uuid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfKategorie2 = CursorUtil.getColumnIndexOrThrow(_cursor, "kategorie2");
      final int _cursorIndexOfKategorie3 = CursorUtil.getColumnIndexOrThrow(_cursor, "kategorie3");
      final int _cursorIndexOfBild = CursorUtil.getColumnIndexOrThrow(_cursor, "bild");
      final int _cursorIndexOfBildgeladen = CursorUtil.getColumnIndexOrThrow(_cursor, "bildgeladen");
      final int _cursorIndexOfAnzahlportionen = CursorUtil.getColumnIndexOrThrow(_cursor, "anzahlportionen");
      final int _cursorIndexOfZubereitung = CursorUtil.getColumnIndexOrThrow(_cursor, "zubereitung");
      final int _cursorIndexOfZubereitungszeit = CursorUtil.getColumnIndexOrThrow(_cursor, "zubereitungszeit");
      final int _cursorIndexOfGarzeit = CursorUtil.getColumnIndexOrThrow(_cursor, "garzeit");
      final int _cursorIndexOfSignatur = CursorUtil.getColumnIndexOrThrow(_cursor, "signatur");
      final int _cursorIndexOfUsercode = CursorUtil.getColumnIndexOrThrow(_cursor, "usercode");
      final int _cursorIndexOfUsermail = CursorUtil.getColumnIndexOrThrow(_cursor, "usermail");
      final int _cursorIndexOfGesamtanzahl = CursorUtil.getColumnIndexOrThrow(_cursor, "gesamtanzahl");
      final int _cursorIndexOfLastupdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastupdate");
      final int _cursorIndexOfUploaddat = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaddat");
      final int _cursorIndexOfReleasedat = CursorUtil.getColumnIndexOrThrow(_cursor, "releasedat");
      final int _cursorIndexOfReservestring1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reservestring1");
      final int _cursorIndexOfReservestring2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reservestring2");
      final int _cursorIndexOfRserveint1 = CursorUtil.getColumnIndexOrThrow(_cursor, "rserveint1");
      final int _cursorIndexOfRserveint2 = CursorUtil.getColumnIndexOrThrow(_cursor, "rserveint2");
      final int _cursorIndexOfReservedatum1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reservedatum1");
      final int _cursorIndexOfReservedatum2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reservedatum2");
      final DBrezept _result;
      if(_cursor.moveToFirst()) {
        _result = new DBrezept();
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _result.setUuid(null);
        } else {
          _result.setUuid(_cursor.getString(_cursorIndexOfUuid));
        }
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _result.setStatus(null);
        } else {
          _result.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        }
        if (_cursor.isNull(_cursorIndexOfKategorie2)) {
          _result.setKategorie2(null);
        } else {
          _result.setKategorie2(_cursor.getInt(_cursorIndexOfKategorie2));
        }
        if (_cursor.isNull(_cursorIndexOfKategorie3)) {
          _result.setKategorie3(null);
        } else {
          _result.setKategorie3(_cursor.getInt(_cursorIndexOfKategorie3));
        }
        if (_cursor.isNull(_cursorIndexOfBild)) {
          _result.setBild(null);
        } else {
          _result.setBild(_cursor.getBlob(_cursorIndexOfBild));
        }
        if (_cursor.isNull(_cursorIndexOfBildgeladen)) {
          _result.setBildgeladen(null);
        } else {
          _result.setBildgeladen(_cursor.getInt(_cursorIndexOfBildgeladen));
        }
        if (_cursor.isNull(_cursorIndexOfAnzahlportionen)) {
          _result.setAnzahlportionen(null);
        } else {
          _result.setAnzahlportionen(_cursor.getInt(_cursorIndexOfAnzahlportionen));
        }
        if (_cursor.isNull(_cursorIndexOfZubereitung)) {
          _result.setZubereitung(null);
        } else {
          _result.setZubereitung(_cursor.getString(_cursorIndexOfZubereitung));
        }
        if (_cursor.isNull(_cursorIndexOfZubereitungszeit)) {
          _result.setZubereitungszeit(null);
        } else {
          _result.setZubereitungszeit(_cursor.getInt(_cursorIndexOfZubereitungszeit));
        }
        if (_cursor.isNull(_cursorIndexOfGarzeit)) {
          _result.setGarzeit(null);
        } else {
          _result.setGarzeit(_cursor.getInt(_cursorIndexOfGarzeit));
        }
        if (_cursor.isNull(_cursorIndexOfSignatur)) {
          _result.setSignatur(null);
        } else {
          _result.setSignatur(_cursor.getString(_cursorIndexOfSignatur));
        }
        if (_cursor.isNull(_cursorIndexOfUsercode)) {
          _result.setUsercode(null);
        } else {
          _result.setUsercode(_cursor.getString(_cursorIndexOfUsercode));
        }
        if (_cursor.isNull(_cursorIndexOfUsermail)) {
          _result.setUsermail(null);
        } else {
          _result.setUsermail(_cursor.getString(_cursorIndexOfUsermail));
        }
        if (_cursor.isNull(_cursorIndexOfGesamtanzahl)) {
          _result.setGesamtanzahl(null);
        } else {
          _result.setGesamtanzahl(_cursor.getInt(_cursorIndexOfGesamtanzahl));
        }
        if (_cursor.isNull(_cursorIndexOfLastupdate)) {
          _result.setLastupdate(null);
        } else {
          _result.setLastupdate(_cursor.getString(_cursorIndexOfLastupdate));
        }
        if (_cursor.isNull(_cursorIndexOfUploaddat)) {
          _result.setUploaddat(null);
        } else {
          _result.setUploaddat(_cursor.getString(_cursorIndexOfUploaddat));
        }
        if (_cursor.isNull(_cursorIndexOfReleasedat)) {
          _result.setReleasedat(null);
        } else {
          _result.setReleasedat(_cursor.getString(_cursorIndexOfReleasedat));
        }
        if (_cursor.isNull(_cursorIndexOfReservestring1)) {
          _result.setReservestring1(null);
        } else {
          _result.setReservestring1(_cursor.getString(_cursorIndexOfReservestring1));
        }
        if (_cursor.isNull(_cursorIndexOfReservestring2)) {
          _result.setReservestring2(null);
        } else {
          _result.setReservestring2(_cursor.getString(_cursorIndexOfReservestring2));
        }
        if (_cursor.isNull(_cursorIndexOfRserveint1)) {
          _result.setRserveint1(null);
        } else {
          _result.setRserveint1(_cursor.getInt(_cursorIndexOfRserveint1));
        }
        if (_cursor.isNull(_cursorIndexOfRserveint2)) {
          _result.setRserveint2(null);
        } else {
          _result.setRserveint2(_cursor.getInt(_cursorIndexOfRserveint2));
        }
        if (_cursor.isNull(_cursorIndexOfReservedatum1)) {
          _result.setReservedatum1(null);
        } else {
          _result.setReservedatum1(_cursor.getString(_cursorIndexOfReservedatum1));
        }
        if (_cursor.isNull(_cursorIndexOfReservedatum2)) {
          _result.setReservedatum2(null);
        } else {
          _result.setReservedatum2(_cursor.getString(_cursorIndexOfReservedatum2));
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns up to max rezepteintrag uuids whose usercode equals the empty string, newest
  // lastwatched first. Example: max 3 over four such rows returns three. Rows with NULL
  // lastwatched sort last, and a negative max lifts the limit.
  @Override
  public List<String> getMaxLastwatchedRezepte(final int max) {
    final String _sql = "SELECT uuid FROM rezepteintrag where usercode='' order by lastwatched desc limit ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, max);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column 0 is the only column selected, so it is read by position rather than by name.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists the uuids of rezept rows with bildgeladen = 1 and usercode equal to the empty string.
  // There is no ORDER BY, so the order is not fixed.
  @Override
  public List<String> getRezepteMitBild() {
    final String _sql = "select uuid from rezept where bildgeladen = 1 and usercode = '' ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every rezepteintrag whose usercode differs from the empty string. usercode<>'' is not
  // true for NULL, so rows with a NULL usercode are excluded as well. Rows are mapped fully,
  // thumbnails included.
  @Override
  public List<DBrezeptEintrag> getEigeneRezepte() {
    final String _sql = "SELECT * FROM rezepteintrag where usercode<>''";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfBezeichnung = CursorUtil.getColumnIndexOrThrow(_cursor, "bezeichnung");
      final int _cursorIndexOfKategorie1 = CursorUtil.getColumnIndexOrThrow(_cursor, "kategorie1");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final int _cursorIndexOfUsercode = CursorUtil.getColumnIndexOrThrow(_cursor, "usercode");
      final int _cursorIndexOfCreatedat = CursorUtil.getColumnIndexOrThrow(_cursor, "createdat");
      final int _cursorIndexOfLastwatched = CursorUtil.getColumnIndexOrThrow(_cursor, "lastwatched");
      final int _cursorIndexOfLocalanzahl = CursorUtil.getColumnIndexOrThrow(_cursor, "localanzahl");
      final int _cursorIndexOfGesamtanzahl = CursorUtil.getColumnIndexOrThrow(_cursor, "gesamtanzahl");
      final int _cursorIndexOfPunkte = CursorUtil.getColumnIndexOrThrow(_cursor, "punkte");
      final int _cursorIndexOfStars = CursorUtil.getColumnIndexOrThrow(_cursor, "stars");
      final int _cursorIndexOfFavorit = CursorUtil.getColumnIndexOrThrow(_cursor, "favorit");
      final List<DBrezeptEintrag> _result = new ArrayList<DBrezeptEintrag>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DBrezeptEintrag _item;
        _item = new DBrezeptEintrag();
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _item.setUuid(null);
        } else {
          _item.setUuid(_cursor.getString(_cursorIndexOfUuid));
        }
        if (_cursor.isNull(_cursorIndexOfBezeichnung)) {
          _item.setBezeichnung(null);
        } else {
          _item.setBezeichnung(_cursor.getString(_cursorIndexOfBezeichnung));
        }
        if (_cursor.isNull(_cursorIndexOfKategorie1)) {
          _item.setKategorie1(null);
        } else {
          _item.setKategorie1(_cursor.getInt(_cursorIndexOfKategorie1));
        }
        if (_cursor.isNull(_cursorIndexOfThumbnail)) {
          _item.setThumbnail(null);
        } else {
          _item.setThumbnail(_cursor.getBlob(_cursorIndexOfThumbnail));
        }
        if (_cursor.isNull(_cursorIndexOfUsercode)) {
          _item.setUsercode(null);
        } else {
          _item.setUsercode(_cursor.getString(_cursorIndexOfUsercode));
        }
        if (_cursor.isNull(_cursorIndexOfCreatedat)) {
          _item.setCreatedat(null);
        } else {
          _item.setCreatedat(_cursor.getString(_cursorIndexOfCreatedat));
        }
        if (_cursor.isNull(_cursorIndexOfLastwatched)) {
          _item.setLastwatched(null);
        } else {
          _item.setLastwatched(_cursor.getString(_cursorIndexOfLastwatched));
        }
        if (_cursor.isNull(_cursorIndexOfLocalanzahl)) {
          _item.setLocalanzahl(null);
        } else {
          _item.setLocalanzahl(_cursor.getInt(_cursorIndexOfLocalanzahl));
        }
        if (_cursor.isNull(_cursorIndexOfGesamtanzahl)) {
          _item.setGesamtanzahl(null);
        } else {
          _item.setGesamtanzahl(_cursor.getInt(_cursorIndexOfGesamtanzahl));
        }
        _item.setPunkte(_cursor.getFloat(_cursorIndexOfPunkte));
        _item.setStars(_cursor.getFloat(_cursorIndexOfStars));
        if (_cursor.isNull(_cursorIndexOfFavorit)) {
          _item.setFavorit(null);
        } else {
          _item.setFavorit(_cursor.getInt(_cursorIndexOfFavorit));
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts the rezepteintrag rows that getEigeneRezepte would return. count(*) always yields one
  // row, so none gives 0 rather than null.
  @Override
  public Integer getAnzahlEigeneRezepte() {
    final String _sql = "SELECT COUNT(*) FROM rezepteintrag where usercode<>''";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getInt(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns all zutat rows of one rezeptuuid. The query has no ORDER BY, so the rows are not
  // guaranteed to come back sorted by nummer.
  @Override
  public List<DBZutat> readZutatenForRezept(final String rezeptuuid) {
    final String _sql = "select * from zutat where rezeptuuid = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (rezeptuuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, rezeptuuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRezeptuuid = CursorUtil.getColumnIndexOrThrow(_cursor, "rezeptuuid");
      final int _cursorIndexOfNummer = CursorUtil.getColumnIndexOrThrow(_cursor, "nummer");
      final int _cursorIndexOfAnzahl = CursorUtil.getColumnIndexOrThrow(_cursor, "anzahl");
      final int _cursorIndexOfEinheit = CursorUtil.getColumnIndexOrThrow(_cursor, "einheit");
      final int _cursorIndexOfBezeichnung = CursorUtil.getColumnIndexOrThrow(_cursor, "bezeichnung");
      final int _cursorIndexOfPunkte = CursorUtil.getColumnIndexOrThrow(_cursor, "punkte");
      final int _cursorIndexOfReservestring1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reservestring1");
      final int _cursorIndexOfReservestring2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reservestring2");
      final int _cursorIndexOfRserveint1 = CursorUtil.getColumnIndexOrThrow(_cursor, "rserveint1");
      final int _cursorIndexOfRserveint2 = CursorUtil.getColumnIndexOrThrow(_cursor, "rserveint2");
      final int _cursorIndexOfReservedatum1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reservedatum1");
      final int _cursorIndexOfReservedatum2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reservedatum2");
      final List<DBZutat> _result = new ArrayList<DBZutat>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DBZutat _item;
        _item = new DBZutat();
        final String _tmpRezeptuuid;
        if (_cursor.isNull(_cursorIndexOfRezeptuuid)) {
          _tmpRezeptuuid = null;
        } else {
          _tmpRezeptuuid = _cursor.getString(_cursorIndexOfRezeptuuid);
        }
        _item.setRezeptuuid(_tmpRezeptuuid);
        final Integer _tmpNummer;
        if (_cursor.isNull(_cursorIndexOfNummer)) {
          _tmpNummer = null;
        } else {
          _tmpNummer = _cursor.getInt(_cursorIndexOfNummer);
        }
        _item.setNummer(_tmpNummer);
        final String _tmpAnzahl;
        if (_cursor.isNull(_cursorIndexOfAnzahl)) {
          _tmpAnzahl = null;
        } else {
          _tmpAnzahl = _cursor.getString(_cursorIndexOfAnzahl);
        }
        _item.setAnzahl(_tmpAnzahl);
        final Integer _tmpEinheit;
        if (_cursor.isNull(_cursorIndexOfEinheit)) {
          _tmpEinheit = null;
        } else {
          _tmpEinheit = _cursor.getInt(_cursorIndexOfEinheit);
        }
        _item.setEinheit(_tmpEinheit);
        final String _tmpBezeichnung;
        if (_cursor.isNull(_cursorIndexOfBezeichnung)) {
          _tmpBezeichnung = null;
        } else {
          _tmpBezeichnung = _cursor.getString(_cursorIndexOfBezeichnung);
        }
        _item.setBezeichnung(_tmpBezeichnung);
        final String _tmpPunkte;
        if (_cursor.isNull(_cursorIndexOfPunkte)) {
          _tmpPunkte = null;
        } else {
          _tmpPunkte = _cursor.getString(_cursorIndexOfPunkte);
        }
        _item.setPunkte(_tmpPunkte);
        final String _tmpReservestring1;
        if (_cursor.isNull(_cursorIndexOfReservestring1)) {
          _tmpReservestring1 = null;
        } else {
          _tmpReservestring1 = _cursor.getString(_cursorIndexOfReservestring1);
        }
        _item.setReservestring1(_tmpReservestring1);
        final String _tmpReservestring2;
        if (_cursor.isNull(_cursorIndexOfReservestring2)) {
          _tmpReservestring2 = null;
        } else {
          _tmpReservestring2 = _cursor.getString(_cursorIndexOfReservestring2);
        }
        _item.setReservestring2(_tmpReservestring2);
        final Integer _tmpRserveint1;
        if (_cursor.isNull(_cursorIndexOfRserveint1)) {
          _tmpRserveint1 = null;
        } else {
          _tmpRserveint1 = _cursor.getInt(_cursorIndexOfRserveint1);
        }
        _item.setRserveint1(_tmpRserveint1);
        final Integer _tmpRserveint2;
        if (_cursor.isNull(_cursorIndexOfRserveint2)) {
          _tmpRserveint2 = null;
        } else {
          _tmpRserveint2 = _cursor.getInt(_cursorIndexOfRserveint2);
        }
        _item.setRserveint2(_tmpRserveint2);
        final String _tmpReservedatum1;
        if (_cursor.isNull(_cursorIndexOfReservedatum1)) {
          _tmpReservedatum1 = null;
        } else {
          _tmpReservedatum1 = _cursor.getString(_cursorIndexOfReservedatum1);
        }
        _item.setReservedatum1(_tmpReservedatum1);
        final String _tmpReservedatum2;
        if (_cursor.isNull(_cursorIndexOfReservedatum2)) {
          _tmpReservedatum2 = null;
        } else {
          _tmpReservedatum2 = _cursor.getString(_cursorIndexOfReservedatum2);
        }
        _item.setReservedatum2(_tmpReservedatum2);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every gewichtmessung row at the greatest datum, which is more than one row if several
  // share it. On an empty table the subquery is NULL, datum = NULL matches nothing, and the list
  // is empty.
  @Override
  public List<DBGewichtmessung> readLastGewichtmessung() {
    final String _sql = "select * from gewichtmessung where datum =(select max(datum) from gewichtmessung)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDatum = CursorUtil.getColumnIndexOrThrow(_cursor, "datum");
      final int _cursorIndexOfGewicht = CursorUtil.getColumnIndexOrThrow(_cursor, "gewicht");
      final List<DBGewichtmessung> _result = new ArrayList<DBGewichtmessung>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DBGewichtmessung _item;
        _item = new DBGewichtmessung();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Integer _tmpDatum;
        if (_cursor.isNull(_cursorIndexOfDatum)) {
          _tmpDatum = null;
        } else {
          _tmpDatum = _cursor.getInt(_cursorIndexOfDatum);
        }
        _item.setDatum(_tmpDatum);
        final Integer _tmpGewicht;
        if (_cursor.isNull(_cursorIndexOfGewicht)) {
          _tmpGewicht = null;
        } else {
          _tmpGewicht = _cursor.getInt(_cursorIndexOfGewicht);
        }
        _item.setGewicht(_tmpGewicht);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the gewichtmessung at exactly dbtag, or null when there is none. The result starts as
  // null and is replaced only when moveToFirst finds a row; with several rows, only the first is
  // used.
  @Override
  public DBGewichtmessung readGewichtmessung(final int dbtag) {
    final String _sql = "SELECT * FROM gewichtmessung where datum = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dbtag);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDatum = CursorUtil.getColumnIndexOrThrow(_cursor, "datum");
      final int _cursorIndexOfGewicht = CursorUtil.getColumnIndexOrThrow(_cursor, "gewicht");
      DBGewichtmessung _result = null;
      if(_cursor.moveToFirst()) {
        _result = new DBGewichtmessung();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final Integer _tmpDatum;
        if (_cursor.isNull(_cursorIndexOfDatum)) {
          _tmpDatum = null;
        } else {
          _tmpDatum = _cursor.getInt(_cursorIndexOfDatum);
        }
        _result.setDatum(_tmpDatum);
        final Integer _tmpGewicht;
        if (_cursor.isNull(_cursorIndexOfGewicht)) {
          _tmpGewicht = null;
        } else {
          _tmpGewicht = _cursor.getInt(_cursorIndexOfGewicht);
        }
        _result.setGewicht(_tmpGewicht);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a list holding the nearest measurement after dbtag, or an empty list. Example: with
  // rows at 5, 8 and 12 and dbtag 8, the result holds the row at 12.
  @Override
  public List<DBGewichtmessung> readFirstGewichtmessungGreater(final int dbtag) {
    // Ordering by datum with limit 1 keeps only the smallest datum above dbtag, so the list never
    // has more than one element.
    final String _sql = "SELECT * FROM gewichtmessung where datum > ? order by datum limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dbtag);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDatum = CursorUtil.getColumnIndexOrThrow(_cursor, "datum");
      final int _cursorIndexOfGewicht = CursorUtil.getColumnIndexOrThrow(_cursor, "gewicht");
      final List<DBGewichtmessung> _result = new ArrayList<DBGewichtmessung>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DBGewichtmessung _item;
        _item = new DBGewichtmessung();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Integer _tmpDatum;
        if (_cursor.isNull(_cursorIndexOfDatum)) {
          _tmpDatum = null;
        } else {
          _tmpDatum = _cursor.getInt(_cursorIndexOfDatum);
        }
        _item.setDatum(_tmpDatum);
        final Integer _tmpGewicht;
        if (_cursor.isNull(_cursorIndexOfGewicht)) {
          _tmpGewicht = null;
        } else {
          _tmpGewicht = _cursor.getInt(_cursorIndexOfGewicht);
        }
        _item.setGewicht(_tmpGewicht);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Mirror of readFirstGewichtmessungGreater: datum < dbtag, sorted descending, with limit 1.
  // Example: with rows at 5, 8 and 12 and dbtag 8, the result holds the row at 5.
  @Override
  public List<DBGewichtmessung> readFirstGewichtmessungLess(final int dbtag) {
    final String _sql = "SELECT * FROM gewichtmessung where datum < ? order by datum desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dbtag);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDatum = CursorUtil.getColumnIndexOrThrow(_cursor, "datum");
      final int _cursorIndexOfGewicht = CursorUtil.getColumnIndexOrThrow(_cursor, "gewicht");
      final List<DBGewichtmessung> _result = new ArrayList<DBGewichtmessung>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DBGewichtmessung _item;
        _item = new DBGewichtmessung();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Integer _tmpDatum;
        if (_cursor.isNull(_cursorIndexOfDatum)) {
          _tmpDatum = null;
        } else {
          _tmpDatum = _cursor.getInt(_cursorIndexOfDatum);
        }
        _item.setDatum(_tmpDatum);
        final Integer _tmpGewicht;
        if (_cursor.isNull(_cursorIndexOfGewicht)) {
          _tmpGewicht = null;
        } else {
          _tmpGewicht = _cursor.getInt(_cursorIndexOfGewicht);
        }
        _item.setGewicht(_tmpGewicht);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads every gewichtmessung row, unordered. An empty table gives an empty list.
  @Override
  public List<DBGewichtmessung> readAllGewichtsmessungen() {
    final String _sql = "SELECT * FROM gewichtmessung";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDatum = CursorUtil.getColumnIndexOrThrow(_cursor, "datum");
      final int _cursorIndexOfGewicht = CursorUtil.getColumnIndexOrThrow(_cursor, "gewicht");
      final List<DBGewichtmessung> _result = new ArrayList<DBGewichtmessung>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DBGewichtmessung _item;
        _item = new DBGewichtmessung();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Integer _tmpDatum;
        if (_cursor.isNull(_cursorIndexOfDatum)) {
          _tmpDatum = null;
        } else {
          _tmpDatum = _cursor.getInt(_cursorIndexOfDatum);
        }
        _item.setDatum(_tmpDatum);
        final Integer _tmpGewicht;
        if (_cursor.isNull(_cursorIndexOfGewicht)) {
          _tmpGewicht = null;
        } else {
          _tmpGewicht = _cursor.getInt(_cursorIndexOfGewicht);
        }
        _item.setGewicht(_tmpGewicht);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts gewichtmessung rows; an empty table gives 0.
  @Override
  public Integer getAnzahlGewichtmessungen() {
    final String _sql = "SELECT COUNT(*) FROM gewichtmessung";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      Integer _result;
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the wochenplan rows of one datum sorted by daypos, then blockpos. Entries therefore
  // come grouped by daypos and in blockpos order within each group.
  @Override
  public List<DBWochenplan> readWochenplan(final int dbtag) {
    final String _sql = "select * from wochenplan where datum =? order by DAYPOS, blockpos";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dbtag);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDatum = CursorUtil.getColumnIndexOrThrow(_cursor, "datum");
      final int _cursorIndexOfDaypos = CursorUtil.getColumnIndexOrThrow(_cursor, "daypos");
      final int _cursorIndexOfBlockpos = CursorUtil.getColumnIndexOrThrow(_cursor, "blockpos");
      final int _cursorIndexOfEintrag = CursorUtil.getColumnIndexOrThrow(_cursor, "eintrag");
      final int _cursorIndexOfPunkte = CursorUtil.getColumnIndexOrThrow(_cursor, "punkte");
      final List<DBWochenplan> _result = new ArrayList<DBWochenplan>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DBWochenplan _item;
        _item = new DBWochenplan();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Integer _tmpDatum;
        if (_cursor.isNull(_cursorIndexOfDatum)) {
          _tmpDatum = null;
        } else {
          _tmpDatum = _cursor.getInt(_cursorIndexOfDatum);
        }
        _item.setDatum(_tmpDatum);
        final Integer _tmpDaypos;
        if (_cursor.isNull(_cursorIndexOfDaypos)) {
          _tmpDaypos = null;
        } else {
          _tmpDaypos = _cursor.getInt(_cursorIndexOfDaypos);
        }
        _item.setDaypos(_tmpDaypos);
        final Integer _tmpBlockpos;
        if (_cursor.isNull(_cursorIndexOfBlockpos)) {
          _tmpBlockpos = null;
        } else {
          _tmpBlockpos = _cursor.getInt(_cursorIndexOfBlockpos);
        }
        _item.setBlockpos(_tmpBlockpos);
        final String _tmpEintrag;
        if (_cursor.isNull(_cursorIndexOfEintrag)) {
          _tmpEintrag = null;
        } else {
          _tmpEintrag = _cursor.getString(_cursorIndexOfEintrag);
        }
        _item.setEintrag(_tmpEintrag);
        final Integer _tmpPunkte;
        if (_cursor.isNull(_cursorIndexOfPunkte)) {
          _tmpPunkte = null;
        } else {
          _tmpPunkte = _cursor.getInt(_cursorIndexOfPunkte);
        }
        _item.setPunkte(_tmpPunkte);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Sums punkte over datum from starttag to endtag inclusive, leaving out rows with blockpos 0 or
  // 99999999. Example: punkte 5 and 3 at blockpos 1 and 2, plus 4 at blockpos 0, give 8. No
  // qualifying rows give SQL NULL, so the result is null.
  @Override
  public Integer getPunkteSummeVonBis(final int starttag, final int endtag) {
    final String _sql = "select sum(punkte) from wochenplan where datum between ? and ? and blockpos <> 0 and blockpos <> 99999999";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, starttag);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endtag);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      Integer _result;
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts the distinct datum values in the range that have at least one row with blockpos other
  // than 0 and 99999999. Example: qualifying rows on datum 5, 5 and 6 give 2.
  @Override
  public Integer getAnzahlErfassungen(final int starttag, final int endtag) {
    final String _sql = "select count (*) as anztage from (select distinct datum from wochenplan where datum between ? and ? and blockpos <> 0 and blockpos <> 99999999)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, starttag);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endtag);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      Integer _result;
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the rows stored with datum 99999999, minus those with blockpos 0 or 99999999. There is
  // no ORDER BY, unlike getWochenpplanDataSourceEdit over the same datum.
  @Override
  public List<DBWochenplan> readWochenplanNative() {
    final String _sql = "select * from wochenplan where blockpos <> 0 and blockpos <> 99999999 and datum=99999999";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDatum = CursorUtil.getColumnIndexOrThrow(_cursor, "datum");
      final int _cursorIndexOfDaypos = CursorUtil.getColumnIndexOrThrow(_cursor, "daypos");
      final int _cursorIndexOfBlockpos = CursorUtil.getColumnIndexOrThrow(_cursor, "blockpos");
      final int _cursorIndexOfEintrag = CursorUtil.getColumnIndexOrThrow(_cursor, "eintrag");
      final int _cursorIndexOfPunkte = CursorUtil.getColumnIndexOrThrow(_cursor, "punkte");
      final List<DBWochenplan> _result = new ArrayList<DBWochenplan>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DBWochenplan _item;
        _item = new DBWochenplan();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Integer _tmpDatum;
        if (_cursor.isNull(_cursorIndexOfDatum)) {
          _tmpDatum = null;
        } else {
          _tmpDatum = _cursor.getInt(_cursorIndexOfDatum);
        }
        _item.setDatum(_tmpDatum);
        final Integer _tmpDaypos;
        if (_cursor.isNull(_cursorIndexOfDaypos)) {
          _tmpDaypos = null;
        } else {
          _tmpDaypos = _cursor.getInt(_cursorIndexOfDaypos);
        }
        _item.setDaypos(_tmpDaypos);
        final Integer _tmpBlockpos;
        if (_cursor.isNull(_cursorIndexOfBlockpos)) {
          _tmpBlockpos = null;
        } else {
          _tmpBlockpos = _cursor.getInt(_cursorIndexOfBlockpos);
        }
        _item.setBlockpos(_tmpBlockpos);
        final String _tmpEintrag;
        if (_cursor.isNull(_cursorIndexOfEintrag)) {
          _tmpEintrag = null;
        } else {
          _tmpEintrag = _cursor.getString(_cursorIndexOfEintrag);
        }
        _item.setEintrag(_tmpEintrag);
        final Integer _tmpPunkte;
        if (_cursor.isNull(_cursorIndexOfPunkte)) {
          _tmpPunkte = null;
        } else {
          _tmpPunkte = _cursor.getInt(_cursorIndexOfPunkte);
        }
        _item.setPunkte(_tmpPunkte);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads the entry at one datum, daypos and blockpos, or null. When several rows share those
  // three values, only the first the cursor yields is mapped.
  @Override
  public DBWochenplan readWochenplanEintrag(final int dbtag, final int daypos, final int blockpos) {
    final String _sql = "select * from wochenplan where datum =? and DAYPOS=? and blockpos=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dbtag);
    _argIndex = 2;
    _statement.bindLong(_argIndex, daypos);
    _argIndex = 3;
    _statement.bindLong(_argIndex, blockpos);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDatum = CursorUtil.getColumnIndexOrThrow(_cursor, "datum");
      final int _cursorIndexOfDaypos = CursorUtil.getColumnIndexOrThrow(_cursor, "daypos");
      final int _cursorIndexOfBlockpos = CursorUtil.getColumnIndexOrThrow(_cursor, "blockpos");
      final int _cursorIndexOfEintrag = CursorUtil.getColumnIndexOrThrow(_cursor, "eintrag");
      final int _cursorIndexOfPunkte = CursorUtil.getColumnIndexOrThrow(_cursor, "punkte");
      DBWochenplan _result = null;
      if(_cursor.moveToFirst()) {
        _result = new DBWochenplan();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final Integer _tmpDatum;
        if (_cursor.isNull(_cursorIndexOfDatum)) {
          _tmpDatum = null;
        } else {
          _tmpDatum = _cursor.getInt(_cursorIndexOfDatum);
        }
        _result.setDatum(_tmpDatum);
        final Integer _tmpDaypos;
        if (_cursor.isNull(_cursorIndexOfDaypos)) {
          _tmpDaypos = null;
        } else {
          _tmpDaypos = _cursor.getInt(_cursorIndexOfDaypos);
        }
        _result.setDaypos(_tmpDaypos);
        final Integer _tmpBlockpos;
        if (_cursor.isNull(_cursorIndexOfBlockpos)) {
          _tmpBlockpos = null;
        } else {
          _tmpBlockpos = _cursor.getInt(_cursorIndexOfBlockpos);
        }
        _result.setBlockpos(_tmpBlockpos);
        final String _tmpEintrag;
        if (_cursor.isNull(_cursorIndexOfEintrag)) {
          _tmpEintrag = null;
        } else {
          _tmpEintrag = _cursor.getString(_cursorIndexOfEintrag);
        }
        _result.setEintrag(_tmpEintrag);
        final Integer _tmpPunkte;
        if (_cursor.isNull(_cursorIndexOfPunkte)) {
          _tmpPunkte = null;
        } else {
          _tmpPunkte = _cursor.getInt(_cursorIndexOfPunkte);
        }
        _result.setPunkte(_tmpPunkte);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts all wochenplan rows, whatever their datum or blockpos; an empty table gives 0.
  @Override
  public Integer getAnzahlWochenplan() {
    final String _sql = "SELECT COUNT(*) FROM wochenplan";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads the whole wochenplan table unordered, including rows at datum 99999999 and at blockpos
  // 0.
  @Override
  public List<DBWochenplan> readAllWochenplan() {
    final String _sql = "SELECT * FROM wochenplan";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDatum = CursorUtil.getColumnIndexOrThrow(_cursor, "datum");
      final int _cursorIndexOfDaypos = CursorUtil.getColumnIndexOrThrow(_cursor, "daypos");
      final int _cursorIndexOfBlockpos = CursorUtil.getColumnIndexOrThrow(_cursor, "blockpos");
      final int _cursorIndexOfEintrag = CursorUtil.getColumnIndexOrThrow(_cursor, "eintrag");
      final int _cursorIndexOfPunkte = CursorUtil.getColumnIndexOrThrow(_cursor, "punkte");
      final List<DBWochenplan> _result = new ArrayList<DBWochenplan>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DBWochenplan _item;
        _item = new DBWochenplan();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Integer _tmpDatum;
        if (_cursor.isNull(_cursorIndexOfDatum)) {
          _tmpDatum = null;
        } else {
          _tmpDatum = _cursor.getInt(_cursorIndexOfDatum);
        }
        _item.setDatum(_tmpDatum);
        final Integer _tmpDaypos;
        if (_cursor.isNull(_cursorIndexOfDaypos)) {
          _tmpDaypos = null;
        } else {
          _tmpDaypos = _cursor.getInt(_cursorIndexOfDaypos);
        }
        _item.setDaypos(_tmpDaypos);
        final Integer _tmpBlockpos;
        if (_cursor.isNull(_cursorIndexOfBlockpos)) {
          _tmpBlockpos = null;
        } else {
          _tmpBlockpos = _cursor.getInt(_cursorIndexOfBlockpos);
        }
        _item.setBlockpos(_tmpBlockpos);
        final String _tmpEintrag;
        if (_cursor.isNull(_cursorIndexOfEintrag)) {
          _tmpEintrag = null;
        } else {
          _tmpEintrag = _cursor.getString(_cursorIndexOfEintrag);
        }
        _item.setEintrag(_tmpEintrag);
        final Integer _tmpPunkte;
        if (_cursor.isNull(_cursorIndexOfPunkte)) {
          _tmpPunkte = null;
        } else {
          _tmpPunkte = _cursor.getInt(_cursorIndexOfPunkte);
        }
        _item.setPunkte(_tmpPunkte);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Sums punkte per datum between the two bounds inclusive, giving one element per datum in
  // ascending order. Unlike getPunkteSummeVonBis, it excludes no blockpos. Example: datum 5 with
  // punkte 2 and 3, and datum 6 with 4, give (5, 5) and (6, 4).
  @Override
  public List<DBWochenplanDatumPunkte> getDatumPunktejeDatumVonBis(final int dbtagvon,
      final int dbtagbis) {
    final String _sql = "SELECT DATUM as datum, SUM(PUNKTE) AS punkte FROM WOCHENPLAN WHERE DATUM BETWEEN ?  AND ?  GROUP BY DATUM ORDER BY DATUM";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dbtagvon);
    _argIndex = 2;
    _statement.bindLong(_argIndex, dbtagbis);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<DBWochenplanDatumPunkte> _result = new ArrayList<DBWochenplanDatumPunkte>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DBWochenplanDatumPunkte _item;
        _item = new DBWochenplanDatumPunkte();
        final Integer _tmpDatum;
        // Columns are read by position: 0 is datum and 1 the sum, in the order of the SELECT list.
        // Reordering that list means changing these indexes too.
        if (_cursor.isNull(0)) {
          _tmpDatum = null;
        } else {
          _tmpDatum = _cursor.getInt(0);
        }
        _item.setDatum(_tmpDatum);
        final Integer _tmpPunkte;
        if (_cursor.isNull(1)) {
          _tmpPunkte = null;
        } else {
          _tmpPunkte = _cursor.getInt(1);
        }
        _item.setPunkte(_tmpPunkte);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Sums punkte per daypos, for daypos below 4 in the datum range, giving one element per daypos
  // in ascending order. A daypos with only NULL punkte sums to NULL and yields a null punkte.
  @Override
  public List<DBWochenplanDayposPunkte> getDayposPunktejeDayposVonBis(final int dbtagvon,
      final int dbtagbis) {
    final String _sql = "SELECT DAYPOS as daypos, SUM(PUNKTE) AS punkte FROM WOCHENPLAN WHERE DATUM BETWEEN ? AND ?  AND DAYPOS < 4  GROUP BY DAYPOS ORDER BY DAYPOS";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dbtagvon);
    _argIndex = 2;
    _statement.bindLong(_argIndex, dbtagbis);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<DBWochenplanDayposPunkte> _result = new ArrayList<DBWochenplanDayposPunkte>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DBWochenplanDayposPunkte _item;
        _item = new DBWochenplanDayposPunkte();
        final Integer _tmpDaypos;
        if (_cursor.isNull(0)) {
          _tmpDaypos = null;
        } else {
          _tmpDaypos = _cursor.getInt(0);
        }
        _item.setDaypos(_tmpDaypos);
        final Integer _tmpPunkte;
        if (_cursor.isNull(1)) {
          _tmpPunkte = null;
        } else {
          _tmpPunkte = _cursor.getInt(1);
        }
        _item.setPunkte(_tmpPunkte);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts rows, not days, in the datum range with daypos below 4. Example: three entries on one
  // datum and two on another give 5. getAnzahlErfassungen would count 2 days for the same rows if
  // they pass its blockpos test.
  @Override
  public Integer getAnzahlErfassungenVonBis(final int dbtagvon, final int dbtagbis) {
    final String _sql = "SELECT COUNT(*) FROM WOCHENPLAN WHERE DATUM BETWEEN ? AND ? AND DAYPOS < 4 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dbtagvon);
    _argIndex = 2;
    _statement.bindLong(_argIndex, dbtagbis);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns datum and gewicht pairs in the inclusive range, read by column positions 0 and 1.
  // Without ORDER BY, the pairs are not sorted by datum.
  @Override
  public List<DBGewichtsmessungDatumGewicht> getDatumGewichtVonBis(final int dbtagvon,
      final int dbtagbis) {
    final String _sql = "SELECT DATUM, GEWICHT FROM GEWICHTMESSUNG WHERE DATUM BETWEEN ?  AND ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dbtagvon);
    _argIndex = 2;
    _statement.bindLong(_argIndex, dbtagbis);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<DBGewichtsmessungDatumGewicht> _result = new ArrayList<DBGewichtsmessungDatumGewicht>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DBGewichtsmessungDatumGewicht _item;
        _item = new DBGewichtsmessungDatumGewicht();
        final Integer _tmpDatum;
        if (_cursor.isNull(0)) {
          _tmpDatum = null;
        } else {
          _tmpDatum = _cursor.getInt(0);
        }
        _item.setDatum(_tmpDatum);
        final Integer _tmpGewicht;
        if (_cursor.isNull(1)) {
          _tmpGewicht = null;
        } else {
          _tmpGewicht = _cursor.getInt(1);
        }
        _item.setGewicht(_tmpGewicht);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the entry with the highest blockpos below the given one, within one datum and daypos,
  // or null. Example: with blockpos 1, 3 and 5 and argument 5, the entry at 3 is returned.
  @Override
  public DBWochenplan readLastEntryInDaypos(final int dbtag, final int daypos,
      final int blockposecondclick) {
    // blockpos < ? is strict, so an entry at exactly the given blockpos is never returned.
    final String _sql = "select * from wochenplan where datum =? and DAYPOS=? and blockpos < ? order by blockpos DESC limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dbtag);
    _argIndex = 2;
    _statement.bindLong(_argIndex, daypos);
    _argIndex = 3;
    _statement.bindLong(_argIndex, blockposecondclick);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDatum = CursorUtil.getColumnIndexOrThrow(_cursor, "datum");
      final int _cursorIndexOfDaypos = CursorUtil.getColumnIndexOrThrow(_cursor, "daypos");
      final int _cursorIndexOfBlockpos = CursorUtil.getColumnIndexOrThrow(_cursor, "blockpos");
      final int _cursorIndexOfEintrag = CursorUtil.getColumnIndexOrThrow(_cursor, "eintrag");
      final int _cursorIndexOfPunkte = CursorUtil.getColumnIndexOrThrow(_cursor, "punkte");
      final DBWochenplan _result;
      if(_cursor.moveToFirst()) {
        _result = new DBWochenplan();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final Integer _tmpDatum;
        if (_cursor.isNull(_cursorIndexOfDatum)) {
          _tmpDatum = null;
        } else {
          _tmpDatum = _cursor.getInt(_cursorIndexOfDatum);
        }
        _result.setDatum(_tmpDatum);
        final Integer _tmpDaypos;
        if (_cursor.isNull(_cursorIndexOfDaypos)) {
          _tmpDaypos = null;
        } else {
          _tmpDaypos = _cursor.getInt(_cursorIndexOfDaypos);
        }
        _result.setDaypos(_tmpDaypos);
        final Integer _tmpBlockpos;
        if (_cursor.isNull(_cursorIndexOfBlockpos)) {
          _tmpBlockpos = null;
        } else {
          _tmpBlockpos = _cursor.getInt(_cursorIndexOfBlockpos);
        }
        _result.setBlockpos(_tmpBlockpos);
        final String _tmpEintrag;
        if (_cursor.isNull(_cursorIndexOfEintrag)) {
          _tmpEintrag = null;
        } else {
          _tmpEintrag = _cursor.getString(_cursorIndexOfEintrag);
        }
        _result.setEintrag(_tmpEintrag);
        final Integer _tmpPunkte;
        if (_cursor.isNull(_cursorIndexOfPunkte)) {
          _tmpPunkte = null;
        } else {
          _tmpPunkte = _cursor.getInt(_cursorIndexOfPunkte);
        }
        _result.setPunkte(_tmpPunkte);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Paging factory for rezepteintrag, sorted newest createdat first. suchwort is bound as a raw
  // LIKE pattern and the category bounds as integers; all three are fixed once this method
  // returns.
  @Override
  public DataSource.Factory<Integer, DBrezeptEintrag> getRezeptDataSourceCreate(final String suchwort,
      final int kategorieVon, final int kategorieBis) {
    // Rows with favorit = 1 are always included, whatever the search and category. The other rows
    // need bezeichnung LIKE the pattern and kategorie1 between the bounds, inclusive. favorit DESC
    // lists favorit rows first; a NULL favorit sorts last.
    final String _sql = "select * from rezepteintrag where favorit=1 or (bezeichnung like ? and kategorie1 between ? and ?) order by favorit DESC, createdat DESC";
    // Three placeholders: suchwort at 1, and the inclusive kategorie1 bounds at 2 and 3.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null suchwort makes the LIKE test NULL, so only the favorit rows are listed.
    if (suchwort == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, suchwort);
    }
    _argIndex = 2;
    // The bounds are inclusive and taken as given. A kategorieVon larger than kategorieBis matches
    // no category, leaving only the favorit rows.
    _statement.bindLong(_argIndex, kategorieVon);
    _argIndex = 3;
    _statement.bindLong(_argIndex, kategorieBis);
    return new DataSource.Factory<Integer, DBrezeptEintrag>() {
      @Override
      public LimitOffsetDataSource<DBrezeptEintrag> create() {
        // Writes to rezepteintrag, such as setStars or incrementLocalAnzahl, invalidate this
        // source, so the pager loads fresh pages.
        return new LimitOffsetDataSource<DBrezeptEintrag>(__db, _statement, false, true,
            new String[] {"rezepteintrag"}) {
          @Override
          protected List<DBrezeptEintrag> convertRows(Cursor cursor) {
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
            final int _cursorIndexOfBezeichnung = CursorUtil.getColumnIndexOrThrow(cursor, "bezeichnung");
            final int _cursorIndexOfKategorie1 = CursorUtil.getColumnIndexOrThrow(cursor, "kategorie1");
            final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(cursor, "thumbnail");
            final int _cursorIndexOfUsercode = CursorUtil.getColumnIndexOrThrow(cursor, "usercode");
            final int _cursorIndexOfCreatedat = CursorUtil.getColumnIndexOrThrow(cursor, "createdat");
            final int _cursorIndexOfLastwatched = CursorUtil.getColumnIndexOrThrow(cursor, "lastwatched");
            final int _cursorIndexOfLocalanzahl = CursorUtil.getColumnIndexOrThrow(cursor, "localanzahl");
            final int _cursorIndexOfGesamtanzahl = CursorUtil.getColumnIndexOrThrow(cursor, "gesamtanzahl");
            final int _cursorIndexOfPunkte = CursorUtil.getColumnIndexOrThrow(cursor, "punkte");
            final int _cursorIndexOfStars = CursorUtil.getColumnIndexOrThrow(cursor, "stars");
            final int _cursorIndexOfFavorit = CursorUtil.getColumnIndexOrThrow(cursor, "favorit");
            final List<DBrezeptEintrag> _res = new ArrayList<DBrezeptEintrag>(cursor.getCount());
            while(cursor.moveToNext()) {
              final DBrezeptEintrag _item;
              _item = new DBrezeptEintrag();
              // The conditional expressions give the same null handling as the temporaries used
              // elsewhere: NULL becomes null, otherwise the typed getter is used.
              _item.setUuid(cursor.isNull(_cursorIndexOfUuid) ? null : cursor.getString(_cursorIndexOfUuid));
              _item.setBezeichnung(cursor.isNull(_cursorIndexOfBezeichnung) ? null : cursor.getString(_cursorIndexOfBezeichnung));
              _item.setKategorie1(cursor.isNull(_cursorIndexOfKategorie1) ? null : cursor.getInt(_cursorIndexOfKategorie1));
              _item.setThumbnail(cursor.isNull(_cursorIndexOfThumbnail) ? null : cursor.getBlob(_cursorIndexOfThumbnail));
              _item.setUsercode(cursor.isNull(_cursorIndexOfUsercode) ? null : cursor.getString(_cursorIndexOfUsercode));
              _item.setCreatedat(cursor.isNull(_cursorIndexOfCreatedat) ? null : cursor.getString(_cursorIndexOfCreatedat));
              _item.setLastwatched(cursor.isNull(_cursorIndexOfLastwatched) ? null : cursor.getString(_cursorIndexOfLastwatched));
              _item.setLocalanzahl(cursor.isNull(_cursorIndexOfLocalanzahl) ? null : cursor.getInt(_cursorIndexOfLocalanzahl));
              _item.setGesamtanzahl(cursor.isNull(_cursorIndexOfGesamtanzahl) ? null : cursor.getInt(_cursorIndexOfGesamtanzahl));
              // punkte and stars are read straight into primitive floats, with no null test.
              _item.setPunkte(cursor.getFloat(_cursorIndexOfPunkte));
              _item.setStars(cursor.getFloat(_cursorIndexOfStars));
              final Integer _tmpFavorit;
              if (cursor.isNull(_cursorIndexOfFavorit)) {
                _tmpFavorit = null;
              } else {
                _tmpFavorit = cursor.getInt(_cursorIndexOfFavorit);
              }
              _item.setFavorit(_tmpFavorit);
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }

  // Same filter and binding as getRezeptDataSourceCreate, ordered by stars descending after the
  // favorit rows. setStars changes this order on the next reload.
  @Override
  public DataSource.Factory<Integer, DBrezeptEintrag> getRezeptDataSourceBewertung(final String suchwort,
      final int kategorieVon, final int kategorieBis) {
    final String _sql = "select * from rezepteintrag where favorit=1 or (bezeichnung like ? and kategorie1 between ? and ?) order by favorit DESC, stars DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (suchwort == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, suchwort);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, kategorieVon);
    _argIndex = 3;
    _statement.bindLong(_argIndex, kategorieBis);
    return new DataSource.Factory<Integer, DBrezeptEintrag>() {
      @Override
      public LimitOffsetDataSource<DBrezeptEintrag> create() {
        return new LimitOffsetDataSource<DBrezeptEintrag>(__db, _statement, false, true,
            new String[] {"rezepteintrag"}) {
          @Override
          protected List<DBrezeptEintrag> convertRows(Cursor cursor) {
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
            final int _cursorIndexOfBezeichnung = CursorUtil.getColumnIndexOrThrow(cursor, "bezeichnung");
            final int _cursorIndexOfKategorie1 = CursorUtil.getColumnIndexOrThrow(cursor, "kategorie1");
            final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(cursor, "thumbnail");
            final int _cursorIndexOfUsercode = CursorUtil.getColumnIndexOrThrow(cursor, "usercode");
            final int _cursorIndexOfCreatedat = CursorUtil.getColumnIndexOrThrow(cursor, "createdat");
            final int _cursorIndexOfLastwatched = CursorUtil.getColumnIndexOrThrow(cursor, "lastwatched");
            final int _cursorIndexOfLocalanzahl = CursorUtil.getColumnIndexOrThrow(cursor, "localanzahl");
            final int _cursorIndexOfGesamtanzahl = CursorUtil.getColumnIndexOrThrow(cursor, "gesamtanzahl");
            final int _cursorIndexOfPunkte = CursorUtil.getColumnIndexOrThrow(cursor, "punkte");
            final int _cursorIndexOfStars = CursorUtil.getColumnIndexOrThrow(cursor, "stars");
            final int _cursorIndexOfFavorit = CursorUtil.getColumnIndexOrThrow(cursor, "favorit");
            final List<DBrezeptEintrag> _res = new ArrayList<DBrezeptEintrag>(cursor.getCount());
            while(cursor.moveToNext()) {
              final DBrezeptEintrag _item;
              _item = new DBrezeptEintrag();
              _item.setUuid(cursor.isNull(_cursorIndexOfUuid) ? null : cursor.getString(_cursorIndexOfUuid));
              _item.setBezeichnung(cursor.isNull(_cursorIndexOfBezeichnung) ? null : cursor.getString(_cursorIndexOfBezeichnung));
              _item.setKategorie1(cursor.isNull(_cursorIndexOfKategorie1) ? null : cursor.getInt(_cursorIndexOfKategorie1));
              _item.setThumbnail(cursor.isNull(_cursorIndexOfThumbnail) ? null : cursor.getBlob(_cursorIndexOfThumbnail));
              _item.setUsercode(cursor.isNull(_cursorIndexOfUsercode) ? null : cursor.getString(_cursorIndexOfUsercode));
              _item.setCreatedat(cursor.isNull(_cursorIndexOfCreatedat) ? null : cursor.getString(_cursorIndexOfCreatedat));
              _item.setLastwatched(cursor.isNull(_cursorIndexOfLastwatched) ? null : cursor.getString(_cursorIndexOfLastwatched));
              _item.setLocalanzahl(cursor.isNull(_cursorIndexOfLocalanzahl) ? null : cursor.getInt(_cursorIndexOfLocalanzahl));
              _item.setGesamtanzahl(cursor.isNull(_cursorIndexOfGesamtanzahl) ? null : cursor.getInt(_cursorIndexOfGesamtanzahl));
              _item.setPunkte(cursor.getFloat(_cursorIndexOfPunkte));
              _item.setStars(cursor.getFloat(_cursorIndexOfStars));
              final Integer _tmpFavorit;
              if (cursor.isNull(_cursorIndexOfFavorit)) {
                _tmpFavorit = null;
              } else {
                _tmpFavorit = cursor.getInt(_cursorIndexOfFavorit);
              }
              _item.setFavorit(_tmpFavorit);
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }

  // Same filter, ordered by localanzahl + gesamtanzahl descending after the favorit rows. If
  // either count is NULL, the sum is NULL and that row sorts after all numeric sums. Example: 2 +
  // 5 = 7 sorts ahead of 6 + 0 = 6.
  @Override
  public DataSource.Factory<Integer, DBrezeptEintrag> getRezeptDataSourceAnzahl(final String suchwort,
      final int kategorieVon, final int kategorieBis) {
    final String _sql = "select * from rezepteintrag where favorit=1 or (bezeichnung like ? and kategorie1 between ? and ?) order by favorit DESC, (localanzahl + gesamtanzahl) DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (suchwort == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, suchwort);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, kategorieVon);
    _argIndex = 3;
    _statement.bindLong(_argIndex, kategorieBis);
    return new DataSource.Factory<Integer, DBrezeptEintrag>() {
      @Override
      public LimitOffsetDataSource<DBrezeptEintrag> create() {
        return new LimitOffsetDataSource<DBrezeptEintrag>(__db, _statement, false, true, new String[]{"rezepteintrag"}) {
          @Override
          protected List<DBrezeptEintrag> convertRows(Cursor cursor) {
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
            final int _cursorIndexOfBezeichnung = CursorUtil.getColumnIndexOrThrow(cursor, "bezeichnung");
            final int _cursorIndexOfKategorie1 = CursorUtil.getColumnIndexOrThrow(cursor, "kategorie1");
            final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(cursor, "thumbnail");
            final int _cursorIndexOfUsercode = CursorUtil.getColumnIndexOrThrow(cursor, "usercode");
            final int _cursorIndexOfCreatedat = CursorUtil.getColumnIndexOrThrow(cursor, "createdat");
            final int _cursorIndexOfLastwatched = CursorUtil.getColumnIndexOrThrow(cursor, "lastwatched");
            final int _cursorIndexOfLocalanzahl = CursorUtil.getColumnIndexOrThrow(cursor, "localanzahl");
            final int _cursorIndexOfGesamtanzahl = CursorUtil.getColumnIndexOrThrow(cursor, "gesamtanzahl");
            final int _cursorIndexOfPunkte = CursorUtil.getColumnIndexOrThrow(cursor, "punkte");
            final int _cursorIndexOfStars = CursorUtil.getColumnIndexOrThrow(cursor, "stars");
            final int _cursorIndexOfFavorit = CursorUtil.getColumnIndexOrThrow(cursor, "favorit");
            final List<DBrezeptEintrag> _result = new ArrayList<DBrezeptEintrag>(cursor.getCount());
            while(cursor.moveToNext()) {
              final DBrezeptEintrag _item;
              _item = new DBrezeptEintrag();
              final String _tmpUuid;
              if (cursor.isNull(_cursorIndexOfUuid)) {
                _tmpUuid = null;
              } else {
                _tmpUuid = cursor.getString(_cursorIndexOfUuid);
              }
              _item.setUuid(_tmpUuid);
              final String _tmpBezeichnung;
              if (cursor.isNull(_cursorIndexOfBezeichnung)) {
                _tmpBezeichnung = null;
              } else {
                _tmpBezeichnung = cursor.getString(_cursorIndexOfBezeichnung);
              }
              _item.setBezeichnung(_tmpBezeichnung);
              final Integer _tmpKategorie1;
              if (cursor.isNull(_cursorIndexOfKategorie1)) {
                _tmpKategorie1 = null;
              } else {
                _tmpKategorie1 = cursor.getInt(_cursorIndexOfKategorie1);
              }
              _item.setKategorie1(_tmpKategorie1);
              final byte[] _tmpThumbnail;
              if (cursor.isNull(_cursorIndexOfThumbnail)) {
                _tmpThumbnail = null;
              } else {
                _tmpThumbnail = cursor.getBlob(_cursorIndexOfThumbnail);
              }
              _item.setThumbnail(_tmpThumbnail);
              final String _tmpUsercode;
              if (cursor.isNull(_cursorIndexOfUsercode)) {
                _tmpUsercode = null;
              } else {
                _tmpUsercode = cursor.getString(_cursorIndexOfUsercode);
              }
              _item.setUsercode(_tmpUsercode);
              final String _tmpCreatedat;
              if (cursor.isNull(_cursorIndexOfCreatedat)) {
                _tmpCreatedat = null;
              } else {
                _tmpCreatedat = cursor.getString(_cursorIndexOfCreatedat);
              }
              _item.setCreatedat(_tmpCreatedat);
              final String _tmpLastwatched;
              if (cursor.isNull(_cursorIndexOfLastwatched)) {
                _tmpLastwatched = null;
              } else {
                _tmpLastwatched = cursor.getString(_cursorIndexOfLastwatched);
              }
              _item.setLastwatched(_tmpLastwatched);
              final Integer _tmpLocalanzahl;
              if (cursor.isNull(_cursorIndexOfLocalanzahl)) {
                _tmpLocalanzahl = null;
              } else {
                _tmpLocalanzahl = cursor.getInt(_cursorIndexOfLocalanzahl);
              }
              _item.setLocalanzahl(_tmpLocalanzahl);
              final Integer _tmpGesamtanzahl;
              if (cursor.isNull(_cursorIndexOfGesamtanzahl)) {
                _tmpGesamtanzahl = null;
              } else {
                _tmpGesamtanzahl = cursor.getInt(_cursorIndexOfGesamtanzahl);
              }
              _item.setGesamtanzahl(_tmpGesamtanzahl);
              // punkte and stars fill primitive float fields, so they are read without a null
              // check, unlike the boxed columns around them.
              final float _tmpPunkte;
              _tmpPunkte = cursor.getFloat(_cursorIndexOfPunkte);
              _item.setPunkte(_tmpPunkte);
              final float _tmpStars;
              _tmpStars = cursor.getFloat(_cursorIndexOfStars);
              _item.setStars(_tmpStars);
              final Integer _tmpFavorit;
              if (cursor.isNull(_cursorIndexOfFavorit)) {
                _tmpFavorit = null;
              } else {
                _tmpFavorit = cursor.getInt(_cursorIndexOfFavorit);
              }
              _item.setFavorit(_tmpFavorit);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Same filter, ordered after favorit by usercode descending, then createdat descending. Any
  // usercode other than the empty string compares above it and comes first; a NULL usercode comes
  // last.
  @Override
  public DataSource.Factory<Integer, DBrezeptEintrag> getRezeptDataSourceEigene(final String suchwort,
      final int kategorieVon, final int kategorieBis) {
    final String _sql = "select * from rezepteintrag where favorit=1 or (bezeichnung like ? and kategorie1 between ? and ?) order by favorit DESC, usercode DESC, createdat DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (suchwort == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, suchwort);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, kategorieVon);
    _argIndex = 3;
    _statement.bindLong(_argIndex, kategorieBis);
    return new DataSource.Factory<Integer, DBrezeptEintrag>() {
      @Override
      public LimitOffsetDataSource<DBrezeptEintrag> create() {
        return new LimitOffsetDataSource<DBrezeptEintrag>(__db, _statement, false, true, new String[]{"rezepteintrag"}) {
          @Override
          protected List<DBrezeptEintrag> convertRows(Cursor cursor) {
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
            final int _cursorIndexOfBezeichnung = CursorUtil.getColumnIndexOrThrow(cursor, "bezeichnung");
            final int _cursorIndexOfKategorie1 = CursorUtil.getColumnIndexOrThrow(cursor, "kategorie1");
            final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(cursor, "thumbnail");
            final int _cursorIndexOfUsercode = CursorUtil.getColumnIndexOrThrow(cursor, "usercode");
            final int _cursorIndexOfCreatedat = CursorUtil.getColumnIndexOrThrow(cursor, "createdat");
            final int _cursorIndexOfLastwatched = CursorUtil.getColumnIndexOrThrow(cursor, "lastwatched");
            final int _cursorIndexOfLocalanzahl = CursorUtil.getColumnIndexOrThrow(cursor, "localanzahl");
            final int _cursorIndexOfGesamtanzahl = CursorUtil.getColumnIndexOrThrow(cursor, "gesamtanzahl");
            final int _cursorIndexOfPunkte = CursorUtil.getColumnIndexOrThrow(cursor, "punkte");
            final int _cursorIndexOfStars = CursorUtil.getColumnIndexOrThrow(cursor, "stars");
            final int _cursorIndexOfFavorit = CursorUtil.getColumnIndexOrThrow(cursor, "favorit");
            final List<DBrezeptEintrag> _result = new ArrayList<DBrezeptEintrag>(cursor.getCount());
            while(cursor.moveToNext()) {
              final DBrezeptEintrag _item;
              _item = new DBrezeptEintrag();
              final String _tmpUuid;
              if (cursor.isNull(_cursorIndexOfUuid)) {
                _tmpUuid = null;
              } else {
                _tmpUuid = cursor.getString(_cursorIndexOfUuid);
              }
              _item.setUuid(_tmpUuid);
              final String _tmpBezeichnung;
              if (cursor.isNull(_cursorIndexOfBezeichnung)) {
                _tmpBezeichnung = null;
              } else {
                _tmpBezeichnung = cursor.getString(_cursorIndexOfBezeichnung);
              }
              _item.setBezeichnung(_tmpBezeichnung);
              final Integer _tmpKategorie1;
              if (cursor.isNull(_cursorIndexOfKategorie1)) {
                _tmpKategorie1 = null;
              } else {
                _tmpKategorie1 = cursor.getInt(_cursorIndexOfKategorie1);
              }
              _item.setKategorie1(_tmpKategorie1);
              final byte[] _tmpThumbnail;
              if (cursor.isNull(_cursorIndexOfThumbnail)) {
                _tmpThumbnail = null;
              } else {
                _tmpThumbnail = cursor.getBlob(_cursorIndexOfThumbnail);
              }
              _item.setThumbnail(_tmpThumbnail);
              final String _tmpUsercode;
              if (cursor.isNull(_cursorIndexOfUsercode)) {
                _tmpUsercode = null;
              } else {
                _tmpUsercode = cursor.getString(_cursorIndexOfUsercode);
              }
              _item.setUsercode(_tmpUsercode);
              final String _tmpCreatedat;
              if (cursor.isNull(_cursorIndexOfCreatedat)) {
                _tmpCreatedat = null;
              } else {
                _tmpCreatedat = cursor.getString(_cursorIndexOfCreatedat);
              }
              _item.setCreatedat(_tmpCreatedat);
              final String _tmpLastwatched;
              if (cursor.isNull(_cursorIndexOfLastwatched)) {
                _tmpLastwatched = null;
              } else {
                _tmpLastwatched = cursor.getString(_cursorIndexOfLastwatched);
              }
              _item.setLastwatched(_tmpLastwatched);
              final Integer _tmpLocalanzahl;
              if (cursor.isNull(_cursorIndexOfLocalanzahl)) {
                _tmpLocalanzahl = null;
              } else {
                _tmpLocalanzahl = cursor.getInt(_cursorIndexOfLocalanzahl);
              }
              _item.setLocalanzahl(_tmpLocalanzahl);
              final Integer _tmpGesamtanzahl;
              if (cursor.isNull(_cursorIndexOfGesamtanzahl)) {
                _tmpGesamtanzahl = null;
              } else {
                _tmpGesamtanzahl = cursor.getInt(_cursorIndexOfGesamtanzahl);
              }
              _item.setGesamtanzahl(_tmpGesamtanzahl);
              final float _tmpPunkte;
              _tmpPunkte = cursor.getFloat(_cursorIndexOfPunkte);
              _item.setPunkte(_tmpPunkte);
              final float _tmpStars;
              _tmpStars = cursor.getFloat(_cursorIndexOfStars);
              _item.setStars(_tmpStars);
              final Integer _tmpFavorit;
              if (cursor.isNull(_cursorIndexOfFavorit)) {
                _tmpFavorit = null;
              } else {
                _tmpFavorit = cursor.getInt(_cursorIndexOfFavorit);
              }
              _item.setFavorit(_tmpFavorit);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Paging factory over the zutat rows of one rezeptuuid. As in readZutatenForRezept, there is no
  // ORDER BY, and writes to zutat invalidate the source.
  @Override
  public DataSource.Factory<Integer, DBZutat> getZutatDataSourceCreate(final String rezeptuuid) {
    final String _sql = "select * from zutat where rezeptuuid = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (rezeptuuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, rezeptuuid);
    }
    return new DataSource.Factory<Integer, DBZutat>() {
      @Override
      public LimitOffsetDataSource<DBZutat> create() {
        // zutat is the only watched table, so writes to rezept or rezepteintrag do not invalidate
        // this source.
        return new LimitOffsetDataSource<DBZutat>(__db, _statement, false, true, new String[]{"zutat"}) {
          @Override
          protected List<DBZutat> convertRows(Cursor cursor) {
            final int _cursorIndexOfRezeptuuid = CursorUtil.getColumnIndexOrThrow(cursor, "rezeptuuid");
            final int _cursorIndexOfNummer = CursorUtil.getColumnIndexOrThrow(cursor, "nummer");
            final int _cursorIndexOfAnzahl = CursorUtil.getColumnIndexOrThrow(cursor, "anzahl");
            final int _cursorIndexOfEinheit = CursorUtil.getColumnIndexOrThrow(cursor, "einheit");
            final int _cursorIndexOfBezeichnung = CursorUtil.getColumnIndexOrThrow(cursor, "bezeichnung");
            final int _cursorIndexOfPunkte = CursorUtil.getColumnIndexOrThrow(cursor, "punkte");
            final int _cursorIndexOfReservestring1 = CursorUtil.getColumnIndexOrThrow(cursor, "reservestring1");
            final int _cursorIndexOfReservestring2 = CursorUtil.getColumnIndexOrThrow(cursor, "reservestring2");
            final int _cursorIndexOfRserveint1 = CursorUtil.getColumnIndexOrThrow(cursor, "rserveint1");
            final int _cursorIndexOfRserveint2 = CursorUtil.getColumnIndexOrThrow(cursor, "rserveint2");
            final int _cursorIndexOfReservedatum1 = CursorUtil.getColumnIndexOrThrow(cursor, "reservedatum1");
            final int _cursorIndexOfReservedatum2 = CursorUtil.getColumnIndexOrThrow(cursor, "reservedatum2");
            final List<DBZutat> _result = new ArrayList<DBZutat>(cursor.getCount());
            while(cursor.moveToNext()) {
              final DBZutat _item;
              _item = new DBZutat();
              final String _tmpRezeptuuid;
              if (cursor.isNull(_cursorIndexOfRezeptuuid)) {
                _tmpRezeptuuid = null;
              } else {
                _tmpRezeptuuid = cursor.getString(_cursorIndexOfRezeptuuid);
              }
              _item.setRezeptuuid(_tmpRezeptuuid);
              final Integer _tmpNummer;
              if (cursor.isNull(_cursorIndexOfNummer)) {
                _tmpNummer = null;
              } else {
                _tmpNummer = cursor.getInt(_cursorIndexOfNummer);
              }
              _item.setNummer(_tmpNummer);
              final String _tmpAnzahl;
              if (cursor.isNull(_cursorIndexOfAnzahl)) {
                _tmpAnzahl = null;
              } else {
                _tmpAnzahl = cursor.getString(_cursorIndexOfAnzahl);
              }
              _item.setAnzahl(_tmpAnzahl);
              final Integer _tmpEinheit;
              if (cursor.isNull(_cursorIndexOfEinheit)) {
                _tmpEinheit = null;
              } else {
                _tmpEinheit = cursor.getInt(_cursorIndexOfEinheit);
              }
              _item.setEinheit(_tmpEinheit);
              final String _tmpBezeichnung;
              if (cursor.isNull(_cursorIndexOfBezeichnung)) {
                _tmpBezeichnung = null;
              } else {
                _tmpBezeichnung = cursor.getString(_cursorIndexOfBezeichnung);
              }
              _item.setBezeichnung(_tmpBezeichnung);
              final String _tmpPunkte;
              if (cursor.isNull(_cursorIndexOfPunkte)) {
                _tmpPunkte = null;
              } else {
                _tmpPunkte = cursor.getString(_cursorIndexOfPunkte);
              }
              _item.setPunkte(_tmpPunkte);
              final String _tmpReservestring1;
              if (cursor.isNull(_cursorIndexOfReservestring1)) {
                _tmpReservestring1 = null;
              } else {
                _tmpReservestring1 = cursor.getString(_cursorIndexOfReservestring1);
              }
              _item.setReservestring1(_tmpReservestring1);
              final String _tmpReservestring2;
              if (cursor.isNull(_cursorIndexOfReservestring2)) {
                _tmpReservestring2 = null;
              } else {
                _tmpReservestring2 = cursor.getString(_cursorIndexOfReservestring2);
              }
              _item.setReservestring2(_tmpReservestring2);
              final Integer _tmpRserveint1;
              if (cursor.isNull(_cursorIndexOfRserveint1)) {
                _tmpRserveint1 = null;
              } else {
                _tmpRserveint1 = cursor.getInt(_cursorIndexOfRserveint1);
              }
              _item.setRserveint1(_tmpRserveint1);
              final Integer _tmpRserveint2;
              if (cursor.isNull(_cursorIndexOfRserveint2)) {
                _tmpRserveint2 = null;
              } else {
                _tmpRserveint2 = cursor.getInt(_cursorIndexOfRserveint2);
              }
              _item.setRserveint2(_tmpRserveint2);
              final String _tmpReservedatum1;
              if (cursor.isNull(_cursorIndexOfReservedatum1)) {
                _tmpReservedatum1 = null;
              } else {
                _tmpReservedatum1 = cursor.getString(_cursorIndexOfReservedatum1);
              }
              _item.setReservedatum1(_tmpReservedatum1);
              final String _tmpReservedatum2;
              if (cursor.isNull(_cursorIndexOfReservedatum2)) {
                _tmpReservedatum2 = null;
              } else {
                _tmpReservedatum2 = cursor.getString(_cursorIndexOfReservedatum2);
              }
              _item.setReservedatum2(_tmpReservedatum2);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Paging factory for the wochenplan rows of one datum, ordered by daypos then blockpos like
  // readWochenplan. Any write to wochenplan invalidates it.
  @Override
  public DataSource.Factory<Integer, DBWochenplan> getWochenpplanDataSource(final int datum) {
    final String _sql = "select * from wochenplan where datum = ? order by DAYPOS, BLOCKPOS";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, datum);
    return new DataSource.Factory<Integer, DBWochenplan>() {
      @Override
      public LimitOffsetDataSource<DBWochenplan> create() {
        // Watches wochenplan, so inserts, updates and deletes through this DAO refresh the day's
        // list.
        return new LimitOffsetDataSource<DBWochenplan>(__db, _statement, false, true, new String[]{"wochenplan"}) {
          @Override
          protected List<DBWochenplan> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfDatum = CursorUtil.getColumnIndexOrThrow(cursor, "datum");
            final int _cursorIndexOfDaypos = CursorUtil.getColumnIndexOrThrow(cursor, "daypos");
            final int _cursorIndexOfBlockpos = CursorUtil.getColumnIndexOrThrow(cursor, "blockpos");
            final int _cursorIndexOfEintrag = CursorUtil.getColumnIndexOrThrow(cursor, "eintrag");
            final int _cursorIndexOfPunkte = CursorUtil.getColumnIndexOrThrow(cursor, "punkte");
            final List<DBWochenplan> _result = new ArrayList<DBWochenplan>(cursor.getCount());
            while(cursor.moveToNext()) {
              final DBWochenplan _item;
              _item = new DBWochenplan();
              final Integer _tmpId;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getInt(_cursorIndexOfId);
              }
              _item.setId(_tmpId);
              final Integer _tmpDatum;
              if (cursor.isNull(_cursorIndexOfDatum)) {
                _tmpDatum = null;
              } else {
                _tmpDatum = cursor.getInt(_cursorIndexOfDatum);
              }
              _item.setDatum(_tmpDatum);
              final Integer _tmpDaypos;
              if (cursor.isNull(_cursorIndexOfDaypos)) {
                _tmpDaypos = null;
              } else {
                _tmpDaypos = cursor.getInt(_cursorIndexOfDaypos);
              }
              _item.setDaypos(_tmpDaypos);
              final Integer _tmpBlockpos;
              if (cursor.isNull(_cursorIndexOfBlockpos)) {
                _tmpBlockpos = null;
              } else {
                _tmpBlockpos = cursor.getInt(_cursorIndexOfBlockpos);
              }
              _item.setBlockpos(_tmpBlockpos);
              final String _tmpEintrag;
              if (cursor.isNull(_cursorIndexOfEintrag)) {
                _tmpEintrag = null;
              } else {
                _tmpEintrag = cursor.getString(_cursorIndexOfEintrag);
              }
              _item.setEintrag(_tmpEintrag);
              final Integer _tmpPunkte;
              if (cursor.isNull(_cursorIndexOfPunkte)) {
                _tmpPunkte = null;
              } else {
                _tmpPunkte = cursor.getInt(_cursorIndexOfPunkte);
              }
              _item.setPunkte(_tmpPunkte);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Paging factory for the rows stored at datum 99999999, ordered by daypos and blockpos. Unlike
  // readWochenplanNative, it keeps rows at blockpos 0 and 99999999.
  @Override
  public DataSource.Factory<Integer, DBWochenplan> getWochenpplanDataSourceEdit() {
    // No placeholders: datum 99999999 is part of the SQL text, so the query is acquired with zero
    // arguments and nothing is bound.
    final String _sql = "select * from wochenplan where datum = 99999999 order by DAYPOS, BLOCKPOS";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, DBWochenplan>() {
      @Override
      public LimitOffsetDataSource<DBWochenplan> create() {
        return new LimitOffsetDataSource<DBWochenplan>(__db, _statement, false, true, new String[]{"wochenplan"}) {
          @Override
          protected List<DBWochenplan> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfDatum = CursorUtil.getColumnIndexOrThrow(cursor, "datum");
            final int _cursorIndexOfDaypos = CursorUtil.getColumnIndexOrThrow(cursor, "daypos");
            final int _cursorIndexOfBlockpos = CursorUtil.getColumnIndexOrThrow(cursor, "blockpos");
            final int _cursorIndexOfEintrag = CursorUtil.getColumnIndexOrThrow(cursor, "eintrag");
            final int _cursorIndexOfPunkte = CursorUtil.getColumnIndexOrThrow(cursor, "punkte");
            final List<DBWochenplan> _result = new ArrayList<DBWochenplan>(cursor.getCount());
            while(cursor.moveToNext()) {
              final DBWochenplan _item;
              _item = new DBWochenplan();
              final Integer _tmpId;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getInt(_cursorIndexOfId);
              }
              _item.setId(_tmpId);
              final Integer _tmpDatum;
              if (cursor.isNull(_cursorIndexOfDatum)) {
                _tmpDatum = null;
              } else {
                _tmpDatum = cursor.getInt(_cursorIndexOfDatum);
              }
              _item.setDatum(_tmpDatum);
              final Integer _tmpDaypos;
              if (cursor.isNull(_cursorIndexOfDaypos)) {
                _tmpDaypos = null;
              } else {
                _tmpDaypos = cursor.getInt(_cursorIndexOfDaypos);
              }
              _item.setDaypos(_tmpDaypos);
              final Integer _tmpBlockpos;
              if (cursor.isNull(_cursorIndexOfBlockpos)) {
                _tmpBlockpos = null;
              } else {
                _tmpBlockpos = cursor.getInt(_cursorIndexOfBlockpos);
              }
              _item.setBlockpos(_tmpBlockpos);
              final String _tmpEintrag;
              if (cursor.isNull(_cursorIndexOfEintrag)) {
                _tmpEintrag = null;
              } else {
                _tmpEintrag = cursor.getString(_cursorIndexOfEintrag);
              }
              _item.setEintrag(_tmpEintrag);
              final Integer _tmpPunkte;
              if (cursor.isNull(_cursorIndexOfPunkte)) {
                _tmpPunkte = null;
              } else {
                _tmpPunkte = cursor.getInt(_cursorIndexOfPunkte);
              }
              _item.setPunkte(_tmpPunkte);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Reads every prefrences row into key, datatype and content strings. content is not converted
  // according to datatype here, and an empty table gives an empty list.
  @Override
  public List<DBPreferences> readAllPreferences() {
    final String _sql = "SELECT * FROM prefrences";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfDatatype = CursorUtil.getColumnIndexOrThrow(_cursor, "datatype");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final List<DBPreferences> _result = new ArrayList<DBPreferences>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DBPreferences _item;
        _item = new DBPreferences();
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        _item.setKey(_tmpKey);
        final String _tmpDatatype;
        if (_cursor.isNull(_cursorIndexOfDatatype)) {
          _tmpDatatype = null;
        } else {
          _tmpDatatype = _cursor.getString(_cursorIndexOfDatatype);
        }
        _item.setDatatype(_tmpDatatype);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _item.setContent(_tmpContent);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because no column here needs a type converter: every value is bound and
  // read directly as a string, integer, float or byte array.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
