/*
 * Resume frame for ItemFilterCollector.collect. invokeSuspend keeps the resume value in value,
 * sets the sign bit of label to mark a resumption, and calls source.collect again with null as the
 * collector and this frame.
 */
package app.cylaria.viewmodel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.account2.ItemFilterCollector;

/**
 * Continuation for flow source.
 */
public final class FlowSourceContinuation extends ContinuationImpl {
    public FlowSourceContinuation(ItemFilterCollector source, Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    public Object value;
    public int label;
    public final ItemFilterCollector source;

    @Override
    public final Object invokeSuspend(Object obj) {
        value = obj;
        label |= Integer.MIN_VALUE;
        return source.collect(null, this);
    }
}
