/*
 * Binds the lebenmittelliste layout, which contains a category spinner, a search field, a recycler
 * list and three text views under a `LinearLayout` root. `inflate` creates the view tree and
 * `bind` resolves each child by id in a fixed order, building the private constructor's arguments.
 * The root is exposed twice, through `getRoot` and through the `lebensmittelliste` field. Any
 * absent child makes `bind` throw a `NullPointerException` carrying the missing id's resource
 * name, so callers never see a partly filled instance.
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

public final class LebenmittellisteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ftzutat;

  @NonNull
  public final Spinner lebensmittelkategorie;

  @NonNull
  public final RecyclerView lebensmittellist;

  /**
   * Same object as `rootView`, taken from the cast in `bind` rather than a child lookup.
   */
  @NonNull
  public final LinearLayout lebensmittelliste;

  @NonNull
  public final EditText suche;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView23;

  private LebenmittellisteBinding(@NonNull LinearLayout rootView, @NonNull TextView ftzutat,
      @NonNull Spinner lebensmittelkategorie, @NonNull RecyclerView lebensmittellist,
      @NonNull LinearLayout lebensmittelliste, @NonNull EditText suche,
      @NonNull TextView textView10, @NonNull TextView textView23) {
    this.rootView = rootView;
    this.ftzutat = ftzutat;
    this.lebensmittelkategorie = lebensmittelkategorie;
    this.lebensmittellist = lebensmittellist;
    this.lebensmittelliste = lebensmittelliste;
    this.suche = suche;
    this.textView10 = textView10;
    this.textView23 = textView23;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LebenmittellisteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LebenmittellisteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to derive layout params; the third argument stays false, and
    // attaching, if requested, happens on the next lines.
    View root = inflater.inflate(R.layout.lebenmittelliste, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LebenmittellisteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any check below skips the constructor and lands on the error code, with `id`
    // still holding the failed lookup's id.
    missingId: {
      id = R.id.ftzutat;
      TextView ftzutat = ViewBindings.findChildViewById(rootView, id);
      if (ftzutat == null) {
        break missingId;
      }

      id = R.id.lebensmittelkategorie;
      Spinner lebensmittelkategorie = ViewBindings.findChildViewById(rootView, id);
      if (lebensmittelkategorie == null) {
        break missingId;
      }

      id = R.id.lebensmittellist;
      // The type is inferred from the assignment, so a view with this id that is not a
      // `RecyclerView` throws `ClassCastException`.
      RecyclerView lebensmittellist = ViewBindings.findChildViewById(rootView, id);
      if (lebensmittellist == null) {
        break missingId;
      }

      // Must succeed before `suche` is checked; a non-`LinearLayout` root fails here with
      // `ClassCastException`.
      LinearLayout lebensmittelliste = (LinearLayout) rootView;

      id = R.id.suche;
      EditText suche = ViewBindings.findChildViewById(rootView, id);
      if (suche == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      // Reached only after all five child lookups succeed, so every field of the new instance is
      // non-null.
      return new LebenmittellisteBinding((LinearLayout) rootView, ftzutat, lebensmittelkategorie,
          lebensmittellist, lebensmittelliste, suche, textView10, textView23);
    }
    // If `suche` and `textView23` were both absent, the break after `suche` comes first and only
    // its name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
