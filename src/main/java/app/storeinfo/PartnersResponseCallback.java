/*
 * Stores a successful city list response on OfflineCitiesViewModel, both as citiesLiveData's value
 * and as the cities field.
 */
package app.storeinfo;

import app.network.observer.ViewModelErrorObserver;

import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse;
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse;

import java.util.List;
import kotlin.collections.EmptyList;

public final class PartnersResponseCallback extends ViewModelErrorObserver {
    public final OfflineCitiesViewModel viewModel;

    public PartnersResponseCallback(OfflineCitiesViewModel offlineCitiesViewModel) {
        super(offlineCitiesViewModel);
        this.viewModel = offlineCitiesViewModel;
    }

    @Override
    public final void onSuccess(GdnRestCommonResponse response) {
        PartnersRestListResponse mtaPartnersRestListResponse = (PartnersRestListResponse) response;
        List content = mtaPartnersRestListResponse.getContent();
        if (content == null) {
            // Null content becomes the empty list, so neither target is set to null.
            content = EmptyList.INSTANCE;
        }
        OfflineCitiesViewModel offlineCitiesViewModel = this.viewModel;
        // The same list instance goes to both targets.
        offlineCitiesViewModel.citiesLiveData.setValue(content);
        offlineCitiesViewModel.cities = content;
    }
}
