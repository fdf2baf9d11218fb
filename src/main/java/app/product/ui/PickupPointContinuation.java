/*
 * Continuation for PriceAndStockBasicInfoFragment.refreshAfterDelay: when resumed it keeps the
 * value in result, sets the top bit of label and calls refreshAfterDelay again with the host
 * fragment and itself.
 */
package app.product.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PickupPointContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public PriceAndStockBasicInfoFragment fragment;
    /**
     * Fixed at construction; it is the fragment passed back on each resumption.
     */
    public final PriceAndStockBasicInfoFragment host;

    public PickupPointContinuation(PriceAndStockBasicInfoFragment priceAndStockBasicInfoFragment, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.host = priceAndStockBasicInfoFragment;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return PriceAndStockBasicInfoFragment.refreshAfterDelay(this.host, this);
    }
}
