/*
 * Holds typed references to the views of the rezept_zusatzinfo layout, so callers can reach them
 * without repeated lookups. Callers get an instance from inflate, which inflates the layout and
 * can add it to a parent, or from bind, which wraps a view tree that already exists. Both paths
 * end in bind. bind looks up each required child by its resource id and passes them all to the
 * private constructor, so a finished object holds every view as a non-null final field. If any id
 * is absent, no object is created and a NullPointerException names the missing id.
 */
package de.solvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.solvitix.R;

public final class RezeptZusatzinfoBinding implements ViewBinding {
  /**
   * The top-level view that getRoot returns. bind requires it to be a LinearLayout and casts it
   * without a check.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind assigns the cast root to this field rather than looking up a
   * child, so both fields refer to one view.
   */
  @NonNull
  public final LinearLayout LinearLayout1;

  @NonNull
  public final TextView TextView01;

  @NonNull
  public final TextView TextView02;

  @NonNull
  public final TextView TextView03;

  @NonNull
  public final TextView TextView04;

  @NonNull
  public final TextView TextView042;

  @NonNull
  public final TextView TextView043;

  @NonNull
  public final TextView TextView05;

  @NonNull
  public final EditText anzahlaufrufe;

  @NonNull
  public final TextView ftrzusatz;

  @NonNull
  public final LinearLayout hochgeladenlayout;

  /**
   * rbar1 through rbar5 are typed as EditText and are separate from the five RatingBar fields
   * below. bind resolves each one by its own id, so the two groups share no view.
   */
  @NonNull
  public final EditText rbar1;

  @NonNull
  public final EditText rbar2;

  @NonNull
  public final EditText rbar3;

  @NonNull
  public final EditText rbar4;

  @NonNull
  public final EditText rbar5;

  /**
   * Each RatingBar is located on its own. If one is missing from the layout, binding stops even
   * when the matching rbar field exists.
   */
  @NonNull
  public final RatingBar rratingBar1;

  @NonNull
  public final RatingBar rratingBar2;

  @NonNull
  public final RatingBar rratingBar3;

  @NonNull
  public final RatingBar rratingBar4;

  @NonNull
  public final RatingBar rratingBar5;

  @NonNull
  public final ScrollView scrollviewgruende;

  @NonNull
  public final TextView textView3;

  /**
   * usercodelayout, usermaillayout, veroeffentlichlayout and hochgeladenlayout are LinearLayout
   * children found by id, unlike LinearLayout1, which is the root itself.
   */
  @NonNull
  public final LinearLayout usercodelayout;

  @NonNull
  public final LinearLayout usermaillayout;

  @NonNull
  public final LinearLayout veroeffentlichlayout;

  @NonNull
  public final EditText zrbezeichnung;

  @NonNull
  public final EditText zrerstelltam;

  @NonNull
  public final EditText zrgeaendertam;

  @NonNull
  public final EditText zrid1;

  @NonNull
  public final EditText zrid2;

  @NonNull
  public final EditText zrpublished;

  @NonNull
  public final EditText zrupload;

  @NonNull
  public final EditText zrusercode;

  @NonNull
  public final EditText zrusermail;

  /**
   * Private, so bind is the only way to build an instance. It stores each argument as given and
   * performs no checks, relying on bind to pass only non-null views.
   */
  private RezeptZusatzinfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearLayout1, @NonNull TextView TextView01,
      @NonNull TextView TextView02, @NonNull TextView TextView03, @NonNull TextView TextView04,
      @NonNull TextView TextView042, @NonNull TextView TextView043, @NonNull TextView TextView05,
      @NonNull EditText anzahlaufrufe, @NonNull TextView ftrzusatz,
      @NonNull LinearLayout hochgeladenlayout, @NonNull EditText rbar1, @NonNull EditText rbar2,
      @NonNull EditText rbar3, @NonNull EditText rbar4, @NonNull EditText rbar5,
      @NonNull RatingBar rratingBar1, @NonNull RatingBar rratingBar2, @NonNull RatingBar rratingBar3,
      @NonNull RatingBar rratingBar4, @NonNull RatingBar rratingBar5,
      @NonNull ScrollView scrollviewgruende, @NonNull TextView textView3,
      @NonNull LinearLayout usercodelayout, @NonNull LinearLayout usermaillayout,
      @NonNull LinearLayout veroeffentlichlayout, @NonNull EditText zrbezeichnung,
      @NonNull EditText zrerstelltam, @NonNull EditText zrgeaendertam, @NonNull EditText zrid1,
      @NonNull EditText zrid2, @NonNull EditText zrpublished, @NonNull EditText zrupload,
      @NonNull EditText zrusercode, @NonNull EditText zrusermail) {
    this.rootView = rootView;
    this.LinearLayout1 = LinearLayout1;
    this.TextView01 = TextView01;
    this.TextView02 = TextView02;
    this.TextView03 = TextView03;
    this.TextView04 = TextView04;
    this.TextView042 = TextView042;
    this.TextView043 = TextView043;
    this.TextView05 = TextView05;
    this.anzahlaufrufe = anzahlaufrufe;
    this.ftrzusatz = ftrzusatz;
    this.hochgeladenlayout = hochgeladenlayout;
    this.rbar1 = rbar1;
    this.rbar2 = rbar2;
    this.rbar3 = rbar3;
    this.rbar4 = rbar4;
    this.rbar5 = rbar5;
    this.rratingBar1 = rratingBar1;
    this.rratingBar2 = rratingBar2;
    this.rratingBar3 = rratingBar3;
    this.rratingBar4 = rratingBar4;
    this.rratingBar5 = rratingBar5;
    this.scrollviewgruende = scrollviewgruende;
    this.textView3 = textView3;
    this.usercodelayout = usercodelayout;
    this.usermaillayout = usermaillayout;
    this.veroeffentlichlayout = veroeffentlichlayout;
    this.zrbezeichnung = zrbezeichnung;
    this.zrerstelltam = zrerstelltam;
    this.zrgeaendertam = zrgeaendertam;
    this.zrid1 = zrid1;
    this.zrid2 = zrid2;
    this.zrpublished = zrpublished;
    this.zrupload = zrupload;
    this.zrusercode = zrusercode;
    this.zrusermail = zrusermail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root passed to the constructor, typed as LinearLayout, which narrows the View
    // return type declared by the ViewBinding interface.
    return rootView;
  }

  @NonNull
  public static RezeptZusatzinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root gets no layout parameters from a parent and is not
    // attached anywhere, so the caller must add getRoot() to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RezeptZusatzinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent is used only to build
    // fitting layout parameters and the next step adds the view. When attachToParent is true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.rezept_zusatzinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing id throws while the root is already added to
    // parent.
    return bind(root);
  }

  /**
   * Checks each required child in a fixed order and stops at the first missing one. The root must
   * be a LinearLayout; any other type throws ClassCastException before any lookup happens.
   */
  @NonNull
  public static RezeptZusatzinfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup that returns null leaves this labeled block with break and skips the return. id
    // still holds the last id tried, which is the missing one. For example, if TextView01 through
    // TextView05 are found but anzahlaufrufe is not, id equals R.id.anzahlaufrufe when control
    // reaches the throw.
    missingId: {
      LinearLayout LinearLayout1 = (LinearLayout) rootView;

      id = R.id.TextView01;
      // findChildViewById searches the children of rootView, not rootView itself. The result is
      // cast to the declared type on assignment, so a view of the wrong type throws
      // ClassCastException instead of breaking out.
      TextView TextView01 = ViewBindings.findChildViewById(rootView, id);
      if (TextView01 == null) {
        break missingId;
      }

      id = R.id.TextView02;
      TextView TextView02 = ViewBindings.findChildViewById(rootView, id);
      if (TextView02 == null) {
        break missingId;
      }

      id = R.id.TextView03;
      TextView TextView03 = ViewBindings.findChildViewById(rootView, id);
      if (TextView03 == null) {
        break missingId;
      }

      id = R.id.TextView04;
      TextView TextView04 = ViewBindings.findChildViewById(rootView, id);
      if (TextView04 == null) {
        break missingId;
      }

      id = R.id.TextView042;
      TextView TextView042 = ViewBindings.findChildViewById(rootView, id);
      if (TextView042 == null) {
        break missingId;
      }

      id = R.id.TextView043;
      TextView TextView043 = ViewBindings.findChildViewById(rootView, id);
      if (TextView043 == null) {
        break missingId;
      }

      id = R.id.TextView05;
      TextView TextView05 = ViewBindings.findChildViewById(rootView, id);
      if (TextView05 == null) {
        break missingId;
      }

      id = R.id.anzahlaufrufe;
      EditText anzahlaufrufe = ViewBindings.findChildViewById(rootView, id);
      if (anzahlaufrufe == null) {
        break missingId;
      }

      id = R.id.ftrzusatz;
      TextView ftrzusatz = ViewBindings.findChildViewById(rootView, id);
      if (ftrzusatz == null) {
        break missingId;
      }

      id = R.id.hochgeladenlayout;
      LinearLayout hochgeladenlayout = ViewBindings.findChildViewById(rootView, id);
      if (hochgeladenlayout == null) {
        break missingId;
      }

      id = R.id.rbar1;
      EditText rbar1 = ViewBindings.findChildViewById(rootView, id);
      if (rbar1 == null) {
        break missingId;
      }

      id = R.id.rbar2;
      EditText rbar2 = ViewBindings.findChildViewById(rootView, id);
      if (rbar2 == null) {
        break missingId;
      }

      id = R.id.rbar3;
      EditText rbar3 = ViewBindings.findChildViewById(rootView, id);
      if (rbar3 == null) {
        break missingId;
      }

      id = R.id.rbar4;
      EditText rbar4 = ViewBindings.findChildViewById(rootView, id);
      if (rbar4 == null) {
        break missingId;
      }

      id = R.id.rbar5;
      EditText rbar5 = ViewBindings.findChildViewById(rootView, id);
      if (rbar5 == null) {
        break missingId;
      }

      id = R.id.rratingBar1;
      RatingBar rratingBar1 = ViewBindings.findChildViewById(rootView, id);
      if (rratingBar1 == null) {
        break missingId;
      }

      id = R.id.rratingBar2;
      RatingBar rratingBar2 = ViewBindings.findChildViewById(rootView, id);
      if (rratingBar2 == null) {
        break missingId;
      }

      id = R.id.rratingBar3;
      RatingBar rratingBar3 = ViewBindings.findChildViewById(rootView, id);
      if (rratingBar3 == null) {
        break missingId;
      }

      id = R.id.rratingBar4;
      RatingBar rratingBar4 = ViewBindings.findChildViewById(rootView, id);
      if (rratingBar4 == null) {
        break missingId;
      }

      id = R.id.rratingBar5;
      RatingBar rratingBar5 = ViewBindings.findChildViewById(rootView, id);
      if (rratingBar5 == null) {
        break missingId;
      }

      id = R.id.scrollviewgruende;
      ScrollView scrollviewgruende = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewgruende == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.usercodelayout;
      LinearLayout usercodelayout = ViewBindings.findChildViewById(rootView, id);
      if (usercodelayout == null) {
        break missingId;
      }

      id = R.id.usermaillayout;
      LinearLayout usermaillayout = ViewBindings.findChildViewById(rootView, id);
      if (usermaillayout == null) {
        break missingId;
      }

      id = R.id.veroeffentlichlayout;
      LinearLayout veroeffentlichlayout = ViewBindings.findChildViewById(rootView, id);
      if (veroeffentlichlayout == null) {
        break missingId;
      }

      id = R.id.zrbezeichnung;
      EditText zrbezeichnung = ViewBindings.findChildViewById(rootView, id);
      if (zrbezeichnung == null) {
        break missingId;
      }

      id = R.id.zrerstelltam;
      EditText zrerstelltam = ViewBindings.findChildViewById(rootView, id);
      if (zrerstelltam == null) {
        break missingId;
      }

      id = R.id.zrgeaendertam;
      EditText zrgeaendertam = ViewBindings.findChildViewById(rootView, id);
      if (zrgeaendertam == null) {
        break missingId;
      }

      id = R.id.zrid1;
      EditText zrid1 = ViewBindings.findChildViewById(rootView, id);
      if (zrid1 == null) {
        break missingId;
      }

      id = R.id.zrid2;
      EditText zrid2 = ViewBindings.findChildViewById(rootView, id);
      if (zrid2 == null) {
        break missingId;
      }

      id = R.id.zrpublished;
      EditText zrpublished = ViewBindings.findChildViewById(rootView, id);
      if (zrpublished == null) {
        break missingId;
      }

      id = R.id.zrupload;
      EditText zrupload = ViewBindings.findChildViewById(rootView, id);
      if (zrupload == null) {
        break missingId;
      }

      id = R.id.zrusercode;
      EditText zrusercode = ViewBindings.findChildViewById(rootView, id);
      if (zrusercode == null) {
        break missingId;
      }

      id = R.id.zrusermail;
      EditText zrusermail = ViewBindings.findChildViewById(rootView, id);
      if (zrusermail == null) {
        break missingId;
      }

      // Reached only when every lookup succeeds. rootView is passed twice, once as the private
      // root and once as LinearLayout1.
      return new RezeptZusatzinfoBinding((LinearLayout) rootView, LinearLayout1, TextView01,
          TextView02, TextView03, TextView04, TextView042, TextView043, TextView05, anzahlaufrufe,
          ftrzusatz, hochgeladenlayout, rbar1, rbar2, rbar3, rbar4, rbar5, rratingBar1,
          rratingBar2, rratingBar3, rratingBar4, rratingBar5, scrollviewgruende, textView3,
          usercodelayout, usermaillayout, veroeffentlichlayout, zrbezeichnung, zrerstelltam,
          zrgeaendertam, zrid1, zrid2, zrpublished, zrupload, zrusercode, zrusermail);
    }
    // Converts the numeric id into its resource name, in package:type/entry form, so the message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to catch it. A layout that lacks a
    // required view fails as soon as bind runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
