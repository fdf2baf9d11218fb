/*
 * Resume frame for owner.b. invokeSuspend keeps the resume value in value, marks label with its
 * sign bit, and re-enters b with null and this frame. The collector field holds a FlowCollector
 * while suspended.
 */
package app.cylaria.viewmodel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Continuation for g0_2.b.
 */
public final class StateSubscribeContinuation extends ContinuationImpl {
    public StateSubscribeContinuation(g0_2 source, Continuation continuation) {
        super(continuation);
        this.owner = source;
    }

    public Object value;
    public int label;
    public FlowCollector collector;
    public final g0_2 owner;

    @Override
    public final Object invokeSuspend(Object obj) {
        value = obj;
        label |= Integer.MIN_VALUE;
        return owner.b(null, this);
    }
}
