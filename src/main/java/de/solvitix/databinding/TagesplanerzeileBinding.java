/*
 * Binds the tagesplanerzeile layout, whose root is a RelativeLayout rather than a LinearLayout, so
 * getRoot and the constructor use that type. inflate builds the layout and hands it to bind, which
 * finds a TextView, two LinearLayouts and two EditTexts by id and throws, naming the first id it
 * cannot find, if any is absent.
 */
package de.solvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.solvitix.R;

public final class TagesplanerzeileBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView headertext;

    /**
     * wochenplaneintrag and wochenplanheader are both required children; bind locates both and
     * does not change their visibility.
     */
    @NonNull
    public final LinearLayout wochenplaneintrag;

    @NonNull
    public final LinearLayout wochenplanheader;

    /**
     * Editable fields; bind reads nothing from them and attaches no listeners.
     */
    @NonNull
    public final EditText wpeintrag;

    @NonNull
    public final EditText wppunkte;

    private TagesplanerzeileBinding(@NonNull RelativeLayout rootView, @NonNull TextView headertext,
            @NonNull LinearLayout wochenplaneintrag, @NonNull LinearLayout wochenplanheader,
            @NonNull EditText wpeintrag, @NonNull EditText wppunkte) {
        this.rootView = rootView;
        this.headertext = headertext;
        this.wochenplaneintrag = wochenplaneintrag;
        this.wochenplanheader = wochenplanheader;
        this.wpeintrag = wpeintrag;
        this.wppunkte = wppunkte;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TagesplanerzeileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true the view is added through parent.addView, so parent must not be
     * null then; otherwise parent only supplies layout params.
     */
    @NonNull
    public static TagesplanerzeileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.tagesplanerzeile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root passed in must be a RelativeLayout, or the cast at the final return throws
     * ClassCastException after all lookups have run.
     */
    @NonNull
    public static TagesplanerzeileBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is updated before each lookup so a break carries the missing id out of the block;
        // lookups run from headertext to wppunkte in order, and the first null one is reported.
        missingId: {
            id = R.id.headertext;
            TextView headertext = ViewBindings.findChildViewById(rootView, id);
            if (headertext == null) {
                break missingId;
            }

            id = R.id.wochenplaneintrag;
            LinearLayout wochenplaneintrag = ViewBindings.findChildViewById(rootView, id);
            if (wochenplaneintrag == null) {
                break missingId;
            }

            id = R.id.wochenplanheader;
            LinearLayout wochenplanheader = ViewBindings.findChildViewById(rootView, id);
            if (wochenplanheader == null) {
                break missingId;
            }

            id = R.id.wpeintrag;
            EditText wpeintrag = ViewBindings.findChildViewById(rootView, id);
            if (wpeintrag == null) {
                break missingId;
            }

            id = R.id.wppunkte;
            EditText wppunkte = ViewBindings.findChildViewById(rootView, id);
            if (wppunkte == null) {
                break missingId;
            }

            return new TagesplanerzeileBinding((RelativeLayout) rootView, headertext,
                    wochenplaneintrag, wochenplanheader, wpeintrag, wppunkte);
        }
        // Example: if only wppunkte is absent, the first four lookups pass, id is R.id.wppunkte at
        // the break, and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
