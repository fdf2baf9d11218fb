/*
 * Continuation state for a suspending `Dispatcher.dispatch` call. On resume it stores the result
 * and re-enters `dispatch` with itself.
 */
package app.productedit;

import app.dispatch.Dispatcher;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final Dispatcher owner;

    public RetryContinuation(Dispatcher owner, ContinuationImpl $completion) {
        super($completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks that the suspend call is being resumed
        label |= 0x80000000;
        // Null is passed as the first argument; the resumed call's state lives in this
        // continuation.
        return owner.dispatch(null, this);
    }
}
