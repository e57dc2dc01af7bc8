/*
 * Pairs a daypos with a punkte value; without @Entity Room creates no table for it, but can fill
 * it from query columns named daypos and punkte.
 */
package de.solvitix.entity;

public class DBWochenplanDayposPunkte {
    Integer daypos;
    Integer punkte;


    public Integer getDaypos() {
        return daypos;
    }

    public void setDaypos(Integer daypos) {
        this.daypos = daypos;
    }

    public Integer getPunkte() {
        return punkte;
    }

    public void setPunkte(Integer punkte) {
        this.punkte = punkte;
    }
}
