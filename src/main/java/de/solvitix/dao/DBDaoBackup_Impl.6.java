package de.solvitix.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import de.solvitix.entity.DBrezept;
import de.solvitix.entity.DBrezeptEintrag;
import de.solvitix.entity.DBrezeptvotes;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO that reads recipe rows one by one for backup; every method runs its query synchronously
 * on the calling thread and closes the cursor and releases the pooled statement in finally, even
 * when mapping throws.
 */
public final class DBDaoBackup_Impl implements DBDaoBackup {
  private final RoomDatabase __db;

  @Override
  public DBrezeptvotes readRezeptVotes(final String rezeptuuid) {
    // A null argument is bound as NULL, and "rezeptuuid=NULL" never matches in SQLite, so a null
    // key always yields a null result rather than an exception.
    final String _sql = "SELECT * FROM rezeptvotes WHERE rezeptuuid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (rezeptuuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, rezeptuuid);
    }
    // Room throws here if the call happens inside a suspending transaction, so this blocking read
    // must not be made from coroutine transaction code.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name from SELECT *, so column order in the table does not
      // matter, but a renamed or dropped column makes this throw IllegalArgumentException before
      // any row is read.
      final int _cursorIndexOfRezeptuuid = CursorUtil.getColumnIndexOrThrow(_cursor, "rezeptuuid");
      final int _cursorIndexOfLastupdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastupdate");
      final int _cursorIndexOfVote1 = CursorUtil.getColumnIndexOrThrow(_cursor, "vote1");
      final int _cursorIndexOfVote2 = CursorUtil.getColumnIndexOrThrow(_cursor, "vote2");
      final int _cursorIndexOfVote3 = CursorUtil.getColumnIndexOrThrow(_cursor, "vote3");
      final int _cursorIndexOfVote4 = CursorUtil.getColumnIndexOrThrow(_cursor, "vote4");
      final int _cursorIndexOfVote5 = CursorUtil.getColumnIndexOrThrow(_cursor, "vote5");
      final DBrezeptvotes _result;
      // Only the first row is mapped; if several rows share the key, the rest are silently
      // ignored. No row gives null, not an empty object.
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
        // Each vote column is nullable, so SQL NULL stays null instead of becoming 0 through
        // getInt.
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

  @Override
  public DBrezeptEintrag readRezepteintrag(final String uuid) {
    // Same null-key rule as above: a null uuid can never match and returns null.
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
          // The blob is read whole into memory, so a large thumbnail is held completely in the
          // returned entity.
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
        // punkte and stars are read without a null check, so a NULL in either column arrives as
        // 0.0 and cannot be told apart from a stored zero.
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

  @Override
  public String getLastUpdateRezept() {
    // The empty-string usercode filter selects only rows without a user code, so rows with any
    // non-empty code are ignored. A null usercode matches neither this filter nor the "<>''"
    // filter in the other queries, because comparisons with NULL are never true in SQLite.
    final String _sql = "SELECT max(lastupdate) FROM rezept where usercode = ''";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        // max() over zero matching rows still yields one row holding NULL, so an empty table ends
        // up here and returns null rather than in the else branch.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          // The maximum is compared as text when lastupdate holds strings, so it only matches
          // chronological order if every stored value uses the same fixed-width sortable format,
          // for example "2023-01-05" sorting after "2022-12-31".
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

  @Override
  public DBrezept readRezept(final String uuid) {
    // A null uuid binds NULL and never matches, giving a null result.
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
      // The column names rserveint1 and rserveint2 are used exactly as spelled; the mapping breaks
      // if they are changed on only one side.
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
          // The full image blob is loaded for the row; large images count fully against memory and
          // the cursor window.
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

  @Override
  public List<String> getMaxLastwatchedRezepte(final int max) {
    // SQLite treats a negative LIMIT as no limit, so passing max below zero returns every matching
    // uuid, and a max of 0 returns an empty list. Rows with NULL lastwatched sort last in
    // descending order.
    final String _sql = "SELECT uuid FROM rezepteintrag where usercode='' order by lastwatched desc limit ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int is widened to long for binding; any int value is accepted without overflow.
    _statement.bindLong(_argIndex, max);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getCount only sizes the list up front; the loop below still decides how many items are
      // added.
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

  @Override
  public List<String> getRezepteMitBild() {
    // bildgeladen is compared with the integer 1, so rows holding any other value, including NULL,
    // are left out.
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

  @Override
  public List<DBrezeptEintrag> getEigeneRezepte() {
    // Selects every row with a non-empty usercode; NULL usercodes are excluded as well, as
    // described above.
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
      // Every row's thumbnail blob is loaded, so memory use grows with the number of own recipes
      // times thumbnail size.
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
        // As in readRezepteintrag, NULL punkte or stars become 0.0 here.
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

  @Override
  public Integer getAnzahlEigeneRezepte() {
    // Uses the same filter as getEigeneRezepte, so the count matches the size of that list when
    // both run against unchanged data.
    final String _sql = "SELECT COUNT(*) FROM rezepteintrag where usercode<>''";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      // COUNT(*) always returns exactly one non-null row, so a table with no matches yields 0 and
      // the null branches are not reached for a well-formed query.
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
}
