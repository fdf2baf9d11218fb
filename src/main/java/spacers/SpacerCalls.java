package spacers;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Compose's Spacer in the form that compiled-form Kotlin calls it (the composer and changed flags
 * passed by hand, which Kotlin source can't do with a composable): its JVM form.
 */
public final class SpacerCalls {
    private SpacerCalls() {
    }

    /** An empty box of the size [modifier] gives it. */
    public static void Spacer(Modifier modifier, Composer composer, int changed) {
        SpacerKt.Spacer(modifier, composer, changed);
    }
}
