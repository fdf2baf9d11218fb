/*
 * Shared divider sizes and a brush, plus a color helper. The helper takes the info or onInfo color
 * from the current ColorScheme and passes it through E_2.a with d_2.r(300, 6, null).
 */
package app.order.style;

import R0.u_2;

import X.E_2;

import Y.d_2;

import l0.f_2;
import l0.g_2;

import theme.ColorScheme;
import theme.TextStyles;

import x0.o;

public abstract class DividerDefaults {
    public static final float smallSpacing;
    public static final float thickWidth;
    public static final float thinWidth;
    public static final f_2 dividerBrush;

    static {
        smallSpacing = 4;
        thickWidth = 8;
        thinWidth = 1;
        dividerBrush = g_2.a(32);
    }

    /**
     * true picks colors.onInfo and false picks colors.info. Each composer.X call is closed by a
     * composer.q(false), three of each on either path, so adding or removing one means keeping
     * them paired.
     */
    public static long resolveColor(boolean z, o composer) {
        long info;
        long j;
        composer.X(-404139110);
        if (z) {
            composer.X(-1467475807);
            composer.X(-1513136368);
            ColorScheme colors = (ColorScheme) composer.l(TextStyles.textStyle);
            composer.q(false);
            info = colors.onInfo;
        } else {
            composer.X(-1467474657);
            composer.X(-1513136368);
            ColorScheme colors = (ColorScheme) composer.l(TextStyles.textStyle);
            composer.q(false);
            info = colors.info;
        }
        composer.q(false);
        // Only field a of the resulting u_2 value is returned.
        Object invoke = E_2.a(info, d_2.r(300, 6, null), null, composer, 48, 12).getValue();
        u_2 colorValues = (u_2) invoke;

        j = colorValues.a;

        composer.q(false);
        return j;
    }
}
