/*
 * Binds the rezept_info layout's views (three TextViews, two ImageViews, a RatingBar and a plain
 * View) to typed fields of one immutable object. inflate builds the tree from R.layout.rezept_info
 * and passes it to bind. bind finds each child by id in a fixed order and either builds the
 * binding or throws on the first child that is absent.
 */
package de.solvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.solvitix.R;

public final class RezeptInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aufrufetotal;

  /**
   * Typed as plain View, so a view of any widget class with this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView ftzutat;

  @NonNull
  public final ImageView pin;

  @NonNull
  public final TextView punktetotal;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final ImageView rezepticon;

  private RezeptInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView aufrufetotal,
      @NonNull View divider, @NonNull TextView ftzutat, @NonNull ImageView pin,
      @NonNull TextView punktetotal, @NonNull RatingBar ratingBar, @NonNull ImageView rezepticon) {
    this.rootView = rootView;
    this.aufrufetotal = aufrufetotal;
    this.divider = divider;
    this.ftzutat = ftzutat;
    this.pin = pin;
    this.punktetotal = punktetotal;
    this.ratingBar = ratingBar;
    this.rezepticon = rezepticon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RezeptInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Layout params come from parent, while attaching is done separately with addView; parent must
   * be non-null when attachToParent is true.
   */
  @NonNull
  public static RezeptInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rezept_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No field here is the root itself; the root serves only as the search base and, after the cast
   * at the end, as the rootView field.
   */
  @NonNull
  public static RezeptInfoBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the error path can report which view was missing.
    int id;
    missingId: {
      id = R.id.aufrufetotal;
      TextView aufrufetotal = ViewBindings.findChildViewById(rootView, id);
      if (aufrufetotal == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ftzutat;
      TextView ftzutat = ViewBindings.findChildViewById(rootView, id);
      if (ftzutat == null) {
        break missingId;
      }

      id = R.id.pin;
      ImageView pin = ViewBindings.findChildViewById(rootView, id);
      if (pin == null) {
        break missingId;
      }

      id = R.id.punktetotal;
      TextView punktetotal = ViewBindings.findChildViewById(rootView, id);
      if (punktetotal == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rezepticon;
      ImageView rezepticon = ViewBindings.findChildViewById(rootView, id);
      if (rezepticon == null) {
        break missingId;
      }

      // The root is cast only here, after all seven lookups, so a root that is not a LinearLayout
      // throws ClassCastException only once every child has been found.
      return new RezeptInfoBinding((LinearLayout) rootView, aufrufetotal, divider, ftzutat, pin,
          punktetotal, ratingBar, rezepticon);
    }
    // Example: if ratingBar were absent, the first five lookups succeed, id equals R.id.ratingBar,
    // and the thrown message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
