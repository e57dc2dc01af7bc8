/*
 * Binds the bonus layout, whose only required child is the Spinner bonusauswahl under a
 * LinearLayout root. inflate hands off to bind, which either returns the holder or throws a
 * NullPointerException naming the id when the spinner is absent.
 */
package de.solvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.solvitix.R;

public final class BonusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner bonusauswahl;

  private BonusBinding(@NonNull LinearLayout rootView, @NonNull Spinner bonusauswahl) {
    this.rootView = rootView;
    this.bonusauswahl = bonusauswahl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BonusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates against parent only to get layout params, never attaching here. The addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BonusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bonusauswahl;
      Spinner bonusauswahl = ViewBindings.findChildViewById(rootView, id);
      if (bonusauswahl == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after the spinner is found, so a root of another type
      // fails with ClassCastException rather than the missing-id exception.
      return new BonusBinding((LinearLayout) rootView, bonusauswahl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
