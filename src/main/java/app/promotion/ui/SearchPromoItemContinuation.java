/*
 * Continuation for the suspend SearchProductPromoItemActivity.loadData. It holds the resumed
 * result and a label, and on resumption hands itself back to loadData.
 */
package app.promotion.ui;

import com.midarix.blibli.mta.promotion.view.impl.product.SearchProductPromoItemActivity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchPromoItemContinuation
extends ContinuationImpl {
    public SearchProductPromoItemActivity itemActivity;
    public Object result;
    public int label;
    public final SearchProductPromoItemActivity activity;

    public SearchPromoItemContinuation(SearchProductPromoItemActivity activity, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets only the sign bit, so the lower bits of label stay as they were.
        this.label |= Integer.MIN_VALUE;
        return this.activity.loadData(this);
    }
}
