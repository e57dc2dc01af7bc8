/*
 * Pairs a tablename with its lastupdate, both unchecked package-access Strings, in a small mutable
 * bean.
 */
package de.solvitix.remote;

public class Updates {

    String tablename;                       // Merker fuer die Tabelle, die Updates hat
    String lastupdate;

    public String getTablename() { return tablename; }

    public String getLastupdate() { return lastupdate; }

    public void setTablename(String tablename) { this.tablename = tablename; }

    public void setLastupdate(String lastupdate) { this.lastupdate = lastupdate; }
}
