/*
 * Builds one composable lambda, once at class initialisation, over IconContent.VARIANT_0, a body
 * that emits nothing.
 */
package ui.compose.components;

import lambdas.ComposableLambda;

public abstract class IconLambdas {
    public static final ComposableLambda ICON_LAMBDA;

    static {
        ComposableLambda composableLambda;
        composableLambda = new ComposableLambda(IconContent.VARIANT_0, false, 1280102897);
        ICON_LAMBDA = composableLambda;
    }
}
