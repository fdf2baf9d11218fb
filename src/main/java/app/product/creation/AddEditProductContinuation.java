/*
 * Continuation that lets AddEditProductPriceAndStockViewModel.syncVariantFromModel resume after
 * suspending: it keeps the resume result and a label, then re-enters that method with itself.
 */
package app.product.creation;

import com.midarix.blibli.mta.shared.product.model.AddEditProductUiModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AddEditProductContinuation extends ContinuationImpl {
    public AddEditProductUiModel product;
    public Object result;
    public final AddEditProductPriceAndStockViewModel viewModel;
    public AddEditProductPriceAndStockViewModel worker;
    public int label;

    public AddEditProductContinuation(AddEditProductPriceAndStockViewModel addEditProductPriceAndStockViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.viewModel = addEditProductPriceAndStockViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label, while keeping its other bits, marks this object as a
        // resumption, which syncVariantFromModel can check to tell it apart from a first call.
        this.label |= Integer.MIN_VALUE;
        return AddEditProductPriceAndStockViewModel.syncVariantFromModel(this.viewModel, null, this);
    }
}
