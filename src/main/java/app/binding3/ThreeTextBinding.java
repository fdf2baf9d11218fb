/*
 * Holds a ConstraintLayout root and three TextViews supplied by the caller, stored unchanged along
 * with a caller-chosen variant.
 */
package app.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ThreeTextBinding implements ViewBinding {
  // Which layout this binding was created for.
  public final int variant;

  public final ConstraintLayout rootLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView detailText;

  /**
   * All three text arguments are TextView, so only their order, title then subtitle then detail,
   * decides which field each one lands in.
   */
  public ThreeTextBinding(ConstraintLayout rootLayout, TextView titleText,
      TextView subtitleText, TextView detailText, int variant) {
    this.variant = variant;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }
}
