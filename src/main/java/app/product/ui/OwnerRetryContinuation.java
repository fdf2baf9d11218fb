package app.product.ui;

import app.coroutines.Continuation2;
import app.coroutines.ContinuationImpl;

/**
 * Resume frame for PredicateCollector.emit; the sign bit in state marks a resume, not a fresh
 * call.
 */
public final class OwnerRetryContinuation extends ContinuationImpl {
    public final PredicateCollector $owner;
    public Object result;
    public int state;

    public OwnerRetryContinuation(PredicateCollector predicateCollector, Continuation2 continuation2) {
        super(continuation2);
        this.$owner = predicateCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Keeps the label bits while setting the resume flag.
        this.state |= Integer.MIN_VALUE;
        return this.$owner.emit(null, this);
    }
}
