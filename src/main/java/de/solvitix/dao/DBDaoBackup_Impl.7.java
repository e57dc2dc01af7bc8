package de.solvitix.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import de.solvitix.entity.DBGewichtmessung;
import de.solvitix.entity.DBWochenplan;
import de.solvitix.entity.DBZutat;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class DBDaoBackup_Impl implements DBDaoBackup {
  private final RoomDatabase __db;

  @Override
  public List<DBZutat> readZutatenForRezept(final String rezeptuuid) {
    final String _sql = "select * from zutat where rezeptuuid = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null rezeptuuid is bound as SQL NULL. The comparison "rezeptuuid = NULL" is never true in
    // SQL, so a null argument always yields an empty list rather than the rows whose rezeptuuid is
    // null.
    if (rezeptuuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, rezeptuuid);
    }
    // Room throws if this blocking query runs inside a suspending transaction. The query must
    // therefore not be moved into coroutine transaction code.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column is looked up by name and throws if it is absent, so renaming a column in the
      // entity without updating this mapping fails at query time, not at compile time.
      final int _cursorIndexOfRezeptuuid = CursorUtil.getColumnIndexOrThrow(_cursor, "rezeptuuid");
      final int _cursorIndexOfNummer = CursorUtil.getColumnIndexOrThrow(_cursor, "nummer");
      final int _cursorIndexOfAnzahl = CursorUtil.getColumnIndexOrThrow(_cursor, "anzahl");
      final int _cursorIndexOfEinheit = CursorUtil.getColumnIndexOrThrow(_cursor, "einheit");
      final int _cursorIndexOfBezeichnung = CursorUtil.getColumnIndexOrThrow(_cursor, "bezeichnung");
      final int _cursorIndexOfPunkte = CursorUtil.getColumnIndexOrThrow(_cursor, "punkte");
      final int _cursorIndexOfReservestring1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reservestring1");
      final int _cursorIndexOfReservestring2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reservestring2");
      // The column names are spelled rserveint1 and rserveint2 here. They must match the table
      // exactly as written.
      final int _cursorIndexOfRserveint1 = CursorUtil.getColumnIndexOrThrow(_cursor, "rserveint1");
      final int _cursorIndexOfRserveint2 = CursorUtil.getColumnIndexOrThrow(_cursor, "rserveint2");
      // The reservedatum columns are read as text, not integers, unlike datum in the other tables.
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
          // getInt is used for integer columns. A stored value outside the int range would not fit
          // in the returned Integer.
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

  @Override
  public List<DBGewichtmessung> readLastGewichtmessung() {
    // The subquery picks the largest datum, and every row sharing that datum is returned, so the
    // list can hold more than one entry. On an empty table max(datum) is NULL, nothing equals
    // NULL, and the list is empty.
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

  /**
   * Returns null when no row has this datum. When several rows share the datum, only the first row
   * the cursor yields is mapped, and the query sets no order for which row that is.
   */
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

  @Override
  public List<DBGewichtmessung> readFirstGewichtmessungGreater(final int dbtag) {
    // Strictly greater than dbtag, in ascending datum order, limited to one row. The list
    // therefore holds zero or one element, with zero when no later measurement exists.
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

  @Override
  public List<DBGewichtmessung> readFirstGewichtmessungLess(final int dbtag) {
    // Strictly less than dbtag, in descending datum order, so the single row returned is the
    // nearest earlier measurement. The list is empty when none exists.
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

  @Override
  public Integer getAnzahlGewichtmessungen() {
    // COUNT(*) always yields exactly one non-null row, so the null branches below are not reached
    // in practice. The result is 0 for an empty table.
    final String _sql = "SELECT COUNT(*) FROM gewichtmessung";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      Integer _result;
      // Aggregate queries return a single row, which is read from column index 0 instead of by
      // column name.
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

  @Override
  public List<DBWochenplan> readWochenplan(final int dbtag) {
    // Rows come back ordered by daypos and then blockpos. SQLite matches column names without
    // regard to case, so DAYPOS and daypos name the same column.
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

  @Override
  public Integer getPunkteSummeVonBis(final int starttag, final int endtag) {
    // The sum skips rows whose blockpos is 0 or 99999999, so only entries with any other block
    // position count. SQL SUM over no matching rows yields NULL, not 0, so this method returns
    // null for an empty range. Callers must handle null before unboxing.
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

  @Override
  public Integer getAnzahlErfassungen(final int starttag, final int endtag) {
    // Counts distinct datum values, not rows, so several wochenplan rows on the same day count
    // once. Example: rows on days 10, 10 and 12 within the range give 2. The same blockpos filter
    // as getPunkteSummeVonBis applies, so a day holding only blockpos 0 or 99999999 rows is not
    // counted.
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

  @Override
  public List<DBWochenplan> readWochenplanNative() {
    // Selects only rows whose datum is exactly 99999999, again excluding blockpos 0 and 99999999.
    // No date argument is bound, so the result does not depend on any day passed in.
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

  /**
   * Returns null when no row matches all three keys. When duplicates exist, only the first row
   * from the cursor is mapped.
   */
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
}
