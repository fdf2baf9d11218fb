/*
 * Shared static ComposableLambda wrapping SimpleIconContent.noOpContent, created once at class
 * load.
 */
package app.ui.callbacks;

import F0.ComposableLambda;

public abstract class PlaceholderDefaults {
    public static final ComposableLambda defaultLambda = new ComposableLambda(SimpleIconContent.noOpContent, false, 518663112);
}
