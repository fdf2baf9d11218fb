/*
 * Holds a ConstraintLayout root and two TextViews supplied by the caller, and exposes the root
 * through ViewBinding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class TwoTextBinding implements ViewBinding {
  public final int variant;

  public final ConstraintLayout layout;

  public final TextView firstText,
      secondText;

  @Override
  public final View getRoot() {
    // Both branches return layout, so variant never changes the root.
    switch (variant) {
      case 0:
      return layout;
      default:
      return layout;
    }
  }

  public TwoTextBinding(ConstraintLayout layout, TextView firstText, TextView secondText, int i) {
    this.variant = i;
    this.layout = layout;
    this.firstText = firstText;
    this.secondText = secondText;
  }
}
