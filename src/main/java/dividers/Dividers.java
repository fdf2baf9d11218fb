package dividers;

import androidx.compose.runtime.Composer;

/**
 * The design system's divider, in the form that compiled-form Kotlin calls it: the thickness (dp)
 * and colour (packed) as plain values, the divider style, then the composer, the changed flags and
 * the mask of defaulted arguments (bit 1 thickness, bit 4 colour: the style's then apply). It hands
 * on to DividerComposable.divider, which takes the same arguments.
 */
public final class Dividers {
    private Dividers() {
    }

    public static void Divider(float thickness, DividerStyle style, long color, Composer composer, int changed,
                               int defaults) {
        DividerComposable.divider(thickness, style, color, composer, changed, defaults);
    }
}
