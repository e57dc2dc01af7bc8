/*
 * Binds the tagesplaner layout: inflate builds the view tree and bind collects its required
 * children, three ImageButtons and four TextViews, into final fields. bind stops at the first id
 * it cannot find and throws with that id's resource name, so a returned binding has no null field.
 * The private rootView and LayoutTagesplanerfragment both refer to the same LinearLayout root.
 */
package de.solvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.solvitix.R;

public final class TagesplanerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Not a child lookup: bind assigns the root view cast to LinearLayout, so this is the same
     * object getRoot returns.
     */
    @NonNull
    public final LinearLayout LayoutTagesplanerfragment;

    @NonNull
    public final ImageButton buttonDaten;

    @NonNull
    public final ImageButton buttonProfil;

    @NonNull
    public final ImageButton buttonStatistik;

    @NonNull
    public final TextView ftzutat;

    @NonNull
    public final TextView textView15;

    @NonNull
    public final TextView textView16;

    @NonNull
    public final TextView textView17;

    /**
     * Private; bind is its only caller and passes only views it has found.
     */
    private TagesplanerBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout LayoutTagesplanerfragment, @NonNull ImageButton buttonDaten,
            @NonNull ImageButton buttonProfil, @NonNull ImageButton buttonStatistik,
            @NonNull TextView ftzutat, @NonNull TextView textView15, @NonNull TextView textView16,
            @NonNull TextView textView17) {
        this.rootView = rootView;
        this.LayoutTagesplanerfragment = LayoutTagesplanerfragment;
        this.buttonDaten = buttonDaten;
        this.buttonProfil = buttonProfil;
        this.buttonStatistik = buttonStatistik;
        this.ftzutat = ftzutat;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.textView17 = textView17;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TagesplanerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing false to the inflater lets the parent supply layout params without attaching;
     * attachment happens only through addView below, which needs a non-null parent when
     * attachToParent is true.
     */
    @NonNull
    public static TagesplanerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.tagesplaner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Expects a root that is a LinearLayout holding the tagesplaner views; any other root type
     * fails at the cast before any lookup runs.
     */
    @NonNull
    public static TagesplanerBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            LinearLayout LayoutTagesplanerfragment = (LinearLayout) rootView;

            // Each id is stored before its lookup so the code after the block can report exactly
            // which view was missing; the search covers only the root's descendants.
            id = R.id.buttonDaten;
            ImageButton buttonDaten = ViewBindings.findChildViewById(rootView, id);
            if (buttonDaten == null) {
                break missingId;
            }

            id = R.id.buttonProfil;
            ImageButton buttonProfil = ViewBindings.findChildViewById(rootView, id);
            if (buttonProfil == null) {
                break missingId;
            }

            id = R.id.buttonStatistik;
            ImageButton buttonStatistik = ViewBindings.findChildViewById(rootView, id);
            if (buttonStatistik == null) {
                break missingId;
            }

            id = R.id.ftzutat;
            TextView ftzutat = ViewBindings.findChildViewById(rootView, id);
            if (ftzutat == null) {
                break missingId;
            }

            id = R.id.textView15;
            TextView textView15 = ViewBindings.findChildViewById(rootView, id);
            if (textView15 == null) {
                break missingId;
            }

            id = R.id.textView16;
            TextView textView16 = ViewBindings.findChildViewById(rootView, id);
            if (textView16 == null) {
                break missingId;
            }

            id = R.id.textView17;
            TextView textView17 = ViewBindings.findChildViewById(rootView, id);
            if (textView17 == null) {
                break missingId;
            }

            // Runs only if all seven child lookups returned a view.
            return new TagesplanerBinding((LinearLayout) rootView, LayoutTagesplanerfragment, buttonDaten, buttonProfil, buttonStatistik, ftzutat, textView15, textView16, textView17);
        }
        // Only reached through a break, with id holding the first missing view's id, for example
        // textView16 if the three buttons, ftzutat and textView15 were all found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
