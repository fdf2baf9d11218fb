/*
 * Holds the state of an instant pickup list screen in StateFlows: an Int list state, pickup
 * points, search keyword, sort order, loading mode and selected pickup. The public ones have
 * read-only views, and paging fields and a filter model are kept alongside. The only behavior here
 * is unauthorized handling, which defers the base handler to a coroutine.
 */
package order.list.viewmodel

import analytics.SessionPreferences
import analytics.AppPreferences
import app.core.NotificationRepo
import account.AccountRepository
import app.featureflag.FeatureFlagRepository
import com.midarix.blibli.mta.base.root.core.base.LoadingMode
import app.remoteconfig.ImageConfigStore
import app.room.dao.ObjectTriple
import app.wrapper.TaggedWrapper
import androidx.lifecycle.viewModelScope
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.lib.model.exception.UnauthorizedException
import com.midarix.blibli.mta.shared.order.model.ui.OrderFilterModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class InstantPickupListViewModel(
    private val orderRepository: NotificationRepo,
    private val accountRepository: AccountRepository,
    private val fetchStatus: SessionPreferences,
    private val preferences: AppPreferences,
    private val dispatcherProvider: ObjectTriple,
    private val analyticsTracker: TaggedWrapper,
    private val pickupPointMapper: FeatureFlagRepository,
    private val errorMapper: ImageConfigStore,
) : BaseViewModel() {

    val pickupListState = MutableStateFlow(0)
    val pickupListFlow = pickupListState.asStateFlow()

    /**
     * Public and mutable besides its read-only view, so PickupListEmitLambda writes it directly.
     */
    val pickupPointsState = MutableStateFlow<List<Any>>(emptyList())
    val pickupPointsFlow = pickupPointsState.asStateFlow()

    private val searchKeywordState = MutableStateFlow("")
    private val sortOrderState = MutableStateFlow("desc")

    private val loadingTypeState = MutableStateFlow(LoadingMode.NONE)
    val loadingTypeFlow = loadingTypeState.asStateFlow()

    private val selectedPickupState = MutableStateFlow("")
    val selectedPickupFlow = selectedPickupState.asStateFlow()

    private var filterModel = OrderFilterModel()
    var currentPage = 0
    private var hasMorePages = false
    var isInitialLoad = true

    override val logTag: String get() {
        return "com.midarix.blibli.mta.root.module.instant_pickup.presenter.impl.InstantPickupListViewModel"
    }

    /**
     * Launched in viewModelScope on the dispatcher from dispatcherProvider.getPrimaryValue(), so
     * this returns before the base handler runs. The work is cancelled if the view model is
     * cleared first.
     */
    override fun handleUnauthorized(unauthorizedException: UnauthorizedException) {
        viewModelScope.launch(dispatcherProvider.getPrimaryValue()) {
            super.handleUnauthorized(unauthorizedException)
        }
    }
}
