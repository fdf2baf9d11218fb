/*
 * View model state for paged pickup-point selection: each mutable flow has a read-only StateFlow
 * twin for observers, while PickupPointResponseHandler writes to the mutable side. At the start
 * the page index is 0, the list is empty, the total is 0 and the load state is INITIAL, which
 * together mark a first page not yet fetched.
 */
package app.ui.product;

import analytics.SessionPreferences;

import app.share.ShareRepoImpl;

import com.midarix.blibli.mta.base.root.core.base.BaseViewModel;

import app.ui.product.state.LoadState;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.collections.EmptyList;

public final class ProductPickupViewModel extends BaseViewModel {
    public final SessionPreferences repository;
    public final ShareRepoImpl useCase;
    public final MutableStateFlow pickupPoints;
    public final StateFlow pickupPointsLive;
    public final MutableStateFlow totalItemsState;
    public final StateFlow totalItemsLive;
    public final MutableStateFlow loadState;
    public final StateFlow loadStateLive;
    public int pageIndex;
    public String searchKeyword;
    /**
     * Typed as Object, but the response handler reads it as an Iterable of codes; it starts as an
     * empty list.
     */
    public Object selectedPointsState;
    public final String defaultQuery;

    public ProductPickupViewModel(SessionPreferences sessionPreferences, ShareRepoImpl shareRepoImpl) {
        this.repository = sessionPreferences;
        this.useCase = shareRepoImpl;
        this.searchKeyword = "";
        this.selectedPointsState = EmptyList.INSTANCE;
        this.defaultQuery = "";
        this.pickupPoints = StateFlowKt.MutableStateFlow((Object) EmptyList.INSTANCE);
        this.pickupPointsLive = FlowKt.asStateFlow(this.pickupPoints);
        this.totalItemsState = StateFlowKt.MutableStateFlow(0);
        this.totalItemsLive = FlowKt.asStateFlow(this.totalItemsState);
        this.loadState = StateFlowKt.MutableStateFlow(LoadState.INITIAL);
        this.loadStateLive = FlowKt.asStateFlow(this.loadState);
    }

    @Override
    public final String getTag() {
        // Returns the base class's fully qualified name as a fixed string, so every instance
        // reports the same tag.
        return "com.midarix.blibli.mta.base.root.core.base.BaseViewModel";
    }
}
