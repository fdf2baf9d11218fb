/*
 * Provides a shared default instance of this ToolBarTheme subclass whose six constructor values
 * come from ColorSchemes and AppTypography.
 */
package app.ui.compose4;

import app.style.AppTypography;
import app.style.ColorSchemes;

public final class DefaultTypography extends ToolBarTheme {
    /**
     * Built once at class initialization; the first text style copies AppTypography.typography.g
     * through s1.I_2.a with ColorSchemes.textColor, and the second comes from styleFor.
     */
    public static final DefaultTypography defaultStyle = new DefaultTypography(
            ColorSchemes.containerColor, 4, ColorSchemes.contentColor, ColorSchemes.contentColor,
            s1.I_2.a(AppTypography.typography.g, ColorSchemes.textColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214),
            AppTypography.styleFor(AppTypography.typography));

    public DefaultTypography(long j, float f, long j2, long j3, s1.I_2 textStyle,
                             s1.I_2 textStyle2) {
        super(j, f, j2, j3, textStyle, textStyle2);
    }
}
