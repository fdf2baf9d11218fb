package app.returns.screen;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ReturnFilterDefaults {

    /**
     * Shared composable content; the integer is its fixed composition key.
     */
    public static final ComposableLambda content = ComposableLambdaKt.composableLambdaInstance(-1836259772, false, LambdaFactory.INSTANCE);
}
