/*
 * Continuation for OrderSearchViewModel.loadPagers that records the resumed result and calls
 * loadPagers again with itself, letting the suspended call continue from its saved label.
 */
package app.order.search;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PagingContinuation extends ContinuationImpl {
    public OrderSearchViewModel savedViewModel;
    public int savedValue;
    public Object result;
    public int label;

    public final OrderSearchViewModel owner;

    public PagingContinuation(OrderSearchViewModel owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the label as resumed, so loadPagers can tell a re-entry from
        // a fresh call.
        label |= Integer.MIN_VALUE;
        return this.owner.loadPagers(0, this);
    }
}
