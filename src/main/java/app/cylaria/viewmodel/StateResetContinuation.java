/*
 * Resume frame for owner.b. invokeSuspend records the resume value, flags label with its sign bit,
 * and calls b again with null and this frame as the continuation.
 */
package app.cylaria.viewmodel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for g0_2.b.
 */
public final class StateResetContinuation extends ContinuationImpl {
    public StateResetContinuation(g0_2 source, Continuation continuation) {
        super(continuation);
        this.owner = source;
    }

    public Object value;
    public int label;
    public final g0_2 owner;

    @Override
    public final Object invokeSuspend(Object obj) {
        value = obj;
        label |= Integer.MIN_VALUE;
        return owner.b(null, this);
    }
}
