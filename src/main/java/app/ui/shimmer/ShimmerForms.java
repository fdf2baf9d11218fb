package app.ui.shimmer;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Brush;

/**
 * The JVM-form hop from compiled-form Kotlin (ShimmerBrushForms.shimmerBrush) to the source-form
 * composable ShimmerBrushForms.brush, with the composer and changed flags.
 */
public final class ShimmerForms {
    private ShimmerForms() {
    }

    public static Brush brush(Composer composer, int changed) {
        return ShimmerBrushForms.brush(composer, changed);
    }
}
