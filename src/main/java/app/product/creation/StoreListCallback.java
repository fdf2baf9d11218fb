/*
 * Success observer for a partner list request. It hands the whole response to a PartnerListEmitter
 * inside a coroutine on the predefined attribute option view model's scope, so the emit can
 * suspend, and failures are left to ViewModelErrorObserver.
 */
package app.product.creation;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import app.network.observer.ViewModelErrorObserver;
import kotlinx.coroutines.BuildersKt;

import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse;
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse;
import androidx.lifecycle.ViewModelKt;

public final class StoreListCallback extends ViewModelErrorObserver {
    public final ProductPredefinedAttributeOptionViewModel viewModel;

    public StoreListCallback(ProductPredefinedAttributeOptionViewModel productPredefinedAttributeOptionViewModel) {
        super(productPredefinedAttributeOptionViewModel);
        this.viewModel = productPredefinedAttributeOptionViewModel;
    }

    @Override
    public final void onSuccess(GdnRestCommonResponse gdnRestCommonResponse) {
        PartnersRestListResponse partnersRestListResponse = (PartnersRestListResponse) gdnRestCommonResponse;
        ProductPredefinedAttributeOptionViewModel productPredefinedAttributeOptionViewModel = this.viewModel;
        // The lambda captures the response without reading anything from it here, so a null or
        // empty content list is handled by the emitter.
        BuildersKt.launch(ViewModelKt.getViewModelScope(productPredefinedAttributeOptionViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new PartnerListEmitter(productPredefinedAttributeOptionViewModel, partnersRestListResponse).emit(continuation));
    }
}
