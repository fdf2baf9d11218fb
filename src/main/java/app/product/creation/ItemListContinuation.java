/*
 * Holds the saved state of a suspended loadItems call on a product detail view model, including an
 * iterator and a list. It re-enters loadItems with itself when resumed.
 */
package app.product.creation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;
import java.util.List;

public final class ItemListContinuation extends ContinuationImpl {
    public final ProductDetailViewModel caller;
    public Iterator iterator;
    public ProductDetailViewModel owner;
    public int labelBits;
    public List items;
    public Object result;

    public ItemListContinuation(ProductDetailViewModel productDetailViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.caller = productDetailViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resume, so the re-entered call can tell this object apart from a
        // fresh continuation.
        this.labelBits |= Integer.MIN_VALUE;
        return this.caller.loadItems(this);
    }
}
