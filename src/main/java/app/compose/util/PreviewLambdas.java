package app.compose.util;

import lambdas.ComposableLambda;

/**
 * Static holder for preview-side lambdas; only the second one is kept in a field.
 */
public abstract class PreviewLambdas {
    public static final ComposableLambda SECONDARY_LAMBDA;

    static {
        // Built and immediately dropped; nothing here keeps a reference to it.
        new ComposableLambda(ComposeLambda2.fallbackLambda, false, -1649921821);
        SECONDARY_LAMBDA = new ComposableLambda(ComposeLambda.VARIANT_2, false, 526387883);
    }
}
