package de.solvitix.remote;

/**
 * One weight measurement; datum is the day as yyyyMMdd and gewicht the weight in tenths of a
 * kilogram, both as strings.
 */
public class Gewichtmessung {

    String	id;
    String	datum;
    String	gewicht;

    public String getId() { return id; }

    public String getDatum() { return datum; }

    public String getGewicht() { return gewicht; }

    public void setId(String id) { this.id = id; }

    public void setDatum(String datum) { this.datum = datum; }

    public void setGewicht(String gewicht) { this.gewicht = gewicht; }
}
