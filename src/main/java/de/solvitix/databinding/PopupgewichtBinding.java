/*
 * Binds the popupgewicht layout, which has three text views under a `LinearLayout` root. `inflate`
 * creates the tree and passes it to `bind`. `bind` checks the three ids in order and either builds
 * the instance or throws a `NullPointerException` naming the first missing id.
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

public final class PopupgewichtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gewichtloe;

  @NonNull
  public final TextView gewichtnext;

  @NonNull
  public final TextView gewichtprev;

  /**
   * Private, so every instance passes through the null checks in `bind`.
   */
  private PopupgewichtBinding(@NonNull LinearLayout rootView, @NonNull TextView gewichtloe,
      @NonNull TextView gewichtnext, @NonNull TextView gewichtprev) {
    this.rootView = rootView;
    this.gewichtloe = gewichtloe;
    this.gewichtnext = gewichtnext;
    this.gewichtprev = gewichtprev;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupgewichtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupgewichtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit `addView` below; a true flag with a null parent throws
    // there.
    View root = inflater.inflate(R.layout.popupgewicht, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupgewichtBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // `id` tracks the current lookup, so a break leaves it at the missing view's id.
    missingId: {
      id = R.id.gewichtloe;
      TextView gewichtloe = ViewBindings.findChildViewById(rootView, id);
      if (gewichtloe == null) {
        break missingId;
      }

      id = R.id.gewichtnext;
      TextView gewichtnext = ViewBindings.findChildViewById(rootView, id);
      if (gewichtnext == null) {
        break missingId;
      }

      id = R.id.gewichtprev;
      TextView gewichtprev = ViewBindings.findChildViewById(rootView, id);
      if (gewichtprev == null) {
        break missingId;
      }

      // Runs only after all three lookups succeed; a root that is not a `LinearLayout` throws
      // `ClassCastException` here.
      return new PopupgewichtBinding((LinearLayout) rootView, gewichtloe, gewichtnext, gewichtprev);
    }
    // If `gewichtnext` is absent, the flow breaks before `gewichtprev` is checked, so only
    // `gewichtnext` is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
