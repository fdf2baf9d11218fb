package app.compose.lazy;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class DefaultValues {
    public static final ComposableLambda DEFAULT_PARAMS;

    static {
        DividerLazyItem item = DividerLazyItem.INSTANCE;
        // Wraps the divider item in a non-tracking lambda with a fixed key; changing the key
        // alters composition identity.
        DEFAULT_PARAMS = ComposableLambdaKt.composableLambdaInstance(-816789910, false, item);
    }
}
