package ui.theme3;

import app.style.DefaultTextStyles;

import androidx.compose.foundation.layout.PaddingValues;

/**
 * Shared spacing, shape and colour constants for one theme.
 */
public abstract class Spacing {
    /**
     * 16 on every side.
     */
    public static final PaddingValues contentPadding = new PaddingValues(16, 16, 16, 16);

    public static final float cornerRadius = 8;

    public static final float elevation = 8;

    public static final long contentColor = DefaultTextStyles.defaultStyle.getColor();
}
