/*
 * Base type holding the four immutable values a search style needs: text style, content padding,
 * and start and end spacing. Subclasses such as ReturnSearchDefaults supply them only through this
 * constructor.
 */
package app.returns.ui;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.ui.text.TextStyle;

public abstract class ReturnSearchStyle {
   public final PaddingValues contentPadding;
   public final float endSpacing;
   public final float startSpacing;
   public final TextStyle textStyle;

   public ReturnSearchStyle(TextStyle textStyle, PaddingValues contentPadding, float startSpacing, float endSpacing) {
      this.textStyle = textStyle;
      this.contentPadding = contentPadding;
      this.startSpacing = startSpacing;
      this.endSpacing = endSpacing;
   }
}
