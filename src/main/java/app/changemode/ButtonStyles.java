package app.changemode;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds the shared composable used as the default button style.
 */
public abstract class ButtonStyles {
    public static final ComposableLambda defaultButtonStyle;

    static {
        ChangeModeErrorHandler changeModeErrorHandler = ChangeModeErrorHandler.instance;
        // The key is fixed so the composable keeps the same identity from one composition to the
        // next.
        defaultButtonStyle = ComposableLambdaKt.composableLambdaInstance(1412801398, false, changeModeErrorHandler);
    }
}
