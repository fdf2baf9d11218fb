/*
 * Holds the state of one suspended CylaRiaCollector.emit call. When resumed, it records the
 * incoming result, marks the label, and calls emit again with itself as the continuation.
 */
package ui.compose.components;

import continuation.Continuation2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.returns.compose.CylaRiaCollector;

/**
 * Continuation frame for CylaRiaCollector.emit, which reads the state stored here on resume.
 */
public final class SuspendCallWrapper extends ContinuationImpl {
    public Object result;
    /**
     * Used by emit as its state marker. The top bit is set on every resume.
     */
    public int resumeLabel;
    public final CylaRiaCollector owner;

    public SuspendCallWrapper(CylaRiaCollector owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit before emit is called again. For example, label 1 becomes
        // Integer.MIN_VALUE | 1.
        this.resumeLabel |= Integer.MIN_VALUE;
        // The value argument is null here. Resumed data reaches emit through result, not through
        // this argument.
        return this.owner.emit(null, this);
    }
}
