/*
 * Loads pickup points page by page for a selection screen and exposes them, the selection and a
 * loading state as flows. loadPickupPoints sends filterState and pageIndex to the repository and
 * shows a loading style picked from the LoadingType. On success it advances pageIndex, stores
 * totalCount and appends the page to pickupPointsFlow. resetPickupPoints must run before a fresh
 * search so that paging restarts at page 0 and old results and selections are dropped.
 */
package com.midarix.blibli.mta.returns.viewmodel

import androidx.lifecycle.viewModelScope
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.base.root.core.base.LoadingType
import com.midarix.blibli.mta.lib.model.request.product.PickupPointFilterRequest
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import launcher.launchRetrofit
import observer.ResponseObserver
import pickupstate.PickupPointState
import repositoryimpl.PickupPointRepositoryImpl
import utils.ResponseUtils
import utils.attachTo

class SelectPickupPointViewModel(
    private val repository: PickupPointRepositoryImpl
) : BaseViewModel() {

    /**
     * One filter object is built on first use and reused for every page request, so any change
     * made to it applies to the next load.
     */
    val filterState: Lazy<PickupPointFilterRequest> = lazy { PickupPointFilterRequest() }
    /**
     * Current selection; resetPickupPoints replaces it with an empty list.
     */
    val selectedPointsState: Lazy<MutableStateFlow<List<Any>>> =
        lazy { MutableStateFlow<List<Any>>(ArrayList()) }.apply {
            value.asStateFlow()
        }

    /**
     * Index of the next page to request; it only moves forward on a successful response.
     */
    var pageIndex: Int = 0
    var totalCount: Long = 0L

    val pickupPointsFlow = MutableStateFlow(mutableListOf<Any>())
    val pickupPoints: StateFlow<List<Any>> = pickupPointsFlow.asStateFlow()

    private val loadingEvents = MutableStateFlow<PickupPointState>(PickupPointState.Default(0))
    val loadingState = loadingEvents.asStateFlow()

    override fun getClassName(): String =
        SelectPickupPointViewModel::class.java.name

    fun loadPickupPoints(loadingType: LoadingType) {
        val filter = filterState.value
        val disposable = repository.getPickupPoints(filter, pageIndex)
            .attachTo(this)
            .doOnSubscribe {
                // Maps by ordinal: 1 gives loadMore, 2 gives shimmerLoading, and anything else,
                // including 0, gives noLoading. Reordering LoadingType's constants therefore
                // changes the loading shown.
                val loadingName = when (loadingType.ordinal) {
                    1 -> "loadMore"
                    2 -> "shimmerLoading"
                    else -> "noLoading"
                }
                viewModelScope.launchRetrofit { showLoading(loadingName) }
            }
            .subscribeWith(object : ResponseObserver(this) {
                override fun onSuccess(data: GdnRestCommonResponse) {
                    // Any other response type makes this cast throw a ClassCastException.
                    val response = data as PartnersRestListResponse
                    // After page 0 succeeds, pageIndex is 1, so the next call asks for page 1. A
                    // failed call never reaches here and leaves it unchanged, so the same page is
                    // asked for again.
                    pageIndex++
                    totalCount = ResponseUtils.getTotalCount(response)

                    val points = ResponseUtils.getContent(response)
                    // Points are appended to a copy of the current list. Results pile up across
                    // pages until resetPickupPoints clears them.
                    viewModelScope.launch {
                        pickupPointsFlow.value = (pickupPointsFlow.value + points).toMutableList()
                    }
                }
            })
        // Kept in compositeDisposable with the other subscriptions of this view model.
        compositeDisposable.add(disposable)
    }

    fun resetPickupPoints() {
        // Paging, totals, selection and list are all cleared, so the next loadPickupPoints starts
        // again from page 0 with an empty list.
        pageIndex = 0
        totalCount = 0L
        selectedPointsState.value.value = ArrayList()
        pickupPointsFlow.value = mutableListOf()
    }
}
