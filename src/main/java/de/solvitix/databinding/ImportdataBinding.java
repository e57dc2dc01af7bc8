/*
 * Wraps the importdata layout in an object with typed fields for its button, three text views and
 * root `LinearLayout`. Both `inflate` overloads end in `bind`, which finds each child by id.
 * `bind` returns an instance only if every child exists; otherwise it throws a
 * `NullPointerException` naming the id.
 */
package de.solvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.solvitix.R;

public final class ImportdataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button action;

  /**
   * The root itself, cast in `bind`; it and `rootView` are one object.
   */
  @NonNull
  public final LinearLayout maskered;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView24;

  private ImportdataBinding(@NonNull LinearLayout rootView, @NonNull Button action,
      @NonNull LinearLayout maskered, @NonNull TextView textView11, @NonNull TextView textView2,
      @NonNull TextView textView24) {
    this.rootView = rootView;
    this.action = action;
    this.maskered = maskered;
    this.textView11 = textView11;
    this.textView2 = textView2;
    this.textView24 = textView24;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImportdataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImportdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; a true `attachToParent` with a null parent
    // fails at `addView`.
    View root = inflater.inflate(R.layout.importdata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImportdataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // `id` is updated before every lookup, so after a break it names exactly the view that was
    // missing.
    missingId: {
      id = R.id.action;
      Button action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      // Casts the root rather than searching for it, so a non-`LinearLayout` root throws
      // `ClassCastException` before `textView11` is looked up.
      LinearLayout maskered = (LinearLayout) rootView;

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      return new ImportdataBinding((LinearLayout) rootView, action, maskered, textView11, textView2,
          textView24);
    }
    // With `action` present but `textView2` absent, the flow breaks at the `textView2` check and
    // the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
