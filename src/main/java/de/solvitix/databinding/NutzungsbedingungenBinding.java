/*
 * Binds the nutzungsbedingungen layout, which shows a `WebView` with two text views (`akzeptiert`
 * and `nichtakzeptiert`) and another text view inside a `LinearLayout` root. `inflate` produces
 * the tree and `bind` resolves the children by id, building the instance through the private
 * constructor. The `maskered` field is the root itself. A missing child makes `bind` throw a
 * `NullPointerException` naming that id.
 */
package de.solvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.solvitix.R;

public final class NutzungsbedingungenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView akzeptiert;

  /**
   * Not looked up: `bind` casts the root to fill it, so it is the same object as `rootView`.
   */
  @NonNull
  public final LinearLayout maskered;

  @NonNull
  public final TextView nichtakzeptiert;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final WebView webview;

  private NutzungsbedingungenBinding(@NonNull LinearLayout rootView, @NonNull TextView akzeptiert,
      @NonNull LinearLayout maskered, @NonNull TextView nichtakzeptiert,
      @NonNull TextView textView2, @NonNull WebView webview) {
    this.rootView = rootView;
    this.akzeptiert = akzeptiert;
    this.maskered = maskered;
    this.nichtakzeptiert = nichtakzeptiert;
    this.textView2 = textView2;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NutzungsbedingungenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NutzungsbedingungenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `attachToParent` is never forwarded; a true value with a null parent throws at `addView`.
    View root = inflater.inflate(R.layout.nutzungsbedingungen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NutzungsbedingungenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed check breaks here to the error code, with `id` left at the view that was not
    // found.
    missingId: {
      id = R.id.akzeptiert;
      TextView akzeptiert = ViewBindings.findChildViewById(rootView, id);
      if (akzeptiert == null) {
        break missingId;
      }

      // Cast between the first and second lookups, so a wrong root type throws
      // `ClassCastException` only after `akzeptiert` is found.
      LinearLayout maskered = (LinearLayout) rootView;

      id = R.id.nichtakzeptiert;
      TextView nichtakzeptiert = ViewBindings.findChildViewById(rootView, id);
      if (nichtakzeptiert == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.webview;
      // A view with this id that is not a `WebView` fails the inferred cast with
      // `ClassCastException`, not with the missing-id error.
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new NutzungsbedingungenBinding((LinearLayout) rootView, akzeptiert, maskered,
          nichtakzeptiert, textView2, webview);
    }
    // If only `webview` is absent, the other three lookups pass and the message names the
    // `webview` id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
