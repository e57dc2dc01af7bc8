/*
 * Declares data operations over stored foods, recipes with their entries, ingredients, votes and
 * connections, preferences, weekly plan entries and weight measurements. The interface holds no
 * logic; an implementation decides how each call is stored. Methods returning DataSource.Factory
 * with Integer keys feed androidx paging lists, so a changed search or filter means asking for a
 * new factory. Range queries take a pair of ints named von and bis, and plan entries are addressed
 * by the triple datum, daypos and uuid.
 */
package de.solvitix.dao;

import android.database.SQLException;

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

public interface DBDao {
    List<DBlebensmittel> getEigeneLebensmittel();

    /**
     * Counts come back boxed as Integer, so a caller that unboxes them into int relies on the
     * implementation returning a value.
     */
    Integer getAnzahlEigeneLebensmittel();

    void resetUpdateLebensmittel(String name);

    void deleteLebensmittel(String name);

    void deleteLebensmittelById(Integer id);

    List<DBrezeptEintrag> getEigeneRezepte();

    void resetUpdateRezept(String uuid);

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

    void updateConnections(DBconnections dbconnections);

    void insertConnections(DBconnections dbconnections);

    void insertPreference(DBPreferences preferences);

    /**
     * Returns a single preferences object, whereas DBDaoBackup declares the same name returning a
     * list.
     */
    DBPreferences readAllPreferences();

    void incrementLocalAnzahl(String lebensmittel);

    String getLastUpdateLebensmittel();

    Integer getLastlLebensmittelID();

    /**
     * Takes a search text and a category as separate strings, both fixed for the life of the
     * returned factory.
     */
    DataSource.Factory<Integer, DBlebensmittel> getLebensmittelDataSource(String suche, String kategorie);

    DBrezept readRezept(String uuid);

    void updateRezept(DBrezept rezept);

    void deleteAllGewichtmessungGreater(int wert);

    void deleteCompleteWochentag(int wert);

    /**
     * Removes the plan entry addressed by datum, daypos and uuid, the same key triple read by
     * readWochenplanEintrag and readLastEntryInDaypos.
     */
    void deleteWochenplan(int datum, int daypos, int uuid);

    DBWochenplan readLastEntryInDaypos(int datum, int daypos, int uuid);

    List<DBZutat> readZutatenForRezept(String uuid);

    DataSource.Factory<Integer, DBZutat> getZutatDataSourceCreate(String uuid);

    List<DBlebensmittel> readAllLebensmittel();

    DBlebensmittel readLebensmittel(String name);

    List<DBlebensmittel> readAllLebensmittelWithName(String name);

    List<String> getLebensmittelKatgegorien();

    void deleteAllLebensmittel();

    void repairLebensmittel001();

    void deleteAllPreferences();

    void deleteRezeptVotes(String rezeptuuid);

    void deleteAllRezeptVotes();

    DBrezeptvotes readRezeptVotes(String rezeptuuid);

    /**
     * The declared android.database.SQLException is a RuntimeException, so callers are not forced
     * to catch it; this is the only method here that names an exception.
     */
    void insertRezeptVotes(DBrezeptvotes dbrezeptvotes) throws SQLException;

    void updateRezeptVotes(DBrezeptvotes dbrezeptvotes);

    Integer getAnzahlRezepte();

    Integer getAnzahlOfflineRezepte();

    Integer getAnzahlEigeneRezepte();

    Integer getAnzahlLebensmittel();

    List<DBGewichtmessung> readFirstGewichtmessungLess(int von);

    void setStars(String uuid, float star);

    List<String> getRezepteMitBild();

    String getLastReleasedatRezept();

    /**
     * The four recipe factories share one parameter shape, a search text and two ints, so a caller
     * can switch between them without changing its arguments.
     */
    DataSource.Factory<Integer, DBrezeptEintrag> getRezeptDataSourceCreate(String suche, int anzahlerstellt, int anzahlerstellt2);

    DataSource.Factory<Integer, DBrezeptEintrag> getRezeptDataSourceBewertung(String suche, int anzahlerstellt, int anzahlerstellt2);

    DataSource.Factory<Integer, DBrezeptEintrag> getRezeptDataSourceAnzahl(String suche, int anzahlerstellt, int anzahlerstellt2);

    DataSource.Factory<Integer, DBrezeptEintrag> getRezeptDataSourceEigene(String suche, int anzahlerstellt, int anzahlerstellt2);

    List<String> getMaxLastwatchedRezepte(int max);

    void insertWochenplan(DBWochenplan dbWochenplan);

    List<DBWochenplan> readAllWochenplan();

    List<DBWochenplan> readWochenplan(int datum);

    DBWochenplan readWochenplanEintrag(int datum, int daypos, int uuid);

    DataSource.Factory<Integer, DBWochenplan> getWochenpplanDataSourceEdit();

    DataSource.Factory<Integer, DBWochenplan> getWochenpplanDataSource(int datum);

    /**
     * Per-range aggregates come back as dedicated projection types rather than full DBWochenplan
     * rows.
     */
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

    List<DBGewichtmessung> readAllGewichtsmessungen();

    List<DBGewichtsmessungDatumGewicht> getDatumGewichtVonBis(int von, int bis);

    /**
     * Unlike the other deletes, this one returns an int and takes a plain int argument.
     */
    int deleteBilderFromRezept(int i);

    /**
     * Returns recipe entries rather than void, so callers receive a list of DBrezeptEintrag from
     * it.
     */
    List<DBrezeptEintrag> clearUser();

    List<DBGewichtmessung> readLastGewichtmessung();

    Integer getAnzahlGewichtmessungen();

    Integer getAnzahlWochenplan();

    Integer getAnzahlTotalErfassungen();
}
