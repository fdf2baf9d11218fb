// Stand-in for the unserved Compose Material (m2) library: its Icon(painter) under a second name the compiled-form code
// uses (the same member as r0/O0_2.java); it hands on to O0_2Icon.icon (stubs/r0/O0_2Icon.kt). Only the member called.
package r0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

public final class CategoryController {
    private CategoryController() {
    }

    /** Icon(painter, contentDescription, modifier, tint), tint packed, with composer, changed flags, default mask. */
    public static void Icon(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer,
                            int changed, int defaults) {
        O0_2Icon.icon(painter, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
