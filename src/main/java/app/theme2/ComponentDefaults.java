/*
 * Holds shared style constants for a component: colors, two asymmetric rounded shapes, icon size,
 * spacing, padding and a line limit. The six colors are copied from ColorDefaults, and both shapes
 * are built with ColorFactory.roundedShape. These eight fields are assigned in the static block
 * when the class is first initialized.
 */
package app.theme2;

import app.style.ColorDefaults;

import layout.PaddingValues;

import shape.ColorFactory;
import shape.ShapeSpec;

public abstract class ComponentDefaults {

    public static final long ContainerColor;
    public static final long ContentColor;
    public static final long DisabledColor;
    public static final long BorderColor;
    public static final long FocusColor;
    public static final long SelectedColor;

    public static final ShapeSpec StartRoundedShape;

    public static final ShapeSpec EndRoundedShape;

    public static final float IconSpacing = 12;

    public static final float HorizontalPadding = 16;

    /**
     * All four sides use HorizontalPadding (16), so changing it also changes the vertical padding.
     */
    public static final PaddingValues ContentPadding = new PaddingValues(
            HorizontalPadding,
            HorizontalPadding,
            HorizontalPadding,
            HorizontalPadding
    );

    public static final float IconSize = 24;

    public static final float VerticalSpacing = 8;

    public static final int MaxLines = 6;

    static {

        ContainerColor = ColorDefaults.Container;
        ContentColor = ColorDefaults.Content;
        DisabledColor = ColorDefaults.Disabled;
        BorderColor = ColorDefaults.Border;
        FocusColor = ColorDefaults.Focus;
        SelectedColor = ColorDefaults.Selected;
        // In this shape the first radius argument is 0 and the other three are 20. In
        // EndRoundedShape the second argument is 0 instead, so the two shapes leave different
        // single corners square.
        StartRoundedShape = ColorFactory.roundedShape(
                0f, 20f, 20f, 20f);
        EndRoundedShape = ColorFactory.roundedShape(
                20f, 0f, 20f, 20f);

    }

}
