/*
 * Holds a LinearLayout root with a footer, a RecyclerView and title and subtitle TextViews for
 * ViewBinding; the stored variant only feeds getRoot's switch, where every branch returns the same
 * root.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ListLayoutBinding implements ViewBinding {
  /**
   * Any value, 0 included, leads getRoot to the same root, so it selects no views.
   */
  public final int variant;
  public final LinearLayout footer;
  public final RecyclerView recyclerView;
  public final LinearLayout root;
  public final TextView subtitleView;
  public final TextView titleView;

  public ListLayoutBinding(LinearLayout root, LinearLayout footer, RecyclerView recyclerView,
      TextView titleView, TextView subtitleView, int variant) {
    this.variant = variant;
    this.root = root;
    this.footer = footer;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  @Override
  public final View getRoot() {
    // every layout variant uses the same root view
    switch (variant) {
      case 0:
        return root;
      default:
        return root;
    }
  }
}
