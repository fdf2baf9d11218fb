/*
 * Holds one shared composable lambda, wrapping the empty NoOpContent body, for reuse wherever
 * empty content is needed.
 */
package app.textfield;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ComposableSingletons {
    public static final ComposableLambda contentLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(1767069342, false, NoOpContent.instance);
}
