/*
 * Holds the saved state of a suspended loadProduct call on an add/edit product view model. It
 * re-enters loadProduct with itself when the coroutine resumes.
 */
package app.product.creation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProductContinuation extends ContinuationImpl {
    public final AddEditProductViewModel caller;
    public AddEditProductViewModel owner;
    public int labelBits;
    public Object result;

    public ProductContinuation(AddEditProductViewModel addNewProductViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.caller = addNewProductViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so the re-entered call reuses this object's saved state.
        this.labelBits |= Integer.MIN_VALUE;
        return this.caller.loadProduct(this);
    }
}
