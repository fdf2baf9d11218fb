package app.product.creation;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import app.network.observer.ViewModelErrorObserver;
import kotlinx.coroutines.BuildersKt;

import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse;
import androidx.lifecycle.ViewModelKt;

/**
 * After a successful reload, sets the revision flag in a coroutine within the view model scope.
 */
public final class ReloadCallback extends ViewModelErrorObserver {
    public final StoreAndFulfillmentViewModel viewModel;

    public ReloadCallback(StoreAndFulfillmentViewModel storeAndFulfillmentViewModel) {
        super(storeAndFulfillmentViewModel);
        this.viewModel = storeAndFulfillmentViewModel;
    }

    @Override
    public final void onSuccess(GdnRestCommonResponse gdnRestCommonResponse) {
        StoreAndFulfillmentViewModel storeAndFulfillmentViewModel = this.viewModel;
        BuildersKt.launch(ViewModelKt.getViewModelScope(storeAndFulfillmentViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetRevisionFlagLambda(storeAndFulfillmentViewModel, null));
    }
}
