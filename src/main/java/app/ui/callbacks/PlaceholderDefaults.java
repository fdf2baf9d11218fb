package app.ui.callbacks;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Holds a shared composable lambda built from noOpContent.
 */
public abstract class PlaceholderDefaults {
    public static final ComposableLambda defaultLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(518663112, false, SimpleIconContent.noOpContent);
}
