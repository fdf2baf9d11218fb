/*
 * State holder for a suspended fetchBpStore call: invokeSuspend stores the value it is resumed
 * with and re-enters fetchBpStore with this same object.
 */
package app.repository.continuation;

import app.push.MultiTypeHandler;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchBpStoreContinuation extends ContinuationImpl {

    public Object result;

    /**
     * The |= in invokeSuspend raises only the top bit, so the lower bits survive.
     */
    public int label;

    public final MultiTypeHandler repository;

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        return repository.fetchBpStore(this);
    }

    public FetchBpStoreContinuation(final MultiTypeHandler repository, final ContinuationImpl continuation) {
        this.repository = repository;
        super(continuation);
    }
}
