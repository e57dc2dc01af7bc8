package de.solvitix.remote;

/**
 * Short recipe record from the uuid lists: the uuid and the server's total view count.
 */
public class RezeptUuidWatch {

    String	uuid;
    String	gesamtanzahl;

    public String getUuid() { return uuid; }

    public String getGesamtanzahl() { return gesamtanzahl; }

    public void setUuid(String uuid) { this.uuid = uuid; }

    public void setGesamtanzahl(String gesamtanzahl) { this.gesamtanzahl = gesamtanzahl; }
}
