/*
 * Wraps one of two similar layouts, each with a floating action button, a toolbar, tabs and a
 * pager under a CoordinatorLayout root. inflate and inflateSecondary each inflate their own layout
 * resource and look up four required views. The two layouts use the same toolbar ID but different
 * IDs for the other three views. Each factory stores which layout it built in variant, and a
 * missing view makes either factory throw NullPointerException naming its resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Both factories return the same field set, so callers use fab, toolbar, tabLayout and viewPager
 * the same way whichever layout was inflated.
 */
public final class TabPagerBinding2 implements ViewBinding {
  // 0 for the primary layout, 1 for the secondary layout
  public final int variant;

  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores references only; variant is kept as given, with no check that it is 0 or 1.
   */
  public TabPagerBinding2(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton fab, @NonNull Toolbar toolbar, @NonNull TabLayout tabLayout,
      @NonNull ViewPager viewPager, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.fab = fab;
    this.toolbar = toolbar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Returns rootView for every variant value, including values other than 0 and 1.
   */
  @NonNull
  public final CoordinatorLayout getRootLayout() {
    switch (variant) {
      case 0:
        return rootView;
      default:
        return rootView;
    }
  }

  @Override
  @NonNull
  public final View getRoot() {
    switch (variant) {
      case 0:
        return rootView;
      default:
        return rootView;
    }
  }

  @NonNull
  public static TabPagerBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflated detached, with no parent; the caller must add getRoot() to a parent for it to
    // appear.
    View rootView = inflater.inflate(2131558452, null, false);
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = 2131362663;
      FloatingActionButton fab = (FloatingActionButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      // The same toolbar ID is used in inflateSecondary, while the fab, tab and pager IDs differ
      // between the two layouts.
      id = 2131364247;
      Toolbar toolbar = (Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131364304;
      TabLayout tabLayout = (TabLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = 2131365402;
      ViewPager viewPager = (ViewPager) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // variant 0 marks a binding built from the primary layout.
      return new TabPagerBinding2((CoordinatorLayout) rootView, fab, toolbar, tabLayout,
          viewPager, 0);
    }
    // Reached only by a break, with id holding the first view ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TabPagerBinding2 inflateSecondary(@NonNull LayoutInflater inflater) {
    // Same steps as inflate, but with a different layout resource and IDs; a missing view fails
    // the same way.
    View rootView = inflater.inflate(2131558496, null, false);
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = 2131362664;
      FloatingActionButton fab = (FloatingActionButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = 2131364247;
      Toolbar toolbar = (Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131364312;
      TabLayout tabLayout = (TabLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = 2131365411;
      ViewPager viewPager = (ViewPager) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // variant 1 marks a binding built from the secondary layout.
      return new TabPagerBinding2((CoordinatorLayout) rootView, fab, toolbar, tabLayout,
          viewPager, 1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
