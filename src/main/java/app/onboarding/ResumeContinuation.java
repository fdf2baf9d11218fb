/*
 * Holds suspended state for PredicateCollector.emit. When the awaited call completes,
 * invokeSuspend stores its result and calls emit again with this same object, so emit can continue
 * from where it paused instead of starting over.
 */
package app.onboarding;

import app.product.ui.PredicateCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public int state;
    public final PredicateCollector owner;
    public Object result;

    public ResumeContinuation(PredicateCollector predicateCollector2, Continuation continuation2) {
        super(continuation2);
        this.owner = predicateCollector2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the label so the collector resumes from its saved state
        this.state |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
