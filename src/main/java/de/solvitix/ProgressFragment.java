/*
 * Modal progress dialog that runs one Runnable on a background thread and removes itself when the
 * work returns. getTheInstance keeps the dialog, the work and a running flag in static fields, so
 * only one job is tracked at a time. onCreateView starts the thread the first time a view is built.
 */
package de.solvitix;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public class ProgressFragment extends DialogFragment {

	private static final String TAG = "ProgressFragment";
	/**
	 * Exposed statically; every new view resets it to 0 out of 100.
	 */
	public static ProgressBar progressBar;
	TextView message;
	static ProgressFragment myInstance;
	static Runnable workInternal;
	/**
	 * Set before the thread starts and cleared when it ends, so a retained dialog that rebuilds
	 * its view does not run the work twice.
	 */
	static boolean threadRunning;
	private String messageText;

	public static ProgressFragment getTheInstance(FragmentManager fmanger, String meltext, Runnable work) {
		// While a dialog with this tag is present, for example after a rotation, it keeps its work
		// and removes itself when that work ends; the call changes nothing.
		if (fmanger.findFragmentByTag(TAG) == null) {
			myInstance = new ProgressFragment();
			myInstance.messageText = meltext;
			workInternal = work;
			threadRunning = false;
			myInstance.setCancelable(false);
			myInstance.setRetainInstance(true);
			myInstance.show(fmanger, TAG);
		}
		return myInstance;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		Log.d(TAG, "onCreateView");
		View v = inflater.inflate(R.layout.progress, container);

		message = (TextView) v.findViewById(R.id.progress_message);
		message.setText(messageText);

		progressBar = (ProgressBar) v.findViewById(R.id.progressbar);
		progressBar.setProgress(0);
		progressBar.setMax(100);

		// Runs the work once in the background and closes the dialog when it is done
		if (!threadRunning) {
			threadRunning = true;
			new Thread(() -> {
				workInternal.run();
				threadRunning = false;
				stopProgressFragement();
			}).start();
		}

		return v;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	private void stopProgressFragement() {
		// Runs on the worker thread. The removal waits for the main thread, where a rotation has
		// handed the retained dialog to its new activity, and may come after the state was saved.
		new Handler(Looper.getMainLooper()).post(() -> {
			if (isAdded())
				getParentFragmentManager().beginTransaction().remove(this).commitNowAllowingStateLoss();
		});
	}

}
