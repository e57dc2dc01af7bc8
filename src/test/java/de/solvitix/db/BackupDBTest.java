/*
 * Opens the backup database, writes one row of each kind through DBDaoBackup and reads each back
 * through that DAO's queries, ending with a paged recipe search. All DAO calls go inside onWorker,
 * since Room by default rejects queries on the main thread. After the test the static database is
 * closed and dropped.
 */
package de.solvitix.db;

import static de.solvitix.TestData.*;
import static org.junit.Assert.*;

import androidx.room.paging.LimitOffsetDataSource;


import de.solvitix.dao.DBDaoBackup;
import de.solvitix.entity.DBPreferences;
import de.solvitix.entity.DBrezeptEintrag;
import de.solvitix.entity.DBrezeptvotes;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The backup database that export and import rest on, through the first commit's DAO. */
@RunWith(RobolectricTestRunner.class)
public class BackupDBTest {

    /**
     * Closing and nulling the static instance lets the next test's getDatabase build a fresh
     * database instead of reusing a closed one.
     */
    @After
    public void close() {
        BackupDB.dbBackup.close();
        BackupDB.dbBackup = null;
    }

    @Test
    public void rowsWrittenComeBackThroughTheQueries() throws Exception {
        DBDaoBackup dao = BackupDB.getDatabase(RuntimeEnvironment.getApplication()).dbBAcckupDao();
        onWorker(() -> {
            dao.insertLebensmittel(lebensmittel(7, "Apfel", "Obst", "0,5", 1));
            dao.insertRezept(rezept("r1", "meincode"));
            dao.insertRezepteintrag(eintrag("r1", "Apfelkuchen", 3, "meincode"));
            dao.insertZutat(zutat("r1", 0, "Apfel", "1"));
            DBrezeptvotes votes = new DBrezeptvotes();
            votes.setRezeptuuid("r1");
            votes.setLastupdate("2024-02-01 10:00:00");
            votes.setVote1(0); votes.setVote2(0); votes.setVote3(1); votes.setVote4(2); votes.setVote5(0);
            dao.insertRezeptVotes(votes);
            dao.insertGewichtmessung(gewicht(20240105, 812));
            dao.insertWochenplan(wochenplan(20240105, 1, 1, "Apfel", 5));
            DBPreferences pref = new DBPreferences();
            pref.setKey("RUNDUNG");
            pref.setDatatype("String");
            pref.setContent("Auf 0,5 Punkte abrunden");
            dao.insertPreference(pref);

            assertEquals("Obst", dao.getEigeneLebensmittel().get(0).getKategorie());
            // The highest stored id, here 7, the only food inserted.
            assertEquals(Integer.valueOf(7), dao.getLastlLebensmittelID());
            assertEquals("meincode", dao.readRezept("r1").getUsercode());
            assertEquals("Apfelkuchen", dao.getEigeneRezepte().get(0).getBezeichnung());
            assertEquals("Apfel", dao.readZutatenForRezept("r1").get(0).getBezeichnung());
            assertEquals(Integer.valueOf(2), dao.readRezeptVotes("r1").getVote4());
            assertEquals(Integer.valueOf(812), dao.readGewichtmessung(20240105).getGewicht());
            // Dates are yyyyMMdd integers; the single plan row in January 2024 carries 5 points.
            assertEquals(Integer.valueOf(5), dao.getPunkteSummeVonBis(20240101, 20240131));
            assertEquals("Auf 0,5 Punkte abrunden", dao.readAllPreferences().get(0).getContent());

            // Casting to Room's LimitOffsetDataSource lets the test call loadRange directly,
            // without a paging adapter; the LIKE pattern "%apfel%" matches "Apfelkuchen" because
            // SQLite's LIKE ignores case for ASCII letters.
            LimitOffsetDataSource<DBrezeptEintrag> paged = (LimitOffsetDataSource<DBrezeptEintrag>)
                    dao.getRezeptDataSourceCreate("%apfel%", 1, 20).create();
            List<DBrezeptEintrag> page = paged.loadRange(0, 20);
            assertEquals(1, page.size());
            assertEquals("r1", page.get(0).getUuid());
        });
    }
}
