package de.solvitix.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import de.solvitix.entity.DBconnections;
import de.solvitix.entity.DBlebensmittel;

import java.util.ArrayList;
import java.util.List;

/**
 * Room-backed reads of the connections and lebensmittel tables; every query acquires a pooled
 * statement and releases it together with its cursor in a finally block, so a thrown exception
 * still returns both.
 */
public final class DBDaoBackup_Impl implements DBDaoBackup {
  /**
   * The database every query runs against; each method checks it is not inside a suspending
   * transaction before querying.
   */
  private final RoomDatabase __db;

  /**
   * Looks up the connections row for one hardware id and maps every column into a new
   * DBconnections; returns null when no row matches.
   */
  @Override
  public DBconnections readConnections(final String hardwareid) {
    final String _sql = "SELECT * FROM connections WHERE hardwareid = ?";
    // Acquires a pooled statement sized for exactly one bind argument; the count must match the
    // single placeholder in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null hardware id is bound as SQL NULL, and "hardwareid = NULL" never matches, so a null
    // argument always yields a null result.
    if (hardwareid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, hardwareid);
    }
    // Throws if called from within a suspending transaction, so these blocking reads cannot run on
    // that path.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name once, before any row is read; a missing column throws
      // here instead of returning partial data.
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
      // Only the first row is mapped; if the table holds several rows with the same hardware id,
      // the rest are ignored.
      if(_cursor.moveToFirst()) {
        _result = new DBconnections();
        final String _tmpHardwareid;
        // Each column is checked for SQL NULL before reading, because getString and getInt cannot
        // tell NULL apart from a value; NULL becomes a Java null.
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
        // Count is boxed as Integer so a NULL column stays null instead of turning into 0.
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
        // No matching row: the caller receives null rather than an empty object.
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor before releasing the statement returns the statement to the shared pool
      // only after its result is no longer read.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads every row of lebensmittel, unfiltered and in no defined order since the SQL has no ORDER
   * BY.
   */
  @Override
  public List<DBlebensmittel> readAllLebensmittel() {
    final String _sql = "SELECT * FROM lebensmittel";
    // Zero bind arguments, matching the SQL with no placeholders.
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
      // Presized to the row count; an empty table yields an empty list, never null.
      final List<DBlebensmittel> _result = new ArrayList<DBlebensmittel>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits each row exactly once and skips
      // the body when there are none.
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
        // Punkte is read as a String, not a number, so callers must parse it themselves.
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
        // Eigen is read as an Integer; NULL here is kept as null rather than 0.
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

  /**
   * Returns the number of rows in lebensmittel.
   */
  @Override
  public Integer getAnzahlLebensmittel() {
    final String _sql = "SELECT count(*) FROM lebensmittel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      // count(*) always returns exactly one row, so this branch is the normal path; the null
      // fallbacks only mirror the shape of the other scalar reads.
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          // Read as int; with 5 rows this yields 5, and an empty table yields 0, not null.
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

  /**
   * Reads only rows whose eigen column equals 1; rows with eigen NULL or any other value are
   * excluded.
   */
  @Override
  public List<DBlebensmittel> getEigeneLebensmittel() {
    // Like the full read, the result order is not defined.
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
      // An empty list is returned when no row has eigen=1.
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

  /**
   * Returns the highest id in lebensmittel, or null when the table is empty.
   */
  @Override
  public Integer getLastlLebensmittelID() {
    // max(id) returns one row even on an empty table, holding NULL; for ids 3, 7 and 12 it returns
    // 12.
    final String _sql = "SELECT max(id) FROM lebensmittel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        // The NULL check matters here: on an empty table getInt would yield 0, which could be
        // mistaken for a real id.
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
}
