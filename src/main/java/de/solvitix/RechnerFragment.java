/*
 * Points calculator screen in which four inputs (fat, calories, reference amount and amount) feed
 * berechne. berechne writes the resulting points into the fifth field or, while the points field
 * has focus, works back to the amount. Every text change in the four inputs triggers berechne, and
 * each of them clears itself when its right-hand icon is tapped. onStart shows or hides a banner
 * ad depending on the pro flag and the purchase state. The options menu opens the purchase,
 * import, export, settings, help and info screens.
 */
package de.solvitix;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;


public class RechnerFragment extends Fragment {

	private final String TAG = "RechnerFragment";

	EditText eFett, eCal, eBezogen, eBerech, ePunkte;
	/**
	 * Values last read by berechne; the points-to-amount branch reuses fett, cal and bezogen from
	 * the previous forward pass instead of rereading their fields.
	 */
	double fett = 0, cal = 0, bezogen = 100, berech = 100, punkte = 0;
	View rootView;

	public RechnerFragment() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		setHasOptionsMenu(true);
		rootView = inflater.inflate(R.layout.rechner, container, false);

		Log.d(TAG, "onCreateView");

		initGui(rootView);
		return rootView;
	}

	@Override
	public void onStart() {

		super.onStart();
		LinearLayout banner=(LinearLayout)rootView.findViewById(R.id.calcbanner);
		banner.setVisibility(View.VISIBLE);
		// A proversion string resource of "true" hides the banner whatever the purchase state;
		// otherwise ads load only while productState is 0 or less.
		if (!getResources().getString(R.string.proversion).equalsIgnoreCase("true")) {
			if (MainViewModel.dataHolder.productState<=0) {
				Log.d(TAG, "productState="+MainViewModel.dataHolder.productState+" ---> Bannerwerbung");
				AdView mAdView = (AdView) rootView.findViewById(R.id.adViewBanner);
				MainViewModel.dataHolder.setTestDevices();
				AdRequest adRequest = new AdRequest.Builder().build();
				mAdView.loadAd(adRequest);

				// The listener only logs; a failed load leaves the banner area visible.
				mAdView.setAdListener(new AdListener() {
					@Override
					public void onAdLoaded() {
						Log.d(TAG, "AdView onAdLoaded");
					}

					@Override
					public void onAdFailedToLoad(LoadAdError adError) {
						Log.d(TAG, "AdView onAdFailedToLoad adError=" + adError.toString());
					}

					@Override
					public void onAdOpened() {
						Log.d(TAG, "AdView onAdOpened");
					}

					@Override
					public void onAdClicked() {
						Log.d(TAG, "AdView onAdClicked");
					}

					@Override
					public void onAdClosed() {
						Log.d(TAG, "AdView onAdClosed");
					}

				});
			} else {
				Log.d(TAG, "productState="+MainViewModel.dataHolder.productState+" ---> keine Bannerwerbung");
				banner.setVisibility(View.GONE);
			}

		} else {
			Log.d(TAG, "productState="+MainViewModel.dataHolder.productState+" ---> keine Bannerwerbung");
			banner.setVisibility(View.GONE);
		}

	}

	/**
	 * Non-cancelable and retained; it is returned so the caller can attach button handlers.
	 */
	public AlertDialogFragment showAlertDialog(String title, String body, String button1, String button2, String button3) {
		AlertDialogFragment dialog = AlertDialogFragment.newInstance(title, body, button1, button2, button3);
		dialog.show(getParentFragmentManager(), "dialogFragment");
		dialog.setCancelable(false);
		dialog.setRetainInstance(true);
		return dialog;

	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		// Removes entries left by other fragments before inflating this menu, so items do not pile
		// up.
		menu.clear();
		inflater.inflate(R.menu.rechner, menu);

		// The remove-ads item is hidden only above 1, so at productState 1 the banner is gone but
		// this item stays visible.
		if (MainViewModel.dataHolder.productState > 1) {
			MenuItem it = menu.findItem(R.id.noads);
			{
				it.setVisible(false);
			}
		}

		return;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem menuitem) {

		switch (menuitem.getItemId()) {

			case R.id.noads:
				// The purchase popup opens only once product details are loaded, and the parent
				// fragment manager is stored first. The item counts as handled either way.
				if (MainViewModel.dataHolder.skuDetails.size() > 0) {
					MainViewModel.dataHolder.billingFragmentManager = this.getParentFragmentManager();
					AlertDialog.Builder theBuilder = new AlertDialog.Builder(getContext(),
							R.style.InAppBuyTheme_Theme);
					MainViewModel.dataHolder.showInAppBuyPopUp(getLayoutInflater(), theBuilder);
				}
				return true;
			case R.id.importdata:
			{
				Intent intent = new Intent(MainViewModel.dataHolder.getApplication(), ImportData.class);
				// Starting an activity from the application context rather than an activity
				// requires FLAG_ACTIVITY_NEW_TASK; the same holds for the screens below.
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				MainViewModel.dataHolder.getApplication().startActivity(intent);
			}
			return true;
			case R.id.exportdata:
			{
				Intent intent = new Intent(MainViewModel.dataHolder.getApplication(), ExportData.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				MainViewModel.dataHolder.getApplication().startActivity(intent);
			}
			return true;
			case R.id.einstellungen:
			{
				Intent intent = new Intent(MainViewModel.dataHolder.getApplication(), SettingActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				MainViewModel.dataHolder.getApplication().startActivity(intent);
			}
			return true;
			case R.id.hilfe:
				Helper.showWebView(getActivity(), MainViewModel.dataHolder.hilfeURL, "");
			return true;
			case R.id.info:
			{
				Intent intent = new Intent(MainViewModel.dataHolder.getApplication(), ShowInfo.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				MainViewModel.dataHolder.getApplication().startActivity(intent);
			}
			return true;
			default:
			return false;
		}

	}

	@SuppressLint("ClickableViewAccessibility")
	private void initGui(View v) {

		Activity main = getActivity();
		// Pan mode shifts the window instead of resizing it when the keyboard opens.
		main.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

		eFett = (EditText) v.findViewById(R.id.fett);
		eBerech = (EditText) v.findViewById(R.id.gramm);
		ePunkte = (EditText) v.findViewById(R.id.punkte);
		// Typing points into ePunkte runs berechne, which then works back to the amount.
		eCal = (EditText) v.findViewById(R.id.kal);
		eBezogen = (EditText) v.findViewById(R.id.bezgr);

		// A tap on the right-hand drawable clears the field
		eFett.setOnTouchListener(new OnTouchListener() {
			@SuppressLint("ClickableViewAccessibility")
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {

					// Index 2 of getCompoundDrawables is the right drawable. A touch within its
					// width of the field's right edge counts as a tap on it, and returning true
					// keeps the EditText from handling the event.
					if (event.getRawX() >= (eFett.getRight() - eFett.getCompoundDrawables()[2]
							.getBounds().width())) {
						eFett.setText("");
						eFett.requestFocus();
						return true;
					}
				}
				return false;
			}
		});
		eFett.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// A lone "." becomes "0." so the text has a leading digit. The watcher is detached
				// during setText so it does not re-enter itself, and the cursor is put back at the
				// end.
				if (eFett.getText().toString().equals(".")) {
					eFett.removeTextChangedListener(this);
					eFett.setText("0.");
					eFett.setSelection(eFett.getText().length());
					eFett.addTextChangedListener(this);
				}
				berechne();
			}
		});
		eBerech.setOnTouchListener(new OnTouchListener() {
			@SuppressLint("ClickableViewAccessibility")
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {

					if (event.getRawX() >= (eBerech.getRight()
							- eBerech.getCompoundDrawables()[2].getBounds().width())) {
						eBerech.setText("");
						eBerech.requestFocus();
						return true;
					}
				}
				return false;
			}
		});
		eBerech.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				if (eBerech.getText().toString().equals(".")) {
					eBerech.removeTextChangedListener(this);
					eBerech.setText("0.");
					eBerech.setSelection(eBerech.getText().length());
					eBerech.addTextChangedListener(this);
				}
				berechne();
			}
		});
		eCal.setOnTouchListener(new OnTouchListener() {
			@SuppressLint("ClickableViewAccessibility")
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {

					if (event.getRawX() >= (eCal.getRight() - eCal.getCompoundDrawables()[2]
							.getBounds().width())) {
						eCal.setText("");
						eCal.requestFocus();
						return true;
					}
				}
				return false;
			}
		});
		eCal.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				berechne();
				// Same "." fix-up as the other fields; berechne runs once before it and again
				// afterwards with the corrected text.
				if (eCal.getText().toString().equals(".")) {
					eCal.removeTextChangedListener(this);
					eCal.setText("0.");
					eCal.setSelection(eCal.getText().length());
					eCal.addTextChangedListener(this);
				}
				berechne();
			}
		});

		eBezogen.setOnTouchListener(new OnTouchListener() {
			@SuppressLint("ClickableViewAccessibility")
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {

					if (event.getRawX() >= (eBezogen.getRight()
							- eBezogen.getCompoundDrawables()[2].getBounds().width())) {
						eBezogen.setText("");
						eBezogen.requestFocus();
						return true;
					}
				}
				return false;
			}
		});
		eBezogen.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				if (eBezogen.getText().toString().equals(".")) {
					eBezogen.removeTextChangedListener(this);
					eBezogen.setText("0.");
					eBezogen.setSelection(eBezogen.getText().length());
					eBezogen.addTextChangedListener(this);
				}
				berechne();
			}
		});
		ePunkte.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				if (ePunkte.getText().toString().equals(".")) {
					ePunkte.removeTextChangedListener(this);
					ePunkte.setText("0.");
					ePunkte.setSelection(ePunkte.getText().length());
					ePunkte.addTextChangedListener(this);
				}
				berechne();
			}
		});
	}

	// Points per gram = (fat * 0.11 + calories * 0.0165) / reference amount
	private void berechne() {
		// Backward direction: with the points field focused, the amount is derived from the typed
		// points. Example: fat 10, calories 200 and reference 100 give d = (1.1 + 3.3) / 100 =
		// 0.044, so 2.2 points give 2.2 / 0.044 = 50 and the amount field shows "50.00".
		if (ePunkte.hasFocus()) {
			String dummy = ePunkte.getText().toString();
			if (dummy.length() == 0)
				punkte = 0;
			else
				punkte = Double.parseDouble(dummy);

			double d = ((fett * 0.11) + (cal * 0.0165)) / bezogen;
			// String.format follows the default locale, so a decimal comma is turned into a point
			// to keep the text readable by Double.parseDouble on the next pass.
			String bereS = String.format("%.2f", (punkte / d)).replace(",", ".");
			// Writing only on change stops the loop: setting eBerech fires its watcher, which
			// calls berechne again, produces the same string and leaves the field alone.
			if (!Double.isNaN(punkte / d) && !Double.isInfinite(punkte / d)
					&& !bereS.equals(eBerech.getText().toString()))
				eBerech.setText(bereS);
		} else {

			// Forward direction: an empty field counts as 0, and a lone "." or "," parses as 0.
			String dummy = eFett.getText().toString();
			if (dummy.length() == 0)
				fett = 0;
			else
				fett = Double.parseDouble(dummy.equals(".") ? "0." : dummy.equals(",") ? "0." : dummy);

			dummy = eCal.getText().toString();
			if (dummy.length() == 0)
				cal = 0;
			else
				cal = Double.parseDouble(dummy.equals(".") ? "0." : dummy.equals(",") ? "0." : dummy);

			dummy = eBezogen.getText().toString();
			if (dummy.length() == 0)
				bezogen = 0;
			else
				bezogen = Double.parseDouble(dummy.equals(".") ? "0." : dummy.equals(",") ? "0." : dummy);

			// Because this is double division, a reference amount of 0 makes d infinite or NaN
			// instead of throwing.
			double d = ((fett * 0.11) + (cal * 0.0165)) / bezogen;

			dummy = eBerech.getText().toString();
			if (dummy.length() == 0)
				berech = 0;
			else
				berech = Double.parseDouble(dummy.equals(".") ? "0." : dummy.equals(",") ? "0." : dummy);

			// The same example forward: d = 0.044 and an amount of 100 give 4.4, which passes
			// through Helper.runden and is formatted to one decimal as "4.4".
			String punktS = (String.format("%.1f", Helper.runden(d * berech)).replace(",", "."));

			// The points field is rewritten only when the formatted text differs from what it
			// already shows.
			if (!punktS.equals(ePunkte.getText().toString()))
				ePunkte.setText(punktS);

		}
	}

}
