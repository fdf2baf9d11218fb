/*
 * Builds two shared ComposableLambda holders once in the static initializer, one around
 * EmptyStateLambda's emptyStateInstance and one around its lazyItemInstance, each with its own
 * fixed key.
 */
package app.productlist;

import app.compose.ComposableLambda;

public abstract class StateFlowDefaults {
    public static final ComposableLambda primaryState;
    public static final ComposableLambda secondaryState;

    static {
        EmptyStateLambda lambda = EmptyStateLambda.emptyStateInstance;
        primaryState = new ComposableLambda(lambda, false, -1725134167);
        EmptyStateLambda lambda2 = EmptyStateLambda.lazyItemInstance;
        secondaryState = new ComposableLambda(lambda2, false, 147829617);
    }
}
