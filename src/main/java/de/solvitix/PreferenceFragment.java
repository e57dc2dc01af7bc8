/*
 * Settings screen that loads the preference layout, shows each stored text or list value as that
 * preference's summary, and reacts to changes while it is open. A change listener registered in
 * onCreatePreferences and removed in onPause keeps summaries current. It also refreshes the food
 * or recipe list when the search or sort setting changes. After a non-empty user code is saved, it
 * asks whether to search for recipes under that code. Agreeing runs UpdateOwnerThread inside a
 * ProgressFragment, and uploadResult turns an error flag and a recipe count into the closing
 * message.
 */
package de.solvitix;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.preference.EditTextPreference;
import androidx.preference.ListPreference;
import androidx.preference.Preference;

import java.util.Map;

public class PreferenceFragment extends BasePreferenceFragmentCompat {

	private final String TAG = "PreferenceFragment";

	private SharedPreferences.OnSharedPreferenceChangeListener onSharedPreferenceChangeListener;

	@Override
	public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
		setPreferencesFromResource(R.xml.preferences, rootKey);

		// The email input type only changes the keyboard of the edit dialog; the stored value is
		// not checked here.
		EditTextPreference mailadress = findPreference("mailadress");
		mailadress.setOnBindEditTextListener(new EditTextPreference.OnBindEditTextListener() {
			@Override
			public void onBindEditText(@NonNull EditText editText) {
				editText.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
			}
		});


		// Fills summaries once at creation; later changes reach them only through the listener
		// below.
		showall(MainViewModel.dataHolder.sharedPreferences);

		onSharedPreferenceChangeListener = new SharedPreferences.OnSharedPreferenceChangeListener() {
			@Override
			public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {

				Log.d(TAG, "onSharedPreferenceChanged");

				// Rereads the value from the data holder's preferences rather than from the prefs
				// argument.
				Map<String, ?> keys = MainViewModel.dataHolder.sharedPreferences.getAll();
				Preference preference = findPreference(key);

				if (preference != null) {
					// Only these two types get their value as summary, and the String cast relies
					// on them storing strings.
					if (preference instanceof EditTextPreference || preference instanceof ListPreference) {
						String newvalue = (String) keys.get(key);
						preference.setSummary(newvalue);
						// The food list reloads its data so the new search logic applies; the view
						// model and its fragment may not exist yet, hence the null checks.
						if (preference.getKey().equals("SUCHLOGIK")) {
							if (MainViewModel.dataHolder.lebensmittelViewModel != null) {
								if (MainViewModel.dataHolder.lebensmittelViewModel.lebensmittellisteFragment != null) {
									MainViewModel.dataHolder.lebensmittelViewModel.lebensmittellisteFragment.updateLiveData();
								}
							}
						}

						// The new sort order is stored in the data holder only when the recipe
						// view model exists; the list then reloads if its fragment is present.
						if (preference.getKey().equals("REZEPTSORTIERUNG")) {
							if (MainViewModel.dataHolder.rezeptViewModel != null) {
								MainViewModel.dataHolder.rezeptSortierung = newvalue;
								if (MainViewModel.dataHolder.rezeptViewModel.rezeptlisteFragment != null) {
									MainViewModel.dataHolder.rezeptViewModel.rezeptlisteFragment.updateLiveData();
								}
							}
						}

						// Checks the summary just set, so clearing the user code never raises the
						// question.
						if (preference.getKey().equals("usercode") && preference.getSummary().length() > 0) {
							Log.d(TAG, "usercode changed. key=" + preference.getKey() + " value=" + preference.getSummary());
							updateOwnerFrage(preference.getSummary().toString());
						}

					}

				}
			}
		};
		MainViewModel.dataHolder.sharedPreferences.registerOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener);
	}

	@Override
	public void onResume() {
		super.onResume();
		MainViewModel.dataHolder.sharedPreferences.registerOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener);
	}

	@Override
	public void onPause() {
		SharedPreferences prefs = getPreferenceManager().getSharedPreferences();
		// Unregisters before the superclass pause, so no callback runs against a paused fragment.
		prefs.unregisterOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener);
		super.onPause();
	}

	/**
	 * Asks for confirmation; only the first button (JA) acts, and the other two handlers are
	 * empty.
	 */
	private void updateOwnerFrage(String usercode) {
		AlertDialogFragment dialog = showAlertDialog("Benutzer-Code",
				"Der Benutzer-Code wurde geändert. Soll nach Rezepten mit diesem Benutzer-Code gesucht werden?",
				"JA", "NEIN", null);
		dialog.possibleButtons(new AlertDialogFragment.buttonClickInterface() {

					@Override
					public void button1Clicked() {

						// Opens a non-cancelable progress dialog whose background thread runs
						// UpdateOwnerThread with the data holder, the new code and this fragment.
						ProgressFragment.getTheInstance(getParentFragmentManager(), "Es wird nach veröffentlichten Rezepten mit Benutzer-Code " + usercode + " gesucht. Bitte warten.",
								new UpdateOwnerThread(MainViewModel.dataHolder, usercode, PreferenceFragment.this)
						);
					}

					@Override
					public void button2Clicked() {
					}

					@Override
					public void button3Clicked() {
					}
				}
		);
	}

	/**
	 * An error takes precedence over the count, so with Error true anzRezepte is ignored. Without
	 * an error, anzRezepte 3 gives "Du wurdest bei 3 Rezepten ..." and 0 gives the not-found text.
	 */
	public void uploadResult(boolean Error, int anzRezepte) {
		String header = "Rezept-Eigentümer ändern";
		String body;
		if (Error) {
			// Error code 6 in the data holder gets its own message; any other code gets the
			// generic retry hint.
			if (MainViewModel.dataHolder.remoteHandlingError == 6) {
				body = "Fehler beim Ändern des Rezept-Eigentümers. Es muss eine Rezept-Aktualisierung erst komplett durchgeführt worden sein.";
			} else {
				body = "Beim Ändern des Rezept-Eigentümers hat es Fehler gegeben. " +
						"Eventuell hast Du keine Internetverbindung. Versuche es später nocheinmal.";
			}
		} else {
			if (anzRezepte > 0) {
				body = "Du wurdest bei " + anzRezepte + " Rezepten als Eigentümer eingetragen. Bitte starte die App neu.";
			} else {
				body = "Es wurden keine Rezepte mit diesem Benutzer-Code gefunden.";
			}
		}
		AlertDialogFragment dialog = showAlertDialog(header, body, "OK", null, null);
		dialog.possibleButtons(new AlertDialogFragment.buttonClickInterface() {

					@Override
					public void button1Clicked() {
					}

					@Override
					public void button2Clicked() {
					}

					@Override
					public void button3Clicked() {
					}
				}
		);
	}

	/**
	 * Shown through the parent fragment manager, made non-cancelable so only a button closes it,
	 * and retained across configuration changes. The caller attaches its button handlers to the
	 * returned dialog via possibleButtons.
	 */
	private AlertDialogFragment showAlertDialog(String title, String body, String button1,
												String button2, String button3) {
		AlertDialogFragment dialog = AlertDialogFragment.newInstance(title, body, button1, button2, button3);
		dialog.show(getParentFragmentManager(), "dialogFragment");
		dialog.setCancelable(false);
		dialog.setRetainInstance(true);
		return dialog;

	}


	// Shows the stored value of every text and list preference as its summary
	private void showall(SharedPreferences prefs) {
		// Only keys that already have a stored value are visited, so preferences that were never
		// saved keep the summary from the layout.
		Map<String, ?> keys = prefs.getAll();
		for (Map.Entry<String, ?> entry : keys.entrySet()) {
			Preference preference = findPreference(entry.getKey());
			if (preference != null) {
				if (preference instanceof EditTextPreference || preference instanceof ListPreference) {
					preference.setSummary((String) keys.get(entry.getKey()));
				}
			}
		}
	}

}
