/*
 * Shows an alert dialog with a title, a message and up to three buttons, and passes each button
 * press on to a registered callback. newInstance stores the texts in static fields, so every
 * instance shares them and the most recent call wins. onCreateDialog later reads those fields to
 * build the dialog. Clicks reach the callback only after possibleButtons has been called; without
 * it, a press only closes the dialog. Button 1 is placed as the neutral button, button 2 as the
 * negative button and button 3 as the positive button.
 */
package de.solvitix;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

public class AlertDialogFragment extends DialogFragment {

    /**
     * Callback for the button presses; it stays null until possibleButtons is called.
     */
    private AlertDialogFragment.buttonClickInterface theButtonClicked;
    AlertDialog dialog;
    static String titleInternal;
    static String errorMessageInternal;
    static String button1;
    static String button2;
    static String button3;

    public AlertDialogFragment() {
    }

    /**
     * The returned fragment carries no arguments, because all texts go into the shared static
     * fields instead.
     */
    public static AlertDialogFragment newInstance(String title,String errorMessage, String b1,String b2,String b3) {
        AlertDialogFragment frag = new AlertDialogFragment();
        titleInternal = title;
        errorMessageInternal=errorMessage;
        button1=b1;
        button2=b2;
        button3=b3;
        return frag;
    }

    public void possibleButtons(AlertDialogFragment.buttonClickInterface  buttonClick) {
        theButtonClicked = buttonClick;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the Builder class for convenient dialog construction
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(titleInternal);
        builder.setMessage(errorMessageInternal);

        // Add the buttons

        if (button1 != null) {
            // A null text for a button leaves that button out of the dialog.
            builder.setNeutralButton(button1, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface arg0, int arg1) {
                    if (theButtonClicked != null) {
                        theButtonClicked.button1Clicked();
                    }
                }
            });
        }
        if (button2 != null) {
            builder.setNegativeButton(button2, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface arg0, int arg1) {
                    if (theButtonClicked != null) {
                        theButtonClicked.button2Clicked();
                    }
                }
            });
        }
        if (button3 != null) {
            builder.setPositiveButton(button3, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface arg0, int arg1) {
                    if (theButtonClicked != null) {
                        theButtonClicked.button3Clicked();
                    }
                }
            });
        }
        // Create the AlertDialog object and return it
       dialog= builder.create();
        return dialog;
    }

    /**
     * Callback with one method per button, matched by number to the b1, b2 and b3 texts given to
     * newInstance.
     */
    public interface buttonClickInterface {
        void button1Clicked();
        void button2Clicked();
        void button3Clicked();
    }
}
