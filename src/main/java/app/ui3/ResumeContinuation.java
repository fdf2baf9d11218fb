/*
 * Continuation that ItemFilterCollector's suspending collect uses to resume; it stores the resumed
 * value and calls collect again with itself.
 */
package app.ui3;

import app.account2.ItemFilterCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public int label;
    public final ItemFilterCollector owner;
    public Object result;

    public ResumeContinuation(ItemFilterCollector itemFilterCollector, Continuation completion) {
        super(completion);
        this.owner = itemFilterCollector;
    }

    // Stores the resumed value, marks the continuation as resumed and re-enters the collector.
    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The sign bit marks the call as a resume, while the lower bits of label keep the
        // suspension point.
        this.label |= Integer.MIN_VALUE;
        // The continuation holds the resume state, so null is passed for the first argument.
        return this.owner.collect(null, this);
    }
}
