/*
 * Continuation for PriceAndStockBasicInfoFragment.scrollToItem: on resumption it stores the value
 * in result, sets the top bit of label and calls scrollToItem again with the host fragment, a null
 * second argument and itself. The host is fixed at construction.
 */
package app.product.ui;

import kotlin.Pair;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProductSaveContinuation extends ContinuationImpl {

    public PriceAndStockBasicInfoFragment fragment;
    public int label;
    public Pair state;
    public Object result;
    public final PriceAndStockBasicInfoFragment host;

    public ProductSaveContinuation(PriceAndStockBasicInfoFragment priceAndStockBasicInfoFragment, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.host = priceAndStockBasicInfoFragment;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return PriceAndStockBasicInfoFragment.scrollToItem(this.host, null, this);
    }
}
