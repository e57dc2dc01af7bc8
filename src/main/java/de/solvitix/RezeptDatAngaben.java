/*
 * Holds a recipe's listing and date data as a serializable bean: id, create, change, upload and
 * release dates as longs, name, three categories, icon bytes, status, points and the number of
 * votes per star level. getVotes turns those per-level counts into a weighted average rating;
 * everything else is plain get and set.
 */
package de.solvitix;

import java.io.Serializable;

public class RezeptDatAngaben implements Serializable {
	/**
	 * Fixed serialVersionUID; changing it makes Java reject objects serialized under the old
	 * value.
	 */
	private static final long serialVersionUID = -4524078945395212342L;

	String id ="";
	long createDat=0;
	long changeDat=0;
	long uploadDat=0;
	long releaseDat=0;
	String bezeichnung="";
	int kategorie1=0;
	int kategorie2=0;
	int kategorie3=0;
	byte[] icon=null;
	int status=0;
	float punkte=0;

	/**
	 * Vote counts by position: index 0 counts one-star votes, index 4 five-star votes, as getVotes
	 * weights them.
	 */
	int[] stars = new int[5];

	public RezeptDatAngaben()
	{

	}

	/**
	 * Durchschnittliche Sternebewertung aus der Anzahl der Stimmen je Sternestufe.
	 */
	public float getVotes ()
	{
		float votes = 0;

		int[] votearray = getStars();

		int anzahl = 0;
		int total = 0;
		// Despite its name, tage is the 1-based star level used as the weight of each count.
		int tage = 0;
		// Weights by array position, so an array set through setStars with another length is
		// weighted the same way.
		for (int vote : votearray)
		{
			tage++;
			total = total + (vote * tage);
			anzahl = anzahl + vote;
		}

		// With no votes at all the average stays 0 instead of dividing by zero.
		if (anzahl > 0)
		{
			// Example: counts {0,0,1,2,1} give total 3+8+5 = 16 over 4 votes, so 4.0.
			votes = (float) total / anzahl;
		}

		return votes;
	}

	public float getPunkte() {
		return punkte;
	}

	public void setPunkte(float punkte) {
		this.punkte = punkte;
	}

	public byte[] getIcon() {
		return icon;
	}

	public void setIcon(byte[] icon) {
		this.icon = icon;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public int[] getStars() {
		return stars;
	}

	public void setStars(int[] stars) {
		this.stars = stars;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public long getCreateDat() {
		return createDat;
	}

	public void setCreateDat(long createDat) {
		this.createDat = createDat;
	}

	public long getChangeDat() {
		return changeDat;
	}

	public void setChangeDat(long changeDat) {
		this.changeDat = changeDat;
	}

	public long getUploadDat() {
		return uploadDat;
	}

	public void setUploadDat(long uploadDat) {
		this.uploadDat = uploadDat;
	}

	public long getReleaseDat() {
		return releaseDat;
	}

	public void setReleaseDat(long releaseDat) {
		this.releaseDat = releaseDat;
	}

	public String getBezeichnung() {
		return bezeichnung;
	}

	public void setBezeichnung(String bezeichnung) {
		this.bezeichnung = bezeichnung;
	}

	public int getKategorie1() {
		return kategorie1;
	}

	public void setKategorie1(int kategorie1) {
		this.kategorie1 = kategorie1;
	}

	public int getKategorie2() {
		return kategorie2;
	}

	public void setKategorie2(int kategorie2) {
		this.kategorie2 = kategorie2;
	}

	public int getKategorie3() {
		return kategorie3;
	}

	public void setKategorie3(int kategorie3) {
		this.kategorie3 = kategorie3;
	}
}
