/*
 * Shared static ComposableLambda wrapping SimpleIconContent.defaultContent, created once at class
 * load.
 */
package app.ui.callbacks;

import F0.ComposableLambda;

public abstract class IconDefaults {
    public static final ComposableLambda defaultLambda = new ComposableLambda(SimpleIconContent.defaultContent, false, 593866748);
}
