package de.solvitix.entity;

/**
 * Row holding only a datum and its weight, as read back from a query.
 */
public class DBGewichtsmessungDatumGewicht {
    Integer datum;
    Integer gewicht;

    public Integer getDatum() {
        return datum;
    }

    public void setDatum(Integer datum) {
        this.datum = datum;
    }

    public Integer getGewicht() {
        return gewicht;
    }

    public void setGewicht(Integer gewicht) {
        this.gewicht = gewicht;
    }
}
