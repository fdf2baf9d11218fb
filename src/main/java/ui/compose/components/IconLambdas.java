package ui.compose.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Caches the empty variant-0 body as one shared composable lambda under a stable key.
 */
public abstract class IconLambdas {
    public static final ComposableLambda ICON_LAMBDA;

    static {
        ComposableLambda composableLambda;
        composableLambda = new ComposableLambdaImpl(1280102897, false, IconContent.VARIANT_0);
        ICON_LAMBDA = composableLambda;
    }
}
