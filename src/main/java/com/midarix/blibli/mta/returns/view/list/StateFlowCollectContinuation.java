/*
 * Resume record for PredicateCollector.emit. When resumed, it stores the result, sets the sign bit
 * of label and calls emit again with a null value and itself, so that emit continues from the
 * point where it suspended.
 */
package com.midarix.blibli.mta.returns.view.list;

import app.product.ui.PredicateCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateFlowCollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PredicateCollector owner;

    public StateFlowCollectContinuation(final PredicateCollector owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        // Sets the sign bit of label; for example, 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
