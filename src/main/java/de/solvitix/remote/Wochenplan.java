/*
 * Holds one entry with an id, a datum, the positions daypos and blockpos, the eintrag text and
 * punkte, all as mutable package-access Strings.
 */
package de.solvitix.remote;

public class Wochenplan {

    String	id;
    String	datum;				// Datum
    /**
     * daypos and blockpos are text, so using them as indexes requires parsing, and no range is
     * checked here.
     */
    String	daypos;
    String	blockpos;
    String	eintrag;			// Eintrag in die Spalte
    String	punkte;

    public String getId() { return id; }

    public String getDatum() { return datum; }

    public String getDaypos() { return daypos; }

    public String getBlockpos() { return blockpos; }

    public String getEintrag() { return eintrag; }

    public String getPunkte() { return punkte; }

    public void setId(String id) { this.id = id; }

    public void setDatum(String datum) { this.datum = datum; }

    public void setDaypos(String daypos) { this.daypos = daypos; }

    public void setBlockpos(String blockpos) { this.blockpos = blockpos; }

    public void setEintrag(String eintrag) { this.eintrag = eintrag; }

    public void setPunkte(String punkte) { this.punkte = punkte; }
}
