/*
 * Continuation object for VisibilityGateCollector.emit: when resumed, it stores the result, sets
 * the sign bit of label, and calls emit again with a null value and itself.
 */
package app.order.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DatePickerContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final VisibilityGateCollector owner;

    public DatePickerContinuation(VisibilityGateCollector visibilityGateCollector, Continuation continuation2) {
        super(continuation2);
        this.owner = visibilityGateCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
