/*
 * Handles one page of brand results. It publishes the page metadata, appends the page's brands to
 * the caller's accumulated list and republishes that list, then posts the total item count.
 */
package app.storeinfo;

import androidx.lifecycle.MutableLiveData;

import app.network.observer.ViewModelErrorObserver;

import app.store.StoreInfoHelper;

import app.util4.AppUtils2;

import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse;
import com.midarix.blibli.mta.lib.model.response.MetaData;
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse;

import java.util.ArrayList;
import java.util.List;

public final class PartnersPageCallback extends ViewModelErrorObserver {
    public final BrandViewModel viewModel;
    public final ArrayList items;

    public PartnersPageCallback(BrandViewModel brandViewModel, ArrayList arrayList) {
        super(brandViewModel);
        this.viewModel = brandViewModel;
        this.items = arrayList;
    }

    @Override
    public final void onSuccess(GdnRestCommonResponse response) {
        PartnersRestListResponse listResponse = (PartnersRestListResponse) response;
        MutableLiveData queryState = this.viewModel.queryState;
        MetaData metaData = listResponse.getMetaData();
        // A missing metadata object is replaced by a new one, so queryState never receives null
        // here.
        if (metaData == null) {
            metaData = new MetaData();
        }
        queryState.setValue(metaData);
        List content = listResponse.getContent();
        if (content != null) {
            // The list is shared across pages, so brandsLiveData holds every page appended so far.
            this.items.addAll(StoreInfoHelper.toBrandUiModels(content));
            this.viewModel.brandsLiveData.setValue(this.items);
        }
        MutableLiveData brandStatus = this.viewModel.brandStatus;
        MetaData metaData2 = listResponse.getMetaData();
        // Reads the response metadata again rather than the replacement above. With no metadata,
        // null goes to intOrZero.
        brandStatus.setValue(Integer.valueOf(AppUtils2.intOrZero(metaData2 != null ? metaData2.getTotalItems() : null)));
    }
}
