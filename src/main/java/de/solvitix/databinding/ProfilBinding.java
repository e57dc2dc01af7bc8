/*
 * Holds typed references to the views of the profil layout so callers can reach them without their
 * own lookups. Instances come only from inflate or bind: both inflate overloads build the tree
 * from R.layout.profil and hand its root to bind, which finds each required child by id and passes
 * them all to the private constructor. The root must be a LinearLayout, and it is also exposed as
 * profilmaske. If any required child is absent, bind throws instead of returning a partial object,
 * so every public field is set once an instance exists.
 */
package de.solvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.solvitix.R;

/**
 * Every field is final and set once in the private constructor, so a binding stays tied to the one
 * view tree it was built from; inflating again yields a new tree and a new binding.
 */
public final class ProfilBinding implements ViewBinding {
  /**
   * Top view of the tree, returned by getRoot; it is the same object as profilmaske.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public view fields are filled only from bind's lookups, which reject null, so each one
   * refers to a view in the bound tree. A field's type must match the widget the layout declares
   * for that id, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView aktgewichtam;

  @NonNull
  public final EditText aktgewichtkg;

  @NonNull
  public final CheckBox alarm;

  @NonNull
  public final Button calcTP;

  @NonNull
  public final TextView ftaktgewichtam;

  @NonNull
  public final TextView ftprofi22;

  @NonNull
  public final TextView ftprofil;

  @NonNull
  public final TextView ftprofil1;

  @NonNull
  public final TextView ftprofil2;

  @NonNull
  public final TextView ftprofil3;

  /**
   * Not found by id: bind fills it by casting the root, so profilmaske and getRoot() return the
   * same view.
   */
  @NonNull
  public final LinearLayout profilmaske;

  @NonNull
  public final CheckBox punkteuebertrag;

  @NonNull
  public final ScrollView scrollviewprofil;

  @NonNull
  public final TextView startgewichtam;

  @NonNull
  public final EditText startgewichtkg;

  @NonNull
  public final EditText tagespunkte;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView92;

  @NonNull
  public final TextView uhrzeit;

  @NonNull
  public final Spinner wochentag;

  @NonNull
  public final Spinner wochentaguebertrag;

  @NonNull
  public final TextView wochentaguebertragft;

  @NonNull
  public final TextView zielgewichtam;

  @NonNull
  public final EditText zielgewichtkg;

  /**
   * Private so that only bind creates instances, after every argument has been checked for null;
   * the argument order must match the call in bind.
   */
  private ProfilBinding(@NonNull LinearLayout rootView, @NonNull TextView aktgewichtam,
      @NonNull EditText aktgewichtkg, @NonNull CheckBox alarm, @NonNull Button calcTP,
      @NonNull TextView ftaktgewichtam, @NonNull TextView ftprofi22, @NonNull TextView ftprofil,
      @NonNull TextView ftprofil1, @NonNull TextView ftprofil2, @NonNull TextView ftprofil3,
      @NonNull LinearLayout profilmaske, @NonNull CheckBox punkteuebertrag,
      @NonNull ScrollView scrollviewprofil, @NonNull TextView startgewichtam,
      @NonNull EditText startgewichtkg, @NonNull EditText tagespunkte, @NonNull TextView textView,
      @NonNull TextView textView11, @NonNull TextView textView12, @NonNull TextView textView22,
      @NonNull TextView textView5, @NonNull TextView textView92, @NonNull TextView uhrzeit,
      @NonNull Spinner wochentag, @NonNull Spinner wochentaguebertrag,
      @NonNull TextView wochentaguebertragft, @NonNull TextView zielgewichtam,
      @NonNull EditText zielgewichtkg) {
    this.rootView = rootView;
    this.aktgewichtam = aktgewichtam;
    this.aktgewichtkg = aktgewichtkg;
    this.alarm = alarm;
    this.calcTP = calcTP;
    this.ftaktgewichtam = ftaktgewichtam;
    this.ftprofi22 = ftprofi22;
    this.ftprofil = ftprofil;
    this.ftprofil1 = ftprofil1;
    this.ftprofil2 = ftprofil2;
    this.ftprofil3 = ftprofil3;
    this.profilmaske = profilmaske;
    this.punkteuebertrag = punkteuebertrag;
    this.scrollviewprofil = scrollviewprofil;
    this.startgewichtam = startgewichtam;
    this.startgewichtkg = startgewichtkg;
    this.tagespunkte = tagespunkte;
    this.textView = textView;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView22 = textView22;
    this.textView5 = textView5;
    this.textView92 = textView92;
    this.uhrzeit = uhrzeit;
    this.wochentag = wochentag;
    this.wochentaguebertrag = wochentaguebertrag;
    this.wochentaguebertragft = wochentaguebertragft;
    this.zielgewichtam = zielgewichtam;
    this.zielgewichtkg = zielgewichtkg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and attachToParent false, so the root stays
   * detached and gets no layout params from a parent.
   */
  @NonNull
  public static ProfilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to LayoutInflater.inflate only so the root's layout attributes are resolved
   * against it; attaching is done afterwards with addView. When attachToParent is true, parent
   * must not be null, or addView fails.
   */
  @NonNull
  public static ProfilBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.profil, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding from an existing tree, for example one inflated elsewhere. Lookups run in a
   * fixed order and stop at the first failure, so if several ids are absent only the first one in
   * that order is reported.
   */
  @NonNull
  public static ProfilBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it still holds the id of the view that was not
    // found.
    int id;
    // Any break skips the return at the end of this block and falls through to the error path
    // below.
    missingId: {
      id = R.id.aktgewichtam;
      // ViewBindings.findChildViewById searches the root's descendants and returns null when no
      // view has the id; the result is cast to the declared widget type on assignment.
      TextView aktgewichtam = ViewBindings.findChildViewById(rootView, id);
      if (aktgewichtam == null) {
        break missingId;
      }

      id = R.id.aktgewichtkg;
      EditText aktgewichtkg = ViewBindings.findChildViewById(rootView, id);
      if (aktgewichtkg == null) {
        break missingId;
      }

      id = R.id.alarm;
      CheckBox alarm = ViewBindings.findChildViewById(rootView, id);
      if (alarm == null) {
        break missingId;
      }

      id = R.id.calcTP;
      Button calcTP = ViewBindings.findChildViewById(rootView, id);
      if (calcTP == null) {
        break missingId;
      }

      id = R.id.ftaktgewichtam;
      TextView ftaktgewichtam = ViewBindings.findChildViewById(rootView, id);
      if (ftaktgewichtam == null) {
        break missingId;
      }

      id = R.id.ftprofi22;
      TextView ftprofi22 = ViewBindings.findChildViewById(rootView, id);
      if (ftprofi22 == null) {
        break missingId;
      }

      id = R.id.ftprofil;
      TextView ftprofil = ViewBindings.findChildViewById(rootView, id);
      if (ftprofil == null) {
        break missingId;
      }

      id = R.id.ftprofil1;
      TextView ftprofil1 = ViewBindings.findChildViewById(rootView, id);
      if (ftprofil1 == null) {
        break missingId;
      }

      id = R.id.ftprofil2;
      TextView ftprofil2 = ViewBindings.findChildViewById(rootView, id);
      if (ftprofil2 == null) {
        break missingId;
      }

      id = R.id.ftprofil3;
      TextView ftprofil3 = ViewBindings.findChildViewById(rootView, id);
      if (ftprofil3 == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it can never be missing; a root that is not
      // a LinearLayout throws ClassCastException here, before the remaining lookups run.
      LinearLayout profilmaske = (LinearLayout) rootView;

      id = R.id.punkteuebertrag;
      CheckBox punkteuebertrag = ViewBindings.findChildViewById(rootView, id);
      if (punkteuebertrag == null) {
        break missingId;
      }

      id = R.id.scrollviewprofil;
      ScrollView scrollviewprofil = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewprofil == null) {
        break missingId;
      }

      id = R.id.startgewichtam;
      TextView startgewichtam = ViewBindings.findChildViewById(rootView, id);
      if (startgewichtam == null) {
        break missingId;
      }

      id = R.id.startgewichtkg;
      EditText startgewichtkg = ViewBindings.findChildViewById(rootView, id);
      if (startgewichtkg == null) {
        break missingId;
      }

      id = R.id.tagespunkte;
      EditText tagespunkte = ViewBindings.findChildViewById(rootView, id);
      if (tagespunkte == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView92;
      TextView textView92 = ViewBindings.findChildViewById(rootView, id);
      if (textView92 == null) {
        break missingId;
      }

      id = R.id.uhrzeit;
      TextView uhrzeit = ViewBindings.findChildViewById(rootView, id);
      if (uhrzeit == null) {
        break missingId;
      }

      id = R.id.wochentag;
      Spinner wochentag = ViewBindings.findChildViewById(rootView, id);
      if (wochentag == null) {
        break missingId;
      }

      id = R.id.wochentaguebertrag;
      Spinner wochentaguebertrag = ViewBindings.findChildViewById(rootView, id);
      if (wochentaguebertrag == null) {
        break missingId;
      }

      id = R.id.wochentaguebertragft;
      TextView wochentaguebertragft = ViewBindings.findChildViewById(rootView, id);
      if (wochentaguebertragft == null) {
        break missingId;
      }

      id = R.id.zielgewichtam;
      TextView zielgewichtam = ViewBindings.findChildViewById(rootView, id);
      if (zielgewichtam == null) {
        break missingId;
      }

      id = R.id.zielgewichtkg;
      EditText zielgewichtkg = ViewBindings.findChildViewById(rootView, id);
      if (zielgewichtkg == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the root is cast again for rootView, which
      // gives the same object as profilmaske.
      return new ProfilBinding((LinearLayout) rootView, aktgewichtam, aktgewichtkg, alarm, calcTP,
          ftaktgewichtam, ftprofi22, ftprofil, ftprofil1, ftprofil2, ftprofil3, profilmaske,
          punkteuebertrag, scrollviewprofil, startgewichtam, startgewichtkg, tagespunkte, textView,
          textView11, textView12, textView22, textView5, textView92, uhrzeit, wochentag,
          wochentaguebertrag, wochentaguebertragft, zielgewichtam, zielgewichtkg);
    }
    // Example: if tagespunkte is absent, the lookups before it succeed, id still equals
    // R.id.tagespunkte, and getResourceName turns it into a package:type/entry name ending in
    // id/tagespunkte for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets no binding at all when a required view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
