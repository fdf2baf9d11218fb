/*
 * Holds the saved state of a suspended syncCategories call on a category view model, including a
 * page number. Resuming stores the value and calls the static syncCategories again with this
 * object.
 */
package app.product.creation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StockContinuation extends ContinuationImpl {
    public final ProductCategoryViewModel caller;
    public ProductCategoryViewModel owner;
    public int labelBits;
    public Object result;
    public Integer pageNumber;

    public StockContinuation(ProductCategoryViewModel productCategoryViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.caller = productCategoryViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resume, so the re-entered call picks up its saved
        // state here.
        this.labelBits |= Integer.MIN_VALUE;
        return ProductCategoryViewModel.syncCategories(this.caller, null, null, null, this);
    }
}
