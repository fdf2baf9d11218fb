/*
 * Continuation for AddEditProductShippingActivity.toggleLoadingState: when resumed it records the
 * value in result, sets the top bit of label and calls toggleLoadingState again with the host
 * activity, false and itself.
 */
package app.product.ui;

import com.midarix.blibli.mta.product.view.AddEditProductShippingActivity;

import app.binding3.TroubleshootBinding;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ShippingContinuation extends ContinuationImpl {

    public AddEditProductShippingActivity activity;
    public int label;
    public TroubleshootBinding state;
    public Object result;
    public boolean flag;
    /**
     * Fixed at construction; it is the activity passed back on each resumption, kept apart from
     * the activity field.
     */
    public final AddEditProductShippingActivity host;

    public ShippingContinuation(AddEditProductShippingActivity addEditProductShippingActivity, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.host = addEditProductShippingActivity;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AddEditProductShippingActivity.toggleLoadingState(this.host, false, this);
    }
}
