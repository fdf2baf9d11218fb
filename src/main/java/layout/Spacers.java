package layout;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Emits spacers from code that drives the composer directly. */
public final class Spacers {
    private Spacers() {
    }

    /** An empty box of the size the modifier gives it. */
    public static void spacer(Modifier modifier, Composer composer) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
