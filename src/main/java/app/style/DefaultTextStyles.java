/*
 * Builds a single color palette once, when the class is initialized. It uses ColorDefaults entries
 * plus ColorValues.neutral in four slots, and every reader gets the same static instance.
 */
package app.style;

import graphics.ColorValues;

import material.ColorPalette;
import material.ColorSchemes;

public abstract class DefaultTextStyles {
    public static final ColorPalette defaultStyle;

    static {
        long color = ColorDefaults.primary;
        defaultStyle = ColorSchemes.create(
            color,
            ColorDefaults.secondary,
            ColorDefaults.tertiary,
            ColorDefaults.accent,
            ColorValues.neutral,
            ColorValues.neutral,
            ColorValues.neutral,
            ColorValues.neutral,
            ColorDefaults.highlight,
            44
        );
    }
}
