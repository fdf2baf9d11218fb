/*
 * Holds one ScreenBinding reference, fixed at construction.
 */
package app.coroutine;

import app.ui.binding.ScreenBinding;

public final class StateHolder {
    public final ScreenBinding delegate;

    public StateHolder(ScreenBinding delegate) {
        this.delegate = delegate;
    }
}
