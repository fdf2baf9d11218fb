/*
 * Continuation frame for CentralizedOrderFragment.showTutorialDelayed, holding the resume value, a
 * label and public viewModel and tutorial slots.
 */
package app.order.pickup;

import app.onboarding3.CoachMarkHost;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ShowTutorialContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CentralizedOrderFragment owner;
    public CentralizedOrderFragment viewModel;
    public CoachMarkHost tutorial;

    public ShowTutorialContinuation(CentralizedOrderFragment centralizedOrderFragment, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = centralizedOrderFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Here the sign bit is set on label itself before re-entering showTutorialDelayed with
        // null and this frame.
        this.label |= Integer.MIN_VALUE;
        return CentralizedOrderFragment.showTutorialDelayed(this.owner, null, this);
    }
}
