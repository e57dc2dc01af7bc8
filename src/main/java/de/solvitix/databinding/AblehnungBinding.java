/*
 * Holds typed references to every view of the ablehnung layout, so callers need no repeated id
 * lookups. Callers either inflate the layout through one of the two inflate methods or hand an
 * already inflated view to bind. Both paths end in bind, which looks up each required child by id
 * and calls the private constructor only when all are found. The root is exposed twice, through
 * getRoot and as the public field LinearLayout1, and both refer to the same object. A missing
 * child stops binding with a NullPointerException naming the first absent id, so a layout edit
 * that removes or renames a view fails at bind time.
 */
package de.solvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.solvitix.R;

public final class AblehnungBinding implements ViewBinding {
  /**
   * Same object as LinearLayout1. getRoot returns it, and it is typed as LinearLayout so callers
   * need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root view itself, not a child: bind gets it by casting rootView rather than by
   * an id lookup, so it is always identical to rootView.
   */
  @NonNull
  public final LinearLayout LinearLayout1;

  @NonNull
  public final Button ablehnenAbbruch;

  @NonNull
  public final Button ablehnenOk;

  @NonNull
  public final EditText bemerkung1;

  @NonNull
  public final CheckBox checkBox0;

  @NonNull
  public final CheckBox checkBox1;

  @NonNull
  public final CheckBox checkBox10;

  @NonNull
  public final CheckBox checkBox11;

  @NonNull
  public final CheckBox checkBox12;

  @NonNull
  public final CheckBox checkBox13;

  @NonNull
  public final CheckBox checkBox14;

  @NonNull
  public final CheckBox checkBox15;

  @NonNull
  public final CheckBox checkBox16;

  @NonNull
  public final CheckBox checkBox17;

  @NonNull
  public final CheckBox checkBox18;

  @NonNull
  public final CheckBox checkBox19;

  @NonNull
  public final CheckBox checkBox2;

  @NonNull
  public final CheckBox checkBox3;

  @NonNull
  public final CheckBox checkBox4;

  @NonNull
  public final CheckBox checkBox5;

  @NonNull
  public final CheckBox checkBox6;

  @NonNull
  public final CheckBox checkBox7;

  @NonNull
  public final CheckBox checkBox8;

  @NonNull
  public final CheckBox checkBox9;

  @NonNull
  public final TextView ftablehnung;

  @NonNull
  public final ScrollView scrollviewgruende;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final EditText zrbezeichnungablehn;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * All fields are final and keep these values for the life of the object.
   */
  private AblehnungBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout LinearLayout1,
      @NonNull Button ablehnenAbbruch, @NonNull Button ablehnenOk, @NonNull EditText bemerkung1,
      @NonNull CheckBox checkBox0, @NonNull CheckBox checkBox1, @NonNull CheckBox checkBox10,
      @NonNull CheckBox checkBox11, @NonNull CheckBox checkBox12, @NonNull CheckBox checkBox13,
      @NonNull CheckBox checkBox14, @NonNull CheckBox checkBox15, @NonNull CheckBox checkBox16,
      @NonNull CheckBox checkBox17, @NonNull CheckBox checkBox18, @NonNull CheckBox checkBox19,
      @NonNull CheckBox checkBox2, @NonNull CheckBox checkBox3, @NonNull CheckBox checkBox4,
      @NonNull CheckBox checkBox5, @NonNull CheckBox checkBox6, @NonNull CheckBox checkBox7,
      @NonNull CheckBox checkBox8, @NonNull CheckBox checkBox9, @NonNull TextView ftablehnung,
      @NonNull ScrollView scrollviewgruende, @NonNull TextView textView1,
      @NonNull EditText zrbezeichnungablehn) {
    this.rootView = rootView;
    this.LinearLayout1 = LinearLayout1;
    this.ablehnenAbbruch = ablehnenAbbruch;
    this.ablehnenOk = ablehnenOk;
    this.bemerkung1 = bemerkung1;
    this.checkBox0 = checkBox0;
    this.checkBox1 = checkBox1;
    this.checkBox10 = checkBox10;
    this.checkBox11 = checkBox11;
    this.checkBox12 = checkBox12;
    this.checkBox13 = checkBox13;
    this.checkBox14 = checkBox14;
    this.checkBox15 = checkBox15;
    this.checkBox16 = checkBox16;
    this.checkBox17 = checkBox17;
    this.checkBox18 = checkBox18;
    this.checkBox19 = checkBox19;
    this.checkBox2 = checkBox2;
    this.checkBox3 = checkBox3;
    this.checkBox4 = checkBox4;
    this.checkBox5 = checkBox5;
    this.checkBox6 = checkBox6;
    this.checkBox7 = checkBox7;
    this.checkBox8 = checkBox8;
    this.checkBox9 = checkBox9;
    this.ftablehnung = ftablehnung;
    this.scrollviewgruende = scrollviewgruende;
    this.textView1 = textView1;
    this.zrbezeichnungablehn = zrbezeichnungablehn;
  }

  /**
   * Returns the outermost view of the layout, the one to place in a window or container; the child
   * fields all live inside its tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has no container to build layout params from, and nothing is
   * attached; the caller must add the returned root itself.
   */
  @NonNull
  public static AblehnungBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AblehnungBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always asking for no attachment lets the inflater build layout params
    // suited to parent without adding the view. Attaching is done explicitly below, so bind always
    // receives the layout root and not parent, which inflate would return if it attached.
    View root = inflater.inflate(R.layout.ablehnung, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the required ids, whether it was inflated here or
   * elsewhere. Each lookup is checked in turn, and the first one that returns null ends the block
   * with id still holding that value.
   */
  @NonNull
  public static AblehnungBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException even when all children exist.
    LinearLayout LinearLayout1 = (LinearLayout) rootView;

    // Declared outside the labeled block so that its last value survives the break and identifies
    // the view that was not found.
    int id;
    // Breaking out of this labeled block is the only path to the exception below. Passing every
    // check reaches the return inside the block.
    missingId: {
      id = R.id.ablehnen_abbruch;
      Button ablehnenAbbruch = ViewBindings.findChildViewById(rootView, id);
      if (ablehnenAbbruch == null) {
        break missingId;
      }

      id = R.id.ablehnen_ok;
      Button ablehnenOk = ViewBindings.findChildViewById(rootView, id);
      if (ablehnenOk == null) {
        break missingId;
      }

      id = R.id.bemerkung1;
      EditText bemerkung1 = ViewBindings.findChildViewById(rootView, id);
      if (bemerkung1 == null) {
        break missingId;
      }

      id = R.id.checkBox0;
      CheckBox checkBox0 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox0 == null) {
        break missingId;
      }

      id = R.id.checkBox1;
      CheckBox checkBox1 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox1 == null) {
        break missingId;
      }

      // Lookups follow the names sorted as text, so checkBox10 to checkBox19 are checked before
      // checkBox2. If both checkBox10 and checkBox2 are absent, the error names checkBox10.
      id = R.id.checkBox10;
      CheckBox checkBox10 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox10 == null) {
        break missingId;
      }

      id = R.id.checkBox11;
      CheckBox checkBox11 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox11 == null) {
        break missingId;
      }

      id = R.id.checkBox12;
      CheckBox checkBox12 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox12 == null) {
        break missingId;
      }

      id = R.id.checkBox13;
      CheckBox checkBox13 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox13 == null) {
        break missingId;
      }

      id = R.id.checkBox14;
      CheckBox checkBox14 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox14 == null) {
        break missingId;
      }

      id = R.id.checkBox15;
      CheckBox checkBox15 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox15 == null) {
        break missingId;
      }

      id = R.id.checkBox16;
      CheckBox checkBox16 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox16 == null) {
        break missingId;
      }

      id = R.id.checkBox17;
      CheckBox checkBox17 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox17 == null) {
        break missingId;
      }

      id = R.id.checkBox18;
      CheckBox checkBox18 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox18 == null) {
        break missingId;
      }

      id = R.id.checkBox19;
      CheckBox checkBox19 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox19 == null) {
        break missingId;
      }

      id = R.id.checkBox2;
      CheckBox checkBox2 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox2 == null) {
        break missingId;
      }

      id = R.id.checkBox3;
      CheckBox checkBox3 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox3 == null) {
        break missingId;
      }

      id = R.id.checkBox4;
      CheckBox checkBox4 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox4 == null) {
        break missingId;
      }

      id = R.id.checkBox5;
      CheckBox checkBox5 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox5 == null) {
        break missingId;
      }

      id = R.id.checkBox6;
      CheckBox checkBox6 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox6 == null) {
        break missingId;
      }

      id = R.id.checkBox7;
      CheckBox checkBox7 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox7 == null) {
        break missingId;
      }

      id = R.id.checkBox8;
      CheckBox checkBox8 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox8 == null) {
        break missingId;
      }

      id = R.id.checkBox9;
      CheckBox checkBox9 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox9 == null) {
        break missingId;
      }

      id = R.id.ftablehnung;
      TextView ftablehnung = ViewBindings.findChildViewById(rootView, id);
      if (ftablehnung == null) {
        break missingId;
      }

      id = R.id.scrollviewgruende;
      ScrollView scrollviewgruende = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewgruende == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.zrbezeichnungablehn;
      EditText zrbezeichnungablehn = ViewBindings.findChildViewById(rootView, id);
      if (zrbezeichnungablehn == null) {
        break missingId;
      }

      // rootView is cast again for the root field. It is the same object already stored as
      // LinearLayout1, so the two fields never differ.
      return new AblehnungBinding((LinearLayout) rootView, LinearLayout1, ablehnenAbbruch,
          ablehnenOk, bemerkung1, checkBox0, checkBox1, checkBox10, checkBox11, checkBox12, checkBox13,
          checkBox14, checkBox15, checkBox16, checkBox17, checkBox18, checkBox19, checkBox2, checkBox3,
          checkBox4, checkBox5, checkBox6, checkBox7, checkBox8, checkBox9, ftablehnung,
          scrollviewgruende, textView1, zrbezeichnungablehn);
    }
    // getResourceName turns the numeric id back into its readable package:type/entry form for the
    // message. The id always comes from R here, so it exists in the app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers need no try block. Catching it is the only way to
    // continue after a layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
