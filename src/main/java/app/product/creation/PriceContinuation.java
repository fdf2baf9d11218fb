/*
 * Holds the saved state of a suspended loadChildOptions call on a category view model, including a
 * page number. Resuming stores the value and calls the static loadChildOptions again with this
 * object.
 */
package app.product.creation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PriceContinuation extends ContinuationImpl {
    public final ProductCategoryViewModel caller;
    public ProductCategoryViewModel owner;
    public int labelBits;
    public Object result;
    public Integer pageNumber;

    public PriceContinuation(ProductCategoryViewModel productCategoryViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.caller = productCategoryViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags this call as a resume of the saved state rather than a fresh
        // invocation.
        this.labelBits |= Integer.MIN_VALUE;
        return ProductCategoryViewModel.loadChildOptions(this.caller, null, null, null, this);
    }
}
