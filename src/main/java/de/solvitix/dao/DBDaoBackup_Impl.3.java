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
 * Generated backup DAO implementation. The insert, update and delete
 * operations run against the Room database, each wrapped in its own
 * transaction.
 */
public final class DBDaoBackup_Impl implements DBDaoBackup {

  /**
   * All DAO calls share this database; every method begins and ends its transaction on it in
   * matching pairs, so an early return or exception cannot leave a transaction open.
   */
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

  /**
   * Each shared statement is compiled once and reused; acquire and release must always come in
   * pairs, or the next caller gets a fresh compile or a statement still in use.
   */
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

  @Override
  public void insertConnections(final DBconnections dBconnections) {
    // Each write gets its own transaction, so a batch of calls from outside is not atomic unless
    // the caller wraps it in a transaction of its own.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
      // insert back before the exception propagates.
      __insertionAdapterOfDBconnections.insert(dBconnections);
      // Nothing may run between this call and endTransaction that could fail, since the
      // transaction is already marked to commit.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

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

  @Override
  public void updateConnections(final DBconnections dBconnections) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The update adapter matches the row by the entity's primary key; an entity whose key
      // matches no row changes nothing and raises no error.
      __updateAdapterOfDBconnections.handle(dBconnections);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateLebensmittel(final DBlebensmittel dBlebensmittel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned count of updated rows is dropped, so a missing row goes unnoticed here.
      __updateAdapterOfDBlebensmittel.handle(dBlebensmittel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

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

  @Override
  public void deleteAllLebensmittel() {
    // Fails fast when called from inside a suspending transaction, where this blocking call would
    // run outside that transaction's connection.
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction opens and handed back only after it
    // ends, in the finally block, so it is returned even when execution throws. Releasing it
    // earlier could let another caller rebind it while this one is still running.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllLebensmittel.acquire();
    __db.beginTransaction();
    try {
      // The result count is ignored, so callers cannot tell whether any row existed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // Without the earlier setTransactionSuccessful call, for instance after an exception, this
      // rolls the delete back.
      __db.endTransaction();
      __preparedStmtOfDeleteAllLebensmittel.release(_stmt);
    }
  }

  @Override
  public void deleteLebensmittel(final String bezeichnung) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLebensmittel.acquire();
    int _argIndex = 1;
    // A null name binds SQL NULL; SQLiteStatement would throw on bindString with null, which is
    // why the branch exists.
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

  @Override
  public void deleteRezeptVotes(final String rezeptuuid) {
    // A null recipe id binds SQL NULL, so the call does not throw on a missing id.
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

  @Override
  public void setStars(final String uuid, final float stars) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetStars.acquire();
    int _argIndex = 1;
    // Java float widens to double here, so the stored value carries the float's precision, not any
    // more.
    _stmt.bindDouble(_argIndex, stars);
    _argIndex = 2;
    // A null uuid binds SQL NULL instead of throwing, so the call still runs and commits with
    // whatever rows the statement matches for NULL.
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    _argIndex = 3;
    // The same stars value is bound a second time because the statement has three placeholders,
    // with stars at positions 1 and 3 and uuid at 2. The indexes must follow the placeholder order
    // in the SQL, so moving a parameter there means renumbering these binds.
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

  @Override
  public void incrementLocalAnzahl(final String uuid) {
    __db.assertNotSuspendingTransaction();
    // The uuid is the only bound parameter; the increment itself is done inside the SQL, so
    // concurrent calls each add to the stored value instead of overwriting it.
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

  @Override
  public void deleteRezepteintrag(final String uuid) {
    // The delete runs even if no entry has this uuid; nothing reports that the row was absent.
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

  @Override
  public int deleteBilderFromRezept(final int max) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBilderFromRezept.acquire();
    int _argIndex = 1;
    // The int limit widens to long for binding; any value, including zero or a negative one, is
    // passed on to SQLite as is.
    _stmt.bindLong(_argIndex, max);
    __db.beginTransaction();
    try {
      // The result is the number of rows the statement changed, and it is the only delete here
      // that reports that count to the caller.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      // Returning inside try still runs the finally block, so the commit in endTransaction and the
      // statement release both happen before the caller gets the count.
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBilderFromRezept.release(_stmt);
    }
  }

  @Override
  public void deleteRezept(final String uuid) {
    // Removing a recipe here does not touch its ingredients, entries or votes; those have their
    // own delete calls.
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

  @Override
  public void deleteAllRezept() {
    // The delete covers the whole table in one statement, so within this transaction it either
    // removes all rows or, on failure, none.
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

  @Override
  public void deleteAllZutatForUUID(final String rezeptuuid) {
    __db.assertNotSuspendingTransaction();
    // Binding a null recipe id sends SQL NULL rather than skipping the delete, and the transaction
    // still commits.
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

  @Override
  public void deleteGewichtmessung(final int dbtag) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGewichtmessung.acquire();
    int _argIndex = 1;
    // The int day value widens to long; the statement compares it to the stored column as an
    // integer.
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

  @Override
  public void deleteAllGewichtmessungGreater(final int dbtag) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllGewichtmessungGreater.acquire();
    int _argIndex = 1;
    // Only the bound day value decides which measurements go; rows on the other side of it stay.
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

  @Override
  public void deleteWochenplan(final int dbtag, final int daypos, final int blockpos) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWochenplan.acquire();
    int _argIndex = 1;
    // The three keys are bound in the fixed order day, day position and block position, matching
    // the placeholder order in the SQL; swapping two of these ints would still compile but hit
    // other rows.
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
  public void deleteCompleteWochentag(final int dbtag) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCompleteWochentag.acquire();
    int _argIndex = 1;
    // Unlike deleteWochenplan, only the day is bound, so every block of that day is removed in one
    // statement.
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
}
