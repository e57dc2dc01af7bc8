/*
 * Holds one recipe's data as a serializable bean: name, three category numbers, image bytes, id,
 * portion count, ingredient list, preparation text, times, effort, user code and signature, each
 * read and written through plain getters and setters. The only derived value is
 * getPunkteJePortion, which divides the summed ingredient points by the portion count, so the
 * ingredient list and the portion count must both be set before it is called.
 */
package de.solvitix;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * DTO Klasse für die in einem Rezept vorhandenen Daten.
 *
 */
public class Rezept implements Serializable {

	/**
	 * Fixed serialVersionUID; changing it makes Java reject Rezept objects serialized with the old
	 * value.
	 */
	private static final long serialVersionUID = 7816471290037164948L;

	String bezeichnung = "";
	int kategorie1 = 0;
	int kategorie2 = 0;
	int kategorie3 = 0;
	/**
	 * Stays null until setBild; getter and setter pass the same array reference through.
	 */
	byte[] bild = null;

	String id = "";
	int anzahlPortionen = 0;
	/**
	 * Starts null, and getPunkteJePortion iterates it directly, so setZutaten must run before
	 * points are computed.
	 */
	ArrayList<Zutat> zutaten = null;
	String zubereitung = "";
	int zubereitungszeit = 0;
	int garzeit = 0;
	int arbeitsaufwand = 0;
	/**
	 * Unlike the other strings it has no default and is null until set.
	 */
	String usercode;
	String signatur = "";

	public Rezept()
	{

	}


	public String getBezeichnung() {
		return bezeichnung;
	}

	public void setBezeichnung(String bezeichnung) {
		this.bezeichnung = bezeichnung;
	}

	public byte[] getBild() {
		return bild;
	}

	public void setBild(byte[] bild) {
		this.bild = bild;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public int getAnzahlPortionen() {
		return anzahlPortionen;
	}

	public void setAnzahlPortionen(int anzahlPortionen) {
		this.anzahlPortionen = anzahlPortionen;
	}

	public String getZubereitung() {
		return zubereitung;
	}

	public void setZubereitung(String zubereitung) {
		this.zubereitung = zubereitung;
	}

	public int getZubereitungszeit() {
		return zubereitungszeit;
	}

	public void setZubereitungszeit(int zubereitungszeit) {
		this.zubereitungszeit = zubereitungszeit;
	}

	public int getGarzeit() {
		return garzeit;
	}

	public void setGarzeit(int garzeit) {
		this.garzeit = garzeit;
	}

	public int getArbeitsaufwand() {
		return arbeitsaufwand;
	}

	public void setArbeitsaufwand(int arbeitsaufwand) {
		this.arbeitsaufwand = arbeitsaufwand;
	}

	public String getSignatur() {
		return signatur;
	}

	public void setSignatur(String signatur) {
		this.signatur = signatur;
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

	public ArrayList<Zutat> getZutaten() {
		return zutaten;
	}

	public void setZutaten(ArrayList<Zutat> zutaten) {
		this.zutaten = zutaten;
	}

	public String getUsercode() {
		return usercode;
	}

	public void setUsercode(String usercode) {
		this.usercode = usercode;
	}

	/**
	 * Berechnet die Punkte eines Rezeptes pro Portion.
	 */
	public float getPunkteJePortion()
	{
		// Sum accumulates as float; for ingredients worth 3.5 and 2.5 points and 4 portions the
		// result is 6.0 / 4 = 1.5.
		float punkteSumme = 0;

		for (Zutat zutat : getZutaten())
		{
			punkteSumme = punkteSumme + zutat.getPunkte();
		}

		// Float division does not throw: with 0 portions it yields Infinity, or NaN when the sum
		// is also 0.
		return punkteSumme / getAnzahlPortionen();
	}
}
