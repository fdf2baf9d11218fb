/*
 * Resume frame for CylaRiaCollector.emit. invokeSuspend records the resume value in value, sets
 * the sign bit of label so the call counts as resumed, and re-enters owner.emit with null and this
 * frame.
 */
package app.cylaria.viewmodel;

import kotlin.coroutines.Continuation;
import Cb.CylaRiaCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for CylaRiaCollector.emit.
 */
public final class ListRefreshContinuation extends ContinuationImpl {
    public ListRefreshContinuation(CylaRiaCollector collector,
            Continuation continuation) {
        super(continuation);
        this.owner = collector;
    }

    public Object value;
    public int label;
    public final CylaRiaCollector owner;

    @Override
    public final Object invokeSuspend(Object obj) {
        value = obj;
        label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
