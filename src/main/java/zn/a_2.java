/*
 * View subclass that can tint itself with a four-state color list built from three theme colors
 * resolved against this view. setUseMaterialThemeColors records the choice and passes either that
 * list or null to b_2.c. onAttachedToWindow repeats the call when the choice is on and b_2.a(this)
 * returns null. The list is built on first use and then reused from tintList.
 */
package zn;

import P6.n_2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import app.ui.binding6.B_2;

import t2.b_2;

public final class a_2 extends B_2 {

  /**
   * The rows cover every combination of enabled and checked, and a negated attribute means that
   * state must be absent. ColorStateList takes the first row that matches, so each index here
   * pairs with the same index in colorsArray.
   */
  public static final int[][] STATE_LIST = {
    {android.R.attr.state_enabled, android.R.attr.state_checked},
    {android.R.attr.state_enabled, -android.R.attr.state_checked},
    {-android.R.attr.state_enabled, android.R.attr.state_checked},
    {-android.R.attr.state_enabled, -android.R.attr.state_checked}
  };
  public ColorStateList tintList;

  public boolean useMaterialThemeColors;

  public a_2(Context context, AttributeSet attributeSet, int defStyleAttr) {
    super(context, attributeSet, defStyleAttr);
  }

  @Override
  public final void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Reapply the theme colors if they are enabled and no custom button tint is set.
    if (useMaterialThemeColors && b_2.a(this) == null) {
      setUseMaterialThemeColors(true);
    }
  }

  public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
    this.useMaterialThemeColors = useMaterialThemeColors;
    if (useMaterialThemeColors) {
      b_2.c(this, getMaterialThemeColorsTintList());
    } else {
      b_2.c(this, null);
    }
  }

  private ColorStateList getMaterialThemeColorsTintList() {
    if (tintList == null) {
      int[] colorsArray = new int[STATE_LIST.length];
      int colorControlActivated = n_2.k(this, 2130968866);
      int colorSurface = n_2.k(this, 2130968898);
      int colorOnSurface = n_2.k(this, 2130968881);
      // Checked enabled
      colorsArray[0] = n_2.v(1.0f, colorSurface, colorControlActivated);

      // Unchecked enabled
      colorsArray[1] = n_2.v(0.54f, colorSurface, colorOnSurface);

      // Checked Disabled
      colorsArray[2] = n_2.v(0.38f, colorSurface, colorOnSurface);
      // UnChecked Disabled
      colorsArray[3] = n_2.v(0.38f, colorSurface, colorOnSurface);
      tintList = new ColorStateList(STATE_LIST, colorsArray);
    }
    return tintList;
  }
}
