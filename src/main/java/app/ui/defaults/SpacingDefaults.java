/*
 * Holds spacing constants built once at class load and a composer-driven function that yields the
 * body text style recolored with the color scheme's textMedium.
 */
package app.ui.defaults;

import theme.ColorScheme;

import app.style.AppTypography;

import e0.j0_2;

import s1.I_2;

import x0.l_2;

import x0.o;

import theme.TextStyles;

public abstract class SpacingDefaults {
    public static final j0_2 buttonPadding;
    public static final j0_2 contentPadding;
    public static final j0_2 groupPadding;
    public static final j0_2 bottomPadding;
    public static final j0_2 iconPadding;
    public static final j0_2 topPadding;
    public static final float gapSize = 4.0F;

    static {
        contentPadding = androidx.compose.foundation.layout.a_2.a(16, 0, 2);
        iconPadding = androidx.compose.foundation.layout.a_2.b(16, 12, 16, 0, 8);
        // buttonPadding is the only value built from four explicit floats: 16, 12, 16, 12.
        buttonPadding = new j0_2(16.0F, 12.0F, 16.0F, 12.0F);
        topPadding = androidx.compose.foundation.layout.a_2.b(0, 6, 0, 0, 13);
        bottomPadding = androidx.compose.foundation.layout.a_2.b(0, 4, 0, 0, 13);
        groupPadding = androidx.compose.foundation.layout.a_2.b(0, 16, 0, 0, 13);
    }

    public static I_2 defaultTextStyle(l_2 composer) {
        o composerImpl = (o) composer;
        // Each X call here is matched by a later q(false) in nested order; keep them paired when
        // adding or removing steps.
        composerImpl.X(-1215084653);
        I_2 baseStyle = AppTypography.typography.bodyStyle;
        composerImpl.X(-1513136368);
        // TextStyles.textStyle is passed to the composer and the returned value is cast to
        // ColorScheme; any other type there throws ClassCastException.
        ColorScheme colors = (ColorScheme) composerImpl.l(TextStyles.textStyle);
        composerImpl.q(false);
        // The mask keeps every attribute of the base style except the color.
        I_2 style = I_2.a(baseStyle, colors.textMedium, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
        composerImpl.q(false);
        return style;
    }
}
