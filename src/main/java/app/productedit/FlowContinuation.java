/*
 * Continuation state for a suspending call to `ContextProvider.fetch`. It keeps the resumed result
 * and the state label. On resume it stores the result and re-enters `fetch`, passing itself so the
 * call continues from the saved label.
 */
package app.productedit;

import app.cache2.ContextProvider;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation extends ContinuationImpl {
    public ContextProvider flow;
    public Object result;
    public int label;
    public final ContextProvider owner;

    public FlowContinuation(ContextProvider owner, ContinuationImpl $completion) {
        super($completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks that the suspend call is being resumed
        label |= 0x80000000;
        // Null is passed as the first argument; state for the resumed call comes from this
        // continuation.
        return owner.fetch(null, this);
    }
}
