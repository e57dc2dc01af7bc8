/*
 * Binds the tagesplanertag layout, whose required parts include an AdView inside its own
 * LinearLayout, a RecyclerView, three ImageButtons and several TextViews. inflate builds the
 * layout, optionally adds it to a parent, and passes it to bind. bind looks up each child by id in
 * a fixed order and builds the instance through the private constructor only once all are found. A
 * missing child stops the lookup at that point and raises a NullPointerException naming its
 * resource; tagesplanerLinearLayout is the root itself, the same object getRoot returns.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

import de.solvitix.R;

public final class TagesplanertagBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The Google Mobile Ads banner view; bind only locates it and does not load an ad.
     */
    @NonNull
    public final AdView adBannerTagesplaner;

    @NonNull
    public final LinearLayout bannerlayout;

    /**
     * bind sets no adapter or layout manager on this list; it only locates it.
     */
    @NonNull
    public final RecyclerView datalist;

    @NonNull
    public final ImageButton nextDay;

    @NonNull
    public final ImageButton prevDay;

    @NonNull
    public final TextView punkterest;

    @NonNull
    public final ImageButton selectDate;

    /**
     * Assigned from the root in bind, with no lookup and no null check.
     */
    @NonNull
    public final LinearLayout tagesplanerLinearLayout;

    @NonNull
    public final TextView textView19;

    @NonNull
    public final TextView uebertrag;

    @NonNull
    public final TextView wpDate;

    /**
     * Takes the views in the order bind collects them; it copies references and checks nothing.
     */
    private TagesplanertagBinding(@NonNull LinearLayout rootView,
            @NonNull AdView adBannerTagesplaner, @NonNull LinearLayout bannerlayout,
            @NonNull RecyclerView datalist, @NonNull ImageButton nextDay,
            @NonNull ImageButton prevDay, @NonNull TextView punkterest,
            @NonNull ImageButton selectDate, @NonNull LinearLayout tagesplanerLinearLayout,
            @NonNull TextView textView19, @NonNull TextView uebertrag, @NonNull TextView wpDate) {
        this.rootView = rootView;
        this.adBannerTagesplaner = adBannerTagesplaner;
        this.bannerlayout = bannerlayout;
        this.datalist = datalist;
        this.nextDay = nextDay;
        this.prevDay = prevDay;
        this.punkterest = punkterest;
        this.selectDate = selectDate;
        this.tagesplanerLinearLayout = tagesplanerLinearLayout;
        this.textView19 = textView19;
        this.uebertrag = uebertrag;
        this.wpDate = wpDate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so no layout params come from a container and the view stays
     * unattached.
     */
    @NonNull
    public static TagesplanertagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is told not to attach, so the view joins parent only when attachToParent is
     * true, and parent must then be non-null.
     */
    @NonNull
    public static TagesplanertagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.tagesplanertag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must already be a LinearLayout holding this layout; views are found among its
     * descendants, and the root's own id is never searched.
     */
    @NonNull
    public static TagesplanertagBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labeled block lets any failed lookup jump past the return with id still set to the
        // view that was not found.
        missingId: {
            // The AdView is looked up first, so a layout missing it is reported under
            // adBannerTagesplaner even if later views are missing too.
            id = R.id.adBannerTagesplaner;
            AdView adBannerTagesplaner = ViewBindings.findChildViewById(rootView, id);
            if (adBannerTagesplaner == null) {
                break missingId;
            }

            id = R.id.bannerlayout;
            LinearLayout bannerlayout = ViewBindings.findChildViewById(rootView, id);
            if (bannerlayout == null) {
                break missingId;
            }

            id = R.id.datalist;
            RecyclerView datalist = ViewBindings.findChildViewById(rootView, id);
            if (datalist == null) {
                break missingId;
            }

            id = R.id.nextDay;
            ImageButton nextDay = ViewBindings.findChildViewById(rootView, id);
            if (nextDay == null) {
                break missingId;
            }

            id = R.id.prevDay;
            ImageButton prevDay = ViewBindings.findChildViewById(rootView, id);
            if (prevDay == null) {
                break missingId;
            }

            id = R.id.punkterest;
            TextView punkterest = ViewBindings.findChildViewById(rootView, id);
            if (punkterest == null) {
                break missingId;
            }

            id = R.id.selectDate;
            ImageButton selectDate = ViewBindings.findChildViewById(rootView, id);
            if (selectDate == null) {
                break missingId;
            }

            // The root is cast rather than searched; id is not updated, so this step can never be
            // the one reported as missing.
            LinearLayout tagesplanerLinearLayout = (LinearLayout) rootView;

            id = R.id.textView19;
            TextView textView19 = ViewBindings.findChildViewById(rootView, id);
            if (textView19 == null) {
                break missingId;
            }

            id = R.id.uebertrag;
            TextView uebertrag = ViewBindings.findChildViewById(rootView, id);
            if (uebertrag == null) {
                break missingId;
            }

            id = R.id.wpDate;
            TextView wpDate = ViewBindings.findChildViewById(rootView, id);
            if (wpDate == null) {
                break missingId;
            }

            // Only reached when all ten child lookups returned a view.
            return new TagesplanertagBinding((LinearLayout) rootView, adBannerTagesplaner,
                    bannerlayout, datalist, nextDay, prevDay, punkterest, selectDate,
                    tagesplanerLinearLayout, textView19, uebertrag, wpDate);
        }
        // getResourceName yields the package-qualified name for the id, so the message shows a
        // name rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
