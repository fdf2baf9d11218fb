/*
 * Continuation frame for the suspending AddEditProductActivity.checkValidationCompleted call,
 * holding its spilled binding, activity reference and label between suspensions.
 */
package app.product.ui;

import app.binding3.ActivityAddEditProductRequestNewBrandBinding;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.midarix.blibli.mta.product.view.AddEditProductActivity;

public final class AddEditProductContinuation extends ContinuationImpl {
    public final AddEditProductActivity $activity;
    public ActivityAddEditProductRequestNewBrandBinding L$0;
    public AddEditProductActivity L$1;
    public int label;
    public Object result;
    public int state;

    public AddEditProductContinuation(AddEditProductActivity addEditProductActivity, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.$activity = addEditProductActivity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this frame as resumed before checkValidationCompleted is
        // re-entered with it, so the call continues from the saved label.
        this.state |= Integer.MIN_VALUE;
        return AddEditProductActivity.checkValidationCompleted(this.$activity, null, null, 0, this);
    }
}
