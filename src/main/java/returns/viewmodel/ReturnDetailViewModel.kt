/*
 * Loads one return's detail by its code and turns it into a ReturnDetailUiModel for the detail
 * screen. getReturnDetailByCode requests it with retry, and handleDetailResponse checks the
 * wrapped result. setReturnDetail then maps the fields, using flattenedReturnStatuses and the
 * selected language for the status label and the date. The model is emitted on a shared flow that
 * replays the latest value, and detailLoaded turns true once that emit completes. Every failure
 * along this path ends in showError.
 */
package returns.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import api.ReturnApi
import app.core.LanguageRepository
import app.remoteconfig2.RemoteConfigStore
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.base.root.core.model.sharedpreference.ReturnStatus
import com.midarix.blibli.mta.lib.model.exception.ApiErrorException
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse
import com.midarix.blibli.mta.lib.model.response.returns.ReturnDetailResponse
import com.midarix.blibli.mta.returns.model.ReturnDetailUiModel
import common.letOrEmpty
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import network.ApiProvider
import controller.PageLoadPerformanceTrackerController
import returns2.stateRank
import returns2.findWording
import textformat.capitalizeWords
import app.util4.NotificationHelper
import app.util4.launchSafely
import app.util4.orEmptyString
import app.util4.orZero
import app.util4.withRetry

class ReturnDetailViewModel(
    private val appContext: RemoteConfigStore,
    private val languageStore: LanguageRepository,
    val networkHolder: ApiProvider<ReturnApi>,
    private val pageLoadPerformanceTrackerController: PageLoadPerformanceTrackerController
) : BaseViewModel() {
    /**
     * Stays false until the first model has been emitted, and nothing here resets it, so later
     * loads leave it true.
     */
    var detailLoaded = false
    /**
     * A replay of 1 keeps only the latest model, so each new load replaces what late collectors
     * receive.
     */
    private val detailSubject = MutableSharedFlow<ReturnDetailUiModel>(replay = 1)
    val detailState = detailSubject.asSharedFlow()

    // Falls back to an empty LiveData when the mapping cannot be set up.
    private val detailLiveData: LiveData<Boolean> = try {
        navigationEvents.map { event -> event != null }
    } catch (e: Exception) {
        MutableLiveData()
    }
    var cachedText = ""
    /**
     * Starts empty and is only read in this class, so it must be filled before setReturnDetail
     * runs; it is passed to findWording for the status label.
     */
    var flattenedReturnStatuses: List<ReturnStatus> = emptyList()
    private var stateVersion = 1

    override val logTag: String get() =
        "com.midarix.blibli.mta.returns.viewmodel.ReturnDetailViewModel"

    /** The return config, as the detail screen reads its statuses (appUtils.returnStatuses). */
    val appUtils: RemoteConfigStore get() = appContext

    /** The return statuses of the return config, as the detail screen flattens them. */
    val RemoteConfigStore.returnStatuses: List<ReturnStatus> get() = getReturnStatusList()

    /**
     * Loads the detail of the return [code] (ReturnApi.getReturnDetailByCode) and hands the answer
     * to [handleDetailResponse]; a failed request or an empty body goes to showError.
     */
    fun getReturnDetailByCode(code: String) {
        addDisposable(
            networkHolder.api.getReturnDetailByCode(code)
                .withRetry(this)
                .subscribe(
                    { response ->
                        val body = response.body()
                        // Retrofit gives a null body for non-2xx responses, so those end here as
                        // an ApiErrorException built from the HTTP message and status code.
                        if (body != null) handleDetailResponse(body)
                        else showError(ApiErrorException(response.message(), null, response.code()))
                    },
                    { error -> showError(error) }
                )
        )
    }

    /**
     * An unsuccessful response and a successful one with a null value both become an
     * ApiErrorException and go to showError. Only a non-null value is mapped.
     */
    fun handleDetailResponse(response: GdnRestSingleResponse<ReturnDetailResponse>) {
        try {
            val value = response.value
            if (!response.isSuccess || value == null) {
                throw ApiErrorException(response.errorMessage, response.errorCode)
            }
            setReturnDetail(value)
        } catch (e: Exception) {
            showError(e)
        }
    }

    /**
     * Maps the response field by field into the UI model, then sets totalPrice and emits the
     * model. The badge colour comes from stateRank of the state. The label comes from findWording
     * with the selected language and flattenedReturnStatuses.
     */
    fun setReturnDetail(response: ReturnDetailResponse) {
        val statuses = flattenedReturnStatuses
        // The language is read once and used for both the status label and the created-date
        // format.
        val language = languageStore.getSelectedLanguage()
        val statusColor = response.state.stateRank()
        val statusLabel = findWording(response.state, language, statuses)
        // For example, orderId 123 and orderItemId 45 give "123-45".
        val orderNo = "${response.orderId}-${response.orderItemId}"
        // The pattern keeps a trailing space after the minutes, and month names follow the
        // selected language.
        val createdDate = NotificationHelper.formatDate(response.createdDate, "dd MMM yyyy, HH.mm ", language)
        val returnNo = response.code.orEmptyString()
        val resolution = response.resolution
        // Underscores become spaces before capitalizeWords, so "WRONG_ITEM" reaches it as "WRONG
        // ITEM".
        val reason = capitalizeWords(response.reason.orEmptyString().replace("_", " "))
        val responsibleParty = response.responsibleParty ?: ""
        val productName = response.productItemName.orEmptyString()
        val productSku = response.productItemSku.orEmptyString()
        val quantity = response.orderItemQuantity.orZero().toString()
        val weight = response.productItemShippingWeight.toString()
        val salePrice = response.productItemOfferPrice.orZero()
        val customerName = response.customerName.orEmptyString()
        // The address object is rendered with its toString, and letOrEmpty decides what a missing
        // address becomes.
        val customerAddress: String = letOrEmpty(response.customerAddress) { address -> address.toString() }
        val productType = response.productType.orEmptyString()
        val model = ReturnDetailUiModel(
            returnNo = returnNo,
            returnStatus = statusLabel,
            orderNo = orderNo,
            returnDate = createdDate,
            returnReason = reason,
            responsibility = responsibleParty,
            solution = resolution,
            productName = productName,
            gdnSku = productSku,
            orderQuantity = quantity,
            productShippingWeight = weight,
            productSalePrice = salePrice,
            customerName = customerName,
            customerAddress = customerAddress,
            productType = productType,
            badgeColor = statusColor
        )
        // Set after construction as sale price times item quantity: a price of 50000 and a
        // quantity of 3 give 150000.
        model.totalPrice = model.productSalePrice * response.orderItemQuantity.orZero()
        // detailSubject replays the last model, so a screen that collects later still gets it.
        // detailLoaded is set only after emit returns.
        viewModelScope.launchSafely {
            detailSubject.emit(model)
            detailLoaded = true
        }
    }
}
