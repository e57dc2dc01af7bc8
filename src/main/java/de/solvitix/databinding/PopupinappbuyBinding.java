/*
 * Gives typed access to the views of the popupinappbuy layout. The flow is inflate, then bind,
 * then the private constructor: inflate builds the view tree and passes its root to bind. bind
 * looks up the five child views once, and the constructor stores them in final fields so callers
 * read them directly. bind can also wrap a tree inflated elsewhere, as long as its root is a
 * LinearLayout that holds all five IDs.
 */
package de.solvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.solvitix.R;

public final class PopupinappbuyBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and reachable only through getRoot, which returns it as a
   * LinearLayout rather than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView inappAbbruch;

  @NonNull
  public final TextView nothing;

  @NonNull
  public final RecyclerView productlist;

  @NonNull
  public final TextView textView10;

  private PopupinappbuyBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView inappAbbruch, @NonNull TextView nothing,
      @NonNull RecyclerView productlist, @NonNull TextView textView10) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.inappAbbruch = inappAbbruch;
    this.nothing = nothing;
    this.productlist = productlist;
    this.textView10 = textView10;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupinappbuyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere, so the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupinappbuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new root rather than the parent, which is what
    // bind needs, while the parent is still used to build layout parameters. Attaching is then
    // done by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.popupinappbuy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupinappbuyBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding that view's ID. For
    // example, if cancel is found but inapp_abbruch is not, the exception below names
    // inapp_abbruch.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.inapp_abbruch;
      TextView inappAbbruch = ViewBindings.findChildViewById(rootView, id);
      if (inappAbbruch == null) {
        break missingId;
      }

      id = R.id.nothing;
      TextView nothing = ViewBindings.findChildViewById(rootView, id);
      if (nothing == null) {
        break missingId;
      }

      id = R.id.productlist;
      RecyclerView productlist = ViewBindings.findChildViewById(rootView, id);
      if (productlist == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the supplied root is not a LinearLayout, even if
      // every child lookup succeeded.
      return new PopupinappbuyBinding((LinearLayout) rootView, cancel, inappAbbruch, nothing,
          productlist, textView10);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
