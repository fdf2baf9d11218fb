package app.compose.util;

import lambdas.ComposableLambda;

/**
 * Holds each composable lambda once, so every caller shares one instance with a fixed key instead
 * of allocating per composition.
 */
public abstract class ThemeLambdas {
    public static final ComposableLambda PRIMARY_LAMBDA;
    public static final ComposableLambda SECONDARY_LAMBDA;
    public static final ComposableLambda TERTIARY_LAMBDA;
    public static final ComposableLambda QUATERNARY_LAMBDA;

    static {
        // The integer is the group key; it must stay unique and stable, or remembered state is
        // lost on recomposition.
        PRIMARY_LAMBDA = new ComposableLambda(ComposeLambda.VARIANT_0, false, 1453930908);

        SECONDARY_LAMBDA = new ComposableLambda(ComposeLambda.VARIANT_1, false, -944056452);

        TERTIARY_LAMBDA = new ComposableLambda(ComposeLambda2.denullifyLambda, false, 1555329163);

        QUATERNARY_LAMBDA = new ComposableLambda(ComposeLambda2.contentLambda, false, 240222907);
    }
}
