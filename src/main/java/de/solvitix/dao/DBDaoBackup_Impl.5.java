package de.solvitix.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import de.solvitix.entity.DBlebensmittel;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO implementation for the lebensmittel table. Every query maps all sixteen columns onto
 * DBlebensmittel field by field. A column added to or removed from the entity must be added to or
 * removed from each mapping block here, and from the index lookups, or getColumnIndexOrThrow will
 * fail.
 */
public final class DBDaoBackup_Impl implements DBDaoBackup {
  /**
   * Database handle used for every query, and by the paging sources for invalidation tracking on
   * the table.
   */
  private final RoomDatabase __db;

  @Override
  public DBlebensmittel readLebensmittel(String bezeichnung) {
    // Equality match on bezeichnung. Binding null makes the condition "= NULL", which is never
    // true, so a null argument returns null rather than failing.
    final String _sql = "SELECT * FROM lebensmittel WHERE bezeichnung = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bezeichnung == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bezeichnung);
    }
    // Room rejects blocking queries issued from inside a suspending transaction. This check throws
    // early instead of risking a deadlock.
    __db.assertNotSuspendingTransaction();
    // The query runs without a cancellation signal and without copying the cursor. The cursor must
    // therefore be closed in the finally block below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow fails fast if the result set lacks a column that DBlebensmittel
      // expects. A renamed column thus surfaces here, not as a silently null field.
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
      // Only the first row is read. If bezeichnung is not unique, any further matches are ignored,
      // and no match yields null.
      if(_cursor.moveToFirst()) {
        _result = new DBlebensmittel();
        final Integer _tmpId;
        // Each column is checked for NULL before reading. Cursor.getInt would turn a NULL into 0
        // and lose the distinction that the Integer field keeps.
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

  @Override
  public List<DBlebensmittel> readAllLebensmittelWithName(String search) {
    // The pattern is built in SQL by concatenating '%' around the argument, so callers pass the
    // bare search text. Wildcards it contains, such as % or _, still act as wildcards. With a null
    // search the concatenation is NULL and no row matches. With an empty search the pattern is
    // '%%' and every row with a non-null bezeichnung matches.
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
      // getCount() only sizes the list up front. Rows are still read one by one with moveToNext,
      // starting before the first row, so an empty result returns an empty list, never null.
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

  @Override
  public String getLastUpdateLebensmittel() {
    // Only rows with eigen equal to 0 count. Rows with any other value, or with eigen NULL, never
    // affect the result. max() on an empty match set still yields one row holding NULL, so the
    // null check below is what returns null when there is no such row.
    final String _sql = "SELECT max(lastupdate) FROM lebensmittel where eigen=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // An aggregate query always returns exactly one row. This branch is only a guard, and the
      // isNull check carries the real empty case.
      if(_cursor.moveToFirst()) {
        // max() compares lastupdate as text, so the "latest" value is only correct if the stored
        // strings sort in time order, for example "2021-03-04" after "2021-02-28".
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

  /**
   * Returns a factory of LIMIT/OFFSET paged sources. A row matches if it satisfies either of two
   * conditions. In the first, suchwort is exactly "ei" or "wein", the matching flag eitreffer or
   * weintreffer equals 1, and kategorie is like the given category. In the second, bezeichnung is
   * like suchwort and kategorie is like the given category. suchwort and kategorie are used as
   * LIKE patterns directly, so callers must add any % wildcards themselves; "%" for kategorie
   * matches every non-null category. Results are ordered by suchbegriff, which keeps page
   * boundaries stable between loads.
   */
  @Override
  public DataSource.Factory<Integer, DBlebensmittel> getLebensmittelDataSource(String suchwort,
      String kategorie) {
    // Argument order is fixed by the SQL: 1 and 2 compare the literals 'ei' and 'wein' with
    // suchwort, 3 is the category for that branch, 4 is the name pattern and 5 the category for
    // the second branch. Reordering the binds below silently changes what matches.
    final String _sql = "SELECT * FROM lebensmittel where (((eitreffer = 1 and 'ei' = ?) or (weintreffer = 1 and 'wein' = ?)) and kategorie like ?) or (bezeichnung like ? and kategorie like ?) order by suchbegriff";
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
    // The statement is bound once, here, and shared by every data source the factory creates. Each
    // create() reuses the same five arguments, so a new search needs a new factory from this
    // method.
    return new DataSource.Factory<Integer, DBlebensmittel>() {
      @Override
      public LimitOffsetDataSource<DBlebensmittel> create() {
        // The table name "lebensmittel" is what the data source watches for invalidation. A change
        // to that table makes the current page source invalid so the paging layer creates a fresh
        // one. The two booleans are passed positionally to LimitOffsetDataSource, so their order
        // must match its constructor.
        return new LimitOffsetDataSource<DBlebensmittel>(__db, _statement, false, true, "lebensmittel") {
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

  /**
   * Returns each category once, in ascending text order, for use as a category list.
   */
  @Override
  public List<String> getLebensmittelKatgegorien() {
    // DISTINCT keeps one NULL entry if any row has no category, and the null is added to the list
    // as is. SQLite sorts NULL before other values, so such an entry comes first.
    final String _sql = "SELECT distinct kategorie FROM lebensmittel order by kategorie";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list may be empty when the table has no rows. Callers get an empty list rather than
      // null.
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
}
