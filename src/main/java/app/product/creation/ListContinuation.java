/*
 * Holds the saved state of a suspended collectItems call on a product detail view model. When the
 * coroutine resumes, it stores the resume value and calls collectItems again with itself.
 */
package app.product.creation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;

public final class ListContinuation extends ContinuationImpl {
    public final ProductDetailViewModel caller;
    public ProductDetailViewModel owner;
    public int labelBits;
    public ArrayList list;
    public Object result;

    public ListContinuation(ProductDetailViewModel productDetailViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.caller = productDetailViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resume of the saved state rather than a new
        // start.
        this.labelBits |= Integer.MIN_VALUE;
        return this.caller.collectItems(this);
    }
}
