/*
 * Binds the popupverwerfen layout: a LinearLayout root holding four text views named speichern,
 * textView18, verwerfen and zurueck. inflate creates the tree and calls bind, which finds each
 * child once by ID and passes them to the private constructor, or throws naming the first ID it
 * cannot find. Callers keep the instance and use its fields, for example to attach click handlers.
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

public final class PopupverwerfenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView speichern;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView verwerfen;

  @NonNull
  public final TextView zurueck;

  private PopupverwerfenBinding(@NonNull LinearLayout rootView, @NonNull TextView speichern,
      @NonNull TextView textView18, @NonNull TextView verwerfen, @NonNull TextView zurueck) {
    // Only bind supplies these values, after each lookup has returned a non-null view.
    this.rootView = rootView;
    this.speichern = speichern;
    this.textView18 = textView18;
    this.verwerfen = verwerfen;
    this.zurueck = zurueck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupverwerfenBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is detached and has no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupverwerfenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation, so the inflater returns it directly and bind
    // receives the layout root. When attachToParent is true, parent must not be null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.popupverwerfen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupverwerfenBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in the order speichern, textView18, verwerfen, zurueck. If speichern and
    // textView18 exist but verwerfen does not, id holds R.id.verwerfen when the break jumps to the
    // throw.
    missingId: {
      id = R.id.speichern;
      TextView speichern = ViewBindings.findChildViewById(rootView, id);
      if (speichern == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.verwerfen;
      TextView verwerfen = ViewBindings.findChildViewById(rootView, id);
      if (verwerfen == null) {
        break missingId;
      }

      id = R.id.zurueck;
      TextView zurueck = ViewBindings.findChildViewById(rootView, id);
      if (zurueck == null) {
        break missingId;
      }

      // The root is cast here, so a tree whose root is not a LinearLayout fails with
      // ClassCastException instead of the missing-view exception.
      return new PopupverwerfenBinding((LinearLayout) rootView, speichern, textView18, verwerfen,
          zurueck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
