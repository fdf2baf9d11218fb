/*
 * Holds one shared composable lambda that wraps ChangeModeErrorHandler.instance and is built once
 * when the class loads.
 */
package app.changemode;

import composable.ComposableLambda;

public abstract class ButtonStyles {
    public static final ComposableLambda defaultButtonStyle;

    static {
        ChangeModeErrorHandler changeModeErrorHandler = ChangeModeErrorHandler.instance;
        defaultButtonStyle = new ComposableLambda(changeModeErrorHandler, false, 1412801398);
    }
}
