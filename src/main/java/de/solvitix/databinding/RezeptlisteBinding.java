/*
 * Holds typed references to the views of the rezeptliste layout: a RecyclerView, a Spinner, an
 * EditText and two TextViews, plus the root. inflate creates the layout and can add it to a
 * parent, then hands off to bind. bind looks up each child by id and throws a NullPointerException
 * naming the first id it cannot find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.solvitix.R;

public final class RezeptlisteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ftzutat;

  /**
   * Same object as rootView: bind assigns the cast root here instead of searching for a child.
   */
  @NonNull
  public final LinearLayout lebensmittelliste;

  @NonNull
  public final RecyclerView rezeptelist;

  @NonNull
  public final Spinner rezeptkategorie;

  @NonNull
  public final EditText suche;

  @NonNull
  public final TextView textView23;

  private RezeptlisteBinding(@NonNull LinearLayout rootView, @NonNull TextView ftzutat,
      @NonNull LinearLayout lebensmittelliste, @NonNull RecyclerView rezeptelist,
      @NonNull Spinner rezeptkategorie, @NonNull EditText suche, @NonNull TextView textView23) {
    this.rootView = rootView;
    this.ftzutat = ftzutat;
    this.lebensmittelliste = lebensmittelliste;
    this.rezeptelist = rezeptelist;
    this.rezeptkategorie = rezeptkategorie;
    this.suche = suche;
    this.textView23 = textView23;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RezeptlisteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RezeptlisteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. It must be non-null when attachToParent is true,
    // because the view is added to it by hand.
    View root = inflater.inflate(R.layout.rezeptliste, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RezeptlisteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in field order: ftzutat first, then the root cast, then the remaining children.
    // So a root that is not a LinearLayout fails with ClassCastException only after ftzutat is
    // found. If ftzutat is missing, the NullPointerException comes first.
    missingId: {
      id = R.id.ftzutat;
      TextView ftzutat = ViewBindings.findChildViewById(rootView, id);
      if (ftzutat == null) {
        break missingId;
      }

      LinearLayout lebensmittelliste = (LinearLayout) rootView;

      id = R.id.rezeptelist;
      RecyclerView rezeptelist = ViewBindings.findChildViewById(rootView, id);
      if (rezeptelist == null) {
        break missingId;
      }

      id = R.id.rezeptkategorie;
      Spinner rezeptkategorie = ViewBindings.findChildViewById(rootView, id);
      if (rezeptkategorie == null) {
        break missingId;
      }

      id = R.id.suche;
      EditText suche = ViewBindings.findChildViewById(rootView, id);
      if (suche == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      return new RezeptlisteBinding((LinearLayout) rootView, ftzutat, lebensmittelliste, rezeptelist,
          rezeptkategorie, suche, textView23);
    }
    // id names the first lookup that failed. For example, a layout without suche ends here with id
    // equal to R.id.suche.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
