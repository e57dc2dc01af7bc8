/*
 * Room-style implementation of DBDao bound to one RoomDatabase. Each delete method reuses a shared
 * prepared statement: it binds its int arguments, runs the delete inside a transaction, then ends
 * the transaction and hands the statement back. Each read method runs a select with no arguments,
 * looks up the column indexes once, and maps every cursor row to a new entity through its setters,
 * turning SQL NULL into a null field. The cursor and query objects are always closed or released
 * in finally blocks.
 */
package de.solvitix.migration;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class DBDao_Impl implements DBDao {
  private final RoomDatabase __db;

  /**
   * Holds one compiled statement that is reused across calls; every acquire must be paired with a
   * release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteGewichtmessung;

  private final SharedSQLiteStatement __preparedStmtOfDeleteWochenplan;

  public DBDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfDeleteGewichtmessung = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single placeholder at index 1 is bound to the date by deleteGewichtmessung.
        final String _query = "DELETE FROM gewichtmessung WHERE datum=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteWochenplan = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The three placeholders are bound in order: date, day position, block position. SQLite
        // matches column names without regard to case, so mixed casing here still hits the same
        // columns.
        final String _query = "delete from wochenplan where datum =? and DAYPOS=? and blockpos=?";
        return _query;
      }
    };
  }

  @Override
  public void deleteGewichtmessung(final int dbtag) {
    // Room's check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGewichtmessung.acquire();
    int _argIndex = 1;
    // Placeholder indexes start at 1; the int widens to long, so every int value binds unchanged.
    _stmt.bindLong(_argIndex, dbtag);
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded, so a date with no matching rows completes without
      // error.
      _stmt.executeUpdateDelete();
      // Skipped if the delete throws, in which case endTransaction rolls the change back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends so the shared statement can be reused even when the
      // delete failed.
      __preparedStmtOfDeleteGewichtmessung.release(_stmt);
    }
  }

  @Override
  public void deleteWochenplan(final int dbtag, final int daypos, final int blockpos) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWochenplan.acquire();
    int _argIndex = 1;
    // Binding order must match the placeholder order in createQuery: 1 date, 2 day position, 3
    // block position.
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

  @Override
  public List<DBGewichtmessung> readAllGewichtmessung() {
    final String _sql = "select * from gewichtmessung";
    // Takes a pooled query object with zero bind arguments; it goes back to the pool in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false and null mean the cursor is not copied into memory and no cancellation signal is used.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Throws if the result lacks a column, so a table without ID, DATUM or GEWICHT fails before
      // any row is read.
      final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfDATUM = CursorUtil.getColumnIndexOrThrow(_cursor, "DATUM");
      final int _cursorIndexOfGEWICHT = CursorUtil.getColumnIndexOrThrow(_cursor, "GEWICHT");
      // Sized from the row count; an empty table yields an empty list, never null.
      final List<DBGewichtmessung> _result = new ArrayList<DBGewichtmessung>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DBGewichtmessung _item;
        _item = new DBGewichtmessung();
        final Integer _tmpID;
        // Checking isNull first keeps a SQL NULL as null instead of reading it as a number.
        if (_cursor.isNull(_cursorIndexOfID)) {
          _tmpID = null;
        } else {
          _tmpID = _cursor.getInt(_cursorIndexOfID);
        }
        _item.setID(_tmpID);
        final Integer _tmpDATUM;
        if (_cursor.isNull(_cursorIndexOfDATUM)) {
          _tmpDATUM = null;
        } else {
          _tmpDATUM = _cursor.getInt(_cursorIndexOfDATUM);
        }
        _item.setDATUM(_tmpDATUM);
        final Integer _tmpGEWICHT;
        if (_cursor.isNull(_cursorIndexOfGEWICHT)) {
          _tmpGEWICHT = null;
        } else {
          _tmpGEWICHT = _cursor.getInt(_cursorIndexOfGEWICHT);
        }
        _item.setGEWICHT(_tmpGEWICHT);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if mapping throws, so the cursor is never left open.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DBWochenplan> readAllWochenplan() {
    final String _sql = "select * from wochenplan";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDATUM = CursorUtil.getColumnIndexOrThrow(_cursor, "DATUM");
      final int _cursorIndexOfPUNKTE = CursorUtil.getColumnIndexOrThrow(_cursor, "PUNKTE");
      final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfEINTRAG = CursorUtil.getColumnIndexOrThrow(_cursor, "EINTRAG");
      final int _cursorIndexOfBLOCKPOS = CursorUtil.getColumnIndexOrThrow(_cursor, "BLOCKPOS");
      final int _cursorIndexOfDAYPOS = CursorUtil.getColumnIndexOrThrow(_cursor, "DAYPOS");
      final List<DBWochenplan> _result = new ArrayList<DBWochenplan>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DBWochenplan _item;
        _item = new DBWochenplan();
        final Integer _tmpDATUM;
        if (_cursor.isNull(_cursorIndexOfDATUM)) {
          _tmpDATUM = null;
        } else {
          _tmpDATUM = _cursor.getInt(_cursorIndexOfDATUM);
        }
        _item.setDATUM(_tmpDATUM);
        final Integer _tmpPUNKTE;
        if (_cursor.isNull(_cursorIndexOfPUNKTE)) {
          _tmpPUNKTE = null;
        } else {
          _tmpPUNKTE = _cursor.getInt(_cursorIndexOfPUNKTE);
        }
        _item.setPUNKTE(_tmpPUNKTE);
        final Integer _tmpID;
        if (_cursor.isNull(_cursorIndexOfID)) {
          _tmpID = null;
        } else {
          _tmpID = _cursor.getInt(_cursorIndexOfID);
        }
        _item.setID(_tmpID);
        final String _tmpEINTRAG;
        if (_cursor.isNull(_cursorIndexOfEINTRAG)) {
          _tmpEINTRAG = null;
        } else {
          // EINTRAG is the only text column; the others are read as Integer.
          _tmpEINTRAG = _cursor.getString(_cursorIndexOfEINTRAG);
        }
        _item.setEINTRAG(_tmpEINTRAG);
        final Integer _tmpBLOCKPOS;
        if (_cursor.isNull(_cursorIndexOfBLOCKPOS)) {
          _tmpBLOCKPOS = null;
        } else {
          _tmpBLOCKPOS = _cursor.getInt(_cursorIndexOfBLOCKPOS);
        }
        _item.setBLOCKPOS(_tmpBLOCKPOS);
        final Integer _tmpDAYPOS;
        if (_cursor.isNull(_cursorIndexOfDAYPOS)) {
          _tmpDAYPOS = null;
        } else {
          _tmpDAYPOS = _cursor.getInt(_cursorIndexOfDAYPOS);
        }
        _item.setDAYPOS(_tmpDAYPOS);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty because every mapped field is an Integer or String, which Room handles without type
   * converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
