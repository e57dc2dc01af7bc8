package de.solvitix;

import android.util.Log;

import de.solvitix.remote.Loeschungen;
import de.solvitix.remote.RestClient;
import de.solvitix.remote.RestClientException;
import de.solvitix.remote.Rezeptvotes;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;

public class RezeptLoescheThread extends Thread {

	private final String TAG = "RezeptLoescheThread";

	MainViewModel mainViewModel;
	boolean onlyRemote;
	boolean uploadError = true;
	Editrezept editrezept;

	public RezeptLoescheThread(MainViewModel mainViewModel, Editrezept editrezept, boolean onlyRemote)
	{
		this.mainViewModel = mainViewModel;
		this.editrezept = editrezept;
		this.onlyRemote = onlyRemote;

		// 99 marks a running operation; it is overwritten with 1, 7 or 0 depending on how the
		// deletion ends, and stays when a server call before the ingredients fails.
		MainViewModel.dataHolder.remoteHandlingError = 99; //Thread wurde gestartet
	}

	public void run()
	{
		Log.d(TAG, "RezeptLoescheThread started");

		ProgressFragment.progressBar.setProgress(10);

		//Daten in der UI könnten veraltet sein, daher nochmal aus der Datenbank nachladen
		mainViewModel.dBrezeptEintrag = MainViewModel.dataHolder.dao.readRezepteintrag(mainViewModel.dBrezeptEintrag.getUuid());
		mainViewModel.dBrezept = MainViewModel.dataHolder.dao.readRezept(mainViewModel.dBrezeptEintrag.getUuid());

		// Only a status above 1 requires server-side deletion, and so only then is the REST client
		// needed.
		if (mainViewModel.dBrezept.getStatus()>1) {
			try {
				//Restclient vorbereiten
				MainViewModel.dataHolder.initRestClient();
				Log.d(TAG, "RestClient initialized");
			} catch (RestClientException e) {
				Log.e(TAG, "RestClient konnte nicht initialisiert werden.");
				e.printStackTrace();
				MainViewModel.dataHolder.remoteHandlingError = 1;

				// On early exit uploadResult is never called, so the caller learns of the failure
				// only through remoteHandlingError.
				return; //Der Thread wird verlassen.
			}
		}

		loescheRezept();
		editrezept.uploadResult(uploadError); //Ergebnis melden

	}

	private void loescheRezept ()
	{
		try
		{
			ProgressFragment.progressBar.setProgress(20);

			if (mainViewModel.dBrezept.getStatus()>1) //Eine Serverseitige Löschung muss erfolgen
			{
				Call<Loeschungen> rcreadloesch = null;
				Loeschungen loeschung = null;

				//Zuerst muss das Loeschungen-Backend bescheid wissen
				rcreadloesch = MainViewModel.dataHolder.restClient.service.readLoeschungen(MainViewModel.dataHolder.dBrezeptEintrag.getUuid());
				loeschung = RestClient.executeChecked(rcreadloesch, true); //Führt zum Start des Aufrufs

				// An error status or empty body is reported as an IOException.
				if (loeschung.getRezeptuuid() != null) //Löscheintrag existiert bereits
				{
					loeschung.setLastupdate(Helper.getCurrentTimestampYYYYMMDD());

					Call<Loeschungen> rcupdate = MainViewModel.dataHolder.restClient.service.updateLoeschungen(loeschung);
					loeschung = rcupdate.execute().body();    //Daten senden
				} else {
					loeschung = new Loeschungen();
					loeschung.setLastupdate(Helper.getCurrentTimestampYYYYMMDD());
					loeschung.setRezeptuuid(MainViewModel.dataHolder.dBrezeptEintrag.getUuid());

					Call<Loeschungen> rcrecreate = MainViewModel.dataHolder.restClient.service.createLoeschungen(loeschung);
					loeschung = rcrecreate.execute().body();
				}

				ProgressFragment.progressBar.setProgress(40);

				//Jetzt kann das Rezept auch endgültig aus dem Backend gelöscht werden
				de.solvitix.remote.Rezept rezeptlocal = new de.solvitix.remote.Rezept();
				rezeptlocal.setUuid(MainViewModel.dataHolder.dBrezeptEintrag.getUuid());

				Call<de.solvitix.remote.Rezept> rcdeleterezept = MainViewModel.dataHolder.restClient.service.deleteRezept(rezeptlocal);
				RestClient.executeChecked(rcdeleterezept, false);

				ProgressFragment.progressBar.setProgress(60);

				//Auch individuelle Rezeptevotes des Backend müssen noch gelöscht werden
				Rezeptvotes rezeptvotes = new Rezeptvotes();
				rezeptvotes.setRezeptuuid(MainViewModel.dataHolder.dBrezeptEintrag.getUuid());

				Call<Rezeptvotes> rcdeleterezeptvotes = MainViewModel.dataHolder.restClient.service.deleteRezeptvotes(rezeptvotes);
				RestClient.executeChecked(rcdeleterezeptvotes, false);

				ProgressFragment.progressBar.setProgress(80);

				//Die Zutaten werden einzeln im Backend gelöscht
				Call<List<de.solvitix.remote.Zutat>> rcreadzutaten = MainViewModel.dataHolder.restClient.service.readZutat(MainViewModel.dataHolder.dBrezeptEintrag.getUuid());

				List<de.solvitix.remote.Zutat> rvlist;
				try {
					rvlist = RestClient.executeChecked(rcreadzutaten, true);

					// An error status or empty body here throws an IOException.
					for (de.solvitix.remote.Zutat zutat : rvlist) {
						Call<de.solvitix.remote.Zutat> rcdeletezutat = MainViewModel.dataHolder.restClient.service.deleteZutat(zutat);
						rcdeletezutat.execute().body();
					}
				} catch (IOException e) {
					e.printStackTrace();

					MainViewModel.dataHolder.remoteHandlingError=7;
					// Returning here skips the final reset, so error 7 stays set and uploadError
					// stays true.
					return;
				}
			}

			if (onlyRemote)
			{
				//Das Rezept wurde nur im Backend gelöscht. Lokal bleibt es erhalten,
				//Upload- und Freigabedatum sowie der Status werden zurückgesetzt.

				MainViewModel.dataHolder.dBrezept.setStatus(0);
				MainViewModel.dataHolder.dBrezept.setUploaddat("");
				MainViewModel.dataHolder.dBrezept.setReleasedat("");
				// The remote-only path writes dataHolder.dBrezept, not the copy reloaded in
				// mainViewModel at the start of run.
				MainViewModel.dataHolder.dao.updateRezept(MainViewModel.dataHolder.dBrezept);

				ProgressFragment.progressBar.setProgress(100);
			} else {
				//Rezept soll auch lokal gelöscht werden

				ProgressFragment.progressBar.setProgress(90);

				// Ingredients are removed before the entry and the recipe, all by the same uuid.
				MainViewModel.dataHolder.dao.deleteAllZutatForUUID(MainViewModel.dataHolder.dBrezeptEintrag.getUuid());
				MainViewModel.dataHolder.dao.deleteRezepteintrag(MainViewModel.dataHolder.dBrezeptEintrag.getUuid());
				MainViewModel.dataHolder.dao.deleteRezept(MainViewModel.dataHolder.dBrezeptEintrag.getUuid());

				ProgressFragment.progressBar.setProgress(100);
			}
		}
		catch (IOException e)
		{
			e.printStackTrace();
			return;
		}

		MainViewModel.dataHolder.remoteHandlingError=0; //Keine Fehler
		uploadError = false;
	}
}
