/*
 * Continuation object for ScreenBinding.load. On resume it stores the delivered result and calls
 * load again, passing itself so load can continue from the recorded label.
 */
package app.factory;

import app.ui.binding.ScreenBinding;

public final class ResumableCall extends Dt.c_2 {
    public ScreenBinding savedBinding;
    public Object result;
    public int label;
    public final ScreenBinding owner;

    public ResumableCall(ScreenBinding screenBinding, Dt.c_2 continuation) {
        super(continuation);
        this.owner = screenBinding;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
