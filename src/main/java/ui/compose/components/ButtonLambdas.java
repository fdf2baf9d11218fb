package ui.compose.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * One cached lambda per icon variant 1 to 3, each with its own fixed group key; reordering the
 * keys changes which remembered state each icon keeps.
 */
public abstract class ButtonLambdas {
    public static final ComposableLambda PRIMARY_LAMBDA;
    public static final ComposableLambda SECONDARY_LAMBDA;
    public static final ComposableLambda TERTIARY_LAMBDA;

    static {
        ComposableLambda composableLambda;
        ComposableLambda composableLambda2;
        ComposableLambda composableLambda3;
        composableLambda = new ComposableLambdaImpl(-1978417285, false, IconContent.VARIANT_1);
        PRIMARY_LAMBDA = composableLambda;
        composableLambda2 = new ComposableLambdaImpl(1890738596, false, IconContent.VARIANT_2);
        SECONDARY_LAMBDA = composableLambda2;
        composableLambda3 = new ComposableLambdaImpl(1719899139, false, IconContent.VARIANT_3);
        TERTIARY_LAMBDA = composableLambda3;
    }
}
