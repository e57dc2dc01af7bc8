/*
 * Binds the views of the rechner layout, among them several EditText inputs, an AdView from the
 * Google Mobile Ads library and a ConstraintLayout, to typed final fields. Both inflate overloads
 * build the tree from R.layout.rechner and pass it to bind. bind resolves each required child by
 * id in a fixed order and hands them to the private constructor, or throws naming the first
 * missing id. The root is a LinearLayout exposed both through getRoot and as maskered.
 */
package de.solvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

import de.solvitix.R;

/**
 * Every field is final and set only through bind, so an instance always refers to one complete
 * view tree.
 */
public final class RechnerBinding implements ViewBinding {
  /**
   * Top view of the tree; the same object as maskered.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found like any other view; bind only locates the AdView in the tree and does nothing else with
   * it.
   */
  @NonNull
  public final AdView adViewBanner;

  @NonNull
  public final EditText bezgr;

  /**
   * A LinearLayout found by id among the descendants, unlike maskered, which is the root itself.
   */
  @NonNull
  public final LinearLayout calcbanner;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final EditText fett;

  @NonNull
  public final EditText gramm;

  @NonNull
  public final EditText kal;

  /**
   * Filled by casting the root rather than by lookup, so it can never be reported missing.
   */
  @NonNull
  public final LinearLayout maskered;

  @NonNull
  public final EditText punkte;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  /**
   * Private; the parameter order must match the single call in bind, because several parameters
   * share a type and a swapped pair would still compile.
   */
  private RechnerBinding(@NonNull LinearLayout rootView, @NonNull AdView adViewBanner,
      @NonNull EditText bezgr, @NonNull LinearLayout calcbanner,
      @NonNull ConstraintLayout constraintLayout, @NonNull EditText fett, @NonNull EditText gramm,
      @NonNull EditText kal, @NonNull LinearLayout maskered, @NonNull EditText punkte,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7,
      @NonNull TextView textView8, @NonNull TextView textView9) {
    this.rootView = rootView;
    this.adViewBanner = adViewBanner;
    this.bezgr = bezgr;
    this.calcbanner = calcbanner;
    this.constraintLayout = constraintLayout;
    this.fett = fett;
    this.gramm = gramm;
    this.kal = kal;
    this.maskered = maskered;
    this.punkte = punkte;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Layout params are resolved against parent without attaching; attaching then happens through
   * addView if asked. Passing attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static RechnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rechner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException if a required view is absent, and ClassCastException if the root
   * or a found view has an unexpected type.
   */
  @NonNull
  public static RechnerBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it identifies the view that was not found.
    int id;
    missingId: {
      id = R.id.adViewBanner;
      // A null here comes from an id with no matching descendant; it triggers the break rather
      // than an exception inside the lookup.
      AdView adViewBanner = ViewBindings.findChildViewById(rootView, id);
      if (adViewBanner == null) {
        break missingId;
      }

      id = R.id.bezgr;
      EditText bezgr = ViewBindings.findChildViewById(rootView, id);
      if (bezgr == null) {
        break missingId;
      }

      id = R.id.calcbanner;
      LinearLayout calcbanner = ViewBindings.findChildViewById(rootView, id);
      if (calcbanner == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.fett;
      EditText fett = ViewBindings.findChildViewById(rootView, id);
      if (fett == null) {
        break missingId;
      }

      id = R.id.gramm;
      EditText gramm = ViewBindings.findChildViewById(rootView, id);
      if (gramm == null) {
        break missingId;
      }

      id = R.id.kal;
      EditText kal = ViewBindings.findChildViewById(rootView, id);
      if (kal == null) {
        break missingId;
      }

      // Sits between the lookups but cannot fail on null, since it is the root itself; only its
      // type is checked by the cast.
      LinearLayout maskered = (LinearLayout) rootView;

      id = R.id.punkte;
      EditText punkte = ViewBindings.findChildViewById(rootView, id);
      if (punkte == null) {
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

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // The root is cast once more for rootView, which yields the same object as maskered.
      return new RechnerBinding((LinearLayout) rootView, adViewBanner, bezgr, calcbanner,
          constraintLayout, fett, gramm, kal, maskered, punkte, textView2, textView3, textView4,
          textView5, textView6, textView7, textView8, textView9);
    }
    // Example: if textView7 is absent, every lookup up to textView6 succeeds, id equals
    // R.id.textView7, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
