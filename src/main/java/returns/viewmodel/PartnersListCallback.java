/*
 * Handles a successful partners-list response for SelectPickupPointViewModel. It advances the page
 * counter and records the reported total. It then hands the page's partner list, or an empty list
 * when the response carries none, to E_2.z as a PickupPointAddressLoader along with the view
 * model's scope.
 */
package returns.viewmodel;

import androidx.lifecycle.ViewModelKt;

import Wt.E_2;

import app.network.observer.ViewModelErrorObserver;

import app.util4.AppUtils2;

import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse;
import com.midarix.blibli.mta.lib.model.response.MetaData;
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse;

import java.util.List;

import kotlin.collections.EmptyList;

public final class PartnersListCallback extends ViewModelErrorObserver {
    public final SelectPickupPointViewModel viewModel;

    public PartnersListCallback(SelectPickupPointViewModel viewModel) {
        super(viewModel);
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(GdnRestCommonResponse response) {
        PartnersRestListResponse partnersRestListResponse = (PartnersRestListResponse) response;
        SelectPickupPointViewModel selectPickupPointViewModel = this.viewModel;
        // Counted on every success, before the content is checked, so an empty page still advances
        // the page number.
        selectPickupPointViewModel.pageNumber++;
        MetaData metaData = partnersRestListResponse.getMetaData();
        // A missing metadata object yields null here, and that null goes through AppUtils2.orZero
        // before landing in lastRequestTime.
        selectPickupPointViewModel.lastRequestTime = AppUtils2.orZero(metaData != null ? metaData.getTotalItems() : null);
        List content = partnersRestListResponse.getContent();
        if (content == null) {
            content = EmptyList.INSTANCE;
        }
        E_2.z(ViewModelKt.getViewModelScope(selectPickupPointViewModel), null, null, new PickupPointAddressLoader(content, selectPickupPointViewModel, null), 3);
    }
}
