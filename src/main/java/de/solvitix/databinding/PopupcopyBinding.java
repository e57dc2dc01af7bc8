/*
 * Binds the popupcopy layout: six text views under a `LinearLayout` root, exposed as final fields.
 * `inflate` builds the tree and hands it to `bind`. `bind` resolves the six ids in the order they
 * are declared and either constructs the binding or throws a `NullPointerException` naming the
 * first id it could not find. No field aliases the root, which is reached only through `getRoot`.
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

public final class PopupcopyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView copy;

  @NonNull
  public final TextView copylebensmittel;

  @NonNull
  public final TextView copyrezept;

  @NonNull
  public final TextView deleteeintrag;

  @NonNull
  public final TextView paste;

  @NonNull
  public final TextView zurueck;

  /**
   * Private, so only `bind` creates instances, after it has checked each of the six arguments for
   * null.
   */
  private PopupcopyBinding(@NonNull LinearLayout rootView, @NonNull TextView copy,
      @NonNull TextView copylebensmittel, @NonNull TextView copyrezept,
      @NonNull TextView deleteeintrag, @NonNull TextView paste, @NonNull TextView zurueck) {
    this.rootView = rootView;
    this.copy = copy;
    this.copylebensmittel = copylebensmittel;
    this.copyrezept = copyrezept;
    this.deleteeintrag = deleteeintrag;
    this.paste = paste;
    this.zurueck = zurueck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupcopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupcopyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params; `addView` below does the
    // attaching.
    View root = inflater.inflate(R.layout.popupcopy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupcopyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // All six lookups share this labeled block, so any null result skips the constructor and
    // reaches the throw below.
    missingId: {
      id = R.id.copy;
      TextView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.copylebensmittel;
      TextView copylebensmittel = ViewBindings.findChildViewById(rootView, id);
      if (copylebensmittel == null) {
        break missingId;
      }

      id = R.id.copyrezept;
      TextView copyrezept = ViewBindings.findChildViewById(rootView, id);
      if (copyrezept == null) {
        break missingId;
      }

      id = R.id.deleteeintrag;
      TextView deleteeintrag = ViewBindings.findChildViewById(rootView, id);
      if (deleteeintrag == null) {
        break missingId;
      }

      id = R.id.paste;
      TextView paste = ViewBindings.findChildViewById(rootView, id);
      if (paste == null) {
        break missingId;
      }

      id = R.id.zurueck;
      TextView zurueck = ViewBindings.findChildViewById(rootView, id);
      if (zurueck == null) {
        break missingId;
      }

      // The root is cast only here, so a non-`LinearLayout` root throws `ClassCastException` after
      // all six children were found.
      return new PopupcopyBinding((LinearLayout) rootView, copy, copylebensmittel, copyrezept,
          deleteeintrag, paste, zurueck);
    }
    // With `copy` present but `paste` and `zurueck` missing, the `paste` check breaks first and
    // its name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to catch it; the message is the fixed
    // prefix plus the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
