/*
 * Holds a PredicateCollector and the resume state, result and label, that its emit call receives
 * when this continuation resumes.
 */
package deleteaccount;

import app.product.ui.PredicateCollector;

public final class ContinuationWrapper extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final PredicateCollector owner;

    public ContinuationWrapper(PredicateCollector collector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = collector;
    }

    // Stores the resumed result and re-enters emit with this continuation.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing Integer.MIN_VALUE sets only the sign bit, so a label of 1 becomes 0x80000001 and
        // the lower bits are kept.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
