package layout;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Emits content-less boxes from code that drives the composer directly. */
public final class Boxes {
    private Boxes() {
    }

    /** A box with no content, sized and drawn by the modifier alone (a divider line, say). */
    public static void box(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }
}
