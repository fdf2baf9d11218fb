/*
 * Maps a ReturnDetailResponse into a ReturnDetailUiModel of formatted display strings and emits it
 * on a shared flow, which screens collect through readOnlyDetailFlow. The status text depends on
 * flattenedReturnStatuses and the session language, so both must be ready before mapping.
 * Page-load performance is reported with currentPage, and viewState is re-exposed as liveData.
 */
package com.midarix.blibli.mta.returns.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.base.root.core.model.sharedpreference.ReturnStatus
import com.midarix.blibli.mta.lib.model.response.returns.ReturnDetailResponse
import com.midarix.blibli.mta.returns.model.ReturnDetailUiModel
import datasource.ReturnRepositoryImpl
import dates.formatDate
import extension.defaultToZero
import extension.toNonNullString
import extension.toRupiahAsDouble
import formatting.sentenceCase
import helpers.ifNotNull
import helpers.launchCoroutine
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import mapper.getBadgeType
import mapper.getStatusText
import performance.PageLoadPerformanceTrackerController
import preference.DateRangeStore
import preference.SessionProvider
import repository.ReturnRepository
import storage.DateRangeStoreImpl
import storage.SessionProviderImpl
import tracking.PageLoadErrorType
import viewstate.ViewState

class ReturnDetailViewModel(
    dateRangeStore: DateRangeStoreImpl,
    sessionProvider: SessionProviderImpl,
    returnRepository: ReturnRepositoryImpl,
    private val pageLoadPerformanceTrackerController: PageLoadPerformanceTrackerController
) : BaseViewModel() {

    val dateRangeStore: DateRangeStore = dateRangeStore
    private val sessionProvider: SessionProvider = sessionProvider
    val returnRepository: ReturnRepository = returnRepository

    /**
     * Created with no replay and no extra buffer. A model emitted while nothing collects is
     * dropped, and later collectors never receive it.
     */
    private val returnDetailFlow = MutableSharedFlow<ReturnDetailUiModel>()
    val readOnlyDetailFlow = returnDetailFlow.asSharedFlow()

    var currentQuery = ""
    var flattenedReturnStatuses = emptyList<ReturnStatus>();
    // Falls back to an empty LiveData when the mapping cannot be set up.
    val liveData: LiveData<ViewState> = try {
        // This is an identity mapping, so liveData passes on each viewState value unchanged while
        // it is observed.
        Transformations.map(viewState) { it }
    } catch (e: Exception) {
        MutableLiveData()
    }
    /**
     * Becomes true only after the emit in setReturnDetail returns, not when mapping finishes.
     */
    var detailLoaded = false
    var currentPage = 1

    fun trackPageLoad(errorType: PageLoadErrorType) {
        pageLoadPerformanceTrackerController.track(errorType = errorType, page = currentPage)
    }

    override fun getViewModelTag(): String =
        "com.midarix.blibli.mta.returns.viewmodel.ReturnDetailViewModel"

    private fun setReturnDetail(it: ReturnDetailResponse) {
        //handling flatten status
        val summaryStatuses = flattenedReturnStatuses;
        // The value from getLanguage is passed as the locale-like third argument to both
        // getStatusText and formatDate.
        val currentTime = sessionProvider.getLanguage()
        val badgeType = getBadgeType(it.state)
        // The status text is looked up against flattenedReturnStatuses. It is an empty list until
        // a caller assigns it.
        val returnState = getStatusText(it.state, currentTime, summaryStatuses)
        // For example, orderId 123 and orderItemId 45 give "123-45". A null part would appear as
        // the text "null".
        val orderId = "${it.orderId}-${it.orderItemId}"
        // The pattern separates hours and minutes with a dot and keeps a trailing space in the
        // result.
        val requestedDate = formatDate(
            it.createdDate,
            "dd MMM yyyy, HH.mm ",
            currentTime
        )
        val productCode = it.code.toNonNullString()
        // Underscores become spaces before sentenceCase runs, so WRONG_ITEM is passed to
        // sentenceCase as "WRONG ITEM".
        val reason = it.reason.toNonNullString().replace("_", " ").sentenceCase()
        val responsibleParty = it.responsibleParty.orEmpty()
        val resolution = it.resolution
        val productName = it.productItemName.toNonNullString()
        val colorSize = it.productItemSku.toNonNullString()
        val quantity = it.orderItemQuantity.defaultToZero().toString()
        // Unlike quantity, weight is converted with toString and gets no default first.
        val weight = it.productItemShippingWeight.toString()
        val productSalePrice = it.productItemOfferPrice.toRupiahAsDouble()
        val customerName = it.customerName.toNonNullString()
        val customerAddress = ifNotNull(it.customerAddress) { address -> address }
        val productImageUrl = it.productType.toNonNullString()

        val returnDetailUiModel = ReturnDetailUiModel(
            returnId = productCode,
            returnState = returnState,
            orderId = orderId,
            requestedDate = requestedDate,
            reason = reason,
            responsibleParty = responsibleParty,
            resolution = resolution,
            productName = productName,
            colorSize = colorSize,
            quantity = quantity,
            weight = weight,
            productSalePrice = productSalePrice,
            customerName = customerName,
            customerAddress = customerAddress,
            productImageUrl = productImageUrl,
            badgeType = badgeType
        )
        // A null quantity counts as 0 here. For example, a sale price of 15000.0 times a quantity
        // of 3 gives 45000.0.
        returnDetailUiModel.totalPrice =
            returnDetailUiModel.productSalePrice * it.orderItemQuantity.defaultToZero()

        // The emit happens in a launched coroutine, so setReturnDetail returns before the model is
        // emitted and before detailLoaded is set.
        viewModelScope.launchCoroutine {
            returnDetailFlow.emit(returnDetailUiModel)
            detailLoaded = true
        }

    }
}
