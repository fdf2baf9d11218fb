/*
 * Success observer for a pickup point filter request. It looks only at the first entry of the
 * response and sets the view model's loading live data to whether that entry carries a
 * geolocation.
 */
package app.product.creation;

import app.network.observer.ViewModelErrorObserver;
import androidx.lifecycle.MutableLiveData;

import com.midarix.blibli.mta.lib.model.GeoLocationModel;
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse;
import com.midarix.blibli.mta.lib.model.response.GdnRestListResponse;
import com.midarix.blibli.mta.lib.model.response.product.creation.PickupPointFilterResponse;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PickupFilterCallback extends ViewModelErrorObserver {
    public final StoreAndFulfillmentViewModel viewModel;

    public PickupFilterCallback(StoreAndFulfillmentViewModel storeAndFulfillmentViewModel) {
        super(storeAndFulfillmentViewModel);
        this.viewModel = storeAndFulfillmentViewModel;
    }

    @Override
    public final void onSuccess(GdnRestCommonResponse gdnRestCommonResponse) {
        GeoLocationModel geolocation;
        GdnRestListResponse gdnRestListResponse = (GdnRestListResponse) gdnRestCommonResponse;
        MutableLiveData mutableLiveData = this.viewModel.getLoadingLiveData();
        List content = gdnRestListResponse.getContent();
        // A null or empty content list gives null here, and entries after the first are ignored.
        PickupPointFilterResponse pickupPointFilterResponse = content != null ? (PickupPointFilterResponse) CollectionsKt.firstOrNull(content) : null;
        boolean hasGeolocation = false;
        // The flag stays false when there is no first entry or its geolocation is null. It becomes
        // true only when both exist.
        if (!(pickupPointFilterResponse == null || (geolocation = pickupPointFilterResponse.getGeolocation()) == null)) {
            hasGeolocation = true;
        }
        mutableLiveData.setValue(Boolean.valueOf(hasGeolocation));
    }
}
