/*
 * Pairs a datum with a punkte value; without @Entity Room creates no table for it, but can fill it
 * from query columns named datum and punkte.
 */
package de.solvitix.entity;

public class DBWochenplanDatumPunkte {
    Integer datum;
    Integer punkte;

    public Integer getDatum() {
        return datum;
    }

    public void setDatum(Integer datum) {
        this.datum = datum;
    }

    public Integer getPunkte() {
        return punkte;
    }

    public void setPunkte(Integer punkte) {
        this.punkte = punkte;
    }
}
