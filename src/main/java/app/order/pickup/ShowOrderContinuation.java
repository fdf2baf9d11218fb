/*
 * Continuation frame for CentralizedOrderFragment.showCommonEntryPointDelayed, holding a label,
 * the resume value and public viewModel and tutorial slots the resumed method can use.
 */
package app.order.pickup;

import app.onboarding3.CoachMarkHost;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ShowOrderContinuation extends ContinuationImpl {
    public int flags;
    public Object result;
    public int label;
    public final CentralizedOrderFragment owner;
    public CentralizedOrderFragment viewModel;
    public CoachMarkHost tutorial;

     public ShowOrderContinuation(CentralizedOrderFragment orderFragment, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner= orderFragment;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result= obj;
        // The sign bit goes on flags, while label stays separate; the resume call passes null as
        // its second argument.
        this.flags |= Integer.MIN_VALUE;
        return CentralizedOrderFragment.showCommonEntryPointDelayed(this.owner, null, this);
    }
}
