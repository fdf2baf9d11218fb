/*
 * Keeps the state of a suspended fetchAdBalance call; on resumption it records the incoming value
 * in result and calls fetchAdBalance again with itself.
 */
package app.repository.continuation;

import app.push.MultiTypeHandler;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchAdBalanceContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final MultiTypeHandler repository;

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        // Whatever fetchAdBalance returns, a value or a suspension marker, goes back to the caller
        // unchanged.
        return repository.fetchAdBalance(this);
    }

    public FetchAdBalanceContinuation(final MultiTypeHandler repository, final ContinuationImpl continuation) {
        this.repository = repository;
        super(continuation);
    }
}
