/*
 * Continuation for the suspend AddEditProductPromoItemActivity.loadProductItems. It holds the
 * resumed result and a label, and on resumption hands itself back to loadProductItems.
 */
package app.promotion.ui;

import com.midarix.blibli.mta.promotion.view.impl.product.AddEditProductPromoItemActivity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AddEditPromoItemContinuation
extends ContinuationImpl {
    public AddEditProductPromoItemActivity itemActivity;
    public Object result;
    public int label;
    public final AddEditProductPromoItemActivity activity;

    public AddEditPromoItemContinuation(AddEditProductPromoItemActivity activity, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets only the sign bit, so the lower bits of label stay as they were.
        this.label |= Integer.MIN_VALUE;
        return this.activity.loadProductItems(this);
    }
}
