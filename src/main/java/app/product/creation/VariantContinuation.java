/*
 * Holds the saved state of a suspended fetchProductRevision call on an add/edit product view
 * model. When resumed, it re-enters the static fetchProductRevision with itself.
 */
package app.product.creation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VariantContinuation extends ContinuationImpl {
    public final AddEditProductViewModel caller;
    public AddEditProductViewModel owner;
    public int labelBits;
    public Object result;

    public VariantContinuation(AddEditProductViewModel addNewProductViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.caller = addNewProductViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resume rather than a new start.
        this.labelBits |= Integer.MIN_VALUE;
        return AddEditProductViewModel.fetchProductRevision(this.caller, null, this);
    }
}
