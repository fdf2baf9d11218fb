package app.storeinfo.ui;

import Bt.d_2;
import Dt.c_2;
import app.product.ui.PredicateCollector;

/**
 * Continuation object for a suspending call on PredicateCollector. When resumed, it records the
 * result, sets the top bit of label and passes itself back into collector.b with a null first
 * argument.
 */
public final class SuspendCallContinuation extends c_2 {

    public Object result;

    public int label;

    public final PredicateCollector collector;

    public SuspendCallContinuation(PredicateCollector predicateCollector, d_2 continuation) {
        super(continuation);
        this.collector = predicateCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing with Integer.MIN_VALUE sets only the sign bit, so the lower 31 bits of label keep
        // their value.
        this.label |= Integer.MIN_VALUE;
        return this.collector.b(null, this);
    }
}
