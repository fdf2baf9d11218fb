/*
 * A continuation frame for PredicateCollector.emit: when resumed, it stores the value and calls
 * emit again with itself.
 */
package coroutines;

import app.product.ui.PredicateCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public final PredicateCollector delegate;
    public Object result;
    public int label;

    public ResultContinuation(PredicateCollector predicateCollector, Continuation continuation) {
        super(continuation);
        this.delegate = predicateCollector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // By the usual coroutine-frame convention, the top bit of label marks a resumed call
        // rather than a first call.
        this.label |= 0x80000000;
        return this.delegate.emit(null, this);
    }
}
