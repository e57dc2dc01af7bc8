/*
 * Holds typed references to the views of the showinfo layout, so callers reach each TextView,
 * LinearLayout and ScrollView through a field instead of looking it up by id. Both inflate
 * overloads build the view tree and pass it to bind. bind looks up every child id under the root
 * and hands the found views to the private constructor, after which the instance never changes. If
 * any required id is absent, bind stops at the first missing one and throws a NullPointerException
 * that names that resource. The root must itself be a LinearLayout, and it also fills the
 * LinearLayout1 field.
 */
package de.solvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.solvitix.R;

/**
 * Implements ViewBinding, whose getRoot returns the top view of the bound layout. All 45 public
 * fields are final and are set once by the constructor.
 */
public final class ShowinfoBinding implements ViewBinding {
  /**
   * This is the same object as LinearLayout1. It is kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind does not find this by id. It assigns the root view itself here, so this is the view
   * getRoot also returns.
   */
  @NonNull
  public final LinearLayout LinearLayout1;

  /**
   * This and every other child field are required. bind gives up before construction if any one is
   * missing, so no field is null in an instance that was built.
   */
  @NonNull
  public final TextView TextView01;

  @NonNull
  public final TextView TextView02;

  @NonNull
  public final TextView TextView02a;

  @NonNull
  public final TextView TextView02b;

  @NonNull
  public final TextView TextView03;

  @NonNull
  public final TextView TextView04;

  @NonNull
  public final TextView TextView05;

  @NonNull
  public final TextView TextView06;

  @NonNull
  public final TextView TextView061;

  @NonNull
  public final TextView TextView063;

  @NonNull
  public final TextView TextView064;

  @NonNull
  public final TextView TextView0641;

  @NonNull
  public final TextView TextView0642;

  @NonNull
  public final TextView TextView0643;

  @NonNull
  public final TextView TextView06431;

  @NonNull
  public final TextView TextView07;

  @NonNull
  public final TextView TextView071;

  @NonNull
  public final TextView TextView08;

  @NonNull
  public final TextView appinfo;

  @NonNull
  public final TextView hardwareid;

  @NonNull
  public final TextView ianzahllebensmittel;

  @NonNull
  public final TextView ianzeintraege;

  @NonNull
  public final TextView ianzrezepte;

  @NonNull
  public final TextView ianztage;

  @NonNull
  public final TextView iappname;

  @NonNull
  public final TextView ieigene;

  @NonNull
  public final TextView ieigenerezepte;

  @NonNull
  public final TextView ioffline;

  @NonNull
  public final TextView iversion;

  @NonNull
  public final LinearLayout layoutanzlebensmittel;

  @NonNull
  public final LinearLayout layoutanzlebensmittel2;

  @NonNull
  public final LinearLayout layoutanzrezepte;

  @NonNull
  public final LinearLayout layoutanzrezepte2;

  @NonNull
  public final LinearLayout layoutsicherung;

  @NonNull
  public final LinearLayout layouttagesplaner1;

  @NonNull
  public final LinearLayout layouttagesplaner2;

  @NonNull
  public final LinearLayout layoutwerbefrei;

  @NonNull
  public final TextView ltzbackup;

  @NonNull
  public final TextView ltzupdateende;

  @NonNull
  public final TextView ltzupdatestart;

  @NonNull
  public final TextView ltzwiegecheck;

  /**
   * The only ScrollView held here. Like the others, bind finds it by id under the root rather than
   * by its position in the tree.
   */
  @NonNull
  public final ScrollView scrollappinfo;

  @NonNull
  public final TextView werbefreibis;

  @NonNull
  public final LinearLayout wiegecheck;

  /**
   * The constructor is private, so instances come only from bind, after every view has been found.
   * Parameters are taken in the same order as the fields are declared.
   */
  private ShowinfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout LinearLayout1,
      @NonNull TextView TextView01, @NonNull TextView TextView02, @NonNull TextView TextView02a,
      @NonNull TextView TextView02b, @NonNull TextView TextView03, @NonNull TextView TextView04,
      @NonNull TextView TextView05, @NonNull TextView TextView06, @NonNull TextView TextView061,
      @NonNull TextView TextView063, @NonNull TextView TextView064, @NonNull TextView TextView0641,
      @NonNull TextView TextView0642, @NonNull TextView TextView0643,
      @NonNull TextView TextView06431, @NonNull TextView TextView07, @NonNull TextView TextView071,
      @NonNull TextView TextView08, @NonNull TextView appinfo, @NonNull TextView hardwareid,
      @NonNull TextView ianzahllebensmittel, @NonNull TextView ianzeintraege,
      @NonNull TextView ianzrezepte, @NonNull TextView ianztage, @NonNull TextView iappname,
      @NonNull TextView ieigene, @NonNull TextView ieigenerezepte, @NonNull TextView ioffline,
      @NonNull TextView iversion, @NonNull LinearLayout layoutanzlebensmittel,
      @NonNull LinearLayout layoutanzlebensmittel2, @NonNull LinearLayout layoutanzrezepte,
      @NonNull LinearLayout layoutanzrezepte2, @NonNull LinearLayout layoutsicherung,
      @NonNull LinearLayout layouttagesplaner1, @NonNull LinearLayout layouttagesplaner2,
      @NonNull LinearLayout layoutwerbefrei, @NonNull TextView ltzbackup,
      @NonNull TextView ltzupdateende, @NonNull TextView ltzupdatestart,
      @NonNull TextView ltzwiegecheck, @NonNull ScrollView scrollappinfo,
      @NonNull TextView werbefreibis, @NonNull LinearLayout wiegecheck) {
    // These are plain stores with no checks. The non-null guarantee comes from the lookups in
    // bind, not from here.
    this.rootView = rootView;
    this.LinearLayout1 = LinearLayout1;
    this.TextView01 = TextView01;
    this.TextView02 = TextView02;
    this.TextView02a = TextView02a;
    this.TextView02b = TextView02b;
    this.TextView03 = TextView03;
    this.TextView04 = TextView04;
    this.TextView05 = TextView05;
    this.TextView06 = TextView06;
    this.TextView061 = TextView061;
    this.TextView063 = TextView063;
    this.TextView064 = TextView064;
    this.TextView0641 = TextView0641;
    this.TextView0642 = TextView0642;
    this.TextView0643 = TextView0643;
    this.TextView06431 = TextView06431;
    this.TextView07 = TextView07;
    this.TextView071 = TextView071;
    this.TextView08 = TextView08;
    this.appinfo = appinfo;
    this.hardwareid = hardwareid;
    this.ianzahllebensmittel = ianzahllebensmittel;
    this.ianzeintraege = ianzeintraege;
    this.ianzrezepte = ianzrezepte;
    this.ianztage = ianztage;
    this.iappname = iappname;
    this.ieigene = ieigene;
    this.ieigenerezepte = ieigenerezepte;
    this.ioffline = ioffline;
    this.iversion = iversion;
    this.layoutanzlebensmittel = layoutanzlebensmittel;
    this.layoutanzlebensmittel2 = layoutanzlebensmittel2;
    this.layoutanzrezepte = layoutanzrezepte;
    this.layoutanzrezepte2 = layoutanzrezepte2;
    this.layoutsicherung = layoutsicherung;
    this.layouttagesplaner1 = layouttagesplaner1;
    this.layouttagesplaner2 = layouttagesplaner2;
    this.layoutwerbefrei = layoutwerbefrei;
    this.ltzbackup = ltzbackup;
    this.ltzupdateende = ltzupdateende;
    this.ltzupdatestart = ltzupdatestart;
    this.ltzwiegecheck = ltzwiegecheck;
    this.scrollappinfo = scrollappinfo;
    this.werbefreibis = werbefreibis;
    this.wiegecheck = wiegecheck;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot, so callers get a LinearLayout without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root's XML layout params are not
   * resolved against any container, and the view is returned unattached.
   */
  @NonNull
  public static ShowinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so the root gets layout params that suit that
   * container. Attaching is a separate step.
   */
  @NonNull
  public static ShowinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root instead of the parent.
    // bind needs that root.
    View root = inflater.inflate(R.layout.showinfo, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching. If an id is missing, the exception is thrown with the view
    // already added to parent.
    return bind(root);
  }

  /**
   * Wraps a showinfo view tree that has already been inflated. It succeeds only if the root is a
   * LinearLayout and every required id can be found under it. Otherwise it throws a
   * ClassCastException or a NullPointerException.
   */
  @NonNull
  public static ShowinfoBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out of the block and is reported below.
    int id;
    // A labeled block is used rather than a loop. break missingId jumps past the return to the
    // error code, and id still holds the id that failed. For example, if TextView02a is absent, id
    // equals R.id.TextView02a when the block is left, and the already found TextView01 and
    // TextView02 are discarded.
    missingId: {
      // This cast runs before any lookup. A root that is not a LinearLayout therefore fails with a
      // ClassCastException before any id is checked.
      LinearLayout LinearLayout1 = (LinearLayout) rootView;

      // id is set before each lookup so that, on a break, it names the view that was just searched
      // for. Lookups run in field order and stop at the first miss.
      id = R.id.TextView01;
      // The generic result is cast to TextView by this assignment. A view that has this id but a
      // different type gives a ClassCastException, not null.
      TextView TextView01 = ViewBindings.findChildViewById(rootView, id);
      if (TextView01 == null) {
        break missingId;
      }

      id = R.id.TextView02;
      TextView TextView02 = ViewBindings.findChildViewById(rootView, id);
      if (TextView02 == null) {
        break missingId;
      }

      id = R.id.TextView02a;
      TextView TextView02a = ViewBindings.findChildViewById(rootView, id);
      if (TextView02a == null) {
        break missingId;
      }

      id = R.id.TextView02b;
      TextView TextView02b = ViewBindings.findChildViewById(rootView, id);
      if (TextView02b == null) {
        break missingId;
      }

      id = R.id.TextView03;
      TextView TextView03 = ViewBindings.findChildViewById(rootView, id);
      if (TextView03 == null) {
        break missingId;
      }

      id = R.id.TextView04;
      TextView TextView04 = ViewBindings.findChildViewById(rootView, id);
      if (TextView04 == null) {
        break missingId;
      }

      id = R.id.TextView05;
      TextView TextView05 = ViewBindings.findChildViewById(rootView, id);
      if (TextView05 == null) {
        break missingId;
      }

      id = R.id.TextView06;
      TextView TextView06 = ViewBindings.findChildViewById(rootView, id);
      if (TextView06 == null) {
        break missingId;
      }

      id = R.id.TextView061;
      TextView TextView061 = ViewBindings.findChildViewById(rootView, id);
      if (TextView061 == null) {
        break missingId;
      }

      id = R.id.TextView063;
      TextView TextView063 = ViewBindings.findChildViewById(rootView, id);
      if (TextView063 == null) {
        break missingId;
      }

      id = R.id.TextView064;
      TextView TextView064 = ViewBindings.findChildViewById(rootView, id);
      if (TextView064 == null) {
        break missingId;
      }

      id = R.id.TextView0641;
      TextView TextView0641 = ViewBindings.findChildViewById(rootView, id);
      if (TextView0641 == null) {
        break missingId;
      }

      id = R.id.TextView0642;
      TextView TextView0642 = ViewBindings.findChildViewById(rootView, id);
      if (TextView0642 == null) {
        break missingId;
      }

      id = R.id.TextView0643;
      TextView TextView0643 = ViewBindings.findChildViewById(rootView, id);
      if (TextView0643 == null) {
        break missingId;
      }

      id = R.id.TextView06431;
      TextView TextView06431 = ViewBindings.findChildViewById(rootView, id);
      if (TextView06431 == null) {
        break missingId;
      }

      id = R.id.TextView07;
      TextView TextView07 = ViewBindings.findChildViewById(rootView, id);
      if (TextView07 == null) {
        break missingId;
      }

      id = R.id.TextView071;
      TextView TextView071 = ViewBindings.findChildViewById(rootView, id);
      if (TextView071 == null) {
        break missingId;
      }

      id = R.id.TextView08;
      TextView TextView08 = ViewBindings.findChildViewById(rootView, id);
      if (TextView08 == null) {
        break missingId;
      }

      id = R.id.appinfo;
      TextView appinfo = ViewBindings.findChildViewById(rootView, id);
      if (appinfo == null) {
        break missingId;
      }

      id = R.id.hardwareid;
      TextView hardwareid = ViewBindings.findChildViewById(rootView, id);
      if (hardwareid == null) {
        break missingId;
      }

      id = R.id.ianzahllebensmittel;
      TextView ianzahllebensmittel = ViewBindings.findChildViewById(rootView, id);
      if (ianzahllebensmittel == null) {
        break missingId;
      }

      id = R.id.ianzeintraege;
      TextView ianzeintraege = ViewBindings.findChildViewById(rootView, id);
      if (ianzeintraege == null) {
        break missingId;
      }

      id = R.id.ianzrezepte;
      TextView ianzrezepte = ViewBindings.findChildViewById(rootView, id);
      if (ianzrezepte == null) {
        break missingId;
      }

      id = R.id.ianztage;
      TextView ianztage = ViewBindings.findChildViewById(rootView, id);
      if (ianztage == null) {
        break missingId;
      }

      id = R.id.iappname;
      TextView iappname = ViewBindings.findChildViewById(rootView, id);
      if (iappname == null) {
        break missingId;
      }

      id = R.id.ieigene;
      TextView ieigene = ViewBindings.findChildViewById(rootView, id);
      if (ieigene == null) {
        break missingId;
      }

      id = R.id.ieigenerezepte;
      TextView ieigenerezepte = ViewBindings.findChildViewById(rootView, id);
      if (ieigenerezepte == null) {
        break missingId;
      }

      id = R.id.ioffline;
      TextView ioffline = ViewBindings.findChildViewById(rootView, id);
      if (ioffline == null) {
        break missingId;
      }

      id = R.id.iversion;
      TextView iversion = ViewBindings.findChildViewById(rootView, id);
      if (iversion == null) {
        break missingId;
      }

      // From here on, most lookups return LinearLayout containers rather than TextViews. Each is
      // still required, so a missing container fails the same way as a missing text view.
      id = R.id.layoutanzlebensmittel;
      LinearLayout layoutanzlebensmittel = ViewBindings.findChildViewById(rootView, id);
      if (layoutanzlebensmittel == null) {
        break missingId;
      }

      id = R.id.layoutanzlebensmittel2;
      LinearLayout layoutanzlebensmittel2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutanzlebensmittel2 == null) {
        break missingId;
      }

      id = R.id.layoutanzrezepte;
      LinearLayout layoutanzrezepte = ViewBindings.findChildViewById(rootView, id);
      if (layoutanzrezepte == null) {
        break missingId;
      }

      id = R.id.layoutanzrezepte2;
      LinearLayout layoutanzrezepte2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutanzrezepte2 == null) {
        break missingId;
      }

      id = R.id.layoutsicherung;
      LinearLayout layoutsicherung = ViewBindings.findChildViewById(rootView, id);
      if (layoutsicherung == null) {
        break missingId;
      }

      id = R.id.layouttagesplaner1;
      LinearLayout layouttagesplaner1 = ViewBindings.findChildViewById(rootView, id);
      if (layouttagesplaner1 == null) {
        break missingId;
      }

      id = R.id.layouttagesplaner2;
      LinearLayout layouttagesplaner2 = ViewBindings.findChildViewById(rootView, id);
      if (layouttagesplaner2 == null) {
        break missingId;
      }

      id = R.id.layoutwerbefrei;
      LinearLayout layoutwerbefrei = ViewBindings.findChildViewById(rootView, id);
      if (layoutwerbefrei == null) {
        break missingId;
      }

      id = R.id.ltzbackup;
      TextView ltzbackup = ViewBindings.findChildViewById(rootView, id);
      if (ltzbackup == null) {
        break missingId;
      }

      id = R.id.ltzupdateende;
      TextView ltzupdateende = ViewBindings.findChildViewById(rootView, id);
      if (ltzupdateende == null) {
        break missingId;
      }

      id = R.id.ltzupdatestart;
      TextView ltzupdatestart = ViewBindings.findChildViewById(rootView, id);
      if (ltzupdatestart == null) {
        break missingId;
      }

      id = R.id.ltzwiegecheck;
      TextView ltzwiegecheck = ViewBindings.findChildViewById(rootView, id);
      if (ltzwiegecheck == null) {
        break missingId;
      }

      // The ScrollView lookup is required like the rest. A view with this id that is not a
      // ScrollView fails the cast on assignment.
      id = R.id.scrollappinfo;
      ScrollView scrollappinfo = ViewBindings.findChildViewById(rootView, id);
      if (scrollappinfo == null) {
        break missingId;
      }

      id = R.id.werbefreibis;
      TextView werbefreibis = ViewBindings.findChildViewById(rootView, id);
      if (werbefreibis == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means all required ids were found.
      id = R.id.wiegecheck;
      LinearLayout wiegecheck = ViewBindings.findChildViewById(rootView, id);
      if (wiegecheck == null) {
        break missingId;
      }

      // The root is passed twice: once for the private rootView and once for LinearLayout1. The
      // argument order must match the constructor's parameter list, because many neighbouring
      // parameters share the TextView type and a swap would still compile.
      return new ShowinfoBinding((LinearLayout) rootView, LinearLayout1, TextView01, TextView02,
          TextView02a, TextView02b, TextView03, TextView04, TextView05, TextView06, TextView061,
          TextView063, TextView064, TextView0641, TextView0642, TextView0643, TextView06431,
          TextView07, TextView071, TextView08, appinfo, hardwareid, ianzahllebensmittel,
          ianzeintraege, ianzrezepte, ianztage, iappname, ieigene, ieigenerezepte, ioffline,
          iversion, layoutanzlebensmittel, layoutanzlebensmittel2, layoutanzrezepte,
          layoutanzrezepte2, layoutsicherung, layouttagesplaner1, layouttagesplaner2,
          layoutwerbefrei, ltzbackup, ltzupdateende, ltzupdatestart, ltzwiegecheck, scrollappinfo,
          werbefreibis, wiegecheck);
    }
    // Reached only through a break. getResourceName turns the numeric id into the
    // package:type/name form, so for TextView02a the result ends in id/TextView02a.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, matching the null lookup that caused it. The message
    // carries the resource name of the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
