/*
 * One shared shape set, built from the sizes 4, 8 and 16 in that order.
 */
package app.style;

import dimens.ColorFactory;

import material.ShapeSet;

public abstract class CornerRadii {
    public static final ShapeSet cornerRadii = new ShapeSet(ColorFactory.create(4), ColorFactory.create(8), ColorFactory.create(16));
}
