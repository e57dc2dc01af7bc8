/*
 * Carries an id, a meldungsurl and a lastupdate as three unchecked package-access Strings; even
 * the id is text, so any numeric use needs parsing by the caller.
 */
package de.solvitix.remote;

public class Meldungen {

    String	id;
    String	meldungsurl;
    String  lastupdate;

    public String getId() { return id; }

    public String getMeldungsurl() { return meldungsurl; }

    public String getLastupdate() { return lastupdate; }

    public void setId(String id) { this.id = id; }

    public void setMeldungsurl(String meldungsurl) { this.meldungsurl = meldungsurl; }

    public void setLastupdate(String lastupdate) { this.lastupdate = lastupdate; }
}
