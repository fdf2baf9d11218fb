/*
 * Exposes one composable lambda, with a fixed integer key, whose body is ComposeLambda.VARIANT_2,
 * the icon-drawing variant; it is created once when the class initialises.
 */
package app.compose.util;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class PreviewLambdas {
    public static final ComposableLambda SECONDARY_LAMBDA;

    static {
        new ComposableLambdaImpl(-1649921821, false, ComposeLambda2.fallbackLambda);
        SECONDARY_LAMBDA = new ComposableLambdaImpl(526387883, false, ComposeLambda.VARIANT_2);
    }
}
