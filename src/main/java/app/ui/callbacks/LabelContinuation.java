/*
 * Resumption object for CylaRiaCollector.emit: it stores the resumed value in result, marks label,
 * and re-enters emit with itself as the continuation.
 */
package app.ui.callbacks;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.returns.compose.CylaRiaCollector;

import Bt.Continuation2;

/**
 * Continuation for CylaRiaCollector.emit, holding the resumed result and the state label.
 */
public final class LabelContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CylaRiaCollector owner;

    public LabelContinuation(CylaRiaCollector owner, Continuation2 continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing Integer.MIN_VALUE sets only the sign bit and keeps the low bits of label; for
        // example, 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
