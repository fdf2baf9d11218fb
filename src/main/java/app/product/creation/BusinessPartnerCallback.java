/*
 * Callback with two modes chosen by type. Type 0 takes a fetched business partner profile and
 * starts a coroutine that loads distinct pickup points from it. Any other type takes a Throwable,
 * shows it as an error in a coroutine and logs a fixed message.
 */
package app.product.creation;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import com.midarix.blibli.mta.lib.model.response.product.creation.BusinessPartnerProfileResponseModel;

import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.ViewModelKt;

public final class BusinessPartnerCallback implements Function1 {
    public final int type;
    public final StoreAndFulfillmentViewModel viewModel;

    public BusinessPartnerCallback(StoreAndFulfillmentViewModel storeAndFulfillmentViewModel, int i) {
        this.type = i;
        this.viewModel = storeAndFulfillmentViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                BusinessPartnerProfileResponseModel businessPartnerProfileResponseModel = (BusinessPartnerProfileResponseModel) obj;
                StoreAndFulfillmentViewModel storeAndFulfillmentViewModel = this.viewModel;
                // Both modes launch on the view model scope, so the work is cancelled when the
                // view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(storeAndFulfillmentViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> DistinctPickupPointLoaderKt.DistinctPickupPointLoader(storeAndFulfillmentViewModel, businessPartnerProfileResponseModel, continuation));
                return Unit.INSTANCE;
            default:
                Throwable th = (Throwable) obj;
                StoreAndFulfillmentViewModel storeAndFulfillmentViewModel2 = this.viewModel;
                BuildersKt.launch(ViewModelKt.getViewModelScope(storeAndFulfillmentViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> { storeAndFulfillmentViewModel2.showError(th); return Unit.INSTANCE; });
                // The log call runs as soon as launch returns, so it may be written before the
                // error is shown. The throwable itself does not reach the logger, which gets a
                // null second argument.
                storeAndFulfillmentViewModel2.getLogger().logError("Failed to get business partner profile", null);
                return Unit.INSTANCE;
        }
    }
}
