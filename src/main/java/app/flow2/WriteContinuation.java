/*
 * Keeps the resume state for a suspended AppUtils.toErrorResult call. On resume it stores the
 * incoming result, sets the top bit of label and calls toErrorResult again with itself.
 */
package app.flow2;

import app.device.AppUtils;

import errors.ErrorDetail;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WriteContinuation extends ContinuationImpl {
    /**
     * throwable, message and detail are public and are not assigned anywhere in this class.
     */
    public Throwable throwable;
    public String message;
    public ErrorDetail detail;
    public int label;
    public Object result;


    public WriteContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;

        return AppUtils.toErrorResult(null, this);
    }
}
