/*
 * Holds the resume state for the suspending emitOtpEvent call: invokeSuspend saves the result,
 * sets the label's sign bit, and re-enters emitOtpEvent with this object.
 */
package app.coroutine3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendInvocationState extends ContinuationImpl {
    public Object result;
    public int label;
    public final SmsRepositoryImpl owner;

    public SuspendInvocationState(SmsRepositoryImpl smsRepositoryImpl, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = smsRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emitOtpEvent(null, null, this);
    }
}
