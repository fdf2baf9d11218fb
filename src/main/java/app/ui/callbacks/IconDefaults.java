package app.ui.callbacks;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Holds a shared composable lambda built from defaultContent.
 */
public abstract class IconDefaults {
    public static final ComposableLambda defaultLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(593866748, false, SimpleIconContent.defaultContent);
}
