/*
 * Holds the resume state for PredicateCollector.b: invokeSuspend stores the resumed value in
 * result, sets the top bit of label by OR with Integer.MIN_VALUE, then calls b again with a null
 * first argument and itself as continuation.
 */
package app.returns.address;

import Bt.d_2;

import Dt.c_2;

import app.product.ui.PredicateCollector;

// Resumes the suspended PredicateCollector.b call.
public final class SuspendResumeContinuation extends c_2 {
    public Object result;
    public int label;
    public final PredicateCollector this$0;

    public SuspendResumeContinuation(PredicateCollector predicateCollector, d_2 continuation2) {
        super(continuation2);
        this.this$0 = predicateCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.b(null, this);
    }
}
