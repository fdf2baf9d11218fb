/*
 * Resume frame for AppComponent.emit. invokeSuspend stores the resume value, marks label with its
 * sign bit, and calls owner.emit again with a null value and this object as the continuation.
 */
package app.cylaria.viewmodel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for AppComponent.emit.
 */
public final class FlowSubscribeContinuation extends ContinuationImpl {
    public FlowSubscribeContinuation(AppComponent source, Continuation continuation) {
        super(continuation);
        this.owner = source;
    }

    public Object value;
    public int label;
    public final AppComponent owner;

    @Override
    public final Object invokeSuspend(Object obj) {
        value = obj;
        label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
