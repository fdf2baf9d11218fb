/*
 * Builds four composable lambdas once at class initialisation, each with its own fixed key. The
 * first two wrap ComposeLambda variants 0 and 1, whose only work is the skip check. The last two
 * reuse bodies kept in ComposeLambda2.
 */
package app.compose.util;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ThemeLambdas {
    public static final ComposableLambda PRIMARY_LAMBDA;
    public static final ComposableLambda SECONDARY_LAMBDA;
    public static final ComposableLambda TERTIARY_LAMBDA;
    public static final ComposableLambda QUATERNARY_LAMBDA;

    static {
        PRIMARY_LAMBDA = new ComposableLambdaImpl(1453930908, false, ComposeLambda.VARIANT_0);

        SECONDARY_LAMBDA = new ComposableLambdaImpl(-944056452, false, ComposeLambda.VARIANT_1);

        TERTIARY_LAMBDA = new ComposableLambdaImpl(1555329163, false, ComposeLambda2.denullifyLambda);

        QUATERNARY_LAMBDA = new ComposableLambdaImpl(240222907, false, ComposeLambda2.contentLambda);
    }
}
