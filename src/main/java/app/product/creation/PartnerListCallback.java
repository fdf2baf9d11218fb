/*
 * Handles a page of brand suggestions. On success it advances the view model's page counter,
 * publishes the total item count and appends the page's content to the suggestions already held.
 */
package app.product.creation;

import app.network.observer.ViewModelErrorObserver;
import app.util4.AppUtils2;
import androidx.lifecycle.MutableLiveData;

import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse;
import com.midarix.blibli.mta.lib.model.response.MetaData;
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse;

import java.util.ArrayList;
import java.util.List;

public final class PartnerListCallback extends ViewModelErrorObserver {
    public final ProductBrandSuggestionViewModel viewModel;

    public PartnerListCallback(ProductBrandSuggestionViewModel productBrandSuggestionViewModel) {
        super(productBrandSuggestionViewModel);
        this.viewModel = productBrandSuggestionViewModel;
    }

    @Override
    public final void onSuccess(GdnRestCommonResponse gdnRestCommonResponse) {
        PartnersRestListResponse partnersRestListResponse = (PartnersRestListResponse) gdnRestCommonResponse;
        ProductBrandSuggestionViewModel productBrandSuggestionViewModel = this.viewModel;
        // The counter moves up on every success, even when the content list is null.
        productBrandSuggestionViewModel.pageNumber++;
        MetaData metaData = partnersRestListResponse.getMetaData();
        // A null meta data block passes null to intOrZero. The int result is widened to Long
        // before it is set, so a total of 42 posts 42L.
        productBrandSuggestionViewModel.loadingState.setValue(Long.valueOf((long) AppUtils2.intOrZero(metaData != null ? metaData.getTotalItems() : null)));
        List content = partnersRestListResponse.getContent();
        if (content != null) {
            MutableLiveData mutableLiveData = this.viewModel.brandSuggestions;
            List list = (List) mutableLiveData.getValue();
            // When no list has been set yet, a new one is started. Later pages add to that same
            // list object.
            if (list == null) {
                list = new ArrayList();
            }
            list.addAll(content);
            // Setting the list again, even when it is the same object that was just appended to,
            // makes observers see the new items.
            mutableLiveData.setValue(list);
        }
    }
}
