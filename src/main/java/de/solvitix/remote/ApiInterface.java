/*
 * Declares the HTTP endpoints of a remote server as Retrofit calls, grouped by resource:
 * Lebensmittel, Gewichtmessung, Wochenplan, Rezept, Rezeptvotes, Votescontrol, Zutat, Loeschungen,
 * Meldungen, Connections and Updates. Most groups follow one pattern: POST create with the object
 * as body, GET readall returning a list, GET read selected by query values, PUT update, and DELETE
 * delete and deleteall, each of which sends an object as body. Every method returns an unexecuted
 * Call, so the caller decides whether to run it synchronously or enqueue it, and the configured
 * converter turns the reply into the declared type. A few extra endpoints start a server backup
 * and send mail.
 */
package de.solvitix.remote;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * Paths have no leading slash, so Retrofit resolves them against the base URL's path; that base
 * URL must end in a slash, or its last segment is replaced.
 */
public interface ApiInterface {

    //#################################################################
    //Lebensmittel

    @POST("lebensmittel/create.php")
    Call<Lebensmittel> createLebensmittel(@Body Lebensmittel lebensmittel);

    @GET("lebensmittel/readall.php")
    Call<List<Lebensmittel>> readAllLebensmittel();

    /**
     * The lastupdate value is URL-encoded into the query string; passing null leaves the parameter
     * out entirely.
     */
    @GET("lebensmittel/readalllastupdate.php")
    Call<List<Lebensmittel>> readAllLebensmittellastupdate(
            @Query("lastupdate") String lastupdate);

    @HTTP(method = "DELETE", path = "lebensmittel/deleteall.php", hasBody = true)
    Call<Lebensmittel> deleteAllLebensmittel(@Body Lebensmittel lebensmittel);

    /**
     * A single record is selected by bezeichnung, and the reply is parsed as one Lebensmittel, not
     * a list.
     */
    @GET("lebensmittel/read.php")
    Call<Lebensmittel> readLebensmittel(
            @Query("bezeichnung") String bezeichnung);

    /**
     * Updates send the complete object as the PUT body instead of putting a key in the URL.
     */
    @PUT("lebensmittel/update.php")
    Call<Lebensmittel> updateLebensmittel(@Body Lebensmittel lebensmittel);

    @HTTP(method = "DELETE", path = "lebensmittel/delete.php", hasBody = true)
    Call<Lebensmittel> deleteLebensmittel(@Body Lebensmittel lebensmittel);

    //#################################################################
    //GEWICHTSMESSUNG

    @POST("gewichtmessung/create.php")
    Call<Gewichtmessung> createGewichtmessung(@Body Gewichtmessung gewichtmessung);

    @GET("gewichtmessung/readall.php")
    Call<List<Gewichtmessung>> readAllGewichtmessung();

    @HTTP(method = "DELETE", path = "gewichtmessung/deleteall.php", hasBody = true)
    Call<Gewichtmessung> deleteAllGewichtmessung(@Body Gewichtmessung gewichtmessung);

    /**
     * The id travels as a String query value, so callers holding a numeric id convert it before
     * calling.
     */
    @GET("gewichtmessung/read.php")
    Call<Gewichtmessung> readGewichtmessung(
            @Query("id") String id);

    @PUT("gewichtmessung/update.php")
    Call<Gewichtmessung> updateGewichtmessung(@Body Gewichtmessung gewichtmessung);

    @HTTP(method = "DELETE", path = "gewichtmessung/delete.php", hasBody = true)
    Call<Gewichtmessung> deleteGewichtmessung(@Body Gewichtmessung gewichtmessung);

    //#################################################################
    //Wochenplan

    @POST("wochenplan/create.php")
    Call<Wochenplan> createWochenplan(@Body Wochenplan wochenplan);

    @GET("wochenplan/readall.php")
    Call<List<Wochenplan>> readAllWochenplan();

    @HTTP(method = "DELETE", path = "wochenplan/deleteall.php", hasBody = true)
    Call<Wochenplan> deleteAllWochenplan(@Body Wochenplan wochenplan);

    /**
     * Same read-by-id pattern as Gewichtmessung, with the id as a String query value.
     */
    @GET("wochenplan/read.php")
    Call<Wochenplan> readWochenplan(
            @Query("id") String id);

    @PUT("wochenplan/update.php")
    Call<Wochenplan> updateWochenplan(@Body Wochenplan wochenplan);

    @HTTP(method = "DELETE", path = "wochenplan/delete.php", hasBody = true)
    Call<Wochenplan> deleteWochenplan(@Body Wochenplan wochenplan);

    //#################################################################
    //######  RECIPIES  ###############################################
    //Rezept

    @POST("rezept/create.php")
    Call<Rezept> createRezept(@Body Rezept rezept);

    @GET("rezept/readall.php")
    Call<List<Rezept>> readAllRezept();

    /**
     * Returns Rezept objects like readAllRezept, but the request carries a releasedat query value.
     */
    @GET("rezept/readallmin.php")
    Call<List<Rezept>> readAllMinRezept(
            @Query("releasedat") String releasedat);

    /**
     * This call and the next return RezeptUuidWatch items instead of full Rezept objects; neither
     * takes any parameter.
     */
    @GET("rezept/readallNewUuid.php")
    Call<List<RezeptUuidWatch>> readAllNewRezeptUuid();

    @GET("rezept/readallUuid.php")
    Call<List<RezeptUuidWatch>> readAllRezeptUuid();

    /**
     * Recipes are looked up by uuid rather than by a numeric id.
     */
    @GET("rezept/read.php")
    Call<Rezept> readRezept(
            @Query("uuid") String uuid);

    @PUT("rezept/update.php")
    Call<Rezept> updateRezept(@Body Rezept rezept);

    @HTTP(method = "DELETE", path = "rezept/delete.php", hasBody = true)
    Call<Rezept> deleteRezept(@Body Rezept rezept);

    @HTTP(method = "DELETE", path = "rezept/deleteall.php", hasBody = true)
    Call<Rezept> deleteAllRezept(@Body Rezept rezept);

    /**
     * Despite the update in its name this is a GET: uuid and gesamtanzahl are sent only as query
     * values, gesamtanzahl as a String, and the reply is parsed as a Rezept.
     */
    @GET("rezept/updateWatch.php")
    Call<Rezept> updateRezeptWatch(
            @Query("uuid") String uuid,
            @Query("gesamtanzahl") String gesamtanzahl);

    /**
     * Returns a list of Rezept for the given usercode query value.
     */
    @GET("rezept/readallusercode.php")
    Call<List<Rezept>> readAllUsercode(
            @Query("usercode") String usercode);

    //#################################################################
    //Rezeptvotes

    @POST("rezeptvotes/create.php")
    Call<Rezeptvotes> createRezeptvotes(@Body Rezeptvotes rezeptvotes);

    @GET("rezeptvotes/readall.php")
    Call<List<Rezeptvotes>> readAllRezeptvotes();

    @HTTP(method = "DELETE", path = "rezeptvotes/deleteall.php", hasBody = true)
    Call<Rezeptvotes> deleteAllRezeptvotes(@Body Rezeptvotes rezeptvotes);

    /**
     * Votes are read by the recipe's uuid, and each call yields a single Rezeptvotes object.
     */
    @GET("rezeptvotes/read.php")
    Call<Rezeptvotes> readRezeptvotes(
            @Query("rezeptuuid") String rezeptuuid);

    @PUT("rezeptvotes/update.php")
    Call<Rezeptvotes> updateRezeptvotes(@Body Rezeptvotes rezeptvotes);

    @HTTP(method = "DELETE", path = "rezeptvotes/delete.php", hasBody = true)
    Call<Rezeptvotes> deleteRezeptvotes(@Body Rezeptvotes rezeptvotes);

    //#################################################################
    //Votescontrol

    @POST("votescontrol/create.php")
    Call<Votescontrol> createVotescontrol(@Body Votescontrol votescontrol);

    @GET("votescontrol/readall.php")
    Call<List<Votescontrol>> readAllVotescontrol();

    @HTTP(method = "DELETE", path = "votescontrol/deleteall.php", hasBody = true)
    Call<Votescontrol> deleteAllVotescontrol(@Body Votescontrol votescontrol);

    /**
     * Both hardwareid and rezeptuuid are sent; together they select one Votescontrol reply.
     */
    @GET("votescontrol/read.php")
    Call<Votescontrol> readVotescontrol(
            @Query("hardwareid") String hardwareid,
            @Query("rezeptuuid") String rezeptuuid);

    @PUT("votescontrol/update.php")
    Call<Votescontrol> updateVotescontrol(@Body Votescontrol votescontrol);

    @HTTP(method = "DELETE", path = "votescontrol/delete.php", hasBody = true)
    Call<Votescontrol> deleteVotescontrol(@Body Votescontrol votescontrol);

    //#################################################################
    //Zutat

    @POST("zutat/create.php")
    Call<Zutat> createZutat(@Body Zutat zutat);

    @GET("zutat/readall.php")
    Call<List<Zutat>> readAllZutat();

    @HTTP(method = "DELETE", path = "zutat/deleteall.php", hasBody = true)
    Call<Zutat> deleteAllZutat(@Body Zutat zutat);

    /**
     * Unlike the other read methods, this one returns a list of Zutat for the given rezeptuuid.
     */
    @GET("zutat/read.php")
    Call<List<Zutat>> readZutat(
            @Query("rezeptuuid") String rezeptuuid);

    @PUT("zutat/update.php")
    Call<Zutat> updateZutat(@Body Zutat zutat);

    @HTTP(method = "DELETE", path = "zutat/delete.php", hasBody = true)
    Call<Zutat> deleteZutat(@Body Zutat zutat);

    //#################################################################
    //Loeschungen

    @POST("loeschungen/create.php")
    Call<Loeschungen> createLoeschungen(@Body Loeschungen loeschungen);

    @GET("loeschungen/readall.php")
    Call<List<Loeschungen>> readAllLoeschungen();

    @HTTP(method = "DELETE", path = "loeschungen/deleteall.php", hasBody = true)
    Call<Loeschungen> deleteAllLoeschungen(@Body Loeschungen loeschungen);

    /**
     * Deletion entries are read by recipe uuid.
     */
    @GET("loeschungen/read.php")
    Call<Loeschungen> readLoeschungen(
            @Query("rezeptuuid") String rezeptuuid);

    @PUT("loeschungen/update.php")
    Call<Loeschungen> updateLoeschungen(@Body Loeschungen loeschungen);

    @HTTP(method = "DELETE", path = "loeschungen/delete.php", hasBody = true)
    Call<Loeschungen> deleteLoeschungen(@Body Loeschungen loeschungen);

    //Loeschungen
    //#################################################################
    //Meldungen

    @POST("meldungen/create.php")
    Call<Meldungen> createMeldungen(@Body Meldungen meldungen);

    @GET("meldungen/readall.php")
    Call<List<Meldungen>> readAllMeldungen();

    @HTTP(method = "DELETE", path = "meldungen/deleteall.php", hasBody = true)
    Call<Meldungen> deleteAllMeldungen(@Body Meldungen meldungen);

    /**
     * Messages are read by an id passed as a String.
     */
    @GET("meldungen/read.php")
    Call<Meldungen> readMeldungen(
            @Query("id") String id);

    @PUT("meldungen/update.php")
    Call<Meldungen> updateMeldungen(@Body Meldungen meldungen);

    @HTTP(method = "DELETE", path = "meldungen/delete.php", hasBody = true)
    Call<Meldungen> deleteMeldungen(@Body Meldungen meldungen);

    //#################################################################
    //Connections

    @POST("connections/create.php")
    Call<Connections> createConnections(@Body Connections connections);

    @GET("connections/readall.php")
    Call<List<Connections>> readAllConnections();

    @HTTP(method = "DELETE", path = "connections/deleteall.php", hasBody = true)
    Call<Connections> deleteAllConnections(@Body Connections connections);

    /**
     * Connections are looked up by hardwareid, the field that the Connections class marks as its
     * ID.
     */
    @GET("connections/read.php")
    Call<Connections> readConnections(
            @Query("hardwareid") String hardwareid);

    @PUT("connections/update.php")
    Call<Connections> updateConnections(@Body Connections connections);

    @HTTP(method = "DELETE", path = "connections/delete.php", hasBody = true)
    Call<Connections> deleteConnections(@Body Connections connections);

    //Connections
    //#################################################################
    //Updates

    @POST("updates/create.php")
    Call<Updates> createUpdates(@Body Updates updates);

    @GET("updates/readall.php")
    Call<List<Updates>> readAllUpdates();

    @HTTP(method = "DELETE", path = "updates/deleteall.php", hasBody = true)
    Call<Updates> deleteAllUpdates(@Body Updates updates);

    /**
     * Update entries are looked up by table name.
     */
    @GET("updates/read.php")
    Call<Updates> readUpdates(
            @Query("tablename") String tablename);

    @PUT("updates/update.php")
    Call<Updates> updateUpdates(@Body Updates updates);

    @HTTP(method = "DELETE", path = "updates/delete.php", hasBody = true)
    Call<Updates> deleteUpdates(@Body Updates updates);

    //#################################################################
    //Backup Server
    //#################################################################
    @POST("config/backupDB.php")
    Call<Connections> startBackup();

    /**
     * Sends mail through the server: uuid, template and subject go as query values on a GET, and
     * the reply is parsed as a Rezept.
     */
    @GET("mail/sendmailforuuid.php")
    Call<Rezept> sendmailforuuid(@Query("uuid") String uuid, @Query("template") String template, @Query("subject") String subject);

    /**
     * Takes the same three query values as sendmailforuuid but calls the error-mail script.
     */
    @GET("mail/senderrormailforuuid.php")
    Call<Rezept> senderrormailforuuid(@Query("uuid") String uuid, @Query("template") String template, @Query("subject") String subject);


}
