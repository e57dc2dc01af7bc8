/*
 * Holds one recipe list entry as a serializable bean: id, name, three categories, points, change
 * date, whether the user owns it, status, type, icon bytes and votes per star level. getVotes
 * computes the average star rating from those per-level counts; the other members are plain
 * accessors.
 */
package de.solvitix;

import java.io.Serializable;

public class RezeptEintrag implements Serializable {

	/**
	 * Fixed serialVersionUID; changing it makes Java reject entries serialized under the old
	 * value.
	 */
	private static final long serialVersionUID = -1475738201503453845L;

	String id = "";
	String bezeichnung = ""; //Name Rezept
	int kategorie1 = 0;
	int kategorie2 = 0;
	int kategorie3 = 0;
	float punkte = 0;
	long changeDat = 0;

	boolean eigen = false;  //Für Rezepte, die der User individuell hat
	int status = 0;

	/**
	 * Only string field defaulting to null rather than empty.
	 */
	String type = null;

	byte[] icon = null;

	//Votes (Sterne)
	int[] stars = new int[5];

	public RezeptEintrag() {
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	/**
	 * Durchschnittliche Sternebewertung aus der Anzahl der Stimmen je Sternestufe.
	 */
	public float getVotes() {
		float votes = 0;

		int[] votearray = getStars();

		int anzahl = 0;
		int total = 0;
		// tage is the 1-based star level, the weight for each position's vote count.
		int tage = 0;
		// Index 0 counts one-star votes and index 4 five-star votes; any array length is weighted
		// by position.
		for (int vote : votearray) {
			tage++;
			total = total + (vote * tage);
			anzahl = anzahl + vote;
		}

		// Zero votes leave the average at 0 rather than dividing by zero.
		if (anzahl > 0) {
			// Example: counts {2,0,0,0,2} give total 2+10 = 12 over 4 votes, so 3.0.
			votes = (float) total / anzahl;
		}

		return votes;
	}

	public int[] getStars() {
		return stars;
	}

	public void setStars(int[] stars) {
		this.stars = stars;
	}

	public byte[] getIcon() {
		return icon;
	}

	public void setIcon(byte[] icon) {
		this.icon = icon;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getBezeichnung() {
		return bezeichnung;
	}

	public void setBezeichnung(String bezeichnung) {
		this.bezeichnung = bezeichnung;
	}

	public float getPunkte() {
		return punkte;
	}

	public void setPunkte(float punkte) {
		this.punkte = punkte;
	}

	public long getChangeDat() {
		return changeDat;
	}

	public void setChangeDat(long changeDat) {
		this.changeDat = changeDat;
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

	public boolean isEigen() {
		return eigen;
	}

	public void setEigen(boolean eigen) {
		this.eigen = eigen;
	}
}
