/*
 * Holds one shared ComposableLambda, built once in the static initializer around the
 * InfoDialogComposable singleton.
 */
package app.productlist;

import app.compose.ComposableLambda;

public abstract class ScreenStateDefaults {

    public static final ComposableLambda defaultState;

    static {
        InfoDialogComposable composable = InfoDialogComposable.INSTANCE;
        defaultState = new ComposableLambda(composable, false, 246425650);
    }
}
