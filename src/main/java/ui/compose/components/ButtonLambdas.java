/*
 * Builds three composable lambdas once at class initialisation, from IconContent variants 1, 2 and
 * 3, each with a distinct integer argument. Each of those variants draws a different drawable,
 * sized to the date picker cell size.
 */
package ui.compose.components;

import lambdas.ComposableLambda;

public abstract class ButtonLambdas {
    public static final ComposableLambda PRIMARY_LAMBDA;
    public static final ComposableLambda SECONDARY_LAMBDA;
    public static final ComposableLambda TERTIARY_LAMBDA;

    static {
        ComposableLambda composableLambda;
        ComposableLambda composableLambda2;
        ComposableLambda composableLambda3;
        composableLambda = new ComposableLambda(IconContent.VARIANT_1, false, -1978417285);
        PRIMARY_LAMBDA = composableLambda;
        composableLambda2 = new ComposableLambda(IconContent.VARIANT_2, false, 1890738596);
        SECONDARY_LAMBDA = composableLambda2;
        composableLambda3 = new ComposableLambda(IconContent.VARIANT_3, false, 1719899139);
        TERTIARY_LAMBDA = composableLambda3;
    }
}
