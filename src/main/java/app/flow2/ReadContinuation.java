/*
 * Holds the resume state for a suspended AppUtils.read call and re-enters that call, passing
 * itself, when the coroutine resumes.
 */
package app.flow2;

import app.device.AppUtils;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public ReadContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit is set and the lower bits of label stay as they were, so repeating the
        // OR changes nothing.
        this.label |= 0x80000000;
        return AppUtils.read(null, this);
    }
}
