/*
 * Resume frame for AppComponent.emit. invokeSuspend saves the resume value, flags label with its
 * sign bit, and re-enters owner.emit with null as the value and this frame as the continuation.
 */
package app.cylaria.viewmodel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for AppComponent.emit.
 */
public final class FlowCollectContinuation extends ContinuationImpl {
    public FlowCollectContinuation(AppComponent source, Continuation continuation) {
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
