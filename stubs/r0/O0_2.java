// Stand-in: Compose Material's (m2) Icon under the scrambled name the compiled-form code uses. The code calls it with an
// explicit composer, changed flags and default mask (Icon-ww6aTOc's JVM form), which Kotlin source can't do and Java can't
// name; it hands on to O0_2Icon.icon (stubs/r0/O0_2Icon.kt), the same parameters under a plain JVM name. Only the member
// the code calls.
package r0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

public final class O0_2 {
    private O0_2() {
    }

    /**
     * Icon(painter, contentDescription, modifier, tint) with the composer, the changed flags and the mask of defaulted
     * arguments; the tint in its packed form.
     */
    public static void a(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer,
                         int changed, int defaults) {
        O0_2Icon.icon(painter, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
