/*
 * Records one vote as hardwareid, rezeptuuid, lastupdate and stars, all package-access Strings
 * stored without checks.
 */
package de.solvitix.remote;

public class Votescontrol {									// Einzelabstimmungen bei den Rezepten

    String	hardwareid;
    String	rezeptuuid;
    String  lastupdate;
    /**
     * Text rather than a number; no range is enforced here, so any limit on stars must be checked
     * where the value is parsed.
     */
    String	stars;

    public String getHardwareid() { return hardwareid; }

    public String getRezeptuuid() { return rezeptuuid; }

    public String getLastupdate() { return lastupdate; }

    public String getStars() { return stars; }

    public void setHardwareid(String hardwareid) { this.hardwareid = hardwareid; }

    public void setRezeptuuid(String rezeptuuid) { this.rezeptuuid = rezeptuuid; }

    public void setLastupdate(String lastupdate) { this.lastupdate = lastupdate; }

    public void setStars(String stars) { this.stars = stars; }
}
