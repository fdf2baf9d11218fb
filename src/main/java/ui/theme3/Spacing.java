/*
 * Shared constants: padding of 16 on each side, corner radius and elevation of 8, and the default
 * text style's color, read once at class load.
 */
package ui.theme3;

import app.style.DefaultTextStyles;

import e0.j0_2;

public abstract class Spacing {
    public static final j0_2 contentPadding = new j0_2(16, 16, 16, 16);

    public static final float cornerRadius = 8;

    public static final float elevation = 8;

    public static final long contentColor = DefaultTextStyles.defaultStyle.getColor();
}
