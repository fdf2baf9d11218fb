/*
 * Continuation for ViewHolderItem.fetchProductScoreRules: on resume it stores the result, sets the
 * label's sign bit and calls the method again with a null first argument and this object.
 */
package app.resume;

import app.view.ViewHolderItem;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ViewHolderItem owner;

    public ResumeContinuation(ViewHolderItem viewHolderItem, ContinuationImpl continuation) {
        super(continuation);
        this.owner = viewHolderItem;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the state machine as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchProductScoreRules(null, this);
    }
}
