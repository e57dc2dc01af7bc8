/*
 * Pairs a rezeptuuid with a lastupdate value in a mutable bean of two package-access Strings,
 * stored without checks.
 */
package de.solvitix.remote;

public class Loeschungen {

    String	rezeptuuid;
    String	lastupdate;

    public String getRezeptuuid() { return rezeptuuid; }

    public String getLastupdate() { return lastupdate; }

    public void setRezeptuuid(String rezeptuuid) { this.rezeptuuid = rezeptuuid; }

    public void setLastupdate(String lastupdate) { this.lastupdate = lastupdate; }
}
