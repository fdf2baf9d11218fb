/*
 * Continuation frame for a suspended OppoVendorHelper.invokeSuspending call: it keeps the helper,
 * a label, a saved helper reference and the resume value, and re-enters the helper when resumed.
 */
package app.continuation;

import app.device.OppoVendorHelper;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingBlockContinuation extends ContinuationImpl {

    public final OppoVendorHelper controller;
    public int state;
    public OppoVendorHelper owner;
    public Object result;

    public SuspendingBlockContinuation(OppoVendorHelper controller, ContinuationImpl completion) {
        super(completion);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of state before re-entering with this same object, the Kotlin resume
        // marker that lets invokeSuspending continue this frame.
        this.state |= Integer.MIN_VALUE;
        return controller.invokeSuspending(this);
    }
}
