/*
 * Binds the editlebensmittel layout, holding two CheckBoxes, a Guideline, a Spinner, two EditTexts
 * and four TextViews found below a LinearLayout root. Both inflate methods end in bind, which
 * checks each required child in a fixed order and builds the holder only when all exist. The first
 * missing child yields a NullPointerException carrying its resource name. The root appears twice,
 * through getRoot and the public field maskered, and both are the same object.
 */
package de.solvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.solvitix.R;

public final class EditlebensmittelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox eitreffer;

  /**
   * A ConstraintLayout guideline that draws nothing itself. bind still requires it like any other
   * child, so removing it from the layout makes binding fail.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Spinner lebensmittelkategorie;

  /**
   * Not a child: this is the root view itself, obtained by cast in bind.
   */
  @NonNull
  public final LinearLayout maskered;

  @NonNull
  public final EditText punkte;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final CheckBox weintreffer;

  @NonNull
  public final EditText zbezeichnung;

  private EditlebensmittelBinding(@NonNull LinearLayout rootView, @NonNull CheckBox eitreffer,
      @NonNull Guideline guideline, @NonNull Spinner lebensmittelkategorie,
      @NonNull LinearLayout maskered, @NonNull EditText punkte, @NonNull TextView textView11,
      @NonNull TextView textView12, @NonNull TextView textView13, @NonNull TextView textView2,
      @NonNull CheckBox weintreffer, @NonNull EditText zbezeichnung) {
    this.rootView = rootView;
    this.eitreffer = eitreffer;
    this.guideline = guideline;
    this.lebensmittelkategorie = lebensmittelkategorie;
    this.maskered = maskered;
    this.punkte = punkte;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView2 = textView2;
    this.weintreffer = weintreffer;
    this.zbezeichnung = zbezeichnung;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditlebensmittelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditlebensmittelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The explicit addView below does the attaching and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.editlebensmittel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditlebensmittelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.eitreffer;
      CheckBox eitreffer = ViewBindings.findChildViewById(rootView, id);
      if (eitreffer == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.lebensmittelkategorie;
      Spinner lebensmittelkategorie = ViewBindings.findChildViewById(rootView, id);
      if (lebensmittelkategorie == null) {
        break missingId;
      }

      // This cast sits between the lookups. A root that is not a LinearLayout but has the first
      // three children throws ClassCastException here, before punkte is checked. A missing
      // eitreffer, guideline or spinner is still reported by id first.
      LinearLayout maskered = (LinearLayout) rootView;

      id = R.id.punkte;
      EditText punkte = ViewBindings.findChildViewById(rootView, id);
      if (punkte == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.weintreffer;
      CheckBox weintreffer = ViewBindings.findChildViewById(rootView, id);
      if (weintreffer == null) {
        break missingId;
      }

      id = R.id.zbezeichnung;
      EditText zbezeichnung = ViewBindings.findChildViewById(rootView, id);
      if (zbezeichnung == null) {
        break missingId;
      }

      // rootView is cast once more for the root field. It and maskered are one object, so changes
      // made through either show in both.
      return new EditlebensmittelBinding((LinearLayout) rootView, eitreffer, guideline,
          lebensmittelkategorie, maskered, punkte, textView11, textView12, textView13, textView2,
          weintreffer, zbezeichnung);
    }
    // id holds the value of the lookup that failed. For example, with textView12 and zbezeichnung
    // both absent, the message names textView12, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
