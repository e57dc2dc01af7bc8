/*
 * Declares a second set of data operations over the same entity types as DBDao, with most method
 * names and signatures matching. Differences show in the signatures: readAllPreferences returns a
 * list, insertRezeptVotes names no exception, and getLastUpdateRezept, readWochenplanNative and a
 * group of deleteAll methods are added. Counts such as getAnzahlRezepte and
 * getAnzahlTotalErfassungen, the resetUpdate methods, deleteLebensmittelById,
 * repairLebensmittel001, getLastReleasedatRezept and clearUser are absent. As with DBDao, the
 * interface holds no logic, and paging methods return Integer-keyed DataSource.Factory objects.
 */
package de.solvitix.dao;

import androidx.paging.DataSource;

import de.solvitix.entity.DBGewichtmessung;
import de.solvitix.entity.DBGewichtsmessungDatumGewicht;
import de.solvitix.entity.DBPreferences;
import de.solvitix.entity.DBWochenplan;
import de.solvitix.entity.DBWochenplanDatumPunkte;
import de.solvitix.entity.DBWochenplanDayposPunkte;
import de.solvitix.entity.DBZutat;
import de.solvitix.entity.DBconnections;
import de.solvitix.entity.DBlebensmittel;
import de.solvitix.entity.DBrezept;
import de.solvitix.entity.DBrezeptEintrag;
import de.solvitix.entity.DBrezeptvotes;

import java.util.List;

public interface DBDaoBackup {
    List<DBlebensmittel> getEigeneLebensmittel();

    void deleteLebensmittel(String name);

    List<DBrezeptEintrag> getEigeneRezepte();

    void deleteRezept(String uuid);

    DBrezeptEintrag readRezepteintrag(String uuid);

    void updateRezepteintrag(DBrezeptEintrag eintrag);

    DBconnections readConnections(String pkey);

    void deleteAllZutatForUUID(String uuid);

    void insertRezepteintrag(DBrezeptEintrag eintrag);

    void insertRezept(DBrezept rezept);

    void insertZutat(DBZutat zutat);

    void insertLebensmittel(DBlebensmittel lebensmittel);

    void updateLebensmittel(DBlebensmittel lebensmittel);

    void deleteRezepteintrag(String eintrag);

    void updateConnections(DBconnections connections);

    void insertConnections(DBconnections connections);

    void insertPreference(DBPreferences preferences);

    /**
     * Returns every preferences row as a list, where DBDao's method of the same name yields one
     * object.
     */
    List<DBPreferences> readAllPreferences();

    void incrementLocalAnzahl(String lebensmittel);

    String getLastUpdateLebensmittel();

    /**
     * Returns a String like getLastUpdateLebensmittel, here for recipes; DBDao has no method of
     * this name.
     */
    String getLastUpdateRezept();

    Integer getLastlLebensmittelID();

    DataSource.Factory<Integer, DBlebensmittel> getLebensmittelDataSource(String suche, String kategorie);

    DBrezept readRezept(String uuid);

    void updateRezept(DBrezept rezept);

    void deleteAllGewichtmessungGreater(int wert);

    void deleteCompleteWochentag(int wert);

    /**
     * The parameters carry no names here; DBDao's deleteWochenplan takes datum, daypos and uuid in
     * that order.
     */
    void deleteWochenplan(int i, int j, int k);

    DBWochenplan readLastEntryInDaypos(int datum, int daypos, int uuid);

    List<DBZutat> readZutatenForRezept(String uuid);

    DataSource.Factory<Integer, DBZutat> getZutatDataSourceCreate(String uuid);

    List<DBlebensmittel> readAllLebensmittel();

    DBlebensmittel readLebensmittel(String name);

    List<DBlebensmittel> readAllLebensmittelWithName(String name);

    List<String> getLebensmittelKatgegorien();

    void deleteAllLebensmittel();

    void deleteAllPreferences();

    void deleteRezeptVotes(String rezeptUUID);

    void deleteAllRezeptVotes();

    DBrezeptvotes readRezeptVotes(String rezeptuuid);

    /**
     * Declares no exception, unlike DBDao's insertRezeptVotes.
     */
    void insertRezeptVotes(DBrezeptvotes dbrezeptvotes);

    void updateRezeptVotes(DBrezeptvotes dbrezeptvotes);

    Integer getAnzahlEigeneRezepte();

    Integer getAnzahlLebensmittel();

    List<DBGewichtmessung> readFirstGewichtmessungLess(int von);

    void setStars(String uuid, float star);

    List<String> getRezepteMitBild();

    /**
     * The two int parameters are named anzahl and facetoanz here, against anzahlerstellt and
     * anzahlerstellt2 in DBDao; the types and order match.
     */
    DataSource.Factory<Integer, DBrezeptEintrag> getRezeptDataSourceCreate(String suche, int anzahl, int facetoanz);

    DataSource.Factory<Integer, DBrezeptEintrag> getRezeptDataSourceBewertung(String suche, int anzahl, int facetoanz);

    DataSource.Factory<Integer, DBrezeptEintrag> getRezeptDataSourceAnzahl(String suche, int anzahl, int facetoanz);

    DataSource.Factory<Integer, DBrezeptEintrag> getRezeptDataSourceEigene(String suche, int anzahl, int facetoanz);

    List<String> getMaxLastwatchedRezepte(int i);

    void insertWochenplan(DBWochenplan dbWochenplan);

    List<DBWochenplan> readAllWochenplan();

    /**
     * Returns the same element type as readAllWochenplan; the two differ only by name at this
     * level.
     */
    List<DBWochenplan> readWochenplanNative();

    List<DBWochenplan> readWochenplan(int datum);

    DBWochenplan readWochenplanEintrag(int datum, int daypos, int uuid);

    DataSource.Factory<Integer, DBWochenplan> getWochenpplanDataSourceEdit();

    DataSource.Factory<Integer, DBWochenplan> getWochenpplanDataSource(int datum);

    List<DBWochenplanDayposPunkte> getDayposPunktejeDayposVonBis(int von, int bis);

    Integer getPunkteSummeVonBis(int von, int bis);

    Integer getAnzahlErfassungenVonBis(int von, int bis);

    List<DBWochenplanDatumPunkte> getDatumPunktejeDatumVonBis(int von, int bis);

    Integer getAnzahlErfassungen(int von, int bis);

    void updateWochenplan(DBWochenplan dbWochenplan);

    List<DBGewichtmessung> readFirstGewichtmessungGreater(int von);

    DBGewichtmessung readGewichtmessung(int primarykey);

    void insertGewichtmessung(DBGewichtmessung dbGewichtmessung);

    void deleteGewichtmessung(int primarykey);

    /**
     * Starts the bulk deletes that DBDao lacks, together with those for recipe entries, recipes,
     * ingredients and plan entries below.
     */
    void deleteAllGewichtmessung();

    List<DBGewichtmessung> readAllGewichtsmessungen();

    List<DBGewichtsmessungDatumGewicht> getDatumGewichtVonBis(int von, int bis);

    /**
     * Returns an int, the only delete here that does not return void.
     */
    int deleteBilderFromRezept(int i);

    void deleteAllRezepteintrag();

    void deleteAllRezept();

    void deleteAllZutat();

    void deleteAllWochenplan();

    List<DBGewichtmessung> readLastGewichtmessung();

    Integer getAnzahlGewichtmessungen();

    /**
     * Counts are boxed Integer values, as in DBDao.
     */
    Integer getAnzahlWochenplan();
}
