package de.solvitix.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.solvitix.entity.DBGewichtmessung;
import de.solvitix.entity.DBPreferences;
import de.solvitix.entity.DBWochenplan;
import de.solvitix.entity.DBZutat;
import de.solvitix.entity.DBconnections;
import de.solvitix.entity.DBlebensmittel;
import de.solvitix.entity.DBrezept;
import de.solvitix.entity.DBrezeptEintrag;
import de.solvitix.entity.DBrezeptvotes;

/**
 * Room DAO implementation for the backup tables; the constructor builds the insert, update
 * and delete helpers and keeps the shared database handle.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DBDaoBackup_Impl implements DBDaoBackup {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DBconnections> __insertionAdapterOfDBconnections;

  private final EntityInsertionAdapter<DBlebensmittel> __insertionAdapterOfDBlebensmittel;

  private final EntityInsertionAdapter<DBrezeptvotes> __insertionAdapterOfDBrezeptvotes;

  private final EntityInsertionAdapter<DBrezeptEintrag> __insertionAdapterOfDBrezeptEintrag;

  private final EntityInsertionAdapter<DBrezept> __insertionAdapterOfDBrezept;

  private final EntityInsertionAdapter<DBZutat> __insertionAdapterOfDBZutat;

  private final EntityInsertionAdapter<DBGewichtmessung> __insertionAdapterOfDBGewichtmessung;

  private final EntityInsertionAdapter<DBWochenplan> __insertionAdapterOfDBWochenplan;

  private final EntityInsertionAdapter<DBPreferences> __insertionAdapterOfDBPreferences;

  private final EntityDeletionOrUpdateAdapter<DBconnections> __updateAdapterOfDBconnections;

  private final EntityDeletionOrUpdateAdapter<DBlebensmittel> __updateAdapterOfDBlebensmittel;

  private final EntityDeletionOrUpdateAdapter<DBrezeptvotes> __updateAdapterOfDBrezeptvotes;

  private final EntityDeletionOrUpdateAdapter<DBrezeptEintrag> __updateAdapterOfDBrezeptEintrag;

  private final EntityDeletionOrUpdateAdapter<DBrezept> __updateAdapterOfDBrezept;

  private final EntityDeletionOrUpdateAdapter<DBWochenplan> __updateAdapterOfDBWochenplan;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllLebensmittel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteLebensmittel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRezeptVotes;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRezeptVotes;

  private final SharedSQLiteStatement __preparedStmtOfSetStars;

  private final SharedSQLiteStatement __preparedStmtOfIncrementLocalAnzahl;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRezepteintrag;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRezepteintrag;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBilderFromRezept;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRezept;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRezept;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllZutatForUUID;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllZutat;

  private final SharedSQLiteStatement __preparedStmtOfDeleteGewichtmessung;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllGewichtmessungGreater;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllGewichtmessung;

  private final SharedSQLiteStatement __preparedStmtOfDeleteWochenplan;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCompleteWochentag;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllWochenplan;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPreferences;

  // Every adapter and statement is bound to the same database handle given here, so they all run
  // on that one connection and its transactions.
  public DBDaoBackup_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDBconnections = new EntityInsertionAdapter<DBconnections>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR ABORT makes a row whose key already exists fail with a constraint error
        // instead of being replaced; callers restoring a backup into a non-empty table have to
        // clear the table first, for example with the delete-all statements below.
        return "INSERT OR ABORT INTO `connections` (`hardwareid`,`firstseen`,`lastupdatestart`,`lastupdateend`,`count`,`usercode`,`usermail`,`reservestring1`,`reservestring2`,`rserveint1`,`rserveint2`,`reservedatum1`,`reservedatum2`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBconnections value) {
        // Every nullable column follows the same pattern: a null getter result binds SQL NULL and
        // any other value binds the typed value. The numbers from 1 to 13 follow the column order
        // in the query text above.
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
      }
    };
    this.__insertionAdapterOfDBlebensmittel = new EntityInsertionAdapter<DBlebensmittel>(__db) {
      @Override
      public String createQuery() {
        // Sixteen columns and sixteen placeholders; the bind numbers below must follow this order
        // exactly, or values land in the wrong columns without any error.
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
          // punkte is bound as text here, though eitreffer and the other numeric-looking fields
          // next to it are bound as integers.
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
      }
    };
    this.__insertionAdapterOfDBrezeptvotes = new EntityInsertionAdapter<DBrezeptvotes>(__db) {
      @Override
      public String createQuery() {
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
          // The thumbnail is stored as a blob; a null array stores NULL rather than an empty blob.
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
        // No null check here, because these two values are written as doubles on every insert.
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
          // The recipe image is bound as a blob; bildgeladen, bound just after it, is the flag
          // that the image-clearing statement resets to 0 when it sets this column to null.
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
          // anzahl is bound as text, so amounts keep whatever string form the entity holds, while
          // einheit is bound as an integer.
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
        // Three columns only; id, datum and gewicht are all bound as integers.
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
        // datum, daypos and blockpos are the three columns the single-block delete statement below
        // matches on.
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
        // The table name is spelled `prefrences` here and in the delete-all statement; both have
        // to keep the same spelling as the table definition.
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
        // The key column hardwareid is set as well as matched, so binds 1 and 14 both carry the
        // same value. OR REPLACE means that if a new key value collided with another row's unique
        // key, that other row would be dropped instead of the update failing.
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
        // The WHERE key comes from the same getter as bind 1, so this adapter can only rewrite a
        // row in place and cannot move it to a new hardwareid. A null hardwareid binds NULL, and
        // `= NULL` matches no row, so such an update changes nothing.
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
        // Same pattern as the connections update: id is written and also used in the WHERE, and OR
        // REPLACE resolves any unique conflict by removing the row in the way.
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
        // A null id makes the WHERE compare against NULL, so no row is updated.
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
        // Keyed on rezeptuuid; bind 8 repeats bind 1, so the recipe uuid of a vote row is never
        // changed through this adapter.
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
        // Keyed on uuid; bind 13 repeats bind 1. The columns have to stay in the same order as the
        // binds 1 to 12 below.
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
        // punkte and stars are bound directly with no null check, so the entity getters return
        // primitive numbers here; they always write a value and never NULL, unlike the other
        // columns.
        stmt.bindDouble(10, value.getPunkte());
        stmt.bindDouble(11, value.getStars());
        if (value.getFavorit() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getFavorit());
        }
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
        // Twenty-three SET columns plus the uuid key give 24 placeholders; adding a column means
        // extending both this text and the bind numbering below.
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
        // Bind 24 is the WHERE key and uses the same uuid as bind 1.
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
        // Keyed on id; bind 7 repeats bind 1.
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
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getId());
        }
      }
    };
    // Each shared statement is compiled once and reused by the database handle; statements without
    // a placeholder take no binds.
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
        // Matches on bezeichnung, not on the id key, so every food item that shares the name is
        // removed, and an item whose name differs only in letter case under the column's collation
        // stays.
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
        // Deletes by rezeptuuid, which is also the key the update adapter for this table uses.
        final String _query = "DELETE FROM rezeptvotes WHERE rezeptuuid=?";
        return _query;
      }
    };
    this.__preparedStmtOfSetStars = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The stars<>? guard makes the statement skip rows that already hold the target value, so
        // the affected-row count is 0 when nothing changed. The caller has to bind the same value
        // twice, as the first and third parameter, with the uuid second; binding only two
        // arguments leaves the third as NULL, and stars<>NULL is never true, so no row would ever
        // be updated.
        final String _query = "UPDATE rezepteintrag SET stars=? WHERE uuid=? and stars<>?";
        return _query;
      }
    };
    this.__preparedStmtOfIncrementLocalAnzahl = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Increments in SQL rather than reading, adding and writing back, so two calls cannot lose
        // a count between a read and a write. If localanzahl is NULL, NULL+1 stays NULL, so a row
        // inserted with a null count is never counted up by this statement.
        final String _query = "UPDATE rezepteintrag SET localanzahl=localanzahl+1 WHERE uuid=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRezepteintrag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only the list entry is deleted; the matching rezept row, with any stored image, is
        // untouched.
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
        // Clears the stored image and resets bildgeladen to 0 on at most ? recipes, taken from
        // rezepteintrag rows whose recipe has bildgeladen = 1, ordered by lastwatched ascending,
        // so the least recently watched images go first. With ? = 5 and eight loaded images, the
        // five oldest by lastwatched are cleared. Only rows with usercode equal to the empty
        // string are touched, even when they fall inside the limit; a recipe with any other
        // usercode keeps its image and still uses up one of the ? slots.
        final String _query = "update rezept set bild=null, bildgeladen=0 where usercode='' and uuid in (select re.uuid from rezepteintrag re, rezept r where re.uuid = r.uuid and r.bildgeladen = 1 order by re.lastwatched limit ?)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRezept = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only the rezept row is deleted here; its zutat, rezepteintrag and rezeptvotes rows are
        // left and are cleared through their own statements.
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
        // Removes every ingredient row of one recipe; the rezept row itself and its rezepteintrag
        // row remain and have to be deleted with their own statements.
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
        // Deletes every measurement with this datum, not one row by id, so duplicate datum values
        // all go together.
        final String _query = "DELETE FROM gewichtmessung WHERE datum=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllGewichtmessungGreater = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Strictly greater than: the measurement whose datum equals the bound value is kept. With
        // rows at 10, 20 and 30 and ? = 20, only the row at 30 is deleted.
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
        // All three keys have to match, so this removes one block of one day; the whole day is
        // removed by the datum-only statement that follows. Parameter order is datum, daypos,
        // blockpos.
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
        // Uses the same `prefrences` table name as the insert adapter.
        final String _query = "DELETE FROM prefrences";
        return _query;
      }
    };
  }
}
