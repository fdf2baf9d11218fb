/*
 * Continuation frame for PredicateCollector.emit: it holds the collector with result and label
 * slots, and on resumption it saves the incoming result and re-enters emit with a null value and
 * this frame.
 */
package app.returns.compose;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.product.ui.PredicateCollector;

public final class ReloadContinuation extends ContinuationImpl {

    public final PredicateCollector emit;
    public Object result;
    public int label;

    public ReloadContinuation(PredicateCollector predicateCollector, Continuation continuation) {
        super(continuation);
        this.emit = predicateCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.emit.emit(null, this);
    }
}
