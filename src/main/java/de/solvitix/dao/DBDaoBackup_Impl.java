package de.solvitix.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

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
 * Room implementation of {@link DBDaoBackup}: holds the database handle, the insert and
 * update adapters, and the prepared statements used for backup-related data access.
 */
@SuppressWarnings("unchecked")
public final class DBDaoBackup_Impl implements DBDaoBackup {
  /**
   * Every adapter and prepared statement below is bound to this one database handle, so all writes
   * through this DAO go to the same Room database instance.
   */
  private final RoomDatabase __db;

  /**
   * Insertion adapters exist for nine entity types, but update adapters only for six; DBZutat,
   * DBGewichtmessung and DBPreferences can be inserted here but not updated through an adapter.
   */
  private final EntityInsertionAdapter<DBconnections> __insertionAdapterOfDBconnections;

  private final EntityInsertionAdapter<DBlebensmittel> __insertionAdapterOfDBlebensmittel;

  private final EntityInsertionAdapter<DBrezeptvotes> __insertionAdapterOfDBrezeptvotes;

  private final EntityInsertionAdapter<DBrezeptEintrag> __insertionAdapterOfDBrezeptEintrag;

  private final EntityInsertionAdapter<DBrezept> __insertionAdapterOfDBrezept;

  private final EntityInsertionAdapter<DBZutat> __insertionAdapterOfDBZutat;

  private final EntityInsertionAdapter<DBGewichtmessung> __insertionAdapterOfDBGewichtmessung;

  private final EntityInsertionAdapter<DBWochenplan> __insertionAdapterOfDBWochenplan;

  private final EntityInsertionAdapter<DBPreferences> __insertionAdapterOfDBPreferences;

  /**
   * Update adapters match rows by the entity's primary key, so an entity whose key is not already
   * stored changes no row.
   */
  private final EntityDeletionOrUpdateAdapter<DBconnections> __updateAdapterOfDBconnections;

  private final EntityDeletionOrUpdateAdapter<DBlebensmittel> __updateAdapterOfDBlebensmittel;

  private final EntityDeletionOrUpdateAdapter<DBrezeptvotes> __updateAdapterOfDBrezeptvotes;

  private final EntityDeletionOrUpdateAdapter<DBrezeptEintrag> __updateAdapterOfDBrezeptEintrag;

  private final EntityDeletionOrUpdateAdapter<DBrezept> __updateAdapterOfDBrezept;

  private final EntityDeletionOrUpdateAdapter<DBWochenplan> __updateAdapterOfDBWochenplan;

  /**
   * A SharedSQLiteStatement compiles its SQL once and is reused, so concurrent callers share the
   * same compiled statement rather than each preparing their own.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllLebensmittel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteLebensmittel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRezeptVotes;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRezeptVotes;

  private final SharedSQLiteStatement __preparedStmtOfSetStars;

  /**
   * Unlike the delete statements around it, this statement changes a stored count in place instead
   * of removing rows.
   */
  private final SharedSQLiteStatement __preparedStmtOfIncrementLocalAnzahl;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRezepteintrag;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRezepteintrag;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBilderFromRezept;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRezept;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRezept;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllZutatForUUID;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllZutat;

  private final SharedSQLiteStatement __preparedStmtOfDeleteGewichtmessung;

  /**
   * Kept separate from the plain delete-all statement because it removes only part of the weight
   * measurements rather than clearing the table.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllGewichtmessungGreater;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllGewichtmessung;

  private final SharedSQLiteStatement __preparedStmtOfDeleteWochenplan;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCompleteWochentag;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllWochenplan;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPreferences;
}
