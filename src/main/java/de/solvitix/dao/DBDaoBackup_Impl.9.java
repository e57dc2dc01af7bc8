package de.solvitix.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import de.solvitix.entity.DBPreferences;
import de.solvitix.entity.DBWochenplan;
import de.solvitix.entity.DBZutat;
import de.solvitix.entity.DBrezeptEintrag;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room data access for the backup screens. It exposes paged recipe, ingredient and week-plan
 * lists, plus a one-shot read of all preference rows. Every query reads with select *, so each
 * converter needs all the columns it names to exist in the table.
 */
public final class DBDaoBackup_Impl implements DBDaoBackup {
  private final RoomDatabase __db;

  @Override
  public DataSource.Factory<Integer, DBrezeptEintrag> getRezeptDataSourceAnzahl(final String suchwort,
      final int kategorieVon, final int kategorieBis) {
    // A row with favorit=1 is returned whatever the search word or category range is. Ordering by
    // favorit DESC puts those rows first. The remaining rows are sorted by the sum of the two
    // counters. If either counter is NULL the sum is NULL, and SQLite sorts NULL below every
    // number, so such rows come last under DESC.
    final String _sql = "select * from rezepteintrag where favorit=1 or (bezeichnung like ? and kategorie1 between ? and ?) order by favorit DESC, (localanzahl + gesamtanzahl) DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // The search word goes to LIKE exactly as given, so any wildcards must already be part of it.
    // For example, "%Suppe%" matches names that contain Suppe, while "Suppe" matches only that
    // exact text, ignoring ASCII case. A null word makes the LIKE test NULL, so then only
    // favorites come back.
    if (suchwort == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, suchwort);
    }
    _argIndex = 2;
    // BETWEEN includes both bounds, so von=2 and bis=4 keeps categories 2, 3 and 4. If von is
    // greater than bis, no non-favorite row matches. A row whose kategorie1 is NULL never matches
    // the range.
    _statement.bindLong(_argIndex, kategorieVon);
    _argIndex = 3;
    _statement.bindLong(_argIndex, kategorieBis);
    // The statement is bound once, here, and every DataSource this factory creates reuses it. A
    // different search word or category range therefore needs a new factory call.
    return new DataSource.Factory<Integer, DBrezeptEintrag>() {
      @Override
      public LimitOffsetDataSource<DBrezeptEintrag> create() {
        // Naming "rezepteintrag" as the observed table invalidates the source whenever that table
        // changes, so the list reloads after inserts, updates or deletes.
        return new LimitOffsetDataSource<DBrezeptEintrag>(__db, _statement, false, true, new String[]{"rezepteintrag"}) {
          @Override
          protected List<DBrezeptEintrag> convertRows(Cursor cursor) {
            // Column positions are looked up again for every page. A missing column throws here
            // instead of mapping the wrong field.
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
            // The list is sized to the page cursor, so it holds at most one page of rows.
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
              // getFloat returns 0 for a NULL column, so missing points or stars show up as 0 and
              // not as null.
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

  @Override
  public DataSource.Factory<Integer, DBrezeptEintrag> getRezeptDataSourceEigene(final String suchwort,
      final int kategorieVon, final int kategorieBis) {
    // The filter matches getRezeptDataSourceAnzahl; only the ordering differs. Favorites still
    // come first, then rows are sorted by usercode and createdat. Both are compared as text, so
    // createdat is chronological only if its stored format sorts that way as a string. NULL values
    // sort last.
    final String _sql = "select * from rezepteintrag where favorit=1 or (bezeichnung like ? and kategorie1 between ? and ?) order by favorit DESC, usercode DESC, createdat DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null search word leaves only favorites in the result, as in the count-sorted variant.
    if (suchwort == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, suchwort);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, kategorieVon);
    _argIndex = 3;
    _statement.bindLong(_argIndex, kategorieBis);
    // Bindings are fixed for the life of this factory and shared by every DataSource it creates.
    return new DataSource.Factory<Integer, DBrezeptEintrag>() {
      @Override
      public LimitOffsetDataSource<DBrezeptEintrag> create() {
        // The source is invalidated on any change to rezepteintrag.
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
              // A NULL in punkte or stars is read as 0 here as well.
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

  @Override
  public DataSource.Factory<Integer, DBZutat> getZutatDataSourceCreate(final String rezeptuuid) {
    // The query has no ORDER BY, so ingredients come back in whatever order SQLite returns them,
    // not sorted by nummer. A null rezeptuuid matches no row, because "= NULL" is never true.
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
        // The source is invalidated whenever the zutat table changes.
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
              // In this table punkte is read as a string and passed on without conversion. It
              // differs from the numeric punkte in the recipe and week-plan rows.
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

  @Override
  public DataSource.Factory<Integer, DBWochenplan> getWochenpplanDataSource(final int datum) {
    // Only rows whose datum equals the given value exactly are returned, ordered by day position
    // and then block position. No range or partial match applies. Among rows with the same daypos
    // and blockpos, the order is not fixed.
    final String _sql = "select * from wochenplan where datum = ? order by DAYPOS, BLOCKPOS";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int is bound as a long, so every int value fits without loss.
    _statement.bindLong(_argIndex, datum);
    return new DataSource.Factory<Integer, DBWochenplan>() {
      @Override
      public LimitOffsetDataSource<DBWochenplan> create() {
        // The source is invalidated whenever the wochenplan table changes.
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

  @Override
  public DataSource.Factory<Integer, DBWochenplan> getWochenpplanDataSourceEdit() {
    // The datum value is part of the SQL text itself, so the statement has no parameters. The row
    // mapping and ordering are the same as in getWochenpplanDataSource.
    final String _sql = "select * from wochenplan where datum = 99999999 order by DAYPOS, BLOCKPOS";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, DBWochenplan>() {
      @Override
      public LimitOffsetDataSource<DBWochenplan> create() {
        // The source is invalidated on any change to wochenplan, just like the dated variant.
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

  /**
   * This reads every preference row in one blocking query, without paging. The list holds one
   * entry per stored row, and it is empty when the table has no rows.
   */
  @Override
  public List<DBPreferences> readAllPreferences() {
    final String _sql = "SELECT * FROM prefrences";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room throws here if the caller is inside a suspending transaction, because a blocking query
    // there could deadlock on the transaction thread.
    __db.assertNotSuspendingTransaction();
    // The false argument means the cursor is read as-is, without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfDatatype = CursorUtil.getColumnIndexOrThrow(_cursor, "datatype");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      // Key, datatype and content are copied as plain strings. No conversion by datatype happens
      // here.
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

  /**
   * Room calls this method; the list is empty because none of these entities need type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
