package app.ui.product;

import analytics.SessionPreferences;

import app.share.ShareRepoImpl;

import com.midarix.blibli.mta.base.root.core.base.BaseViewModel;

import app.ui.product.state.LoadState;

import Zt.I_2;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.collections.EmptyList;

public final class ProductPickupViewModel extends BaseViewModel {
    public final SessionPreferences repository;
    public final ShareRepoImpl useCase;
    public final MutableStateFlow pickupPoints;
    public final I_2 pickupPointsLive;
    public final MutableStateFlow totalItemsState;
    public final I_2 totalItemsLive;
    public final MutableStateFlow loadState;
    public final I_2 loadStateLive;
    /**
     * Zero-based page counter; the response handler uses it to detect an empty first page and
     * advances it.
     */
    public int pageIndex;
    public String searchKeyword;
    /**
     * Holds the selected pickup point codes; the response handler treats it as an Iterable when
     * filtering.
     */
    public Object selectedPointsState;
    public final String defaultQuery;

    public ProductPickupViewModel(SessionPreferences sessionPreferences, ShareRepoImpl shareRepoImpl) {
        this.repository = sessionPreferences;
        this.useCase = shareRepoImpl;
        this.searchKeyword = "";
        this.selectedPointsState = EmptyList.INSTANCE;
        this.defaultQuery = "";
        // Each state flow is paired with a read-only wrapper so observers cannot write to it.
        this.pickupPoints = StateFlowKt.MutableStateFlow((Object) EmptyList.INSTANCE);
        this.pickupPointsLive = new I_2(this.pickupPoints);
        // Total starts at zero until the first response brings metadata.
        this.totalItemsState = StateFlowKt.MutableStateFlow(0);
        this.totalItemsLive = new I_2(this.totalItemsState);
        this.loadState = StateFlowKt.MutableStateFlow(LoadState.INITIAL);
        this.loadStateLive = new I_2(this.loadState);
    }

    @Override
    public final String getTag() {
        return "com.midarix.blibli.mta.base.root.core.base.BaseViewModel";
    }
}
