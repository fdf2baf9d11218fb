/*
 * Runs a captured action together with P0.g_2.a on a captured handle, in an order fixed by mode.
 */
package app.ui.compose4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DisposeLambda implements Function0 {

    public final int mode;
    public final Function0 action;
    public final P0.g_2 handle;

    /**
     * This constructor always sets mode 1, so the action runs before the handle call.
     */
    public DisposeLambda(Function0 action, P0.g_2 handle) {
        this.mode = 1;
        this.action = action;
        this.handle = handle;
    }

    public DisposeLambda(P0.g_2 handle, Function0 action, int mode) {
        this.mode = mode;
        this.handle = handle;
        this.action = action;

    }

    @Override
    public final Object invoke() {
        // Mode 0 and every value other than 1 call a on the handle first; only mode 1 runs the
        // action first. If the first step throws, the second never runs.
        switch (this.mode) {
            case 0:
                P0.g_2.a(this.handle);
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.action.invoke();
                P0.g_2.a(this.handle);
                return Unit.INSTANCE;
            default:
                P0.g_2.a(this.handle);
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
