package app.ui.defaults;

import theme.ColorScheme;

import app.style.AppTypography;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.Composer;


import theme.TextStyles;

public abstract class SpacingDefaults {
    public static final PaddingValues buttonPadding;
    public static final PaddingValues contentPadding;
    public static final PaddingValues groupPadding;
    public static final PaddingValues bottomPadding;
    public static final PaddingValues iconPadding;
    public static final PaddingValues topPadding;
    public static final float gapSize = 4.0F;

    static {
        // Padding values are in dp; the trailing ints are default-argument masks.
        contentPadding = androidx.compose.foundation.layout.a_2.a(16, 0, 2);
        iconPadding = androidx.compose.foundation.layout.a_2.b(16, 12, 16, 0, 8);
        // 16 horizontal and 12 vertical on both sides.
        buttonPadding = new PaddingValues(16.0F, 12.0F, 16.0F, 12.0F);
        topPadding = androidx.compose.foundation.layout.a_2.b(0, 6, 0, 0, 13);
        bottomPadding = androidx.compose.foundation.layout.a_2.b(0, 4, 0, 0, 13);
        groupPadding = androidx.compose.foundation.layout.a_2.b(0, 16, 0, 0, 13);
    }

    /**
     * Composable body text style recolored with the theme's medium text color.
     */
    public static TextStyle defaultTextStyle(Composer composer) {
        Composer composerImpl = (Composer) composer;
        // Each X group must be closed by a matching q(false); two opens here, two closes below.
        composerImpl.startReplaceGroup(-1215084653);
        TextStyle baseStyle = AppTypography.typography.bodyStyle;
        composerImpl.startReplaceGroup(-1513136368);
        // Reads the color scheme from the composition local.
        ColorScheme colors = (ColorScheme) composerImpl.consume(TextStyles.textStyle);
        composerImpl.endReplaceGroup();
        // The mask keeps every attribute of the base style except the color.
        TextStyle style = TextStyle.a(baseStyle, colors.textMedium, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
        composerImpl.endReplaceGroup();
        return style;
    }
}
