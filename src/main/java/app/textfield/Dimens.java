/*
 * Spacing constants for the text-field package; lineSpacing is computed once from H.k_2.L when the
 * class loads.
 */
package app.textfield;

public abstract class Dimens {
    public static final float spacingSmall = 8;
    public static final float spacingTiny = (float) 4;
    public static final long lineSpacing = H.k_2.L(14);
}
