/*
 * Binds the product_info layout, a LinearLayout with an icon, title, description, price text and a
 * divider. inflate creates the tree and hands its root to bind; bind then finds the five children
 * once by ID and passes them to the private constructor. A missing ID makes bind throw, naming
 * that ID. bind can also wrap an existing product_info tree without inflating it again.
 */
package de.solvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.solvitix.R;

public final class ProductInfoBinding implements ViewBinding {
  /**
   * Private root, handed out only through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView beschreibung;

  /**
   * Typed as a plain View, so whatever view carries this ID in the layout satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView preis;

  @NonNull
  public final ImageView producticon;

  @NonNull
  public final TextView titel;

  private ProductInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView beschreibung,
      @NonNull View divider, @NonNull TextView preis, @NonNull ImageView producticon,
      @NonNull TextView titel) {
    this.rootView = rootView;
    this.beschreibung = beschreibung;
    this.divider = divider;
    this.preis = preis;
    this.producticon = producticon;
    this.titel = titel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with a null parent and no attachment, leaving the caller to add the
    // root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root itself, which bind requires.
    // It still uses a non-null parent to create fitting layout parameters. Passing true for
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.product_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductInfoBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Each lookup overwrites id before it runs, so a break leaves the failing ID in place. For
    // example, if beschreibung, divider and preis are found but producticon is not, the exception
    // names producticon and titel is never looked up.
    missingId: {
      id = R.id.beschreibung;
      TextView beschreibung = ViewBindings.findChildViewById(rootView, id);
      if (beschreibung == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.preis;
      TextView preis = ViewBindings.findChildViewById(rootView, id);
      if (preis == null) {
        break missingId;
      }

      id = R.id.producticon;
      // The generic lookup is cast to ImageView at this assignment, so a view of another type
      // under this ID throws ClassCastException rather than failing the null check.
      ImageView producticon = ViewBindings.findChildViewById(rootView, id);
      if (producticon == null) {
        break missingId;
      }

      id = R.id.titel;
      TextView titel = ViewBindings.findChildViewById(rootView, id);
      if (titel == null) {
        break missingId;
      }

      // The argument order matches the constructor parameters. beschreibung, preis and titel are
      // all TextViews, so swapping them would still compile but bind the wrong views.
      return new ProductInfoBinding((LinearLayout) rootView, beschreibung, divider, preis,
          producticon, titel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
