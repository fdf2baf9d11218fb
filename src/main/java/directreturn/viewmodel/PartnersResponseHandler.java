/*
 * Handles one page of pickup-point partners: each response advances the view model's page counter,
 * records the total item count in pageOffset, and starts a PickupPointsLoader for the page's
 * content on the view model's scope.
 */
package directreturn.viewmodel;

import Wt.E_2;

import androidx.lifecycle.ViewModelKt;

import app.network.observer.ViewModelErrorObserver;

import app.util.AppUtils;

import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse;
import com.midarix.blibli.mta.lib.model.response.MetaData;
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse;

import java.util.List;

import kotlin.collections.EmptyList;

public final class PartnersResponseHandler extends ViewModelErrorObserver {
    public final SelectPickupPointViewModel viewModel;

    public PartnersResponseHandler(SelectPickupPointViewModel selectPickupPointViewModel) {
        this.viewModel = selectPickupPointViewModel;
        super(selectPickupPointViewModel);
    }

    @Override
    public final void onResponse(GdnRestCommonResponse gdnRestCommonResponse) {
        PartnersRestListResponse partnersRestListResponse = (PartnersRestListResponse)gdnRestCommonResponse;
        SelectPickupPointViewModel viewModel = this.viewModel;
        // pageNumber rises by one for every response, before the content is checked, so an empty
        // page still advances it.
        viewModel.pageNumber++;
        MetaData metaData = partnersRestListResponse.getMetaData();
        // When metadata is missing, null is passed to AppUtils.orZero and its result becomes
        // pageOffset.
        viewModel.pageOffset = AppUtils.orZero(metaData != null ? metaData.getTotalItems() : null);
        List content = partnersRestListResponse.getContent();
        // A null content list is replaced by an empty list, so the loader never receives null.
        List partners = content == null ? EmptyList.INSTANCE : content;
        E_2.z(ViewModelKt.getViewModelScope(viewModel), null, null, new PickupPointsLoader(partners, viewModel, null), 3);
    }
}
