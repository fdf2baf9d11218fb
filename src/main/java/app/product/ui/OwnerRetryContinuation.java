/*
 * Continuation used when PredicateCollector.emit suspends; invokeSuspend saves the result, sets
 * the high bit of state to mark a resumption, and re-enters emit with a null value.
 */
package app.product.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerRetryContinuation extends ContinuationImpl {
    public final PredicateCollector $owner;
    public Object result;
    public int state;

    public OwnerRetryContinuation(PredicateCollector predicateCollector, Continuation continuation2) {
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
