/*
 * Supplies one static default style for the return search UI, built once in the static initializer
 * from the app's label typography and label color. An 8-unit spacing is passed as the fourth
 * padding value and as both the start and end spacing.
 */
package app.returns.ui;

import app.style.AppTypography;
import app.style.ColorDefaults;

import e0.j0_2;

import s1.I_2;

public final class ReturnSearchDefaults extends ReturnSearchStyle {
   public static final ReturnSearchDefaults defaultStyle;

   static {
      float spacing = 8;
      defaultStyle = new ReturnSearchDefaults(I_2.a(AppTypography.typography.labelStyle, ColorDefaults.labelColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214),
              androidx.compose.foundation.layout.a_2.b(0.0F, 0.0F, 0.0F, spacing, 7), spacing, spacing);
   }

   public ReturnSearchDefaults(I_2 textStyle, j0_2 contentPadding, float startSpacing, float endSpacing) {
      super(textStyle, contentPadding, startSpacing, endSpacing);
   }
}
