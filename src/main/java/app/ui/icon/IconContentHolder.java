/*
 * Builds one ComposableLambda when the class loads, wrapping IconContentLambda.instance with false
 * and a fixed integer key.
 */
package app.ui.icon;

import compose.ComposableLambda;

public abstract class IconContentHolder {

    public static final ComposableLambda lambdaConfig;

    static {
        lambdaConfig = new ComposableLambda(
                IconContentLambda.instance,
                false,
                -1331960115
        );
    }

}
