/*
 * Handles a pickup point list reply for MultiPickupPointSelectionViewModel. It stores the total
 * item count from the metadata into the view model's pageSize, then, when content is present,
 * launches a coroutine in the view model's scope that adds those pickup points. A null content
 * list updates only pageSize.
 */
package app.product.creation;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import app.network.observer.ViewModelErrorObserver;
import app.util4.AppUtils2;
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse;
import com.midarix.blibli.mta.lib.model.response.MetaData;
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse;

import java.util.List;
import androidx.lifecycle.ViewModelKt;

public final class PartnersListResponseHandler extends ViewModelErrorObserver {
    public final MultiPickupPointSelectionViewModel viewModel;

    public PartnersListResponseHandler(MultiPickupPointSelectionViewModel multiPickupPointSelectionViewModel) {
        super(multiPickupPointSelectionViewModel);
        this.viewModel = multiPickupPointSelectionViewModel;
    }

    @Override
    public final void onSuccess(GdnRestCommonResponse gdnRestCommonResponse) {
        PartnersRestListResponse partnersRestListResponse = (PartnersRestListResponse) gdnRestCommonResponse;
        MetaData metaData = partnersRestListResponse.getMetaData();
        // When metaData is missing, null is passed to AppUtils2.intOrZero instead of being
        // dereferenced.
        this.viewModel.pageSize = AppUtils2.intOrZero(metaData != null ? metaData.getTotalItems() : null);
        MultiPickupPointSelectionViewModel multiPickupPointSelectionViewModel = this.viewModel;
        List content = partnersRestListResponse.getContent();
        if (content != null) {
            // launch returns at once, so onSuccess finishes before addPickupPoints runs. The job
            // is tied to viewModelScope and is cancelled when the view model is cleared.
            kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(multiPickupPointSelectionViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> multiPickupPointSelectionViewModel.addPickupPoints(content, continuation));
        }
    }
}
