package app.storeinfo.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.product.ui.PredicateCollector;

/**
 * Continuation used when the collector's suspending call resumes.
 */
public final class SuspendCallContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final PredicateCollector collector;

    public SuspendCallContinuation(PredicateCollector predicateCollector, Continuation continuation) {
        super(continuation);
        this.collector = predicateCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as resumed, so the collector goes on from the saved
        // label instead of starting again.
        this.label |= Integer.MIN_VALUE;
        return this.collector.b(null, this);
    }
}
