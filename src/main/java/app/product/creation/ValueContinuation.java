/*
 * Holds the saved state of a suspended loadData call on a product detail view model. It re-enters
 * loadData with itself when the coroutine resumes.
 */
package app.product.creation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ValueContinuation extends ContinuationImpl {
    public final ProductDetailViewModel caller;
    public ProductDetailViewModel owner;
    public int labelBits;
    public Object result;

    public ValueContinuation(ProductDetailViewModel productDetailViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.caller = productDetailViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resume, so the re-entered method reuses this object's saved state.
        this.labelBits |= Integer.MIN_VALUE;
        return this.caller.loadData(this);
    }
}
