/*
 * Gives typed, final references to the views of the editzutat layout. Instances come only from
 * bind, called directly or through either inflate overload, which inflates detached and adds the
 * root to the parent on request. bind takes the root itself as maskered, then requires every other
 * view and throws a NullPointerException naming the first id it cannot find. Unlike
 * EditrezeptBinding, no field here may be null.
 */
package de.solvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.solvitix.R;

public final class EditzutatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root view itself, not a child found by id, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout maskered;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final EditText zbezeichnung;

  @NonNull
  public final Spinner zeinheit;

  @NonNull
  public final EditText zpunkte;

  @NonNull
  public final EditText zutatanzahl;

  /**
   * Private; bind is the only caller and passes only views it has checked for null.
   */
  private EditzutatBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout maskered,
      @NonNull TextView textView1, @NonNull TextView textView14, @NonNull TextView textView15,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull EditText zbezeichnung,
      @NonNull Spinner zeinheit, @NonNull EditText zpunkte, @NonNull EditText zutatanzahl) {
    this.rootView = rootView;
    this.maskered = maskered;
    this.textView1 = textView1;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.zbezeichnung = zbezeichnung;
    this.zeinheit = zeinheit;
    this.zpunkte = zpunkte;
    this.zutatanzahl = zutatanzahl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditzutatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditzutatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that root is the layout itself. A given parent still supplies the
    // layout params.
    View root = inflater.inflate(R.layout.editzutat, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditzutatBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id set for the error message.
    int id;
    // Each lookup sets id first, so a break exits with id holding the view that was not found.
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any missing view can be reported.
      LinearLayout maskered = (LinearLayout) rootView;

      // Checked in this order, so only the first absent view is reported. For example, if zeinheit
      // and zpunkte were both missing, the error names zeinheit.
      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.zbezeichnung;
      EditText zbezeichnung = ViewBindings.findChildViewById(rootView, id);
      if (zbezeichnung == null) {
        break missingId;
      }

      id = R.id.zeinheit;
      Spinner zeinheit = ViewBindings.findChildViewById(rootView, id);
      if (zeinheit == null) {
        break missingId;
      }

      id = R.id.zpunkte;
      EditText zpunkte = ViewBindings.findChildViewById(rootView, id);
      if (zpunkte == null) {
        break missingId;
      }

      id = R.id.zutatanzahl;
      EditText zutatanzahl = ViewBindings.findChildViewById(rootView, id);
      if (zutatanzahl == null) {
        break missingId;
      }

      // The root is cast again for rootView, giving the same object already stored as maskered.
      return new EditzutatBinding((LinearLayout) rootView, maskered, textView1, textView14,
          textView15, textView2, textView3, zbezeichnung, zeinheit, zpunkte, zutatanzahl);
    }
    // Reached only through a break; getResourceName converts id into a readable resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
