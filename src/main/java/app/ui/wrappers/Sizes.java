/*
 * Holds one shared float constant, DEFAULT_SIZE, equal to 72.
 */
package app.ui.wrappers;

public abstract class Sizes {

    public static final float DEFAULT_SIZE = 72.0f;
}
