/*
 * Holds one Rezept record as a mutable bean of package-access String fields: uuid and status,
 * three category slots, bild and thumbnail values, portions and timings, user data, two counters,
 * several timestamps and reserve slots. Every value, counts and the RESERVE INT and DATE slots
 * included, is kept as text, so parsing, range checks and null handling fall to the code that uses
 * it. Setters store whatever they receive, null included, and getters return it unchanged. No
 * field is tied to another, so callers must keep related values consistent.
 */
package de.solvitix.remote;

public class Rezept {

    /**
     * Zutat, Loeschungen, Rezeptvotes and Votescontrol each hold a rezeptuuid String of the same
     * type; nothing in these classes checks that such a value matches an existing uuid here.
     */
    String	uuid;
    /**
     * Free text; no set of allowed status values is defined or checked in this class.
     */
    String	status;
    String	bezeichnung;			// String Title: Bezeichnung
    /**
     * The three category slots are independent; none is required, and an unset slot stays null.
     */
    String	kategorie1;				// String Title: 1. Kategorie
    String	kategorie2;				// String Title: 2. Kategorie
    String	kategorie3;				// String Title: 3. Kategorie
    String	bild;					// String Title: Bild URL
    /**
     * Set separately from bild; nothing here updates it when bild changes, so the two values can
     * differ.
     */
    String	bildgeladen;			// String Title: Bild runtergeladen Pfad
    String	thumbnail;				// String Title: Thumbnail Pfad
    /**
     * Text, not a number: a caller computing with it must parse it and decide what to do with
     * null, empty or non-numeric input.
     */
    String	anzahlportionen;		// String Title: Anzahl der Portionen
    String	zubereitung;			// String Title: Zubereitungshinweise
    String	zubereitungszeit;		// String Title: Zubereitungszeit
    String	garzeit;				// String Title: Garzeit
    String	signatur;
    String	usercode;				// String Title: User-Code
    String	usermail;				// String Title: User-Email
    /**
     * localanzahl and gesamtanzahl are plain Strings; nothing in this class increments them or
     * keeps them in step with each other.
     */
    String	localanzahl;
    String	gesamtanzahl;
    /**
     * The date-like fields from here on are Strings in no format fixed by this class, and
     * comparing them as text orders them correctly only if every writer uses the same sortable
     * format.
     */
    String	createdat;				// String Title: Anlagedatum
    String	lastupdate;				// String Title: Aenderungsdatum
    String	lastwatched;			// String Title: letztes Anzeigen
    String	uploaddat;				// String Title: letzter Upload
    String	releasedat;
    String	reservestring1;			// Title: RESERVE STRING1
    String	reservestring2;			// Title: RESERVE STRING2
    /**
     * Held as text despite the INT title; parse it before doing any arithmetic.
     */
    String	rserveint1;				// Title: RESERVE INT1
    String	rserveint2;				// Title: RESERVE INT2
    String	reservedatum1;			// Title: RESERVE DATE1
    String	reservedatum2;			// Title: RESERVE DATE2

    public String getUuid() { return uuid; }

    public String getStatus() { return status; }

    public String getBezeichnung() { return bezeichnung; }

    public String getKategorie1() { return kategorie1; }

    public String getKategorie2() { return kategorie2; }

    public String getKategorie3() { return kategorie3; }

    public String getBild() { return bild; }

    public String getBildgeladen() { return bildgeladen; }

    public String getThumbnail() { return thumbnail; }

    public String getAnzahlportionen() { return anzahlportionen; }

    public String getZubereitung() { return zubereitung; }

    public String getZubereitungszeit() { return zubereitungszeit; }

    public String getGarzeit() { return garzeit; }

    public String getSignatur() { return signatur; }

    public String getUsercode() { return usercode; }

    public String getUsermail() { return usermail; }

    public String getLocalanzahl() { return localanzahl; }

    public String getGesamtanzahl() { return gesamtanzahl; }

    public String getCreatedat() { return createdat; }

    public String getLastupdate() { return lastupdate; }

    public String getLastwatched() { return lastwatched; }

    public String getUploaddat() { return uploaddat; }

    public String getReleasedat() { return releasedat; }

    public String getReservestring1() { return reservestring1; }

    public String getReservestring2() { return reservestring2; }

    public String getRserveint1() { return rserveint1; }

    public String getRserveint2() { return rserveint2; }

    public String getReservedatum1() { return reservedatum1; }

    public String getReservedatum2() { return reservedatum2; }

    public void setUuid(String uuid) { this.uuid = uuid; }

    public void setStatus(String status) { this.status = status; }

    public void setBezeichnung(String bezeichnung) { this.bezeichnung = bezeichnung; }

    public void setKategorie1(String kategorie1) { this.kategorie1 = kategorie1; }

    public void setKategorie2(String kategorie2) { this.kategorie2 = kategorie2; }

    public void setKategorie3(String kategorie3) { this.kategorie3 = kategorie3; }

    public void setBild(String bild) { this.bild = bild; }

    public void setBildgeladen(String bildgeladen) { this.bildgeladen = bildgeladen; }

    public void setThumbnail(String thumbnail) { this.thumbnail = thumbnail; }

    public void setAnzahlportionen(String anzahlportionen) { this.anzahlportionen = anzahlportionen; }

    public void setZubereitung(String zubereitung) { this.zubereitung = zubereitung; }

    public void setZubereitungszeit(String zubereitungszeit) { this.zubereitungszeit = zubereitungszeit; }

    public void setGarzeit(String garzeit) { this.garzeit = garzeit; }

    public void setSignatur(String signatur) { this.signatur = signatur; }

    public void setUsercode(String usercode) { this.usercode = usercode; }

    public void setUsermail(String usermail) { this.usermail = usermail; }

    public void setLocalanzahl(String localanzahl) { this.localanzahl = localanzahl; }

    public void setGesamtanzahl(String gesamtanzahl) { this.gesamtanzahl = gesamtanzahl; }

    public void setCreatedat(String createdat) { this.createdat = createdat; }

    public void setLastupdate(String lastupdate) { this.lastupdate = lastupdate; }

    public void setLastwatched(String lastwatched) { this.lastwatched = lastwatched; }

    public void setUploaddat(String uploaddat) { this.uploaddat = uploaddat; }

    public void setReleasedat(String releasedat) { this.releasedat = releasedat; }

    public void setReservestring1(String reservestring1) { this.reservestring1 = reservestring1; }

    public void setReservestring2(String reservestring2) { this.reservestring2 = reservestring2; }

    public void setRserveint1(String rserveint1) { this.rserveint1 = rserveint1; }

    public void setRserveint2(String rserveint2) { this.rserveint2 = rserveint2; }

    public void setReservedatum1(String reservedatum1) { this.reservedatum1 = reservedatum1; }

    public void setReservedatum2(String reservedatum2) { this.reservedatum2 = reservedatum2; }
}
