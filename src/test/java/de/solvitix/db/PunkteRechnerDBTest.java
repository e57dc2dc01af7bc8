/*
 * Exercises the main Room database through DBDao: first by opening the bundled starter database
 * copied in place, then by writing rows and checking counts, sums, orders and filters of the
 * queries the app's jobs use. Each test gets the singleton from getDatabase and runs its DAO calls
 * inside onWorker, since Room by default rejects queries on the main thread. After each test the
 * static instance is closed and set to null so the next one opens the database anew.
 */
package de.solvitix.db;

import static de.solvitix.TestData.*;
import static org.junit.Assert.*;

import android.app.Application;
import android.database.SQLException;

import androidx.room.paging.LimitOffsetDataSource;

import de.solvitix.dao.DBDao;
import de.solvitix.entity.DBlebensmittel;
import de.solvitix.entity.DBrezept;
import de.solvitix.entity.DBrezeptEintrag;
import de.solvitix.entity.DBrezeptvotes;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;

/** The app's main database through DBDao_Impl, as the jobs query it. */
@RunWith(RobolectricTestRunner.class)
public class PunkteRechnerDBTest {

    /**
     * Without the reset, the next getDatabase would hand out this closed instance.
     */
    @After
    public void close() {
        PunkteRechnerDB.db.close();
        PunkteRechnerDB.db = null;
    }

    @Test
    public void bundledInitDatabaseOpensAfterTheFirstStartCopy() throws Exception {
        // SQLite keeps -shm and -wal files beside a database in WAL mode; leftovers from an
        // earlier file would not match the copied one, so they go first.
        Application app = RuntimeEnvironment.getApplication();
        // as DataBaseInitAndMigrationThread does it
        app.getDatabasePath("wwpunkterechnerdb-shm").delete();
        app.getDatabasePath("wwpunkterechnerdb-wal").delete();
        // REPLACE_EXISTING overwrites a database file that is already there.
        try (InputStream in = app.getAssets().open("wwpunkterechnerinit.db")) {
            Files.copy(in, app.getDatabasePath("wwpunkterechnerdb").toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        DBDao dao = PunkteRechnerDB.getDatabase(app).dbDao();
        onWorker(() -> {
            // the starter foods, older than any of the server's
            assertEquals(Integer.valueOf(STARTLEBENSMITTEL), dao.getAnzahlLebensmittel());
            assertEquals("2000-01-01 00:00:00", dao.getLastUpdateLebensmittel());
        });
    }

    @Test
    public void rowsWrittenComeBackThroughTheJobsQueries() throws Exception {
        DBDao dao = PunkteRechnerDB.getDatabase(RuntimeEnvironment.getApplication()).dbDao();
        onWorker(() -> {
            dao.insertLebensmittel(lebensmittel(1, "Birne", "Obst", "0", 0));
            dao.insertLebensmittel(lebensmittel(2, "Apfelsaft", "Getränke", "2", 0));
            dao.insertLebensmittel(lebensmittel(3, "Apfel", "Obst", "0", 1));
            // Distinct categories in ascending order: "Getränke" sorts before "Obst".
            assertEquals(List.of("Getränke", "Obst"), dao.getLebensmittelKatgegorien());
            List<DBlebensmittel> alle = ((LimitOffsetDataSource<DBlebensmittel>)
                    dao.getLebensmittelDataSource("%", "%").create()).loadRange(0, 20);
            assertEquals("Apfel", alle.get(0).getBezeichnung());
            assertEquals(3, alle.size());
            // Both patterns must match: Apfelsaft fails the category and Birne the name, leaving
            // id 3.
            List<DBlebensmittel> obst = ((LimitOffsetDataSource<DBlebensmittel>)
                    dao.getLebensmittelDataSource("%apfel%", "%Obst%").create()).loadRange(0, 20);
            assertEquals(1, obst.size());
            assertEquals(Integer.valueOf(3), obst.get(0).getId());

            dao.insertRezept(rezept("r1", ""));
            dao.insertRezepteintrag(eintrag("r1", "Apfelkuchen", 3, ""));
            dao.insertZutat(zutat("r1", 0, "Apfel", "1"));
            dao.insertZutat(zutat("r1", 1, "Mehl", "2"));
            dao.insertRezept(rezept("r2", ""));
            dao.insertRezepteintrag(eintrag("r2", "Apfelmus", 3, ""));
            // r3 has an entry but no recipe row; it still drops out of the search below, since
            // "Birnenkuchen" does not contain "apfel".
            dao.insertRezepteintrag(eintrag("r3", "Birnenkuchen", 5, ""));
            dao.setStars("r2", 4.5f);
            assertEquals(2, dao.readZutatenForRezept("r1").size());
            List<DBrezeptEintrag> beste = ((LimitOffsetDataSource<DBrezeptEintrag>)
                    dao.getRezeptDataSourceBewertung("%apfel%", 3, 3).create()).loadRange(0, 20);
            assertEquals(2, beste.size());
            // Of the two apple recipes, r2, the one given 4.5 stars, comes first.
            assertEquals("r2", beste.get(0).getUuid());

            DBrezeptvotes votes = new DBrezeptvotes();
            votes.setRezeptuuid("r1");
            votes.setLastupdate("2024-02-01 10:00:00");
            votes.setVote1(0); votes.setVote2(0); votes.setVote3(1); votes.setVote4(2); votes.setVote5(0);
            dao.insertRezeptVotes(votes);
            assertEquals(Integer.valueOf(2), dao.readRezeptVotes("r1").getVote4());
            // DataBaseUpdateThread catches this for a vote row that is already there
            assertThrows(SQLException.class, () -> dao.insertRezeptVotes(votes));

            dao.insertWochenplan(wochenplan(20240105, 0, 1, "Brot", 4));
            dao.insertWochenplan(wochenplan(20240105, 2, 1, "Apfel", 1));
            dao.insertWochenplan(wochenplan(20240106, 1, 1, "Suppe", 6));
            // Points are summed per date: 4 + 1 = 5 on 20240105, and 6 on 20240106, giving 11 in
            // total over two dates with entries.
            assertEquals(Integer.valueOf(5), dao.getDatumPunktejeDatumVonBis(20240101, 20240131).get(0).getPunkte());
            assertEquals(Integer.valueOf(11), dao.getPunkteSummeVonBis(20240101, 20240131));
            assertEquals(Integer.valueOf(2), dao.getAnzahlErfassungen(20240101, 20240131));

            dao.insertGewichtmessung(gewicht(20240105, 812));
            dao.insertGewichtmessung(gewicht(20240112, 805));
            // The list is in ascending date order, so index 1 is the later weighing;
            // readLastGewichtmessung puts that same latest date first.
            assertEquals(Integer.valueOf(805), dao.getDatumGewichtVonBis(20240101, 20240131).get(1).getGewicht());
            assertEquals(Integer.valueOf(20240112), dao.readLastGewichtmessung().get(0).getDatum());
        });
    }

    @Test
    public void queriesOnlyDBDaoHasReturnWhatTheirNamesSay() throws Exception {
        DBDao dao = PunkteRechnerDB.getDatabase(RuntimeEnvironment.getApplication()).dbDao();
        onWorker(() -> {
            dao.insertLebensmittel(lebensmittel(1, "Apfel", "Obst", "0", 0));
            dao.insertLebensmittel(lebensmittel(2, "Birne", "Obst", "0", 1));
            dao.insertLebensmittel(lebensmittel(5, "Apfel", "Obst", "1", 0));
            // Ids 1 and 5 share the name "Apfel"; afterwards two rows remain and the name finds id
            // 1, so the row with id 5 is the one removed.
            dao.repairLebensmittel001();
            assertEquals(Integer.valueOf(2), dao.getAnzahlLebensmittel());
            assertEquals(Integer.valueOf(1), dao.readLebensmittel("Apfel").getId());
            // Only Birne, the one row built with 1 as its last argument, counts.
            assertEquals(Integer.valueOf(1), dao.getAnzahlEigeneLebensmittel());
            dao.resetUpdateLebensmittel("2000-01-01 00:00:00");
            assertEquals("2000-01-01 00:00:00", dao.getLastUpdateLebensmittel());
            dao.deleteLebensmittelById(1);
            assertNull(dao.readLebensmittel("Apfel"));

            DBrezept geladen = rezept("r1", "");
            geladen.setReleasedat("2024-03-01 10:00:00");
            geladen.setBildgeladen(1);
            dao.insertRezept(geladen);
            DBrezept eigen = rezept("r2", "meincode");
            eigen.setReleasedat("2024-04-01 10:00:00");
            eigen.setBildgeladen(1);
            dao.insertRezept(eigen);
            dao.insertRezepteintrag(eintrag("r1", "Apfelkuchen", 3, ""));
            dao.insertRezepteintrag(eintrag("r2", "Apfelmus", 3, "meincode"));
            // r2's later date is not returned, so the recipe with a user code is left out of this
            // query.
            assertEquals("2024-03-01 10:00:00", dao.getLastReleasedatRezept());
            dao.resetUpdateRezept("2000-01-01 00:00:00");
            assertEquals("2000-01-01 00:00:00", dao.getLastReleasedatRezept());
            assertEquals(Integer.valueOf(2), dao.getAnzahlRezepte());
            assertEquals(Integer.valueOf(1), dao.getAnzahlOfflineRezepte());
            // clearUser returns r2, the recipe that has a user code.
            assertEquals("r2", dao.clearUser().get(0).getUuid());

            dao.insertWochenplan(wochenplan(20240105, 0, 1, "Brot", 4));
            dao.insertWochenplan(wochenplan(20240105, 0, 2, "Butter", 2));
            dao.insertWochenplan(wochenplan(20240105, 0, 0, "Frühstück", 0));
            dao.insertWochenplan(wochenplan(20240106, 1, 1, "Suppe", 6));
            // Four rows are written but three are counted; the Frühstück row, the only one with 0
            // as both its third and last arguments, is left out.
            assertEquals(Integer.valueOf(3), dao.getAnzahlTotalErfassungen());
        });
    }
}
