/*
 * Builds one ComposableLambda when the class loads, wrapping NoOpComposeLambda.instance with false
 * and a fixed integer key.
 */
package app.ui.config;

import compose.ComposableLambda;

public abstract class CompositionConfigHolder {

    public static final ComposableLambda config;

    static {
        config = new ComposableLambda(
                NoOpComposeLambda.instance,
                false,
                793085036
        );
    }

}
