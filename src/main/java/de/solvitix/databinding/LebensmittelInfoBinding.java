/*
 * Gives typed access to the lebensmittel_info layout: a divider view and two text views inside a
 * root `LinearLayout`. `inflate` builds the tree and `bind` finds the three children by id,
 * throwing a `NullPointerException` with the first missing id's resource name. Only `bind` calls
 * the private constructor.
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

public final class LebensmittelInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain `View`, so whatever widget class carries this id is accepted without a type
   * check.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView food;

  @NonNull
  public final TextView points;

  private LebensmittelInfoBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull TextView food, @NonNull TextView points) {
    this.rootView = rootView;
    this.divider = divider;
    this.food = food;
    this.points = points;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LebensmittelInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LebensmittelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching, if asked for, is done by `addView`
    // afterwards.
    View root = inflater.inflate(R.layout.lebensmittel_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LebensmittelInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.food;
      TextView food = ViewBindings.findChildViewById(rootView, id);
      if (food == null) {
        break missingId;
      }

      id = R.id.points;
      TextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      // No field aliases the root here; the cast still throws `ClassCastException` if the root is
      // not a `LinearLayout`.
      return new LebensmittelInfoBinding((LinearLayout) rootView, divider, food, points);
    }
    // `id` was set just before the failed lookup, so this resolves the missing view's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
