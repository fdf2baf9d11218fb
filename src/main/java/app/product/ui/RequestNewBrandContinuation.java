/*
 * Continuation used to resume the activity's suspending handleImage.
 */
package app.product.ui;

import com.midarix.blibli.mta.product.view.AddEditProductRequestNewBrandActivity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RequestNewBrandContinuation extends ContinuationImpl {
    public AddEditProductRequestNewBrandActivity activityRef;
    public String name;
    public Object result;
    public int label;
    public final AddEditProductRequestNewBrandActivity activity;

    public RequestNewBrandContinuation(AddEditProductRequestNewBrandActivity activity, ContinuationImpl $completion) {
        super($completion);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit marks this call as a resumption; for example label 1 becomes 1 |
        // MIN_VALUE = -2147483647. handleImage then receives this same object as its continuation,
        // along with a null name.
        this.label |= Integer.MIN_VALUE;
        return AddEditProductRequestNewBrandActivity.handleImage(this.activity, (String) null, this);
    }
}
