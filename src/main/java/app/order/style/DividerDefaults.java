package app.order.style;

import R0.u_2;

import X.E_2;

import Y.d_2;

import androidx.compose.foundation.shape.RoundedCornerShape;

import theme.ColorScheme;
import theme.TextStyles;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

/**
 * Shared sizes and the divider brush, fixed once when the class loads.
 */
public abstract class DividerDefaults {
    public static final float smallSpacing;
    public static final float thickWidth;
    public static final float thinWidth;
    public static final RoundedCornerShape dividerBrush;

    static {
        smallSpacing = 4;
        thickWidth = 8;
        thinWidth = 1;
        dividerBrush = RoundedCornerShapeKt.RoundedCornerShape(32);
    }

    /**
     * Picks onInfo when z is true and info otherwise, then animates toward that color over 300 ms,
     * so a toggle fades instead of jumping.
     */
    public static long resolveColor(boolean z, Composer composer) {
        long info;
        long j;
        // Each X group is closed by a matching q(false); adding or removing a branch without
        // keeping them paired breaks the composer's group bookkeeping.
        composer.startReplaceGroup(-404139110);
        if (z) {
            composer.startReplaceGroup(-1467475807);
            composer.startReplaceGroup(-1513136368);
            ColorScheme colors = (ColorScheme) composer.consume(TextStyles.textStyle);
            composer.endReplaceGroup();
            info = colors.onInfo;
        } else {
            composer.startReplaceGroup(-1467474657);
            composer.startReplaceGroup(-1513136368);
            ColorScheme colors = (ColorScheme) composer.consume(TextStyles.textStyle);
            composer.endReplaceGroup();
            info = colors.info;
        }
        composer.endReplaceGroup();
        Object invoke = E_2.a(info, d_2.r(300, 6, null), null, composer, 48, 12).getValue();
        u_2 colorValues = (u_2) invoke;

        j = colorValues.a;

        composer.endReplaceGroup();
        return j;
    }
}
