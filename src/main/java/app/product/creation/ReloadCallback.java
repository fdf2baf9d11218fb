/*
 * Success observer that ignores the response body and launches SetRevisionFlagLambda on the store
 * and fulfillment view model's scope. Failures are handled by ViewModelErrorObserver.
 */
package app.product.creation;

import app.network.observer.ViewModelErrorObserver;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.C0_2;

import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse;

public final class ReloadCallback extends ViewModelErrorObserver {
    public final StoreAndFulfillmentViewModel viewModel;

    public ReloadCallback(StoreAndFulfillmentViewModel storeAndFulfillmentViewModel) {
        super(storeAndFulfillmentViewModel);
        this.viewModel = storeAndFulfillmentViewModel;
    }

    @Override
    public final void onSuccess(GdnRestCommonResponse gdnRestCommonResponse) {
        StoreAndFulfillmentViewModel storeAndFulfillmentViewModel = this.viewModel;
        // The empty extra context adds nothing, so the coroutine runs with whatever the returned
        // scope provides.
        BuildersKt.launch(C0_2.j(storeAndFulfillmentViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetRevisionFlagLambda(storeAndFulfillmentViewModel, null));
    }
}
