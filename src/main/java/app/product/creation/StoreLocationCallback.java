/*
 * On success, records the total item count and passes any content to selectPickupPoints in a
 * coroutine. On an API error, it sends the message in a coroutine and logs the failure, with both
 * coroutines running on the view model scope.
 */
package app.product.creation;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import app.network.observer.ViewModelErrorObserver;
import kotlinx.coroutines.BuildersKt;
import app.util4.AppUtils2;

import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse;
import com.midarix.blibli.mta.lib.model.response.MetaData;
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse;

import java.util.List;
import androidx.lifecycle.ViewModelKt;

/**
 * Stores the total item count and hands the store page to the view model's pickup point selection (a coroutine).
 */
public final class StoreLocationCallback extends ViewModelErrorObserver {
    public final StoreAndFulfillmentViewModel viewModel;

    public StoreLocationCallback(StoreAndFulfillmentViewModel storeAndFulfillmentViewModel) {
        super(storeAndFulfillmentViewModel);
        this.viewModel = storeAndFulfillmentViewModel;
    }

    @Override
    public final void onSuccess(GdnRestCommonResponse gdnRestCommonResponse) {
        PartnersRestListResponse partnersRestListResponse = (PartnersRestListResponse) gdnRestCommonResponse;
        MetaData metaData = partnersRestListResponse.getMetaData();
        // pageCount is set from the total item count, with null meta data or a null total handed
        // to intOrZero. It is written even when the content list is null.
        this.viewModel.pageCount = AppUtils2.intOrZero(metaData != null ? metaData.getTotalItems() : null);
        List content = partnersRestListResponse.getContent();
        // A null content list skips pickup point selection entirely, but an empty list is still
        // passed on.
        if (content != null) {
            StoreAndFulfillmentViewModel storeAndFulfillmentViewModel = this.viewModel;
            BuildersKt.launch(ViewModelKt.getViewModelScope(storeAndFulfillmentViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> storeAndFulfillmentViewModel.selectPickupPoints(content, continuation));
        }
    }

    @Override
    public final void onApiError(Integer num, String str, String str2, String str3) {
        StoreAndFulfillmentViewModel storeAndFulfillmentViewModel = this.viewModel;
        // Of the four error arguments, only the second is passed to MessageSendContinuation.
        BuildersKt.launch(ViewModelKt.getViewModelScope(storeAndFulfillmentViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> MessageSendContinuationKt.MessageSendContinuation(storeAndFulfillmentViewModel, str, continuation));
        // The log text joins the second and third arguments with " + ". For example, "timeout" and
        // "E1" give "Failed to get store location timeout + E1", and a null argument appears as
        // the word null.
        storeAndFulfillmentViewModel.getLogger().logError("Failed to get store location " + str + " + " + str2, null);
    }
}
