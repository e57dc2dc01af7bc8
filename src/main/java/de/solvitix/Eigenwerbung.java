/*
 * Shows a full-screen dialog with the web page at dataHolder.eigeneWerbungsURL and a close cross
 * that becomes usable only after a countdown. A background thread advances a progress bar in
 * updateDelay steps until maxProgressSteps is reached, pausing while dataHolder.inAppBuyActive is
 * set. It then makes the cross opaque and clickable. If dataHolder.closeEigenwerbung becomes true
 * in the meantime, the loop ends early and the dialog dismisses itself. Touching the page opens
 * the in-app purchase popup through dataHolder, at most once while inAppBuyActive stays set.
 */
package de.solvitix;

import static de.solvitix.MainViewModel.dataHolder;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

public class Eigenwerbung extends androidx.fragment.app.DialogFragment {

    private static final String TAG = "Eigenwerbung";

    ProgressBar progressBar;
    WebView webView;

    // Timeout bis 'close'-Cross anklickbar ist Zeiteinheit ist ms
    final int maxTimeinSeconds = 15;
    /**
     * Progress is counted in milliseconds: 15 seconds gives a maximum of 15000, reached after 150
     * steps of 100 ms.
     */
    int maxProgressSteps = maxTimeinSeconds * 1000;
    int updateDelay = 100;

    TextView cancelX;
    /**
     * Written by the timer thread and read by the cross's click listener, so clicks before the
     * countdown ends do nothing.
     */
    volatile boolean cancelActive = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL,android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.eigenewerbung, container, false);

        // initial ist keine Werbung aktiv, also setze das Flag
        dataHolder.closeEigenwerbung = false;

        progressBar = (ProgressBar) rootView.findViewById(R.id.progressbarwerbung);
        progressBar.setMax(maxProgressSteps);
        progressBar.setProgress(0);

        cancelX = (TextView) rootView.findViewById(R.id.cancelX);
        // The cross stays half transparent until the countdown has finished.
        cancelX.setAlpha(0.5f);
        cancelX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelActive) {
                    Log.d(TAG, "Werbung cancel");
                    dismiss();
                }
            }
        });

        // WebView checken
        webView = (WebView) rootView.findViewById(R.id.webviewad);

        WebSettings settings = webView.getSettings();
        settings.setMinimumFontSize(18);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false); //remove the zoom controls

        WebChromeClient webChromeClient = new WebChromeClient();
        webView.setWebChromeClient(webChromeClient);
        webView.loadUrl(dataHolder.eigeneWerbungsURL);
        // Loading the URL in the same view and returning true keeps followed links inside this
        // WebView.
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view,  String url) {
                view.loadUrl(url);
                return true;
            }
        });

        // Berührung der Werbung öffnet den InApp-Kauf-Dialog
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // inAppBuyActive prevents repeated popups and also pauses the countdown below.
                // This class never clears it.
                if (!dataHolder.inAppBuyActive) {
                    dataHolder.inAppBuyActive = true;
                    Log.d(TAG, "Werbung touched");

                    // die dialog Message zusammenstellen
                    dataHolder.billingFragmentManager = getParentFragmentManager();

                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext(), R.style.InAppBuyTheme_Theme);
                    dataHolder.showInAppBuyPopUp(getLayoutInflater(), alertDialogBuilder);
                }
                return false;   // nur wichtig, dass nicht 'true' rauskommt --> das ist 'konsumieren' und damit geht die Weiterschaltung der Views nicht!!
            }
        });

        // timer and progressbar for enabling the 'close' cancel function
        new Thread( () -> {
            int progressCounter = 0;

            // solange nicht Max erreicht ist und kein Cancel durchgeführt wurde ...
            while (progressCounter < maxProgressSteps && !dataHolder.closeEigenwerbung) {
                progressBar.setProgress(progressCounter);
                // ... ist ständig ein Schleifendurchlauf in msec
                try {
                    Thread.sleep(updateDelay);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                // Counter inkrementieren, falls keine InApp-Buy stattfindet
                if (!dataHolder.inAppBuyActive) {
                    // The counter grows only while no purchase popup is active, so time spent in
                    // the popup does not count toward the 15 seconds.
                    progressCounter = progressCounter + updateDelay;
                }
            }

            // Reached either when the full time has passed or when closeEigenwerbung was set
            // during the loop.
            cancelX.post(() -> cancelX.setAlpha(1.0f));
            cancelActive = true;

            // OK, Werbung angenommen oder cancel angeklickt?
            if (dataHolder.closeEigenwerbung) {
                Log.d(TAG, "Werbung cancel");
                dismiss();
            }
        } ).start();

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() == null) {
            return;
        }
        // Sizes the dialog window to the full screen pixel size from the system display metrics.
        // onStart returns early when there is no dialog.
        int dialogWidth = (int) ((double)Resources.getSystem().getDisplayMetrics().widthPixels); // Zum Breite
        int dialogHeight = (int) ((double)Resources.getSystem().getDisplayMetrics().heightPixels);   // Zum Höhe

        getDialog().getWindow().setLayout(dialogWidth, dialogHeight);
    }

}
