/*
 * Continuation frame for a suspended OppoVendorHelper.invokeCall; it stores the resume value and
 * re-enters invokeCall with itself.
 */
package app.continuation;

import app.device.OppoVendorHelper;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCallContinuation extends ContinuationImpl {

    public final OppoVendorHelper controller;
    public int state;
    public Object result;

    public SuspendingCallContinuation(OppoVendorHelper controller, ContinuationImpl completion) {
        super(completion);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on state marks this as a resume of the existing frame, not a fresh call.
        this.state |= Integer.MIN_VALUE;
        return controller.invokeCall(this);
    }
}
