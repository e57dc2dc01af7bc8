/*
 * Builds a typed handle over the exportdata layout. `inflate` turns the layout resource into a
 * view tree and passes the root to `bind`. `bind` looks up each required child by id and hands
 * them all to the private constructor. The instance then holds final references to one button, two
 * radio buttons, sixteen text views and the root `LinearLayout`, so callers reach widgets through
 * fields instead of repeated lookups. `bind` stops at the first id it cannot find and throws a
 * `NullPointerException` naming it, so a returned instance has every field set.
 */
package de.solvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.solvitix.R;

public final class ExportdataBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by `getRoot`; the `maskered` field refers to this same
   * object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button action;

  @NonNull
  public final RadioButton download;

  @NonNull
  public final TextView einstellungen;

  @NonNull
  public final TextView gewicht;

  @NonNull
  public final TextView lebensmittel;

  @NonNull
  public final RadioButton mail;

  /**
   * Filled by casting the root view itself rather than by a child lookup, so it is the same object
   * as `rootView`.
   */
  @NonNull
  public final LinearLayout maskered;

  @NonNull
  public final TextView rezepte;

  @NonNull
  public final TextView sicherung;

  @NonNull
  public final TextView tagesplan;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView201;

  @NonNull
  public final TextView textView202;

  @NonNull
  public final TextView textView203;

  @NonNull
  public final TextView textView204;

  @NonNull
  public final TextView textView205;

  @NonNull
  public final TextView textView26;

  /**
   * Private, so instances come only from `bind`, which has already rejected any missing view; the
   * body only stores references.
   */
  private ExportdataBinding(@NonNull LinearLayout rootView, @NonNull Button action,
      @NonNull RadioButton download, @NonNull TextView einstellungen, @NonNull TextView gewicht,
      @NonNull TextView lebensmittel, @NonNull RadioButton mail, @NonNull LinearLayout maskered,
      @NonNull TextView rezepte, @NonNull TextView sicherung, @NonNull TextView tagesplan,
      @NonNull TextView textView11, @NonNull TextView textView2, @NonNull TextView textView20,
      @NonNull TextView textView201, @NonNull TextView textView202, @NonNull TextView textView203,
      @NonNull TextView textView204, @NonNull TextView textView205, @NonNull TextView textView26) {
    this.rootView = rootView;
    this.action = action;
    this.download = download;
    this.einstellungen = einstellungen;
    this.gewicht = gewicht;
    this.lebensmittel = lebensmittel;
    this.mail = mail;
    this.maskered = maskered;
    this.rezepte = rezepte;
    this.sicherung = sicherung;
    this.tagesplan = tagesplan;
    this.textView11 = textView11;
    this.textView2 = textView2;
    this.textView20 = textView20;
    this.textView201 = textView201;
    this.textView202 = textView202;
    this.textView203 = textView203;
    this.textView204 = textView204;
    this.textView205 = textView205;
    this.textView26 = textView26;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the inflater has no container from which to build the
   * root's layout params.
   */
  @NonNull
  public static ExportdataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExportdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent is still passed so the root's
    // layout params come from it, and attaching is done separately below.
    View root = inflater.inflate(R.layout.exportdata, parent, false);
    // If `attachToParent` is true while `parent` is null, `addView` is called on null and throws a
    // `NullPointerException`.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExportdataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labeled block to the error code after it. Because `id`
    // is set before each lookup, it still holds the id that was not found when the break happens.
    missingId: {
      id = R.id.action;
      // The lookup is generic over the target type, so a view with this id but of another class
      // fails with `ClassCastException` instead of the missing-id error.
      Button action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.download;
      RadioButton download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.einstellungen;
      TextView einstellungen = ViewBindings.findChildViewById(rootView, id);
      if (einstellungen == null) {
        break missingId;
      }

      id = R.id.gewicht;
      TextView gewicht = ViewBindings.findChildViewById(rootView, id);
      if (gewicht == null) {
        break missingId;
      }

      id = R.id.lebensmittel;
      TextView lebensmittel = ViewBindings.findChildViewById(rootView, id);
      if (lebensmittel == null) {
        break missingId;
      }

      id = R.id.mail;
      RadioButton mail = ViewBindings.findChildViewById(rootView, id);
      if (mail == null) {
        break missingId;
      }

      // A root that is not a `LinearLayout` throws `ClassCastException` here, before the remaining
      // children are checked.
      LinearLayout maskered = (LinearLayout) rootView;

      id = R.id.rezepte;
      TextView rezepte = ViewBindings.findChildViewById(rootView, id);
      if (rezepte == null) {
        break missingId;
      }

      id = R.id.sicherung;
      TextView sicherung = ViewBindings.findChildViewById(rootView, id);
      if (sicherung == null) {
        break missingId;
      }

      id = R.id.tagesplan;
      TextView tagesplan = ViewBindings.findChildViewById(rootView, id);
      if (tagesplan == null) {
        break missingId;
      }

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

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView201;
      TextView textView201 = ViewBindings.findChildViewById(rootView, id);
      if (textView201 == null) {
        break missingId;
      }

      id = R.id.textView202;
      TextView textView202 = ViewBindings.findChildViewById(rootView, id);
      if (textView202 == null) {
        break missingId;
      }

      id = R.id.textView203;
      TextView textView203 = ViewBindings.findChildViewById(rootView, id);
      if (textView203 == null) {
        break missingId;
      }

      id = R.id.textView204;
      TextView textView204 = ViewBindings.findChildViewById(rootView, id);
      if (textView204 == null) {
        break missingId;
      }

      id = R.id.textView205;
      TextView textView205 = ViewBindings.findChildViewById(rootView, id);
      if (textView205 == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null. The second cast of the root
      // yields the same object already held in `maskered`.
      return new ExportdataBinding((LinearLayout) rootView, action, download, einstellungen,
          gewicht, lebensmittel, mail, maskered, rezepte, sicherung, tagesplan, textView11,
          textView2, textView20, textView201, textView202, textView203, textView204, textView205,
          textView26);
    }
    // Turns the numeric id into its full resource name for the message. Lookups run in a fixed
    // order, so if both `download` and `mail` were absent, only `download` would be named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
