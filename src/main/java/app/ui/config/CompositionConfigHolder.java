package app.ui.config;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class CompositionConfigHolder {

    public static final ComposableLambda config;

    static {
        // The integer is the key the composable lambda is identified by; changing it changes that
        // identity.
        config = ComposableLambdaKt.composableLambdaInstance(793085036, false, NoOpComposeLambda.instance);
    }

}
