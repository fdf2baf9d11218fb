/*
 * Resume record for PredicateCollector.emit that stores the resume result, marks label with its
 * sign bit and re-enters emit with a null value and itself. emit then continues from its
 * suspension point.
 */
package com.midarix.blibli.mta.returns.view.list;

import app.product.ui.PredicateCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateFlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PredicateCollector owner;

    public StateFlowEmitContinuation(final PredicateCollector owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        // Sets the sign bit while keeping the low bits; for example, 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
