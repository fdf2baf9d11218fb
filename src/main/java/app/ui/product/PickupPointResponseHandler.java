/*
 * Handles a successful pickup-point page response for ProductPickupViewModel, updating its load
 * state, point list, page counter and total count. A null content list only resets the load state
 * to INITIAL. Otherwise, the points on the page whose codes are among the view model's selected
 * codes become UI models, these are appended to the current list, and pageIndex moves on. The
 * total item count comes from the response metadata when that is present.
 */
package app.ui.product;

import app.network.observer.ViewModelErrorObserver;

import app.startup4.StartupFactory;

import app.sdk.SdkRegistry;

import app.ui.product.state.LoadState;

import app.ui.product.state.LoadSuccess;

import kotlinx.coroutines.flow.MutableStateFlow;

import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse;
import com.midarix.blibli.mta.lib.model.response.MetaData;
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse;
import com.midarix.blibli.mta.lib.model.response.product.ProductFetchPickupPointResponse;
import com.midarix.blibli.mta.share.model.ShareProductPickupPointUiModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PickupPointResponseHandler extends ViewModelErrorObserver {
    public final ProductPickupViewModel viewModel;

    public PickupPointResponseHandler(ProductPickupViewModel productPickupViewModel) {
        super(productPickupViewModel);
        this.viewModel = productPickupViewModel;
    }

    @Override
    public final void onSuccess(GdnRestCommonResponse gdnRestCommonResponse) {
        PartnersRestListResponse response = (PartnersRestListResponse) gdnRestCommonResponse;
        ProductPickupViewModel productPickupViewModel = this.viewModel;
        List content;
        if ((content = response.getContent()) == null) {
            productPickupViewModel.loadState.setValue(LoadState.INITIAL);
        } else {
            MutableStateFlow loadStateFlow = productPickupViewModel.loadState;
            // EMPTY is chosen only for an empty first page: content [] with pageIndex 0 gives
            // EMPTY, while [] with pageIndex 2 gives LoadSuccess.
            Object value = content.isEmpty() && productPickupViewModel.pageIndex == 0 ? LoadState.EMPTY : LoadSuccess.INSTANCE;
            loadStateFlow.setValue(value);
            MutableStateFlow viewPickupPoint = productPickupViewModel.pickupPoints;
            Collection value4 = (Collection) viewPickupPoint.getValue();

            // Keep only the pickup points whose code is among the selected ones.
            Iterable $this$filter$iv = (Iterable) content;
            ArrayList destination$iv$iv = new ArrayList<>();
            for (Object element$iv$iv : $this$filter$iv) {
                ProductFetchPickupPointResponse it = (ProductFetchPickupPointResponse) element$iv$iv;
                // selectedPointsState is cast to Iterable, so it must hold a collection of codes;
                // with its initial empty list no point passes the filter.
                if (CollectionsKt.contains((Iterable) productPickupViewModel.selectedPointsState, it.getCode())) {
                    destination$iv$iv.add(element$iv$iv);
                }
            }

            // Sized to the filtered list, since each kept response maps to exactly one UI model.
            ArrayList destination$iv$iv2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(destination$iv$iv, 10));
            for (Object item$iv$iv : destination$iv$iv) {
                ProductFetchPickupPointResponse it2 = (ProductFetchPickupPointResponse) item$iv$iv;
                destination$iv$iv2.add(new ShareProductPickupPointUiModel(SdkRegistry.orEmpty(it2.getCode()), SdkRegistry.orEmpty(it2.getName())));
            }

            // plus builds a new list with the old items followed by the new ones, so [A] and [B,
            // C] give [A, B, C]; setting a new list instead of changing the old one lets the flow
            // see a changed value.
            viewPickupPoint.setValue(CollectionsKt.plus(value4, (Iterable) destination$iv$iv2));
            // Advances even when the filter kept nothing or the content was empty.
            productPickupViewModel.pageIndex++;
        }

        MetaData metaData = response.getMetaData();
        if (metaData != null) {
            Integer totalItems = metaData.getTotalItems();
            // A missing totalItems falls back to whatever StartupFactory(1).invoke() returns; with
            // no metadata at all, the total keeps its previous value.
            Object value5 = totalItems != null ? totalItems : new StartupFactory(1).invoke();
            productPickupViewModel.totalItemsState.setValue(value5);
        }
    }
}
