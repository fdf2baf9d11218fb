/*
 * Resume point for PredicateCollector.emit: on resumption it stores the result, sets the sign bit
 * of label, and re-enters emit with a null value and this continuation.
 */
package app.auth.compose;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import coroutines.Continuation;

import app.product.ui.PredicateCollector;

public final class LoginStateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PredicateCollector owner;

    public LoginStateContinuation(PredicateCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
