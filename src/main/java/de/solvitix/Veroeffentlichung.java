/*
 * Dialog fragment that shows a local HTML page in a WebView with accept and decline choices for
 * publishing the current recipe. Accepting sets dataHolder.urheberakzeptiert and asks for
 * confirmation; on yes it starts a VeroeffentlichungThread behind a ProgressFragment. Declining
 * clears the flag and closes the dialog. The thread later calls uploadResult, which shows the
 * outcome in an alert whose OK button closes this dialog. All follow-up alerts go to the parent
 * fragment manager under one shared tag.
 */
package de.solvitix;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public class Veroeffentlichung extends DialogFragment {
    TextView akzeptiert, nichtakzeptiert;
    WebView webView;

    public Veroeffentlichung() {
        // Empty constructor required for DialogFragment
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.nutzungsbedingungen, container, false);
        akzeptiert = (TextView) rootView.findViewById(R.id.akzeptiert);
        akzeptiert.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The flag is set before asking, so it stays true even if the user then answers
                // NEIN.
                MainViewModel.dataHolder.urheberakzeptiert = true;
                uploadFrage();
            }
        });
        nichtakzeptiert = (TextView) rootView.findViewById(R.id.nichtakzeptiert);
        nichtakzeptiert.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                MainViewModel.dataHolder.urheberakzeptiert = false;
                getDialog().dismiss();
            }
        });
        webView = (WebView) rootView.findViewById(R.id.webview);
        webView.loadUrl("file:///android_asset/urheber.html");
        webView.setWebViewClient(new WebViewClient() {
            // Erzwingen, das alle Links im selben WebView geöffnet werden.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                // Returning true tells the WebView the app handled the URL itself, so no other app
                // is asked to open it.
                return true;
            }
        });

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run for this fragment when it is used without a dialog; then there is no
        // window to size.
        if (getDialog() == null) {
            return;
        }
        // Uses the whole-screen metrics from Resources.getSystem, not the activity's, and takes
        // 80% of each side: 1080 x 2340 px gives 864 x 1872.
        int dialogWidth = (int) ((double) Resources.getSystem().getDisplayMetrics().widthPixels * 0.8);
        int dialogHeight = (int) ((double) Resources.getSystem().getDisplayMetrics().heightPixels * 0.8);
        getDialog().getWindow().setLayout(dialogWidth, dialogHeight);
    }

    private void uploadFrage() {
        // Button1 (JA) uploads; button2 (NEIN) shows a second alert whose OK closes this dialog
        // without uploading.
        AlertDialogFragment dialog = this.showAlertDialog("Rezept veröffentlichen","Möchtest Du Dein Rezept \"" + MainViewModel.dataHolder.dBrezeptEintrag.getBezeichnung() + "\" veröffentlichen?", "JA", "NEIN", null);
        dialog.possibleButtons(new AlertDialogFragment.buttonClickInterface() {
            @Override
            public void button1Clicked() {
                uploadRezept();
            }
            @Override
            public void button2Clicked() {
                AlertDialogFragment dialog = showAlertDialog("Rezept veröffentlichen","Das Rezept wurde nicht veröffentlicht.", "OK", null, null);
                dialog.possibleButtons(new AlertDialogFragment.buttonClickInterface() {
                    @Override
                    public void button1Clicked() {
                        getDialog().dismiss();
                    }
                    @Override
                    public void button2Clicked() {

                    }
                    @Override
                    public void button3Clicked() {

                    }
                });
            }
            @Override
            public void button3Clicked() {

            }
        });
    }

    private void uploadRezept() {
        // Passes dataHolder as the view model and this fragment as the callback target, with no
        // Editrezept. The thread therefore uploads under the uuid prefixed with "neu" and reports
        // back through uploadResult.
        ProgressFragment.getTheInstance(getParentFragmentManager(),"Dein Rezept wird auf den Server geladen. Bitte warten.", new VeroeffentlichungThread(MainViewModel.dataHolder,this,null));
    }

    private AlertDialogFragment showAlertDialog(String title, String message, String button1, String button2, String button3) {
        FragmentManager fm = getParentFragmentManager();

        // Each call creates and shows a new alert; setCancelable(false) leaves its buttons as the
        // only way out, and setRetainInstance keeps it across configuration changes.
        AlertDialogFragment alertDialogFragment = AlertDialogFragment.newInstance(title, message, button1, button2, button3);
        alertDialogFragment.show(fm, "dialogFragment");
        alertDialogFragment.setCancelable(false);
        alertDialogFragment.setRetainInstance(true);

        return alertDialogFragment;
    }

    /**
     * fehler is the thread's uploadError; the code in the message is read from
     * dataHolder.remoteHandlingError, and only code 4 gets the mail-address text.
     */
    public void uploadResult(final boolean fehler) {
        String message=null;
        if (fehler) {
            if (MainViewModel.dataHolder.remoteHandlingError == 4) {
                message = "Beim Hochladen Deines Rezepts gab es einen Fehler (code "+ MainViewModel.dataHolder.remoteHandlingError + "), weil Deine Mailadresse unzulässig ist. Hinterlege eine andere Mailadresse.";
            }else{
                message = "Beim Hochladen Deines Rezepts gab es einen Fehler (code "+ MainViewModel.dataHolder.remoteHandlingError + "). Eventuell hast Du keine Internetverbindung. Versuche es später nocheinmal.";
            }
        }else{
            message = "Dein Rezept wurde erfolgreich hochgeladen. Es wird jetzt überprüft. Über das Ergebnis wirst Du per Mail informiert.";
        }
        AlertDialogFragment dialog = this.showAlertDialog("Rezept veröffentlichen",message, "OK", null, null);
        dialog.possibleButtons(new AlertDialogFragment.buttonClickInterface() {
            @Override
            public void button1Clicked() {
                // Also closes this terms dialog, ending the flow whatever the result.
                getDialog().dismiss();
            }
            @Override
            public void button2Clicked() {

            }
            @Override
            public void button3Clicked() {

            }
        });
    }

}
