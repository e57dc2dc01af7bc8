/*
 * Copies data from the previous app version into the current database and then removes the old
 * sources. The constructor runs migrate at once. It opens the old Room database chosen by product
 * state and copies weight measurements and weekly plan rows that the new DAO lacks. It then
 * imports custom foods from a dollar-separated text file and rebuilds recipes from AES-encrypted
 * serialized files whose classes pass an allow list. Progress goes to a shared progress bar: the
 * two tables fill 0 to 50 and recipes fill 50 to 100. Finally it deletes old files (keeping the
 * folder if a recipe was unreadable), sets DBINIT and starts the database update unless one is
 * running.
 */
package de.solvitix.migration;

import android.content.SharedPreferences;
import android.util.Log;

import de.solvitix.Helper;
import de.solvitix.MainActivity;
import de.solvitix.MainViewModel;
import de.solvitix.ProgressFragment;
import de.solvitix.Rezept;
import de.solvitix.RezeptDatAngaben;
import de.solvitix.RezeptEintrag;
import de.solvitix.Zutat;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Holds the old database handle and its DAO between migrate and deleteOldData; the whole migration
 * runs synchronously inside the constructor call.
 */
public class Migration {
	MainViewModel mainViewModel;
	MainActivity mainActivity;
	OldPunkteRechnerDB oldDB;
	DBDao oldDbDao;
	/**
	 * Folder of the previous version holding data/lebensmittelindividuell.txt and rezepte_private;
	 * it is deleted at the end unless a recipe failed to load.
	 */
	String rootPath;

	private final String TAG = "Migration";

	/**
	 * Chosen in migrate from productState and reused by deleteOldData to locate the database file
	 * and its -shm and -wal companions.
	 */
	String DATABASE_NAME = "";
	/** Set when an old recipe file cannot be read; the old folder is then kept. */
	boolean rezeptNichtGelesen;
	/**
	 * Building the object performs the whole migration immediately, so
	 * ProgressFragment.progressBar must already exist whenever there are rows or recipes to copy.
	 */
	public Migration(MainActivity mainActivity, MainViewModel mainViewModel,String rootPath) {
		this.mainActivity = mainActivity;
		this.mainViewModel = mainViewModel;
		this.rootPath = rootPath;
		migrate();
	}

	public void migrate() {
		Log.d(TAG, "started");

		// productState 3 selects wwppro.db; every other value selects wwpfree.db.
		if (mainViewModel.productState == 3)
			DATABASE_NAME = "wwppro.db";
		else
			DATABASE_NAME = "wwpfree.db";

		oldDB = OldPunkteRechnerDB.getDatabase(mainViewModel.getApplication(), DATABASE_NAME);

		// When no old database can be opened, DBINIT is still set and nothing is copied or
		// deleted.
		if (oldDB == null) {
			Log.e(TAG, " Couldn't open a \"" + DATABASE_NAME + "\" database instance");
			cancelMigration();
			return;
		}

		oldDbDao = oldDB.dbDao();

		List<DBGewichtmessung> oldGewichtsliste = oldDbDao.readAllGewichtmessung();
		Log.d(TAG, "Anzahl DBGewichtmessung=" + oldGewichtsliste.size());
		List<DBWochenplan> oldWochenplanliste = oldDbDao.readAllWochenplan();
		Log.d(TAG, "Anzahl DBWochenplan=" + oldWochenplanliste.size());

		// Both table sizes together form the denominator for the first half of the bar, e.g. 30
		// weights and 70 plan rows give 100, so the 25th row sets 25/100*50 = 12.5, cast to 12.
		int gesamtanzahl = oldGewichtsliste.size() + oldWochenplanliste.size();
		int anzahl = 0;
		float prozentwert = 50f;
//-------------------------------------   Gewicht    -------------------------------------------------
		for (DBGewichtmessung oldMessung : oldGewichtsliste) {
			// Measurements are matched by date only; an existing row for that date stays
			// unchanged, so rerunning the migration adds no duplicates.
			de.solvitix.entity.DBGewichtmessung newMessung = MainViewModel.dataHolder.dao.readGewichtmessung(oldMessung.getDATUM());
			float progress = (float) ++anzahl / gesamtanzahl * prozentwert;
			ProgressFragment.progressBar.setProgress((int) progress);
			if (newMessung == null) {
				newMessung = new de.solvitix.entity.DBGewichtmessung();
				newMessung.setGewicht(oldMessung.getGEWICHT());
				newMessung.setDatum(oldMessung.getDATUM());
				MainViewModel.dataHolder.dao.insertGewichtmessung(newMessung);
			}
		}
		Log.d(TAG, "DBGewichtmessung migriert");
//-------------------------------------   Wochenplan    -------------------------------------------------
		for (DBWochenplan oldEintrag : oldWochenplanliste) {
			// Plan entries are keyed by date, day position and block position; only keys absent
			// from the new database are inserted.
			de.solvitix.entity.DBWochenplan newEintrag = MainViewModel.dataHolder.dao.readWochenplanEintrag(oldEintrag.getDATUM(), oldEintrag.getDAYPOS(), oldEintrag.getBLOCKPOS());
			// anzahl continues from the weight loop, so the bar reaches 50 once both tables are
			// done.
			float progress = (float) ++anzahl / gesamtanzahl * prozentwert;
			ProgressFragment.progressBar.setProgress((int) progress);
			if (newEintrag == null) {
				newEintrag = new de.solvitix.entity.DBWochenplan();
				newEintrag.setDatum(oldEintrag.getDATUM());
				newEintrag.setDaypos(oldEintrag.getDAYPOS());
				newEintrag.setBlockpos(oldEintrag.getBLOCKPOS());
				newEintrag.setEintrag(oldEintrag.getEINTRAG());
				newEintrag.setPunkte(oldEintrag.getPUNKTE());
				MainViewModel.dataHolder.dao.insertWochenplan(newEintrag);
			}
		}
		Log.d(TAG, "DBWochenplan migriert");
//-------------------------------------   Lebensmittel    -------------------------------------------------
		migrateLebensmittel();
//-------------------------------------   Rezepte    -------------------------------------------------
		migrateRezepte();
//-------------------------------------   Cleanup    -------------------------------------------------
		deleteOldData();

		// commit writes synchronously, so the flag is stored before the update is started.
		SharedPreferences.Editor ed = mainViewModel.sharedPreferences.edit();
		ed.putBoolean("DBINIT", true);
		ed.commit();
		Log.d(TAG, "migrate finished. Now starting update Thread");
		// Starts the database update only when none is already running, so no second update is
		// launched.
		if (!mainViewModel.dbUpdateRunning)
			MainViewModel.dataHolder.updateDatabase(null, null);
		else
			Log.d(TAG, "Update läuft bereits. Kein Neustart des Updates");

		Helper.showOkDialog(mainActivity.getSupportFragmentManager(), "Datenübernahme", "Datenübernahme aus der vorherigen App-Version erfolgreich beendet.");
		Log.d(TAG, "beendet");
	}

	/**
	 * Must run after migrateRezepte, because rezeptNichtGelesen decides whether the old folder
	 * survives; the old database is closed before its files are deleted.
	 */
	private void deleteOldData() {
		oldDB.close();

		//alten Ordner löschen, außer ein Rezept daraus war nicht lesbar
		if (!rezeptNichtGelesen) {
			// deleteFolder empties the tree first, since File.delete removes a directory only when
			// it is empty; then the root itself is removed.
			deleteFolder(rootPath);
			if (new File(rootPath).exists())
				new File(rootPath).delete();
		}
		//alte Datenbank löschen
		File dbZiel = mainViewModel.getApplication().getDatabasePath(DATABASE_NAME);
		if (dbZiel.exists())
			dbZiel.delete();
		//alte Datenbank - Hilfsdateien löschen
		dbZiel = mainViewModel.getApplication().getDatabasePath(DATABASE_NAME + "-shm");
		if (dbZiel.exists())
			dbZiel.delete();
		dbZiel = mainViewModel.getApplication().getDatabasePath(DATABASE_NAME + "-wal");
		if (dbZiel.exists())
			dbZiel.delete();
	}

	/**
	 * Deletes a directory's contents depth first, emptying each subfolder before deleting it; the
	 * given directory itself stays. A non-directory or unreadable path makes listFiles return null
	 * and the method returns at once. Failed deletes are ignored.
	 */
	private void deleteFolder(String sFile) {
		File[] files = new File(sFile).listFiles();
		if (files == null)
			return;
		for (File ofile : files) {
			if (ofile.isDirectory()) {
				deleteFolder(ofile.toString());
			}
			ofile.delete();
		}
	}

	/**
	 * Marks the database as initialised without copying anything, leaving the old data on disk.
	 */
	private void cancelMigration() {
		SharedPreferences.Editor ed = mainViewModel.sharedPreferences.edit();
		//Datenbank initialisieren
		ed.putBoolean("DBINIT", true);
		ed.commit();
	}

	/**
	 * Reads custom foods from a CP1252 text file; a missing file raises FileNotFoundException, an
	 * IOException, so the stack trace is printed and no foods are imported.
	 */
	private void migrateLebensmittel() {
		try (BufferedReader input = new BufferedReader(new InputStreamReader((new FileInputStream(rootPath + java.io.File.separator + "data" + java.io.File.separator + "lebensmittelindividuell.txt")), "CP1252"))) {
			String line;
			while ((line = input.readLine()) != null) {
				de.solvitix.entity.DBlebensmittel lebensmittel = new de.solvitix.entity.DBlebensmittel();

				// The limit -1 keeps trailing empty fields, so a line ending in '$' still counts
				// all its fields; lines with fewer than six fields are skipped.
				String parts[] = line.split("\\$", -1);
				if (parts.length < 6)
					continue;
				lebensmittel.setBezeichnung(parts[0]);
				lebensmittel.setSuchbegriff(getKeyword(lebensmittel.getBezeichnung()));
				lebensmittel.setKategorie(parts[1]);
				String punkte = parts[2];
				// A decimal comma becomes a dot, e.g. '2,5' is stored as '2.5'.
				punkte = punkte.replace(",", ".");
				lebensmittel.setPunkte(punkte);
				lebensmittel.setEigen(1);//  1:eigenes Lebensmittel
				// Each flag is 1 only for 'ja' in any letter case; any other text, including an
				// empty field, gives 0.
				if (parts[3].equalsIgnoreCase("ja")) lebensmittel.setSchweiz(1);
				else lebensmittel.setSchweiz(0);
				if (parts[4].equalsIgnoreCase("ja")) lebensmittel.setEitreffer(1);
				else lebensmittel.setEitreffer(0);
				if (parts[5].equalsIgnoreCase("ja")) lebensmittel.setWeintreffer(1);
				else lebensmittel.setWeintreffer(0);
				lebensmittel.setLastupdate(Helper.getCurrentTimestampYYYYMMDD());
				lebensmittel.setReservestring1("");
				lebensmittel.setReservestring2("");
				lebensmittel.setReservedatum1("");
				lebensmittel.setReservedatum2("");
				lebensmittel.setRserveint1(0);
				lebensmittel.setRserveint2(0);
				// A food whose name already exists is left untouched, so the entry already in the
				// new database wins.
				if (mainViewModel.dao.readLebensmittel(lebensmittel.getBezeichnung()) == null)
					mainViewModel.dao.insertLebensmittel(lebensmittel);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * The keyword is the text before the first comma, lowercased, e.g. 'Apfel, roh' gives 'apfel';
	 * a name without a comma is lowercased whole.
	 */
	public String getKeyword(String bezeichnung) {
		String suchstring;
		String[] sl;
		if (bezeichnung.contains(","))
			sl = bezeichnung.split("\\,");
		else {
			sl = new String[1];
			sl[0] = bezeichnung;
		}
		suchstring = sl[0];

		suchstring = suchstring.toLowerCase();
		return suchstring;
	}

	/**
	 * liste.ser lists the recipes; each id has an _r.ser file with the recipe and a _d.ser file
	 * with its metadata.
	 */
	private void migrateRezepte() {
		ArrayList<RezeptEintrag> rezeptliste;
		float prozentwert = 50f;
		int gesamtanzahl;
		int anzahl;

		String directory = rootPath + "/rezepte_private";
		rezeptliste = (ArrayList<RezeptEintrag>) readObjectFromFile(directory + "/liste.ser");
		// A null list means either no index file or an unreadable one; only the latter sets
		// rezeptNichtGelesen, which keeps the old folder from deletion.
		if (rezeptliste == null) {
			rezeptNichtGelesen = new File(directory + "/liste.ser").exists();
			return;
		}
		gesamtanzahl = rezeptliste.size();
		anzahl = 0;

		for (RezeptEintrag rezeptEintrag : rezeptliste) {
			anzahl++;
			float progress = (float) anzahl / gesamtanzahl * prozentwert;

			// Recipes fill the second half of the bar: with 4 recipes the 2nd sets (int)(2/4*50) +
			// 50 = 75.
			ProgressFragment.progressBar.setProgress((int) progress + (int) prozentwert);
			String datei_r = directory + "/" + rezeptEintrag.getId() + "_r.ser";
			String datei_d = directory + "/" + rezeptEintrag.getId() + "_d.ser";
			Log.d(TAG, "+++++++migrate Rezept " + rezeptEintrag.getBezeichnung());
			Rezept oldRezept = (Rezept) readObjectFromFile(datei_r); //alte Rezeptdaten
			RezeptDatAngaben oldRezeptDatAngaben = (RezeptDatAngaben) readObjectFromFile(datei_d);  //alte Rezeptangaben
			// If either file of a recipe fails to load, that recipe is skipped and the flag keeps
			// the old folder.
			if (oldRezept != null && oldRezeptDatAngaben != null) {
				// Only status values 0 and 1 are migrated; higher values are skipped.
				if (oldRezeptDatAngaben.getStatus() < 2) { //nur aktuelle Rezepte
					boolean expand = false;
					// expand records whether the entry row is new, choosing insert over update; it
					// is reassigned for the recipe row below.
					de.solvitix.entity.DBrezeptEintrag dbRezeptEintrag = mainViewModel.dao.readRezepteintrag(oldRezept.getId());
					if (dbRezeptEintrag == null) {
						dbRezeptEintrag = new de.solvitix.entity.DBrezeptEintrag();
						expand = true;
					}
					dbRezeptEintrag.setUuid(oldRezept.getId());
					dbRezeptEintrag.setBezeichnung(oldRezept.getBezeichnung());
					dbRezeptEintrag.setKategorie1(oldRezept.getKategorie1());
					dbRezeptEintrag.setThumbnail(oldRezeptDatAngaben.getIcon());

					dbRezeptEintrag.setUsercode(mainViewModel.usercode);
					dbRezeptEintrag.setCreatedat(Helper.getYYYYMMDDHHMMSSFromTimeMillis(oldRezeptDatAngaben.getCreateDat()));
					// Fixed timestamp and zero counters reset viewing and usage data for every
					// migrated entry, new or existing.
					dbRezeptEintrag.setLastwatched("2000-01-01 00:00:00");
					dbRezeptEintrag.setLocalanzahl(0);
					dbRezeptEintrag.setGesamtanzahl(0);
					dbRezeptEintrag.setPunkte(oldRezeptDatAngaben.getPunkte());
					dbRezeptEintrag.setStars(oldRezeptDatAngaben.getVotes());
					dbRezeptEintrag.setFavorit(0);
					if (expand)
						mainViewModel.dao.insertRezepteintrag(dbRezeptEintrag);
					else
						mainViewModel.dao.updateRezepteintrag(dbRezeptEintrag);
					//Zutaten löschen
					mainViewModel.dao.deleteAllZutatForUUID(oldRezept.getId());
					//Zutaten schreiben
					int nummer = 0;
					// The old ingredients were deleted just above and are rewritten in list order,
					// numbered from 0, so a rerun replaces rather than duplicates them.
					for (Zutat zutat : oldRezept.getZutaten()) {
						de.solvitix.entity.DBZutat dbZutat = new de.solvitix.entity.DBZutat();
						dbZutat.setRezeptuuid(oldRezept.getId());
						dbZutat.setNummer(nummer++);
						dbZutat.setAnzahl(String.valueOf(zutat.getAnzahl()));
						dbZutat.setEinheit(zutat.getEinheit());
						dbZutat.setBezeichnung(zutat.getLebensmittel());
						dbZutat.setPunkte(String.valueOf(zutat.getPunkte()));
						dbZutat.setReservedatum1("0000-00-00 00:00:00");
						dbZutat.setReservedatum2("0000-00-00 00:00:00");
						dbZutat.setReservestring1("");
						dbZutat.setReservestring2("");
						dbZutat.setRserveint1(0);
						dbZutat.setRserveint2(0);
						mainViewModel.dao.insertZutat(dbZutat);
					}
					de.solvitix.entity.DBrezept dbRezept = mainViewModel.dao.readRezept(oldRezept.getId());
					if (dbRezept == null) {
						dbRezept = new de.solvitix.entity.DBrezept();
						expand = true;
					} else
						expand = false;
					dbRezept.setUuid(oldRezept.getId());
					dbRezept.setStatus(oldRezeptDatAngaben.getStatus());
					// Old status 1 is stored as 2; status 0 is kept.
					if (oldRezeptDatAngaben.getStatus() == 1)
						dbRezept.setStatus(2);
					dbRezept.setKategorie2(0);
					dbRezept.setKategorie3(0);
					dbRezept.setBild(oldRezept.getBild());
					dbRezept.setBildgeladen(1);
					dbRezept.setAnzahlportionen(oldRezept.getAnzahlPortionen());
					dbRezept.setZubereitung(oldRezept.getZubereitung());
					dbRezept.setZubereitungszeit(oldRezept.getZubereitungszeit());
					dbRezept.setGarzeit(oldRezept.getGarzeit());
					dbRezept.setSignatur(oldRezept.getSignatur());
					dbRezept.setUsercode(mainViewModel.usercode);
					// Falls back to 'unbekannt' when no mail address preference is stored.
					dbRezept.setUsermail(mainViewModel.sharedPreferences.getString("mailadress", "unbekannt"));
					dbRezept.setGesamtanzahl(0);
					dbRezept.setLastupdate(Helper.getYYYYMMDDHHMMSSFromTimeMillis(oldRezeptDatAngaben.getCreateDat()));
					dbRezept.setUploaddat(Helper.getYYYYMMDDHHMMSSFromTimeMillis(oldRezeptDatAngaben.getUploadDat()));
					dbRezept.setReleasedat(Helper.getYYYYMMDDHHMMSSFromTimeMillis(oldRezeptDatAngaben.getReleaseDat()));
					dbRezept.setReservestring1("");
					dbRezept.setReservestring2("");
					dbRezept.setReservedatum1("0000-00-00 00:00:00");
					dbRezept.setReservedatum2("0000-00-00 00:00:00");
					dbRezept.setRserveint1(0);
					dbRezept.setRserveint2(0);
					if (expand)
						mainViewModel.dao.insertRezept(dbRezept);
					else
						mainViewModel.dao.updateRezept(dbRezept);
				}
			} else
				rezeptNichtGelesen = true;
		}
	}

	/**
	 * Decrypts the file with AES/CBC/PKCS5 using a fixed key and IV, then deserializes one object;
	 * any caught failure is printed and null is returned. maxRetry starts at 1, so only one
	 * attempt is made.
	 */
	private Object readObjectFromFile(String dateiname) {

		Object objektAusDatei = null;
		int maxRetry = 1;
		boolean ok = false;
		while (!ok && maxRetry > 0) {
			maxRetry--;
			FileInputStream fiStream = null;
			try {
				IvParameterSpec randomIV = new IvParameterSpec("punkterechner123".getBytes("UTF-8"));
				SecretKeySpec skeySpec = new SecretKeySpec("PLACEHOLDER_KEY!".getBytes("UTF-8"), "AES");
				Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
				cipher.init(Cipher.DECRYPT_MODE, skeySpec, randomIV);
				fiStream = new FileInputStream(dateiname);
				BufferedInputStream buStream = new BufferedInputStream(fiStream);
				CipherInputStream ciStream = new CipherInputStream(buStream, cipher);
				// resolveClass rejects names outside the allow list before loading them; the
				// InvalidClassException is an IOException and is caught below.
				ObjectInputStream oiStream = new ObjectInputStream(ciStream) {
					@Override
					protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
						if (!isErlaubteKlasse(desc.getName()))
							throw new InvalidClassException(desc.getName(), "Klasse nicht zulässig");
						return super.resolveClass(desc);
					}
				};
				objektAusDatei = oiStream.readObject();
				oiStream.close();
				ok = true;
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			} catch (NoSuchAlgorithmException e) {
				e.printStackTrace();
			} catch (NoSuchPaddingException e) {
				e.printStackTrace();
			} catch (InvalidKeyException e) {
				e.printStackTrace();
			} catch (InvalidAlgorithmParameterException e) {
				e.printStackTrace();
			} catch (IllegalStateException e) {
				e.printStackTrace();
			} finally {
				// Closing in finally also releases the file when reading fails before
				// oiStream.close is reached.
				if (fiStream != null)
					try {
						fiStream.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
			}
			if (!ok)
				Log.d(TAG, "+++++++ Fehler bei deserialisieren von " + dateiname + " retry=" + maxRetry);
		}
		if (ok)
			Log.d(TAG, "+++++++ Erfolgreich deserialisiert von " + dateiname + " retry=" + maxRetry);
		return objektAusDatei;
	}

	/**
	 * Allow list for deserialized class names. Array names lose all leading '[' characters; a
	 * single remaining letter is a primitive array and passes, while an 'L...;' element type is
	 * unwrapped and checked like a plain class. Passing are de.solvitix classes and classes
	 * directly in java.lang or java.util, e.g. '[Ljava.util.ArrayList;' gives
	 * 'java.util.ArrayList', package java.util, true; java.util.concurrent fails because the
	 * package must match exactly.
	 */
	private static boolean isErlaubteKlasse(String name) {
		String klasse = name;
		if (klasse.startsWith("[")) {
			while (klasse.startsWith("["))
				klasse = klasse.substring(1);
			if (klasse.length() == 1)
				return true;
			if (klasse.startsWith("L") && klasse.endsWith(";"))
				klasse = klasse.substring(1, klasse.length() - 1);
		}
		if (klasse.startsWith("de.solvitix."))
			return true;
		int punkt = klasse.lastIndexOf('.');
		String paket = punkt < 0 ? "" : klasse.substring(0, punkt);
		return paket.equals("java.lang") || paket.equals("java.util");
	}
}
