/*
 * Binds the zutat_info layout, a LinearLayout root with two required children, a plain View named
 * divider and a TextView. inflate builds and optionally attaches the layout, then bind finds both
 * children and wraps them, or throws naming the one it could not find.
 */
package de.solvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.solvitix.R;

public final class ZutatInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed only as View, so a view of any class with this id satisfies bind.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final TextView zutatzeile;

    private ZutatInfoBinding(@NonNull LinearLayout rootView, @NonNull View divider,
            @NonNull TextView zutatzeile) {
        this.rootView = rootView;
        this.divider = divider;
        this.zutatzeile = zutatzeile;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZutatInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, since the view is then added with
     * addView.
     */
    @NonNull
    public static ZutatInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zutat_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The LinearLayout cast happens only at the return, after both lookups have succeeded.
     */
    @NonNull
    public static ZutatInfoBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.zutatzeile;
            TextView zutatzeile = ViewBindings.findChildViewById(rootView, id);
            if (zutatzeile == null) {
                break missingId;
            }

            return new ZutatInfoBinding((LinearLayout) rootView, divider, zutatzeile);
        }
        // Reached only through a break, with id equal to divider's id if that was missing,
        // otherwise zutatzeile's.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
