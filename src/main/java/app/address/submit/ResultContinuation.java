/*
 * Continuation that holds the resumed value for PredicateCollector.emit, then calls back into emit
 * with itself when resumed.
 */
package app.address.submit;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import app.product.ui.PredicateCollector;

public final class ResultContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final PredicateCollector owner;

    public ResultContinuation(PredicateCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label is set on every resume, before emit is re-entered with a null
        // value and this continuation.
        label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
