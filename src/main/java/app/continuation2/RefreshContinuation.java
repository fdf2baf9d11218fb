/*
 * Continuation frame for ExtrasHolder.refresh. On resumption it stores the result and sets the
 * sign bit of state to mark a resumed call. It then re-enters refresh with a null argument and
 * itself.
 */
package app.continuation2;

import extras.ExtrasHolder;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {
    public final ExtrasHolder owner;
    public Object result;
    public int state;

    public RefreshContinuation(ExtrasHolder owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= 0x80000000;
        return this.owner.refresh(null, this);
    }
}
