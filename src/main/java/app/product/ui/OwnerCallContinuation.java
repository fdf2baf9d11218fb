/*
 * Resumption frame for a suspending PredicateCollector.emit: it keeps the resumed result, sets the
 * sign bit of state to flag resumption, and calls emit again with a null value and itself.
 */
package app.product.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerCallContinuation extends ContinuationImpl {
    public final PredicateCollector $owner;
    public Object result;
    public int state;

    public OwnerCallContinuation(PredicateCollector predicateCollector, Continuation continuation2) {
        super(continuation2);
        this.$owner = predicateCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.$owner.emit(null, this);
    }
}
