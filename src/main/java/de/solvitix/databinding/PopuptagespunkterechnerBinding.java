/*
 * Binds the popuptagespunkterechner layout, a form of five spinners, a radio group with two radio
 * buttons, a calcwert text view and seven numbered text views, to sixteen public final fields.
 * inflate creates the tree and hands its root to bind. bind resolves each child by ID in a fixed
 * order and passes all of them to the private constructor, or throws on the first one it cannot
 * find. Callers then work with the fields and getRoot instead of searching the tree themselves.
 * The class only holds references and attaches no listeners or adapters to any view.
 */
package de.solvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.solvitix.R;

public final class PopuptagespunkterechnerBinding implements ViewBinding {
  /**
   * The root is private; code that must place the form in a window or dialog gets it through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView calcwert;

  /**
   * maennlich and weiblich are bound by their own IDs over the whole tree, not through
   * radiogeschlecht, so bind does not check that the two buttons sit inside that group.
   */
  @NonNull
  public final RadioButton maennlich;

  @NonNull
  public final RadioGroup radiogeschlecht;

  /**
   * The five spinners are bound as found; any adapter or selection must be set by the caller after
   * binding.
   */
  @NonNull
  public final Spinner spinneralter;

  @NonNull
  public final Spinner spinnerbewegung;

  @NonNull
  public final Spinner spinnergewicht;

  @NonNull
  public final Spinner spinnergroesse;

  @NonNull
  public final Spinner spinnerziel;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final RadioButton weiblich;

  private PopuptagespunkterechnerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView calcwert, @NonNull RadioButton maennlich,
      @NonNull RadioGroup radiogeschlecht, @NonNull Spinner spinneralter,
      @NonNull Spinner spinnerbewegung, @NonNull Spinner spinnergewicht,
      @NonNull Spinner spinnergroesse, @NonNull Spinner spinnerziel, @NonNull TextView textView10,
      @NonNull TextView textView11, @NonNull TextView textView13, @NonNull TextView textView15,
      @NonNull TextView textView17, @NonNull TextView textView19, @NonNull TextView textView21,
      @NonNull RadioButton weiblich) {
    // Only bind calls this constructor, so each argument has already passed its null check and the
    // @NonNull fields hold real views.
    this.rootView = rootView;
    this.calcwert = calcwert;
    this.maennlich = maennlich;
    this.radiogeschlecht = radiogeschlecht;
    this.spinneralter = spinneralter;
    this.spinnerbewegung = spinnerbewegung;
    this.spinnergewicht = spinnergewicht;
    this.spinnergroesse = spinnergroesse;
    this.spinnerziel = spinnerziel;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView13 = textView13;
    this.textView15 = textView15;
    this.textView17 = textView17;
    this.textView19 = textView19;
    this.textView21 = textView21;
    this.weiblich = weiblich;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same instance that bind cast, so the layout's root must stay a LinearLayout for
    // this return type to hold.
    return rootView;
  }

  @NonNull
  public static PopuptagespunkterechnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a root that is not yet attached to a parent and has no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuptagespunkterechnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the new root rather than the parent because attachToRoot is false; addView below
    // attaches it only on request, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.popuptagespunkterechner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuptagespunkterechnerBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // id is reassigned before every lookup, so on a break it names the failing view. If calcwert
    // through spinnerziel are present but textView10 is absent, the message reports textView10,
    // and later views such as weiblich are never checked.
    missingId: {
      id = R.id.calcwert;
      TextView calcwert = ViewBindings.findChildViewById(rootView, id);
      if (calcwert == null) {
        break missingId;
      }

      id = R.id.maennlich;
      RadioButton maennlich = ViewBindings.findChildViewById(rootView, id);
      if (maennlich == null) {
        break missingId;
      }

      id = R.id.radiogeschlecht;
      RadioGroup radiogeschlecht = ViewBindings.findChildViewById(rootView, id);
      if (radiogeschlecht == null) {
        break missingId;
      }

      id = R.id.spinneralter;
      // findChildViewById is generic, so the cast to Spinner happens at this assignment. A view of
      // another type with this ID would throw ClassCastException here instead of the missing-view
      // exception.
      Spinner spinneralter = ViewBindings.findChildViewById(rootView, id);
      if (spinneralter == null) {
        break missingId;
      }

      id = R.id.spinnerbewegung;
      Spinner spinnerbewegung = ViewBindings.findChildViewById(rootView, id);
      if (spinnerbewegung == null) {
        break missingId;
      }

      id = R.id.spinnergewicht;
      Spinner spinnergewicht = ViewBindings.findChildViewById(rootView, id);
      if (spinnergewicht == null) {
        break missingId;
      }

      id = R.id.spinnergroesse;
      Spinner spinnergroesse = ViewBindings.findChildViewById(rootView, id);
      if (spinnergroesse == null) {
        break missingId;
      }

      id = R.id.spinnerziel;
      Spinner spinnerziel = ViewBindings.findChildViewById(rootView, id);
      if (spinnerziel == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.weiblich;
      RadioButton weiblich = ViewBindings.findChildViewById(rootView, id);
      if (weiblich == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; since several share the type
      // TextView or Spinner, swapping two would still compile but bind the wrong views.
      return new PopuptagespunkterechnerBinding((LinearLayout) rootView, calcwert, maennlich,
          radiogeschlecht, spinneralter, spinnerbewegung, spinnergewicht, spinnergroesse,
          spinnerziel, textView10, textView11, textView13, textView15, textView17, textView19,
          textView21, weiblich);
    }
    // Reached only through a break. getResourceName turns the stored ID into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
