/*
 * Serializable record of one ingredient, holding an amount, an integer unit code, a food name and
 * a points value, each exposed through a plain getter and setter.
 */
package de.solvitix;

import java.io.Serializable;

public class Zutat implements Serializable {

    /**
     * The fixed serialVersionUID lets stored or passed instances deserialize after compatible
     * changes to the class.
     */
    private static final long serialVersionUID = -4478022766140435586L;
    float anzahl = 0;
    int einheit = 0;
    String Lebensmittel = "";
    float punkte = 0;

    public float getAnzahl() {
        return anzahl;
    }

    public void setAnzahl(float anzahl) {
        this.anzahl = anzahl;
    }

    public String getLebensmittel() {
        return Lebensmittel;
    }

    public void setLebensmittel(String lebensmittel) {
        Lebensmittel = lebensmittel;
    }

    public float getPunkte() {
        return punkte;
    }

    public void setPunkte(float punkte) {
        this.punkte = punkte;
    }

    public int getEinheit() {
        return einheit;
    }

    public void setEinheit(int einheit) {
        this.einheit = einheit;
    }


}
