/*
 * Holds a ConstraintLayout root, a nested ConstraintLayout footer and a title TextView for
 * ViewBinding, along with an int variant that getRoot switches on.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ConstraintBinding implements ViewBinding {
  /**
   * Used only by getRoot's switch; no value changes which view it returns.
   */
  public final int variant;
  public final ConstraintLayout footer;
  public final ConstraintLayout root;
  public final TextView titleView;

  public ConstraintBinding(ConstraintLayout root, ConstraintLayout footer, TextView titleView,
      int variant) {
    this.variant = variant;
    this.root = root;
    this.footer = footer;
    this.titleView = titleView;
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
