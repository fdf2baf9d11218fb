package app.ui.product;

import app.network.observer.ViewModelErrorObserver;

import E8.x_2;

import app.startup4.StartupFactory;

import app.sdk.SdkRegistry;

import app.ui.product.state.LoadState;

import app.ui.product.state.LoadSuccess;

import Zt.c0_2;

import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse;
import com.midarix.blibli.mta.lib.model.response.MetaData;
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse;
import com.midarix.blibli.mta.lib.model.response.product.ProductFetchPickupPointResponse;
import com.midarix.blibli.mta.share.model.ShareProductPickupPointUiModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import yt.n_2;
import yt.p_2;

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
        // A null content list resets the state to INITIAL and leaves page index and the list
        // unchanged.
        if ((content = response.getContent()) == null) {
            productPickupViewModel.loadState.k(null, LoadState.INITIAL);
        } else {
            c0_2 loadStateFlow = productPickupViewModel.loadState;
            // Only an empty first page counts as EMPTY; an empty later page just marks the end of
            // results.
            Object value = content.isEmpty() && productPickupViewModel.pageIndex == 0 ? LoadState.EMPTY : LoadSuccess.INSTANCE;
            loadStateFlow.k(null, value);
            c0_2 viewPickupPoint = productPickupViewModel.pickupPoints;
            Collection value4 = (Collection) viewPickupPoint.getValue();

            // Keep only the pickup points whose code is among the selected ones.
            Iterable $this$filter$iv = (Iterable) content;
            ArrayList destination$iv$iv = new ArrayList<>();
            for (Object element$iv$iv : $this$filter$iv) {
                ProductFetchPickupPointResponse it = (ProductFetchPickupPointResponse) element$iv$iv;
                // Keeps only points whose code is in the selected set; all others on this page are
                // dropped.
                if (n_2.P((Iterable) productPickupViewModel.selectedPointsState, it.getCode())) {
                    destination$iv$iv.add(element$iv$iv);
                }
            }

            // Capacity comes from the filtered list's size, with 10 as the fallback.
            ArrayList destination$iv$iv2 = new ArrayList<>(p_2.H(destination$iv$iv, 10));
            for (Object item$iv$iv : destination$iv$iv) {
                ProductFetchPickupPointResponse it2 = (ProductFetchPickupPointResponse) item$iv$iv;
                // Null code or name become empty strings, so the UI model never holds nulls.
                destination$iv$iv2.add(new ShareProductPickupPointUiModel(SdkRegistry.orEmpty(it2.getCode()), SdkRegistry.orEmpty(it2.getName())));
            }

            // Combines this page's models with the existing list and publishes the result.
            viewPickupPoint.k(null, n_2.g0(destination$iv$iv2, value4));
            // Advances only after a non-null page, so a null response leaves the next request on
            // the same page.
            productPickupViewModel.pageIndex++;
        }

        MetaData metaData = response.getMetaData();
        if (metaData != null) {
            Integer totalItems = metaData.getTotalItems();
            // A null total is replaced by the default from StartupFactory(1).
            Object value5 = x_2.m(totalItems, new StartupFactory(1));
            productPickupViewModel.totalItemsState.j(value5);
        }
    }
}
