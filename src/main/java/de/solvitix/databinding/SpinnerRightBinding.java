/*
 * Wraps the spinner_right layout, whose root is one TextView with no children to find. bind only
 * rejects null and casts. inflate creates the view, adds it to parent when attachToParent is true
 * (parent must then be non-null), and passes it to bind.
 */
package de.solvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.solvitix.R;

public final class SpinnerRightBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SpinnerRightBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerRightBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the root is not a TextView, this cast throws a ClassCastException. The null check above
    // runs first.
    TextView view = (TextView) rootView;
    return new SpinnerRightBinding(view);
  }
}
