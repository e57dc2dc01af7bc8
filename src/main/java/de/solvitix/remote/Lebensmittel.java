/*
 * Holds one Lebensmittel record as a mutable bean in which every field is a String, even those
 * titled as points, integers or dates, so any number or date must be parsed by whoever reads it.
 * Fields start out null. Setters store any value, null included, without checks, and getters
 * return exactly what was last set. The fields have package access, so other classes in
 * de.solvitix.remote can read or write them directly and bypass the accessors.
 */
package de.solvitix.remote;

public class Lebensmittel {

    String	bezeichnung;		// Bezeichnung
    String	suchbegriff;		// Suchbegriff
    String	kategorie;			// Kategorie
    /**
     * Kept as text; nothing here checks that it holds a number, so a caller converting it must
     * handle null, empty and non-numeric values.
     */
    String	punkte;				// Punkte
    String	eitreffer;
    String	weintreffer;
    String	eigen;
    String	schweiz;
    String	lastupdate;
    String	reservestring1;		// Title: RESERVE STRING1
    String	reservestring2;		// Title: RESERVE STRING2
    /**
     * Stored as a String despite the INT title; parsing it, and deciding what null or empty means,
     * is left to the reader.
     */
    String	rserveint1;			// Title: RESERVE INT1
    String	rserveint2;			// Title: RESERVE INT2
    /**
     * Also plain text; no date format is fixed or checked here.
     */
    String	reservedatum1;		// Title: RESERVE DATE1
    String	reservedatum2;		// Title: RESERVE DATE2


    public String getBezeichnung() { return bezeichnung; }

    public String getSuchbegriff() { return suchbegriff; }

    public String getKategorie() { return kategorie; }

    public String getPunkte() { return punkte; }

    public String getEitreffer() { return eitreffer; }

    public String getWeintreffer() { return weintreffer; }

    public String getEigen() { return eigen; }

    public String getSchweiz() { return schweiz; }

    public String getLastupdate() { return lastupdate; }

    public String getReservestring1() { return reservestring1; }

    public String getReservestring2() { return reservestring2; }

    public String getRserveint1() { return rserveint1; }

    public String getRserveint2() { return rserveint2; }

    public String getReservedatum1() { return reservedatum1; }

    public String getReservedatum2() { return reservedatum2; }

    public void setBezeichnung(String bezeichnung) { this.bezeichnung = bezeichnung; }

    public void setSuchbegriff(String suchbegriff) { this.suchbegriff = suchbegriff; }

    public void setKategorie(String kategorie) { this.kategorie = kategorie; }

    public void setPunkte(String punkte) { this.punkte = punkte; }

    public void setEitreffer(String eitreffer) { this.eitreffer = eitreffer; }

    public void setWeintreffer(String weintreffer) { this.weintreffer = weintreffer; }

    public void setEigen(String eigen) { this.eigen = eigen; }

    public void setSchweiz(String schweiz) { this.schweiz = schweiz; }

    public void setLastupdate(String lastupdate) { this.lastupdate = lastupdate; }

    public void setReservestring1(String reservestring1) { this.reservestring1 = reservestring1; }

    public void setReservestring2(String reservestring2) { this.reservestring2 = reservestring2; }

    public void setRserveint1(String rserveint1) { this.rserveint1 = rserveint1; }

    public void setRserveint2(String rserveint2) { this.rserveint2 = rserveint2; }

    public void setReservedatum1(String reservedatum1) { this.reservedatum1 = reservedatum1; }

    public void setReservedatum2(String reservedatum2) { this.reservedatum2 = reservedatum2; }
}
