/*
 * Holds typed references to the views of the statistik layout, so callers reach them as fields
 * instead of repeated id lookups. The path is inflate, which builds the layout and may attach it
 * to a parent, then bind, which finds each required child by id and passes all of them to the
 * private constructor in one step. bind fails fast: the first id it cannot find ends the lookup
 * and raises an exception naming that id, so a returned instance has every field set. The root is
 * a LinearLayout, exposed both by getRoot and as the statistikmaske field.
 */
package de.solvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;

import de.solvitix.R;

/**
 * Immutable holder: every reference is final and assigned once in the private constructor, so an
 * instance can only be obtained through inflate or bind.
 */
public final class StatistikBinding implements ViewBinding {
    /**
     * Kept private and returned through getRoot, which narrows the ViewBinding return type to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView TextViewS01;

    @NonNull
    public final TextView TextViewS02;

    @NonNull
    public final TextView TextViewS04;

    @NonNull
    public final TextView TextViewS05;

    /**
     * A chart view from the MPAndroidChart library; bind only locates it and puts no data into it.
     */
    @NonNull
    public final LineChart gewichtschart;

    @NonNull
    public final TextView sanzgewmessungen;

    @NonNull
    public final TextView sanzzusetz;

    @NonNull
    public final ScrollView scrollviewprofil;

    @NonNull
    public final TextView sdurchgewverl;

    @NonNull
    public final TextView sdurchtagespunkte;

    /**
     * Same object as rootView: bind assigns the root itself here instead of searching for a child
     * with this id.
     */
    @NonNull
    public final LinearLayout statistikmaske;

    @NonNull
    public final TextView statistikueberschrift;

    @NonNull
    public final TextView szielerreichtam;

    @NonNull
    public final TextView textView8;

    @NonNull
    public final TextView textView9;

    @NonNull
    public final TextView textView92;

    @NonNull
    public final Spinner zeitspanne;

    @NonNull
    public final PieChart zusetzchart;

    /**
     * Private so that instances come only from bind, which has already made sure each argument was
     * found; the constructor itself checks nothing.
     */
    private StatistikBinding(@NonNull LinearLayout rootView, @NonNull TextView TextViewS01,
            @NonNull TextView TextViewS02, @NonNull TextView TextViewS04,
            @NonNull TextView TextViewS05, @NonNull LineChart gewichtschart,
            @NonNull TextView sanzgewmessungen, @NonNull TextView sanzzusetz,
            @NonNull ScrollView scrollviewprofil, @NonNull TextView sdurchgewverl,
            @NonNull TextView sdurchtagespunkte, @NonNull LinearLayout statistikmaske,
            @NonNull TextView statistikueberschrift, @NonNull TextView szielerreichtam,
            @NonNull TextView textView8, @NonNull TextView textView9, @NonNull TextView textView92,
            @NonNull Spinner zeitspanne, @NonNull PieChart zusetzchart) {
        this.rootView = rootView;
        this.TextViewS01 = TextViewS01;
        this.TextViewS02 = TextViewS02;
        this.TextViewS04 = TextViewS04;
        this.TextViewS05 = TextViewS05;
        this.gewichtschart = gewichtschart;
        this.sanzgewmessungen = sanzgewmessungen;
        this.sanzzusetz = sanzzusetz;
        this.scrollviewprofil = scrollviewprofil;
        this.sdurchgewverl = sdurchgewverl;
        this.sdurchtagespunkte = sdurchtagespunkte;
        this.statistikmaske = statistikmaske;
        this.statistikueberschrift = statistikueberschrift;
        this.szielerreichtam = szielerreichtam;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView92 = textView92;
        this.zeitspanne = zeitspanne;
        this.zusetzchart = zusetzchart;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the layout gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static StatistikBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is called with attachToParent false so the parent can supply layout params
     * without the inflater adding the view; the view is added by hand only when asked, so a true
     * attachToParent needs a non-null parent.
     */
    @NonNull
    public static StatistikBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.statistik, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view that already holds the statistik layout, whether inflated here or
     * elsewhere; the root must be a LinearLayout or the casts below throw ClassCastException.
     */
    @NonNull
    public static StatistikBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set just before each lookup so that, when a lookup returns null and the break
        // leaves this block, it still holds the missing id. Example: if TextViewS01 is found but
        // TextViewS02 is not, the break happens with id equal to R.id.TextViewS02 and the
        // exception names that view.
        missingId: {
            id = R.id.TextViewS01;
            // findChildViewById searches the views below rootView, not rootView itself, and
            // returns null when none of them has the id.
            TextView TextViewS01 = ViewBindings.findChildViewById(rootView, id);
            if (TextViewS01 == null) {
                break missingId;
            }

            id = R.id.TextViewS02;
            TextView TextViewS02 = ViewBindings.findChildViewById(rootView, id);
            if (TextViewS02 == null) {
                break missingId;
            }

            id = R.id.TextViewS04;
            TextView TextViewS04 = ViewBindings.findChildViewById(rootView, id);
            if (TextViewS04 == null) {
                break missingId;
            }

            id = R.id.TextViewS05;
            TextView TextViewS05 = ViewBindings.findChildViewById(rootView, id);
            if (TextViewS05 == null) {
                break missingId;
            }

            id = R.id.gewichtschart;
            LineChart gewichtschart = ViewBindings.findChildViewById(rootView, id);
            if (gewichtschart == null) {
                break missingId;
            }

            id = R.id.sanzgewmessungen;
            TextView sanzgewmessungen = ViewBindings.findChildViewById(rootView, id);
            if (sanzgewmessungen == null) {
                break missingId;
            }

            id = R.id.sanzzusetz;
            TextView sanzzusetz = ViewBindings.findChildViewById(rootView, id);
            if (sanzzusetz == null) {
                break missingId;
            }

            id = R.id.scrollviewprofil;
            ScrollView scrollviewprofil = ViewBindings.findChildViewById(rootView, id);
            if (scrollviewprofil == null) {
                break missingId;
            }

            id = R.id.sdurchgewverl;
            TextView sdurchgewverl = ViewBindings.findChildViewById(rootView, id);
            if (sdurchgewverl == null) {
                break missingId;
            }

            id = R.id.sdurchtagespunkte;
            TextView sdurchtagespunkte = ViewBindings.findChildViewById(rootView, id);
            if (sdurchtagespunkte == null) {
                break missingId;
            }

            // No lookup and no null check here: this field is the root cast to LinearLayout, and
            // id keeps its previous value.
            LinearLayout statistikmaske = (LinearLayout) rootView;

            id = R.id.statistikueberschrift;
            TextView statistikueberschrift = ViewBindings.findChildViewById(rootView, id);
            if (statistikueberschrift == null) {
                break missingId;
            }

            id = R.id.szielerreichtam;
            TextView szielerreichtam = ViewBindings.findChildViewById(rootView, id);
            if (szielerreichtam == null) {
                break missingId;
            }

            id = R.id.textView8;
            TextView textView8 = ViewBindings.findChildViewById(rootView, id);
            if (textView8 == null) {
                break missingId;
            }

            id = R.id.textView9;
            TextView textView9 = ViewBindings.findChildViewById(rootView, id);
            if (textView9 == null) {
                break missingId;
            }

            id = R.id.textView92;
            TextView textView92 = ViewBindings.findChildViewById(rootView, id);
            if (textView92 == null) {
                break missingId;
            }

            id = R.id.zeitspanne;
            Spinner zeitspanne = ViewBindings.findChildViewById(rootView, id);
            if (zeitspanne == null) {
                break missingId;
            }

            id = R.id.zusetzchart;
            PieChart zusetzchart = ViewBindings.findChildViewById(rootView, id);
            if (zusetzchart == null) {
                break missingId;
            }

            // Reached only when every lookup above succeeded, so each constructor argument is
            // non-null.
            return new StatistikBinding((LinearLayout) rootView, TextViewS01, TextViewS02,
                    TextViewS04, TextViewS05, gewichtschart, sanzgewmessungen, sanzzusetz,
                    scrollviewprofil, sdurchgewverl, sdurchtagespunkte, statistikmaske,
                    statistikueberschrift, szielerreichtam, textView8, textView9, textView92,
                    zeitspanne, zusetzchart);
        }
        // Runs only after a break; turns the numeric id into its resource name so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers of bind and inflate never get a partly
        // filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
