/*
 * Binds the showwebview layout, whose root is itself a WebView, so there is no child lookup. The
 * root is cast once and stored as both rootView and webview. inflate builds the view and calls
 * bind. bind throws a NullPointerException for a null root and a ClassCastException if the root is
 * not a WebView.
 */
package de.solvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.solvitix.R;

public final class ShowwebviewBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  @NonNull
  public final WebView webview;

  private ShowwebviewBinding(@NonNull WebView rootView, @NonNull WebView webview) {
    this.rootView = rootView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowwebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowwebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.showwebview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowwebviewBinding bind(@NonNull View rootView) {
    // With no child lookup, nothing else here would reject a null root, because the cast and the
    // constructor both accept null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    WebView webview = (WebView) rootView;

    return new ShowwebviewBinding((WebView) rootView, webview);
  }
}
