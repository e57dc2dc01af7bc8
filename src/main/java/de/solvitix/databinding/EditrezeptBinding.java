/*
 * Wraps an inflated editrezept layout in an object whose final fields point straight at its views,
 * so callers skip repeated id lookups. Both inflate overloads inflate the layout without attaching
 * it, add the root to the parent only on request, and hand it to bind. Because the constructor is
 * private, bind is the only path that builds an instance. It looks each view up in a fixed order
 * and throws a NullPointerException naming the first required id it cannot find. Only leftside,
 * nestedscrollright and rightside may come back null.
 */
package de.solvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

import de.solvitix.R;

/**
 * Immutable once built: every field is final and is set exactly once by the constructor.
 */
public final class EditrezeptBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to LinearLayout, so a root of any other type fails
   * with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdView adBannerrezepteonly;

  @NonNull
  public final LinearLayout addZutat;

  @NonNull
  public final ImageView addZutatButton;

  @NonNull
  public final Spinner anzahlportionen;

  @NonNull
  public final TextView aufrufetotal;

  @NonNull
  public final LinearLayout bannerrezepteonly;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView ftkategorie;

  @NonNull
  public final TextView ftpunkte;

  @NonNull
  public final TextView ftzutaten;

  @NonNull
  public final EditText garzeit;

  @NonNull
  public final EditText gesamtzeit;

  @NonNull
  public final Spinner kategorie;

  /**
   * Null when the inflated tree has no leftside child, so callers must check it before use; the
   * NonNull fields are guaranteed by bind's checks.
   */
  @Nullable
  public final LinearLayout leftside;

  /**
   * Not found by id: bind assigns the root view itself, so this is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout maskered;

  @NonNull
  public final NestedScrollView nestedscroll;

  /**
   * May be null, like leftside; bind does not check for it.
   */
  @Nullable
  public final NestedScrollView nestedscrollright;

  @NonNull
  public final TextView punkte;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final EditText rezeptbezeichnung;

  @NonNull
  public final ImageView rezptbild;

  /**
   * May be null; bind looks it up without a check, the same as nestedscrollright.
   */
  @Nullable
  public final LinearLayout rightside;

  @NonNull
  public final EditText rzubereitung;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView51;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final EditText zubereitungszeit;

  @NonNull
  public final RecyclerView zutaten;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null,
   * apart from the three Nullable ones.
   */
  private EditrezeptBinding(@NonNull LinearLayout rootView, @NonNull AdView adBannerrezepteonly,
      @NonNull LinearLayout addZutat, @NonNull ImageView addZutatButton,
      @NonNull Spinner anzahlportionen, @NonNull TextView aufrufetotal,
      @NonNull LinearLayout bannerrezepteonly, @NonNull View divider, @NonNull TextView ftkategorie,
      @NonNull TextView ftpunkte, @NonNull TextView ftzutaten, @NonNull EditText garzeit,
      @NonNull EditText gesamtzeit, @NonNull Spinner kategorie, @Nullable LinearLayout leftside,
      @NonNull LinearLayout maskered, @NonNull NestedScrollView nestedscroll,
      @Nullable NestedScrollView nestedscrollright, @NonNull TextView punkte,
      @NonNull RatingBar ratingBar, @NonNull EditText rezeptbezeichnung,
      @NonNull ImageView rezptbild, @Nullable LinearLayout rightside, @NonNull EditText rzubereitung,
      @NonNull TextView textView1, @NonNull TextView textView16, @NonNull TextView textView2,
      @NonNull TextView textView4, @NonNull TextView textView41, @NonNull TextView textView42,
      @NonNull TextView textView5, @NonNull TextView textView51, @NonNull TextView textView52,
      @NonNull EditText zubereitungszeit, @NonNull RecyclerView zutaten) {
    this.rootView = rootView;
    this.adBannerrezepteonly = adBannerrezepteonly;
    this.addZutat = addZutat;
    this.addZutatButton = addZutatButton;
    this.anzahlportionen = anzahlportionen;
    this.aufrufetotal = aufrufetotal;
    this.bannerrezepteonly = bannerrezepteonly;
    this.divider = divider;
    this.ftkategorie = ftkategorie;
    this.ftpunkte = ftpunkte;
    this.ftzutaten = ftzutaten;
    this.garzeit = garzeit;
    this.gesamtzeit = gesamtzeit;
    this.kategorie = kategorie;
    this.leftside = leftside;
    this.maskered = maskered;
    this.nestedscroll = nestedscroll;
    this.nestedscrollright = nestedscrollright;
    this.punkte = punkte;
    this.ratingBar = ratingBar;
    this.rezeptbezeichnung = rezeptbezeichnung;
    this.rezptbild = rezptbild;
    this.rightside = rightside;
    this.rzubereitung = rzubereitung;
    this.textView1 = textView1;
    this.textView16 = textView16;
    this.textView2 = textView2;
    this.textView4 = textView4;
    this.textView41 = textView41;
    this.textView42 = textView42;
    this.textView5 = textView5;
    this.textView51 = textView51;
    this.textView52 = textView52;
    this.zubereitungszeit = zubereitungszeit;
    this.zutaten = zutaten;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditrezeptBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes get no parent to produce layout params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditrezeptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root rather than the parent; a
    // given parent still supplies the layout params.
    View root = inflater.inflate(R.layout.editrezept, parent, false);
    // Passing true with a null parent throws NullPointerException at addView, so a parent is
    // required whenever attaching is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditrezeptBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id set for the error message.
    int id;
    // Each required lookup sets id before searching, so a break leaves the block with id holding
    // the missing view's id. The block ends in a return, so the code after it runs only after a
    // break.
    missingId: {
      // Lookups run in this order and stop at the first miss. For example, if both garzeit and
      // punkte were absent, the message would name only garzeit.
      id = R.id.adBannerrezepteonly;
      // findChildViewById searches the children of rootView, not rootView itself, and returns the
      // match as the declared type.
      AdView adBannerrezepteonly = ViewBindings.findChildViewById(rootView, id);
      if (adBannerrezepteonly == null) {
        break missingId;
      }

      id = R.id.addZutat;
      LinearLayout addZutat = ViewBindings.findChildViewById(rootView, id);
      if (addZutat == null) {
        break missingId;
      }

      id = R.id.addZutatButton;
      ImageView addZutatButton = ViewBindings.findChildViewById(rootView, id);
      if (addZutatButton == null) {
        break missingId;
      }

      id = R.id.anzahlportionen;
      Spinner anzahlportionen = ViewBindings.findChildViewById(rootView, id);
      if (anzahlportionen == null) {
        break missingId;
      }

      id = R.id.aufrufetotal;
      TextView aufrufetotal = ViewBindings.findChildViewById(rootView, id);
      if (aufrufetotal == null) {
        break missingId;
      }

      id = R.id.bannerrezepteonly;
      LinearLayout bannerrezepteonly = ViewBindings.findChildViewById(rootView, id);
      if (bannerrezepteonly == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ftkategorie;
      TextView ftkategorie = ViewBindings.findChildViewById(rootView, id);
      if (ftkategorie == null) {
        break missingId;
      }

      id = R.id.ftpunkte;
      TextView ftpunkte = ViewBindings.findChildViewById(rootView, id);
      if (ftpunkte == null) {
        break missingId;
      }

      id = R.id.ftzutaten;
      TextView ftzutaten = ViewBindings.findChildViewById(rootView, id);
      if (ftzutaten == null) {
        break missingId;
      }

      id = R.id.garzeit;
      EditText garzeit = ViewBindings.findChildViewById(rootView, id);
      if (garzeit == null) {
        break missingId;
      }

      id = R.id.gesamtzeit;
      EditText gesamtzeit = ViewBindings.findChildViewById(rootView, id);
      if (gesamtzeit == null) {
        break missingId;
      }

      id = R.id.kategorie;
      Spinner kategorie = ViewBindings.findChildViewById(rootView, id);
      if (kategorie == null) {
        break missingId;
      }

      // leftside is looked up without a null check, so it may be null here, and the field is
      // marked Nullable; layouts that lack this view still bind.
      LinearLayout leftside = ViewBindings.findChildViewById(rootView, R.id.leftside);

      // The root doubles as maskered. This cast throws ClassCastException if the layout root is
      // not a LinearLayout, even when every view found so far exists.
      LinearLayout maskered = (LinearLayout) rootView;

      id = R.id.nestedscroll;
      NestedScrollView nestedscroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedscroll == null) {
        break missingId;
      }

      // id is not updated for optional lookups; that is harmless because no break can follow them.
      NestedScrollView nestedscrollright = ViewBindings.findChildViewById(rootView, R.id.nestedscrollright);

      id = R.id.punkte;
      TextView punkte = ViewBindings.findChildViewById(rootView, id);
      if (punkte == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rezeptbezeichnung;
      EditText rezeptbezeichnung = ViewBindings.findChildViewById(rootView, id);
      if (rezeptbezeichnung == null) {
        break missingId;
      }

      id = R.id.rezptbild;
      ImageView rezptbild = ViewBindings.findChildViewById(rootView, id);
      if (rezptbild == null) {
        break missingId;
      }

      LinearLayout rightside = ViewBindings.findChildViewById(rootView, R.id.rightside);

      id = R.id.rzubereitung;
      EditText rzubereitung = ViewBindings.findChildViewById(rootView, id);
      if (rzubereitung == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView41;
      TextView textView41 = ViewBindings.findChildViewById(rootView, id);
      if (textView41 == null) {
        break missingId;
      }

      id = R.id.textView42;
      TextView textView42 = ViewBindings.findChildViewById(rootView, id);
      if (textView42 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView51;
      TextView textView51 = ViewBindings.findChildViewById(rootView, id);
      if (textView51 == null) {
        break missingId;
      }

      id = R.id.textView52;
      TextView textView52 = ViewBindings.findChildViewById(rootView, id);
      if (textView52 == null) {
        break missingId;
      }

      id = R.id.zubereitungszeit;
      EditText zubereitungszeit = ViewBindings.findChildViewById(rootView, id);
      if (zubereitungszeit == null) {
        break missingId;
      }

      id = R.id.zutaten;
      RecyclerView zutaten = ViewBindings.findChildViewById(rootView, id);
      if (zutaten == null) {
        break missingId;
      }

      // rootView is cast again here, giving the same object as maskered, so both fields share one
      // reference.
      return new EditrezeptBinding((LinearLayout) rootView, adBannerrezepteonly, addZutat,
          addZutatButton, anzahlportionen, aufrufetotal, bannerrezepteonly, divider, ftkategorie,
          ftpunkte, ftzutaten, garzeit, gesamtzeit, kategorie, leftside, maskered, nestedscroll,
          nestedscrollright, punkte, ratingBar, rezeptbezeichnung, rezptbild, rightside,
          rzubereitung, textView1, textView16, textView2, textView4, textView41, textView42,
          textView5, textView51, textView52, zubereitungszeit, zutaten);
    }
    // getResourceName turns the numeric id back into its full resource name for the message. It
    // throws Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here surfaces a layout mismatch at bind time instead of later, when a caller would
    // touch a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
