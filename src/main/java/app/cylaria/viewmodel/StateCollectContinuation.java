/*
 * Resume frame for owner.b. invokeSuspend stores the resume value, sets the sign bit of label to
 * mark a resumption, and calls b again with null and this frame. The collector field keeps a
 * FlowCollector across the suspension.
 */
package app.cylaria.viewmodel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Continuation for g0_2.b.
 */
public final class StateCollectContinuation extends ContinuationImpl {
    public StateCollectContinuation(g0_2 source, Continuation continuation) {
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
