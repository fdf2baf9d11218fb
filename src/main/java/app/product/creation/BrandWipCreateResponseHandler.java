/*
 * Handles a reply to a new brand request. A reply whose success flag is false or whose value is
 * null is rejected by throwing ApiErrorException with the reply's message and code. Otherwise the
 * returned brand request code is published to the view model's newBrandRequestState. The null
 * check must come before the cast so that a null value never reaches getBrandRequestCode.
 */
package app.product.creation;

import com.midarix.blibli.mta.lib.model.exception.ApiErrorException;
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse;
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse;
import com.midarix.blibli.mta.lib.model.response.product.creation.ProductBrandWipCreateResponse;

import app.network.observer.ViewModelErrorObserver;
import androidx.lifecycle.MediatorLiveData;

public final class BrandWipCreateResponseHandler extends ViewModelErrorObserver {
    public final ProductViewModel viewModel;

    public BrandWipCreateResponseHandler(ProductViewModel productViewModel) {
        super(productViewModel);
        this.viewModel = productViewModel;
    }

    @Override
    public final void onSuccess(GdnRestCommonResponse gdnRestCommonResponse) {
        GdnRestSingleResponse gdnRestSingleResponse = (GdnRestSingleResponse) gdnRestCommonResponse;
        Object value = gdnRestSingleResponse.getValue();
        if (!gdnRestSingleResponse.isSuccess() || value == null) {
            // sneakyThrow always throws, so the leading throw only marks the branch as ending.
            throw sneakyThrow(new ApiErrorException(gdnRestSingleResponse.getErrorMessage(), gdnRestSingleResponse.getErrorCode()));
        }
        ProductBrandWipCreateResponse productBrandWipCreateResponse = (ProductBrandWipCreateResponse) value;
        ((MediatorLiveData) this.viewModel.getNewBrandRequestState()).setValue(productBrandWipCreateResponse.getBrandRequestCode());
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at run time and the original ApiErrorException
        // escapes unchanged.
        throw (T) thrown;
    }
}
