/*
 * Binds the activity_main layout: inflate or bind finds the four ImageView children page0 to
 * page3, the pagemarker container and the ViewPager2, then builds an immutable holder. The root
 * LinearLayout is exposed both through getRoot and as viewpagerlayout. The first missing child
 * stops binding with a NullPointerException naming its id.
 */
package de.solvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import de.solvitix.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView page0;

  @NonNull
  public final ImageView page1;

  @NonNull
  public final ImageView page2;

  @NonNull
  public final ImageView page3;

  @NonNull
  public final LinearLayout pagemarker;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Same object as rootView; bind takes it by cast, not by an id lookup.
   */
  @NonNull
  public final LinearLayout viewpagerlayout;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView page0,
      @NonNull ImageView page1, @NonNull ImageView page2, @NonNull ImageView page3,
      @NonNull LinearLayout pagemarker, @NonNull ViewPager2 viewpager,
      @NonNull LinearLayout viewpagerlayout) {
    this.rootView = rootView;
    this.page0 = page0;
    this.page1 = page1;
    this.page2 = page2;
    this.page3 = page3;
    this.pagemarker = pagemarker;
    this.viewpager = viewpager;
    this.viewpagerlayout = viewpagerlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens below, so bind sees the layout
    // root and not parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // A true value needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.page0;
      ImageView page0 = ViewBindings.findChildViewById(rootView, id);
      if (page0 == null) {
        break missingId;
      }

      id = R.id.page1;
      ImageView page1 = ViewBindings.findChildViewById(rootView, id);
      if (page1 == null) {
        break missingId;
      }

      id = R.id.page2;
      ImageView page2 = ViewBindings.findChildViewById(rootView, id);
      if (page2 == null) {
        break missingId;
      }

      id = R.id.page3;
      ImageView page3 = ViewBindings.findChildViewById(rootView, id);
      if (page3 == null) {
        break missingId;
      }

      id = R.id.pagemarker;
      LinearLayout pagemarker = ViewBindings.findChildViewById(rootView, id);
      if (pagemarker == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // This cast comes after every lookup, so a root of another type fails only once all children
      // were found. It then fails with ClassCastException instead of the missing-id exception.
      LinearLayout viewpagerlayout = (LinearLayout) rootView;

      return new ActivityMainBinding((LinearLayout) rootView, page0, page1, page2, page3,
          pagemarker, viewpager, viewpagerlayout);
    }
    // Reached only through a break, with id holding the first id whose lookup returned null.
    // Checks run in the order page0, page1, page2, page3, pagemarker, viewpager, so that order
    // decides which id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
