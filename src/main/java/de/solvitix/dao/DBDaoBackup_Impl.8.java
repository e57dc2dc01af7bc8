package de.solvitix.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import de.solvitix.entity.DBGewichtsmessungDatumGewicht;
import de.solvitix.entity.DBWochenplan;
import de.solvitix.entity.DBWochenplanDatumPunkte;
import de.solvitix.entity.DBWochenplanDayposPunkte;
import de.solvitix.entity.DBrezeptEintrag;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class DBDaoBackup_Impl implements DBDaoBackup {
  private final RoomDatabase __db;

  @Override
  public Integer getAnzahlWochenplan() {
    // COUNT(*) always produces exactly one row, so on an empty table the result is 0, not null.
    final String _sql = "SELECT COUNT(*) FROM wochenplan";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Blocking queries must not run inside a suspending transaction; this check throws if they do.
    __db.assertNotSuspendingTransaction();
    // The cursor and the pooled statement are both released in the finally block, including when
    // mapping throws, so neither is kept open.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      // The null branches keep the shape of the other readers; with COUNT(*) the first row always
      // exists and is never NULL.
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
      // release returns the statement to the shared pool; it must not be used again after this.
      _statement.release();
    }
  }

  @Override
  public List<DBWochenplan> readAllWochenplan() {
    final String _sql = "SELECT * FROM wochenplan";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are resolved by name, so a missing column throws at once instead of reading the
      // wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDatum = CursorUtil.getColumnIndexOrThrow(_cursor, "datum");
      final int _cursorIndexOfDaypos = CursorUtil.getColumnIndexOrThrow(_cursor, "daypos");
      final int _cursorIndexOfBlockpos = CursorUtil.getColumnIndexOrThrow(_cursor, "blockpos");
      final int _cursorIndexOfEintrag = CursorUtil.getColumnIndexOrThrow(_cursor, "eintrag");
      final int _cursorIndexOfPunkte = CursorUtil.getColumnIndexOrThrow(_cursor, "punkte");
      // The list is sized from the row count up front; an empty table yields an empty list, never
      // null.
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
  public List<DBWochenplanDatumPunkte> getDatumPunktejeDatumVonBis(final int dbtagvon,
      final int dbtagbis) {
    // BETWEEN includes both ends, so dbtagvon 10 and dbtagbis 12 covers days 10, 11 and 12; days
    // without entries give no row instead of a zero.
    final String _sql = "SELECT DATUM as datum, SUM(PUNKTE) AS punkte FROM WOCHENPLAN WHERE DATUM BETWEEN ?  AND ?  GROUP BY DATUM ORDER BY DATUM";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // SQLite parameter indexes start at 1, and the order follows the placeholders in the SQL.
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
        // The aliased result columns are read by position: 0 is datum and 1 is punkte, in the
        // order of the SELECT list.
        if (_cursor.isNull(0)) {
          _tmpDatum = null;
        } else {
          _tmpDatum = _cursor.getInt(0);
        }
        _item.setDatum(_tmpDatum);
        final Integer _tmpPunkte;
        // SUM over only NULL punkte values yields NULL, which is kept as null rather than 0.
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

  @Override
  public List<DBWochenplanDayposPunkte> getDayposPunktejeDayposVonBis(final int dbtagvon,
      final int dbtagbis) {
    // Only day positions below 4 are summed, so any rows with daypos 4 or higher never reach the
    // result; each remaining daypos gives one row with the sum of its punkte across the date
    // range.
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
        // Position 0 is daypos and position 1 the summed punkte, in the order of the SELECT list.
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

  @Override
  public Integer getAnzahlErfassungenVonBis(final int dbtagvon, final int dbtagbis) {
    // Counts rows in the range with daypos below 4, the same filter as
    // getDayposPunktejeDayposVonBis, so the two results describe the same set of rows.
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
      // COUNT(*) always returns one row, so the result is 0 when nothing matches.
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
  public List<DBGewichtsmessungDatumGewicht> getDatumGewichtVonBis(final int dbtagvon,
      final int dbtagbis) {
    // Both ends of the range are included; rows come back in no guaranteed order because the query
    // has no ORDER BY.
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
        // Position 0 is DATUM and position 1 is GEWICHT, matching the SELECT list order.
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
          // GEWICHT is read with getInt, so any fractional part stored in the column is dropped.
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

  @Override
  public DBWochenplan readLastEntryInDaypos(final int dbtag, final int daypos,
      final int blockposecondclick) {
    // Returns the row with the highest blockpos strictly below the given one on that date and day
    // position, e.g. with blocks 1, 2 and 5 stored and 5 passed in, block 2 is returned.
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
      // limit 1 means at most one row, so only the first is mapped.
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
        // No earlier block on that date and position gives null rather than an empty object.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DataSource.Factory<Integer, DBrezeptEintrag> getRezeptDataSourceCreate(final String suchwort,
      final int kategorieVon, final int kategorieBis) {
    // Favourites bypass both the search word and the category range, so every row with favorit=1
    // appears regardless of the filter; the rest must match the LIKE pattern and fall inside
    // kategorie1 between kategorieVon and kategorieBis, both ends inclusive.
    final String _sql = "select * from rezepteintrag where favorit=1 or (bezeichnung like ? and kategorie1 between ? and ?) order by favorit DESC, createdat DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null search word is bound as SQL NULL, and "bezeichnung like NULL" is never true, so only
    // favourites come back; pass "%" to match every name.
    if (suchwort == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The word is used as a LIKE pattern as given, so the caller adds any % or _ wildcards, e.g.
      // "%Suppe%" matches every name containing Suppe.
      _statement.bindString(_argIndex, suchwort);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, kategorieVon);
    _argIndex = 3;
    _statement.bindLong(_argIndex, kategorieBis);
    // The statement is bound once here and shared by every data source this factory creates, so
    // each refresh reruns the same query with the same arguments.
    return new DataSource.Factory<Integer, DBrezeptEintrag>() {
      @Override
      public LimitOffsetDataSource<DBrezeptEintrag> create() {
        // The table name "rezepteintrag" is what the data source observes for invalidation; writes
        // to that table make the paged list reload.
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
              // Nullable columns map to null instead of a default value.
              _item.setUuid(cursor.isNull(_cursorIndexOfUuid) ? null : cursor.getString(_cursorIndexOfUuid));
              _item.setBezeichnung(cursor.isNull(_cursorIndexOfBezeichnung) ? null : cursor.getString(_cursorIndexOfBezeichnung));
              _item.setKategorie1(cursor.isNull(_cursorIndexOfKategorie1) ? null : cursor.getInt(_cursorIndexOfKategorie1));
              // The thumbnail is read as a raw blob.
              _item.setThumbnail(cursor.isNull(_cursorIndexOfThumbnail) ? null : cursor.getBlob(_cursorIndexOfThumbnail));
              _item.setUsercode(cursor.isNull(_cursorIndexOfUsercode) ? null : cursor.getString(_cursorIndexOfUsercode));
              _item.setCreatedat(cursor.isNull(_cursorIndexOfCreatedat) ? null : cursor.getString(_cursorIndexOfCreatedat));
              _item.setLastwatched(cursor.isNull(_cursorIndexOfLastwatched) ? null : cursor.getString(_cursorIndexOfLastwatched));
              _item.setLocalanzahl(cursor.isNull(_cursorIndexOfLocalanzahl) ? null : cursor.getInt(_cursorIndexOfLocalanzahl));
              _item.setGesamtanzahl(cursor.isNull(_cursorIndexOfGesamtanzahl) ? null : cursor.getInt(_cursorIndexOfGesamtanzahl));
              // punkte and stars are read without a null check, so a NULL in either column arrives
              // here as 0.0.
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

  @Override
  public DataSource.Factory<Integer, DBrezeptEintrag> getRezeptDataSourceBewertung(final String suchwort,
      final int kategorieVon, final int kategorieBis) {
    // Same filter as getRezeptDataSourceCreate; only the ordering differs, with favourites first
    // and then the highest stars value first.
    final String _sql = "select * from rezepteintrag where favorit=1 or (bezeichnung like ? and kategorie1 between ? and ?) order by favorit DESC, stars DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null search word binds SQL NULL and leaves only the favourites in the result.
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
        // Invalidation is tied to "rezepteintrag", so any change to that table reloads the list.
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
              // NULL in punkte or stars reads as 0.0 here.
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
}
