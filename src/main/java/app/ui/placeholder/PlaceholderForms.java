package app.ui.placeholder;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * The JVM-form hop from compiled-form Kotlin (PlaceholderBoxForms.PlaceholderBox) to foundation's
 * Box(modifier), with the composer and changed flags.
 */
public final class PlaceholderForms {
    private PlaceholderForms() {
    }

    public static void box(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }
}
