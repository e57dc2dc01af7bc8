/*
 * Binds the progress layout's root and its two children, a message TextView and a ProgressBar,
 * into one object; inflate builds the tree from R.layout.progress and delegates to bind, which
 * throws if either child is missing.
 */
package de.solvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.solvitix.R;

public final class ProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root; bind takes it by casting instead of by lookup.
   */
  @NonNull
  public final LinearLayout maskered;

  @NonNull
  public final TextView progressMessage;

  @NonNull
  public final ProgressBar progressbar;

  private ProgressBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout maskered,
      @NonNull TextView progressMessage, @NonNull ProgressBar progressbar) {
    this.rootView = rootView;
    this.maskered = maskered;
    this.progressMessage = progressMessage;
    this.progressbar = progressbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because the view is added with addView
   * after inflation.
   */
  @NonNull
  public static ProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than with the missing-id error.
      LinearLayout maskered = (LinearLayout) rootView;

      id = R.id.progress_message;
      TextView progressMessage = ViewBindings.findChildViewById(rootView, id);
      if (progressMessage == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      return new ProgressBinding((LinearLayout) rootView, maskered, progressMessage, progressbar);
    }
    // id still holds the id whose lookup returned null, either progress_message or progressbar, so
    // the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
