/*
 * Two shared float sizes, 20 and 120, for layout code.
 */
package app.ui.compose3;

public abstract class Dimens {
    public static final float SMALL_SIZE = 20;
    public static final float LARGE_SIZE = 120;
}
