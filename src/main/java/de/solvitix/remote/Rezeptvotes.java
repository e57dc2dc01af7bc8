/*
 * Holds vote figures for one rezeptuuid as a mutable bean of package-access Strings: a lastupdate
 * value and five separate vote slots.
 */
package de.solvitix.remote;

public class Rezeptvotes {									// Abstimmungsergebnisse zu einem Rezept

    String	rezeptuuid;
    String	lastupdate;
    /**
     * The five vote fields are independent text values. Summing or averaging them needs each one
     * parsed, and the caller must handle a null or non-numeric slot.
     */
    String	vote1;
    String	vote2;
    String	vote3;
    String	vote4;
    String	vote5;

    public String getRezeptuuid() { return rezeptuuid; }

    public String getLastupdate() { return lastupdate; }

    public String getVote1() { return vote1; }

    public String getVote2() { return vote2; }

    public String getVote3() { return vote3; }

    public String getVote4() { return vote4; }

    public String getVote5() { return vote5; }

    public void setRezeptuuid(String rezeptuuid) { this.rezeptuuid = rezeptuuid; }

    public void setLastupdate(String lastupdate) { this.lastupdate = lastupdate; }

    public void setVote1(String vote1) { this.vote1 = vote1; }

    public void setVote2(String vote2) { this.vote2 = vote2; }

    public void setVote3(String vote3) { this.vote3 = vote3; }

    public void setVote4(String vote4) { this.vote4 = vote4; }

    public void setVote5(String vote5) { this.vote5 = vote5; }
}
