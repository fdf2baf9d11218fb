// Stand-in for the unserved Compose Material (m2) library: its ButtonDefaults colour choices under the scrambled name
// the compiled-form code uses, called with an explicit composer and flags; each hands on to r0/A_2Colors.kt. a is
// buttonColors, c outlinedButtonColors, d textButtonColors (the callers' outlined and text variants). Only the members called.
package r0;

import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;

public final class A_2 {
    private A_2() {
    }

    /** buttonColors(background, content, disabledBackground, disabledContent), colours packed. */
    public static ButtonColors a(long backgroundColor, long contentColor, long disabledBackgroundColor,
                                 long disabledContentColor, Composer composer, int changed, int defaults) {
        return A_2Colors.buttonColors(backgroundColor, contentColor, disabledBackgroundColor, disabledContentColor,
                composer, changed, defaults);
    }

    /** outlinedButtonColors(background, content, disabledContent), colours packed. */
    public static ButtonColors c(long backgroundColor, long contentColor, long disabledContentColor, Composer composer,
                                 int changed) {
        return A_2Colors.outlinedButtonColors(backgroundColor, contentColor, disabledContentColor, composer, changed);
    }

    /** textButtonColors(background, content, disabledContent), colours packed. */
    public static ButtonColors d(long backgroundColor, long contentColor, long disabledContentColor, Composer composer,
                                 int changed) {
        return A_2Colors.textButtonColors(backgroundColor, contentColor, disabledContentColor, composer, changed);
    }
}
