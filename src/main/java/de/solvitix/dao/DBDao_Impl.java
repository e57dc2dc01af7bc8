/*
 * Implements DBDao on a Room database: every insert, update and delete runs in its own
 * transaction, every read runs one SQL query through a cursor and copies each column by name into
 * a new entity, and the paging methods hand out DataSource factories whose sources reload when
 * their table changes. Write statements are built once in the constructor and borrowed per call,
 * while each read acquires a pooled RoomSQLiteQuery and releases it in finally. No method caches
 * results, so every call reaches the database and blocks its thread until done.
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
 * Room implementation of {@link DBDao} over the tables of PunkteRechnerDB_Impl; the shared
 * queries are those of DBDaoBackup_Impl.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DBDao_Impl implements DBDao {
  // The database that every adapter and statement below is bound to; each public method begins and
  // ends its transaction or query on it.
  private final RoomDatabase __db;

  // Insertion adapters, one per table, each hold an INSERT OR ABORT statement and bind an entity's
  // fields in the order the columns are named; the compiled statement is reused across calls.
  private final EntityInsertionAdapter<DBconnections> __insertionAdapterOfDBconnections;

  private final EntityInsertionAdapter<DBlebensmittel> __insertionAdapterOfDBlebensmittel;

  private final EntityInsertionAdapter<DBrezeptvotes> __insertionAdapterOfDBrezeptvotes;

  private final EntityInsertionAdapter<DBrezeptEintrag> __insertionAdapterOfDBrezeptEintrag;

  private final EntityInsertionAdapter<DBrezept> __insertionAdapterOfDBrezept;

  private final EntityInsertionAdapter<DBZutat> __insertionAdapterOfDBZutat;

  private final EntityInsertionAdapter<DBGewichtmessung> __insertionAdapterOfDBGewichtmessung;

  private final EntityInsertionAdapter<DBWochenplan> __insertionAdapterOfDBWochenplan;

  private final EntityInsertionAdapter<DBPreferences> __insertionAdapterOfDBPreferences;

  // Update adapters write every column of an entity and find the row by its primary key, which is
  // bound once more as the last argument; there are none for zutat, gewichtmessung and prefrences.
  private final EntityDeletionOrUpdateAdapter<DBconnections> __updateAdapterOfDBconnections;

  private final EntityDeletionOrUpdateAdapter<DBlebensmittel> __updateAdapterOfDBlebensmittel;

  private final EntityDeletionOrUpdateAdapter<DBrezeptvotes> __updateAdapterOfDBrezeptvotes;

  private final EntityDeletionOrUpdateAdapter<DBrezeptEintrag> __updateAdapterOfDBrezeptEintrag;

  private final EntityDeletionOrUpdateAdapter<DBrezept> __updateAdapterOfDBrezept;

  private final EntityDeletionOrUpdateAdapter<DBWochenplan> __updateAdapterOfDBWochenplan;

  // Constant DELETE and UPDATE statements, compiled on first use; acquire hands out the cached
  // statement, or a new one while another caller still holds it, and release returns it for the
  // next call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllLebensmittel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteLebensmittel;

  private final SharedSQLiteStatement __preparedStmtOfResetUpdateLebensmittel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteLebensmittelById;

  private final SharedSQLiteStatement __preparedStmtOfRepairLebensmittel001;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRezeptVotes;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRezeptVotes;

  private final SharedSQLiteStatement __preparedStmtOfSetStars;

  private final SharedSQLiteStatement __preparedStmtOfIncrementLocalAnzahl;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRezepteintrag;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBilderFromRezept;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRezept;

  private final SharedSQLiteStatement __preparedStmtOfResetUpdateRezept;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllZutatForUUID;

  private final SharedSQLiteStatement __preparedStmtOfDeleteGewichtmessung;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllGewichtmessungGreater;

  private final SharedSQLiteStatement __preparedStmtOfDeleteWochenplan;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCompleteWochentag;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPreferences;

  // Only creates the adapter and statement objects; no SQL is compiled or run until a method first
  // uses one.
  public DBDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDBconnections = new EntityInsertionAdapter<DBconnections>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT: a row whose hardwareid is already stored breaks the key, the statement fails
        // with a constraint exception and insertConnections' transaction rolls back. The 13
        // placeholders match the 13 columns listed, in that order.
        return "INSERT OR ABORT INTO `connections` (`hardwareid`,`firstseen`,`lastupdatestart`,`lastupdateend`,`count`,`usercode`,`usermail`,`reservestring1`,`reservestring2`,`rserveint1`,`rserveint2`,`reservedatum1`,`reservedatum2`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBconnections value) {
        // Each field is bound as SQL NULL when its getter returns null, else as its value; index n
        // is the n-th column of the query above, so a column added or moved there needs the same
        // change in every bind below.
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
          // count is an Integer and is unboxed for bindLong only after the null check, so a null
          // count cannot throw here.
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
      }
    };
    this.__insertionAdapterOfDBlebensmittel = new EntityInsertionAdapter<DBlebensmittel>(__db) {
      @Override
      public String createQuery() {
        // The food row goes in with its own id; a second food with an id already present is
        // rejected by OR ABORT instead of replacing the stored one.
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
        if (value.getPunkte() == null) {
          stmt.bindNull(5);
        } else {
          // punkte is bound as text, while the flags eitreffer, weintreffer, eigen and schweiz go
          // in as integers through bindLong.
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
        // eigen holds 1 for own foods and 0 for server foods, the values the eigen=1 and eigen=0
        // queries below select on.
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
    this.__insertionAdapterOfDBrezeptvotes = new EntityInsertionAdapter<DBrezeptvotes>(__db) {
      @Override
      public String createQuery() {
        // rezeptvotes keeps five vote counters per rezeptuuid, the key its update adapter matches
        // on; every column is nullable on this path.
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
    this.__insertionAdapterOfDBrezeptEintrag = new EntityInsertionAdapter<DBrezeptEintrag>(__db) {
      @Override
      public String createQuery() {
        // rezepteintrag is the row the paged recipe lists read: name, category, thumbnail,
        // counters and rating, keyed by uuid like the rezept row of the same recipe.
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
          // The thumbnail bytes are bound whole as one BLOB; a null array is stored as NULL.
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
        // punkte and stars are primitive floats, so they are always bound, widened to double, and
        // this path never writes NULL into them.
        stmt.bindDouble(10, value.getPunkte());
        stmt.bindDouble(11, value.getStars());
        if (value.getFavorit() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getFavorit());
        }
      }
    };
    this.__insertionAdapterOfDBrezept = new EntityInsertionAdapter<DBrezept>(__db) {
      @Override
      public String createQuery() {
        // The full recipe row with 23 columns, among them the bild BLOB and the bildgeladen flag
        // that deleteBilderFromRezept resets and getRezepteMitBild selects on.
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
          // bild holds the full image bytes and is bound in one piece, whatever its size.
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
    this.__insertionAdapterOfDBZutat = new EntityInsertionAdapter<DBZutat>(__db) {
      @Override
      public String createQuery() {
        // Ingredient rows point to their recipe through rezeptuuid, which deleteAllZutatForUUID
        // and readZutatenForRezept filter on; anzahl and punkte are text, nummer and einheit
        // integers.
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
    this.__insertionAdapterOfDBGewichtmessung = new EntityInsertionAdapter<DBGewichtmessung>(__db) {
      @Override
      public String createQuery() {
        // datum and gewicht are both stored as whole numbers through bindLong; datum is the column
        // the weight reads and deletes below filter on.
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
    this.__insertionAdapterOfDBWochenplan = new EntityInsertionAdapter<DBWochenplan>(__db) {
      @Override
      public String createQuery() {
        // A day-plan row: datum the day it belongs to, daypos and blockpos its place in that day's
        // list, eintrag its text and punkte its points, which the sum queries below add up.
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
    this.__insertionAdapterOfDBPreferences = new EntityInsertionAdapter<DBPreferences>(__db) {
      @Override
      public String createQuery() {
        // The table is spelled prefrences in the schema, and every query here uses that same
        // spelling.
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
    this.__updateAdapterOfDBconnections = new EntityDeletionOrUpdateAdapter<DBconnections>(__db) {
      @Override
      public String createQuery() {
        // The key is set to the very value it is matched on, so no row ever moves to another key;
        // OR REPLACE acts only if another unique constraint clashes. An object whose hardwareid is
        // not stored changes 0 rows, which is why updateConnections in MainViewModel inserts when
        // readConnections gives null.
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
        // The 14th argument repeats hardwareid for the WHERE clause; a null key matches no row,
        // since = NULL is never true in SQL.
        if (value.getHardwareid() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getHardwareid());
        }
      }
    };
    this.__updateAdapterOfDBlebensmittel = new EntityDeletionOrUpdateAdapter<DBlebensmittel>(__db) {
      @Override
      public String createQuery() {
        // Matched by id and writes all 16 columns, so fields left null in the object overwrite the
        // stored values with NULL.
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
        // The 17th argument repeats id for WHERE; starting from a row read back from the table
        // keeps the columns the caller does not touch.
        if (value.getId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getId());
        }
      }
    };
    this.__updateAdapterOfDBrezeptvotes = new EntityDeletionOrUpdateAdapter<DBrezeptvotes>(__db) {
      @Override
      public String createQuery() {
        // Updates one votes row, matched by rezeptuuid; all five counters are written together.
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
        if (value.getRezeptuuid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRezeptuuid());
        }
      }
    };
    this.__updateAdapterOfDBrezeptEintrag = new EntityDeletionOrUpdateAdapter<DBrezeptEintrag>(__db) {
      @Override
      public String createQuery() {
        // Writes all 12 columns of the row matched by uuid, so a partly filled object clears the
        // missing fields; readRezepteintrag gives a full copy to change.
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
        // As on insert, the two float columns are written unconditionally.
        stmt.bindDouble(10, value.getPunkte());
        stmt.bindDouble(11, value.getStars());
        if (value.getFavorit() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getFavorit());
        }
        // uuid is bound again as the 13th argument for WHERE.
        if (value.getUuid() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUuid());
        }
      }
    };
    this.__updateAdapterOfDBrezept = new EntityDeletionOrUpdateAdapter<DBrezept>(__db) {
      @Override
      public String createQuery() {
        // Writes every recipe column including bild, so an object whose bild is null clears the
        // stored image, while bildgeladen takes whatever the object holds.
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
        if (value.getUuid() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getUuid());
        }
      }
    };
    this.__updateAdapterOfDBWochenplan = new EntityDeletionOrUpdateAdapter<DBWochenplan>(__db) {
      @Override
      public String createQuery() {
        // Matched by id; a row whose id was cleared, as pasted rows are in
        // MainViewModel.handleCopyAction, matches nothing here and needs insertWochenplan.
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
        // The 7th argument repeats id for WHERE; a null id binds NULL and updates no row.
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAllLebensmittel = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties the whole food table, own foods (eigen=1) included.
        final String _query = "DELETE from lebensmittel";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteLebensmittel = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // = uses SQLite's default case-sensitive comparison, so "Apfel" and "apfel" are different
        // names; all rows with the exact name go, whatever their eigen value.
        final String _query = "DELETE from lebensmittel WHERE bezeichnung = ?";
        return _query;
      }
    };
    this.__preparedStmtOfResetUpdateLebensmittel = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Stamps every server food (eigen=0) with the same lastupdate while own foods keep theirs;
        // afterwards getLastUpdateLebensmittel returns exactly this value, provided any server
        // food exists.
        final String _query = "UPDATE lebensmittel SET lastupdate=? WHERE eigen=0";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteLebensmittelById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes at most one food, the one with this id.
        final String _query = "DELETE from lebensmittel WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfRepairLebensmittel001 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The food sync that follows matches foods by bezeichnung and updates the first row it
        // finds; a server food (eigen=0) that shares its name with a row of lower id is a stale
        // twin that the sync never reaches, so it goes. Own foods are never deleted.
        final String _query = "DELETE from lebensmittel WHERE eigen=0 and id not in (select min(id) from lebensmittel group by bezeichnung)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllRezeptVotes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties rezeptvotes for every recipe.
        final String _query = "DELETE from rezeptvotes";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRezeptVotes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes the votes row of one recipe.
        final String _query = "DELETE FROM rezeptvotes WHERE rezeptuuid=?";
        return _query;
      }
    };
    this.__preparedStmtOfSetStars = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The stars<>? clause turns a write of the value already stored into a no-op that touches
        // no row; both placeholders get the same float.
        final String _query = "UPDATE rezepteintrag SET stars=? WHERE uuid=? and stars<>?";
        return _query;
      }
    };
    this.__preparedStmtOfIncrementLocalAnzahl = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The increment runs in SQL, so callers never read and write back a stale value; a NULL
        // localanzahl stays NULL, as NULL + 1 is NULL.
        final String _query = "UPDATE rezepteintrag SET localanzahl=localanzahl+1 WHERE uuid=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRezepteintrag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only this table's row of a recipe; its rezept, zutat and rezeptvotes rows are
        // left to their own delete methods.
        final String _query = "DELETE FROM rezepteintrag WHERE uuid=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBilderFromRezept = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears images on up to ? recipes: the subquery joins each rezepteintrag row to its
        // rezept row, keeps those with a loaded image and orders them by lastwatched ascending, so
        // the least recently watched come first and a NULL lastwatched sorts before any value; the
        // outer WHERE then touches only rows with an empty usercode. Example: 20 clears bild and
        // resets bildgeladen on at most 20 recipes.
        final String _query = "update rezept set bild=null, bildgeladen=0 where usercode='' and uuid in (select re.uuid from rezepteintrag re, rezept r where re.uuid = r.uuid and r.bildgeladen = 1 order by re.lastwatched limit ?)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRezept = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes the recipe row with this uuid.
        final String _query = "DELETE FROM rezept WHERE uuid=?";
        return _query;
      }
    };
    this.__preparedStmtOfResetUpdateRezept = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets releasedat on all recipes with empty usercode to one value, which
        // getLastReleasedatRezept then returns.
        final String _query = "UPDATE rezept SET releasedat=? WHERE usercode = ''";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllZutatForUUID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every ingredient row of one recipe.
        final String _query = "DELETE from zutat WHERE rezeptuuid=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteGewichtmessung = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every weight row of that datum.
        final String _query = "DELETE FROM gewichtmessung WHERE datum=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllGewichtmessungGreater = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Strictly greater: with dbtag N, rows of later days go and the row of day N itself stays.
        final String _query = "DELETE FROM gewichtmessung WHERE datum>?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteWochenplan = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes the rows at one exact place, where datum, daypos and blockpos all match; the
        // remaining rows of that block keep their blockpos values.
        final String _query = "delete from wochenplan where datum =? and DAYPOS=? and blockpos=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCompleteWochentag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears a whole day, its headers and empty rows included.
        final String _query = "delete from wochenplan where datum = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllPreferences = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties the prefrences table.
        final String _query = "DELETE FROM prefrences";
        return _query;
      }
    };
  }

  // Each write runs in its own transaction: setTransactionSuccessful is reached only if the insert
  // did not throw, so under OR ABORT a failed insert leaves the table unchanged and the exception
  // reaches the caller.
  @Override
  public void insertConnections(final DBconnections dBconnections) {
    // Room's guard against running this blocking call inside a coroutine transaction;
    // beginTransaction further refuses the main thread unless the database was built to allow
    // main-thread queries.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDBconnections.insert(dBconnections);
      // Marking success before endTransaction is what makes endTransaction commit; without it the
      // insert is rolled back.
      __db.setTransactionSuccessful();
    } finally {
      // In finally, so the transaction ends, committed or rolled back, even when insert throws.
      __db.endTransaction();
    }
  }

  // A food whose id is already stored fails under OR ABORT and nothing is inserted;
  // getLastlLebensmittelID gives the highest id in use.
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

  // Only one votes row per rezeptuuid can exist; for a recipe that already has one,
  // updateRezeptVotes is the call that succeeds.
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

  // Fails if the uuid already has a row; readRezepteintrag shows beforehand whether one exists.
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

  // The recipe row and its rezepteintrag row are written by separate calls, each committed in its
  // own transaction.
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

  // Inserts one ingredient row per call, each committed on its own.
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

  // Inserts one weight row; readGewichtmessung later returns only the first row of a datum, so
  // further rows on the same day are not seen there.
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

  // Inserts one day-plan row; OR ABORT rejects an id that is already stored.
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

  // Inserts one preference; readAllPreferences reads back only the first row of the table.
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

  // handle returns the number of changed rows, which this method drops, so an unknown hardwareid
  // passes without error and changes nothing.
  @Override
  public void updateConnections(final DBconnections dBconnections) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the object and runs the UPDATE once.
      __updateAdapterOfDBconnections.handle(dBconnections);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates a food matched by id; all its columns are replaced.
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

  // Updates a recipe's votes row, matched by rezeptuuid.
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

  // Replaces all columns of one row; incrementLocalAnzahl and setStars change single columns
  // without loading the row.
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

  // Replaces every column of the recipe row, the image included.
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

  // Updates one day-plan row by id; rows still without an id need insertWochenplan instead.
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

  // The statement is borrowed before the transaction starts and given back in finally after
  // endTransaction, so it is released even when running it throws.
  @Override
  public void deleteAllLebensmittel() {
    __db.assertNotSuspendingTransaction();
    // acquire returns the statement compiled for this query, or a new one if another call is using
    // it at that moment.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllLebensmittel.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing lets the next call reuse the compiled statement instead of compiling it again.
      __preparedStmtOfDeleteAllLebensmittel.release(_stmt);
    }
  }

  // Removes by exact name; a null name binds NULL, and bezeichnung = NULL matches nothing, so no
  // row is deleted.
  @Override
  public void deleteLebensmittel(final String bezeichnung) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLebensmittel.acquire();
    int _argIndex = 1;
    // Arguments are bound before the transaction begins; the statement runs only inside it.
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

  // Writes the given lastupdate into every server food; null stores NULL there, after which
  // getLastUpdateLebensmittel returns null.
  @Override
  public void resetUpdateLebensmittel(final String lastupdate) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetUpdateLebensmittel.acquire();
    int _argIndex = 1;
    if (lastupdate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, lastupdate);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetUpdateLebensmittel.release(_stmt);
    }
  }

  // The Integer id is unboxed only after the null check; null deletes nothing.
  @Override
  public void deleteLebensmittelById(final Integer id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLebensmittelById.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteLebensmittelById.release(_stmt);
    }
  }

  // Runs the whole cleanup as one statement in one transaction, so either all stale rows go or, on
  // error, none.
  @Override
  public void repairLebensmittel001() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRepairLebensmittel001.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRepairLebensmittel001.release(_stmt);
    }
  }

  // Clears every votes row in one statement.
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

  // Deletes the votes of one recipe; a null uuid matches no row.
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

  // stars is bound twice, as the new value and in the inequality; a float widens to double
  // exactly, so a value this method stored compares equal when the same float comes again, and
  // that write is skipped.
  @Override
  public void setStars(final String uuid, final float stars) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetStars.acquire();
    int _argIndex = 1;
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

  // Adds one to localanzahl of one row, inside its own transaction.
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
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfIncrementLocalAnzahl.release(_stmt);
    }
  }

  // Deletes one rezepteintrag row by uuid.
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

  // The only write here that returns a result: executeUpdateDelete's count of changed rows, for
  // example 0 when no qualifying recipe had an image.
  @Override
  public int deleteBilderFromRezept(final int max) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBilderFromRezept.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, max);
    __db.beginTransaction();
    try {
      // The count is taken before setTransactionSuccessful; the return below leaves through
      // finally, which commits.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBilderFromRezept.release(_stmt);
    }
  }

  // Removes one recipe row; its rezepteintrag row, ingredients and votes stay until deleted by
  // their own calls.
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

  // Resets releasedat of all recipes with empty usercode; null stores NULL, and
  // getLastReleasedatRezept then returns null.
  @Override
  public void resetUpdateRezept(final String releasedat) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetUpdateRezept.acquire();
    int _argIndex = 1;
    if (releasedat == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, releasedat);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetUpdateRezept.release(_stmt);
    }
  }

  // Deletes every ingredient of the given recipe in one statement.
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

  // Deletes all weight rows of one datum; dbtag is a plain int, so there is no null case.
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

  // Deletes the weights of all days after dbtag.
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

  // The three ints are bound in query order: datum, daypos, blockpos.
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

  // Deletes every row of the given datum.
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

  // Clears all stored preferences.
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

  // Reads run without an explicit transaction: the pooled query is bound, DBUtil.query opens the
  // cursor, and finally closes the cursor and releases the query even when mapping throws. No row,
  // or a null hardwareid, gives null.
  @Override
  public DBconnections readConnections(final String hardwareid) {
    final String _sql = "SELECT * FROM connections WHERE hardwareid = ?";
    // Takes a pooled query object sized for one argument; release in finally returns it to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (hardwareid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, hardwareid);
    }
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name once per query; a column missing from the table throws
      // IllegalArgumentException, so table and entity must stay in step.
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
      // Only the first row is mapped; with hardwareid as the key there is at most one.
      if(_cursor.moveToFirst()) {
        _result = new DBconnections();
        final String _tmpHardwareid;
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
        // isNull comes first because Cursor.getInt turns NULL into 0, which the Integer fields
        // keep apart from a stored 0.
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
        // No matching row gives null, which MainViewModel takes as the sign to insert a new
        // connections row.
        _result = null;
      }
      return _result;
    } finally {
      // Closing in finally frees the cursor even when a column lookup or conversion throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Loads every food into memory at once, in no set order, since the query has no ORDER BY.
  @Override
  public List<DBlebensmittel> readAllLebensmittel() {
    final String _sql = "SELECT * FROM lebensmittel";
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
      // The list is presized to the row count the cursor reports.
      final List<DBlebensmittel> _result = new ArrayList<DBlebensmittel>(_cursor.getCount());
      // moveToNext starts before the first row, so an empty table returns an empty list, never
      // null.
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

  // COUNT(*) always yields one non-null row, so the null branches are never taken and an empty
  // table gives 0.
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

  // Counts own foods only, eigen=1.
  @Override
  public Integer getAnzahlEigeneLebensmittel() {
    final String _sql = "SELECT count(*) FROM lebensmittel where eigen=1";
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

  // Returns only own foods, eigen=1; server foods with eigen=0 and rows whose eigen is NULL are
  // left out.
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

  // max(id) of an empty table is NULL and comes back as null, so a caller that adds 1 to it has to
  // handle that case first.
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

  // Several foods may share a bezeichnung; only the first row SQLite returns is mapped, and
  // without ORDER BY which one that is stays open. A null name matches nothing and gives null.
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
      // A second row with the same name is not read here.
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

  // Substring search: the pattern is '%' || search || '%', so "apfel" finds "Apfelmus" and
  // "Bratapfel", since SQLite's LIKE ignores case for ASCII letters only. % and _ inside search
  // act as wildcards, and a null search makes the pattern NULL, which matches no row.
  @Override
  public List<DBlebensmittel> readAllLebensmittelWithName(String search) {
    final String _sql = "SELECT * FROM lebensmittel WHERE bezeichnung like '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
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

  // max on a text column compares strings, so this gives the lexically largest lastupdate among
  // server foods, or null when there are none.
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

  // Feeds the paged food list. A row matches if it fits the category pattern and either its name
  // fits the search pattern, or the search is exactly ei or wein and the row carries the matching
  // flag. Example: search "ei" with category "%" lists all rows with eitreffer=1 plus rows whose
  // name is like "ei"; search "%ei%" uses only the name test, since 'ei' = '%ei%' is false.
  @Override
  public DataSource.Factory<Integer, DBlebensmittel> getLebensmittelDataSource(String suchwort,
      String kategorie) {
    // suchwort and kategorie are used as LIKE patterns as given, so any % wildcards come from the
    // caller; results are sorted by suchbegriff, not by name.
    final String _sql = "SELECT * FROM lebensmittel where (((eitreffer = 1 and 'ei' = ?) or (weintreffer = 1 and 'wein' = ?)) and kategorie like ?) or (bezeichnung like ? and kategorie like ?) order by suchbegriff";
    // Five arguments in query order: suchwort for the ei test, suchwort for the wein test,
    // kategorie, suchwort for the name, kategorie again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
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
    // The query is bound once here and shared by every DataSource the factory creates, so a new
    // search or category needs a new factory.
    return new DataSource.Factory<Integer, DBlebensmittel>() {
      @Override
      public LimitOffsetDataSource<DBlebensmittel> create() {
        // LimitOffsetDataSource counts the rows and loads pages through LIMIT and OFFSET on this
        // query; it observes the lebensmittel table and turns invalid on any change there, after
        // which the paging library asks the factory for a fresh source.
        return new LimitOffsetDataSource<DBlebensmittel>(__db, _statement, false, true, "lebensmittel") {
          @Override
          protected List<DBlebensmittel> convertRows(Cursor cursor) {
            // Maps only the rows of the page being loaded, looking the column indexes up again for
            // each page.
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

  // Distinct categories sorted ascending; a NULL kategorie would come first, since SQLite sorts
  // NULL before any text, and is added to the list as null.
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
        // Read by position 0, the only column the query returns.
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

  // Returns the votes row of one recipe, or null if it has none.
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

  // Returns the rezepteintrag row of one recipe, or null for an unknown uuid.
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
        // punkte and stars are read without a null check; a NULL in either comes back as 0.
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

  // Lexically largest releasedat among recipes with empty usercode; null when there are none or
  // all are NULL.
  @Override
  public String getLastReleasedatRezept() {
    final String _sql = "SELECT max(releasedat) FROM rezept where usercode = ''";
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

  // Reads the full recipe, loading the whole bild BLOB into memory; null for an unknown uuid.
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
        // A recipe whose image was cleared has bild NULL and gets a null array.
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

  // uuids of up to max recipes with empty usercode, most recently watched first; max 5 gives at
  // most five uuids.
  @Override
  public List<String> getMaxLastwatchedRezepte(final int max) {
    final String _sql = "SELECT uuid FROM rezepteintrag where usercode='' order by lastwatched desc limit ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, max);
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

  // uuids of all recipes with empty usercode and bildgeladen = 1, in no set order;
  // getAnzahlOfflineRezepte counts the same set.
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

  // Lists the rows with a non-empty usercode; rows whose usercode is NULL are left out too, since
  // NULL <> '' is not true.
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

  // Runs the same SELECT as getEigeneRezepte and returns those rows; it changes nothing in the
  // database.
  @Override
  public List<DBrezeptEintrag> clearUser() {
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

  // Counts the rows that getEigeneRezepte returns.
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

  // Counts all rezepteintrag rows.
  @Override
  public Integer getAnzahlRezepte() {
    final String _sql = "SELECT COUNT(*) FROM rezepteintrag";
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

  // Counts recipes with empty usercode and a loaded image, the set getRezepteMitBild lists.
  @Override
  public Integer getAnzahlOfflineRezepte() {
    final String _sql = "SELECT COUNT(*) FROM rezept where bildgeladen = 1 and usercode = ''";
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

  // Returns all ingredient rows of a recipe in the order SQLite yields them; the query does not
  // sort by nummer.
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

  // Returns every row of the latest datum, possibly more than one; on an empty table the inner max
  // is NULL, datum = NULL matches nothing and the list is empty.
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

  // Reads only the first row of that datum; _result stays null when the day has none.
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

  // The nearest day after dbtag that has a weight, as a list of at most one row, empty when none
  // exists. Example: weights on days 3, 7 and 9 with dbtag 7 give the row of day 9.
  @Override
  public List<DBGewichtmessung> readFirstGewichtmessungGreater(final int dbtag) {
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

  // The nearest earlier day through datum < ? with descending order and limit 1; with days 3, 7
  // and 9 and dbtag 7 it gives the row of day 3.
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

  // All weight rows, unsorted.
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

  // Number of weight rows; an empty table gives 0.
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

  // Rows of one day sorted by daypos, then blockpos, so each day position's rows sit together with
  // its header (blockpos 0) first; insertDBWochenplanInternal in MainViewModel places new rows by
  // that order.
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

  // Sum of points over an inclusive day range, leaving out headers (blockpos 0) and rows with
  // blockpos 99999999. SUM over no rows is NULL, so a range without entries returns null, not 0.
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

  // Counts days, not rows: the inner SELECT DISTINCT keeps one line per datum with at least one
  // counted entry. Example: three entries on one day and one on another give 2.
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

  // Counts rows, not days, with the same blockpos filter over the whole table.
  @Override
  public Integer getAnzahlTotalErfassungen() {
    final String _sql = "SELECT COUNT(*) FROM wochenplan where blockpos <> 0 and blockpos <> 99999999";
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

  // Reads the row at one exact place, or null; with several rows there only the first is returned.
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

  // Counts all rows of the table, headers and empty rows included.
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

  // Loads the whole day-plan table into memory, unsorted.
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

  // Points per day over an inclusive range, sorted by day, with no blockpos filter, so every row
  // counts; days without rows are absent from the list, and a day whose punkte are all NULL gets
  // null. Columns are read by position: 0 datum, 1 punkte.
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

  // Points per daypos summed over the range, for daypos values below 4 only; unlike
  // getPunkteSummeVonBis there is no blockpos filter.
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

  // Counts rows with daypos below 4 in the range, whatever their blockpos.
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

  // Weight rows of an inclusive day range in no set order; datum and gewicht are read by position
  // 0 and 1.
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

  // The row with the largest blockpos below the given one in that day position, or null. Example:
  // rows at blockpos 1, 2 and 5 with a bound of 5 give the row at 2; a bound of 1 gives the header
  // at 0 if present.
  @Override
  public DBWochenplan readLastEntryInDaypos(final int dbtag, final int daypos,
      final int blockposecondclick) {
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

  // Paged recipe list sorted by creation: every favorite (favorit=1) is included whatever the
  // search and category and sorts first; the rest must fit the name pattern and lie in
  // kategorieVon..kategorieBis, both ends included. Example: von 3, bis 3 keeps only category 3
  // besides the favorites.
  @Override
  public DataSource.Factory<Integer, DBrezeptEintrag> getRezeptDataSourceCreate(final String suchwort,
      final int kategorieVon, final int kategorieBis) {
    // suchwort is passed to LIKE unchanged, so wildcards come from the caller; createdat DESC
    // sorts by the text value, largest first.
    final String _sql = "select * from rezepteintrag where favorit=1 or (bezeichnung like ? and kategorie1 between ? and ?) order by favorit DESC, createdat DESC";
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
    // As with the food list, the three arguments are bound once and shared by every source this
    // factory creates.
    return new DataSource.Factory<Integer, DBrezeptEintrag>() {
      @Override
      public LimitOffsetDataSource<DBrezeptEintrag> create() {
        // Observes rezepteintrag, so setStars, incrementLocalAnzahl and other writes to that table
        // invalidate the loaded pages.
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
              // Same null handling as elsewhere, written as conditional expressions.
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

  // Same filter as getRezeptDataSourceCreate, sorted by stars, highest first, after the favorites.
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

  // Sorted by localanzahl + gesamtanzahl after the favorites; if either is NULL the sum is NULL,
  // which SQLite places after all numbers in descending order.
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
              // The float columns are read straight with getFloat, without a null check.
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

  // usercode DESC puts rows with a non-empty usercode before those with an empty one, the empty
  // string being the smallest text; ties fall back to createdat DESC.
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

  // Paged ingredients of one recipe, unsorted; it observes the zutat table, so
  // deleteAllZutatForUUID and insertZutat invalidate it.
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

  // Paged rows of one day, ordered like readWochenplan; any write to wochenplan invalidates it.
  @Override
  public DataSource.Factory<Integer, DBWochenplan> getWochenpplanDataSource(final int datum) {
    final String _sql = "select * from wochenplan where datum = ? order by DAYPOS, BLOCKPOS";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, datum);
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

  // Pages through the rows whose datum is 99999999, the value MainViewModel gives to pasted rows;
  // the query takes no argument.
  @Override
  public DataSource.Factory<Integer, DBWochenplan> getWochenpplanDataSourceEdit() {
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

  // Reads the table but maps only its first row, or returns null when the table is empty.
  @Override
  public DBPreferences readAllPreferences() {
    final String _sql = "SELECT * FROM prefrences";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfDatatype = CursorUtil.getColumnIndexOrThrow(_cursor, "datatype");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final DBPreferences _result;
      // Any further preference rows are never reached.
      if(_cursor.moveToFirst()) {
        _result = new DBPreferences();
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        _result.setKey(_tmpKey);
        final String _tmpDatatype;
        if (_cursor.isNull(_cursorIndexOfDatatype)) {
          _tmpDatatype = null;
        } else {
          _tmpDatatype = _cursor.getString(_cursorIndexOfDatatype);
        }
        _result.setDatatype(_tmpDatatype);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _result.setContent(_tmpContent);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are registered for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
