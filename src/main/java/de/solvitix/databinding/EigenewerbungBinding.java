/*
 * Gives final references to the four views inside the eigenewerbung layout (cancelX, linear1,
 * progressbarwerbung and webviewad) and to its LinearLayout root. Either inflate overload inflates
 * without attaching, optionally adds the root to the parent, and calls bind. bind requires all
 * four views and throws a NullPointerException naming the first missing id.
 */
package de.solvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.solvitix.R;

public final class EigenewerbungBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelX;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final ProgressBar progressbarwerbung;

  @NonNull
  public final WebView webviewad;

  private EigenewerbungBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelX,
      @NonNull LinearLayout linear1, @NonNull ProgressBar progressbarwerbung,
      @NonNull WebView webviewad) {
    this.rootView = rootView;
    this.cancelX = cancelX;
    this.linear1 = linear1;
    this.progressbarwerbung = progressbarwerbung;
    this.webviewad = webviewad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EigenewerbungBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EigenewerbungBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the layout itself; a null parent together with a true
    // flag fails at addView.
    View root = inflater.inflate(R.layout.eigenewerbung, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EigenewerbungBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id set for the error message.
    int id;
    // id is set before each lookup, so after a break it names the view that was not found.
    missingId: {
      // Order decides the report: if cancelX and webviewad were both missing, only cancelX is
      // named.
      id = R.id.cancelX;
      TextView cancelX = ViewBindings.findChildViewById(rootView, id);
      if (cancelX == null) {
        break missingId;
      }

      id = R.id.linear1;
      LinearLayout linear1 = ViewBindings.findChildViewById(rootView, id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.progressbarwerbung;
      ProgressBar progressbarwerbung = ViewBindings.findChildViewById(rootView, id);
      if (progressbarwerbung == null) {
        break missingId;
      }

      id = R.id.webviewad;
      WebView webviewad = ViewBindings.findChildViewById(rootView, id);
      if (webviewad == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded, so a root that is not a
      // LinearLayout fails with ClassCastException only once all four views are present.
      return new EigenewerbungBinding((LinearLayout) rootView, cancelX, linear1,
          progressbarwerbung, webviewad);
    }
    // Reached only through a break; the numeric id becomes a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
