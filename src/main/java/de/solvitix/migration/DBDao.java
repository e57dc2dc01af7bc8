/*
 * Room DAO that reads every row of wochenplan and gewichtmessung and deletes rows by date, for
 * wochenplan also by day and block position.
 */
package de.solvitix.migration;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

@Dao
public interface DBDao {

    @Query("select * from wochenplan")
    List<DBWochenplan> readAllWochenplan();

    @Query("select * from gewichtmessung")
    List<DBGewichtmessung> readAllGewichtmessung();

    @Query("delete from wochenplan where datum =:param1 and DAYPOS=:param2 and blockpos=:param3")
    void deleteWochenplan(int param1, int param2, int param3);

    @Query("DELETE FROM gewichtmessung WHERE datum=:param1")
    void deleteGewichtmessung(int param1);


}
