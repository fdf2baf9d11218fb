/*
 * Resumption frame for PredicateCollector.emit; invokeSuspend stores the resumed value in result,
 * marks label, and calls emit again with null and this frame, returning whatever emit returns.
 */
package app.returns.compose;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.product.ui.PredicateCollector;

public final class RetryContinuation extends ContinuationImpl {

    public final PredicateCollector this$0;
    public Object result;
    public int label;

    public RetryContinuation(PredicateCollector predicateCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = predicateCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
