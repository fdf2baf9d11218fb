/*
 * Continuation for a suspending call on StateCollector: on resume it stores the result, sets the
 * sign bit of label and hands itself back to owner.notifyVisibilityChanged.
 */
package app.ui.compose;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class ToggleContinuation extends ContinuationImpl {
    public Function1 callback;
    public MutableState state;
    public final StateCollector owner;
    public int label;
    public Object result;

    public ToggleContinuation(StateCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stored before re-entering so the owner can read it through this object.
        this.result = result;
        // sign bit marks that this continuation is being resumed
        this.label |= Integer.MIN_VALUE;
        // Passes null as the first argument and this object as the continuation, so the callee
        // gets this object's label and result rather than a fresh continuation.
        return this.owner.notifyVisibilityChanged(null, this);
    }
}
