/*
 * Keeps anzahl, einheit, bezeichnung, punkte and reserve slots beside the rezeptuuid and nummer.
 * Every one is a String that its setter stores unchecked and its getter returns as set.
 */
package de.solvitix.remote;

public class Zutat {                    // Realisiert eine Zutat in einem Rezept

    /**
     * Only a String copy of a uuid; nothing here checks that a matching Rezept exists.
     */
    String rezeptuuid;                  // zugehoeriges Rezept
    /**
     * Text, so sorting lines by it as strings puts "10" before "2"; parse it first when order
     * matters.
     */
    String	nummer;                     // Nummer in Rezept
    /**
     * anzahl is text too. Scaling a quantity, for example doubling 1.5 to 3, needs parsing first,
     * and commas or fractions in the value are not handled here.
     */
    String	anzahl;                     // Menge
    String	einheit;                    // Einheit
    String	bezeichnung;                // Bezeichnung
    String	punkte;
    String	reservestring1;             // Title: RESERVE STRING1
    String	reservestring2;             // Title: RESERVE STRING2
    /**
     * INT title but String type; callers must parse it and handle null.
     */
    String	rserveint1;                 // Title: RESERVE INT1
    String	rserveint2;                 // Title: RESERVE INT2
    /**
     * The date slots are plain text with no format fixed here.
     */
    String	reservedatum1;              // Title: RESERVE DATE1
    String	reservedatum2;              // Title: RESERVE DATE2

    public String getRezeptuuid() { return rezeptuuid; }

    public String getNummer() { return nummer; }

    public String getAnzahl() { return anzahl; }

    public String getEinheit() { return einheit; }

    public String getBezeichnung() { return bezeichnung; }

    public String getPunkte() { return punkte; }

    public String getReservestring1() { return reservestring1; }

    public String getReservestring2() { return reservestring2; }

    public String getRserveint1() { return rserveint1; }

    public String getRserveint2() { return rserveint2; }

    public String getReservedatum1() { return reservedatum1; }

    public String getReservedatum2() { return reservedatum2; }

    public void setRezeptuuid(String rezeptuuid) { this.rezeptuuid = rezeptuuid; }

    public void setNummer(String nummer) { this.nummer = nummer; }

    public void setAnzahl(String anzahl) { this.anzahl = anzahl; }

    public void setEinheit(String einheit) { this.einheit = einheit; }

    public void setBezeichnung(String bezeichnung) { this.bezeichnung = bezeichnung; }

    public void setPunkte(String punkte) { this.punkte = punkte; }

    public void setReservestring1(String reservestring1) { this.reservestring1 = reservestring1; }

    public void setReservestring2(String reservestring2) { this.reservestring2 = reservestring2; }

    public void setRserveint1(String rserveint1) { this.rserveint1 = rserveint1; }

    public void setRserveint2(String rserveint2) { this.rserveint2 = rserveint2; }

    public void setReservedatum1(String reservedatum1) { this.reservedatum1 = reservedatum1; }

    public void setReservedatum2(String reservedatum2) { this.reservedatum2 = reservedatum2; }
}
