/*
 * Loads one return by its RMA number, maps the response into the detail UI model and publishes it,
 * and sends seller actions on that return. loadDetail requests the full details, and
 * handleDetailResponse checks the status before passing the data to publishReturnDetail.
 * publishReturnDetail posts the raw response to returnLiveData, from which returnStatusLiveData is
 * derived, and emits the UI model to a replaying flow. submitReturnAction and the action success
 * callbacks end by calling loadDetail again, so the screen refreshes after each change.
 * statusItems is copied when the model is built, so statuses set later reach only the next
 * publish, and errors from every step go to showError.
 */
package directreturn.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.util4.doubleOrZero
import app.util4.intOrZero
import app.util4.longOrZero
import app.util4.toBooleanOrFalse
import app.util4.withLoading
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.directreturn.model.HistoryStatus
import com.midarix.blibli.mta.directreturn.model.LogisticOption
import com.midarix.blibli.mta.directreturn.model.PrivateLogisticUiModel
import com.midarix.blibli.mta.directreturn.model.RejectReasonUiModel
import com.midarix.blibli.mta.directreturn.model.ReturnDetailUiModelV2
import com.midarix.blibli.mta.directreturn.model.ReturnStatusHistoryUiModel
import com.midarix.blibli.mta.lib.model.exception.ApiErrorException
import com.midarix.blibli.mta.lib.model.request.returns.ReturnDetailActionRequest
import com.midarix.blibli.mta.lib.model.response.PyeongyangRestSingleResponse
import com.midarix.blibli.mta.lib.model.response.returns.ReturnResponseV2
import com.midarix.blibli.mta.shared.webview.view.impl.DelegateWrapper as ReturnUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.core.LanguageRepository as BahasaIndonesiaProvider
import returnservice.ReturnServiceWrapper as ReturnDetailActionUseCase
import app.remoteconfig3.RemoteConfigStore as TeleSalesActionUseCase
import app.remoteconfig2.BasicInfoViewHolder as TeleSalesDataRepository
import directreturndata.ReturnCourierRepository as GetRefundReason
import directreturndata.ReturnSolutionRepository as GetReturnLogisticOption
import app.product.catalog.ReturnAddressRepository as ReturnAddressUseCase
import app.product.catalog.PrivateLogisticRepository as ReturnSolutionUseCase
import app.product.catalog.RejectReasonRepository as UpdateWebStoreActionWorker
import java.util.Date
import notification.OneTimeEvent as Event
import com.midarix.blibli.mta.base.root.core.model.sharedpreference.ReturnStatus as ReturnStatusModel
import com.midarix.blibli.mta.shared.webview.view.impl.ReturnApiHolder

/**
 * Several dependencies share a type and are told apart only by position: detailUseCase and
 * rmaUseCase, awbUseCase and secondaryUseCase, and submitUseCase and reasonUseCase. The accessor
 * properties below pick which instance each role uses.
 */
class ReturnDetailViewModelV2(
    private val detailUseCase: TeleSalesDataRepository,
    private val actionUseCase: TeleSalesActionUseCase,
    private val rmaUseCase: TeleSalesDataRepository,
    private val languageProvider: BahasaIndonesiaProvider,
    val returnRepository: ReturnApiHolder,
    val solutionRepository: ReturnUseCase,
    val logisticOptionUseCase: GetReturnLogisticOption,
    private val refundReasonUseCase: GetRefundReason,
    private val submitUseCase: ReturnSolutionUseCase,
    private val actionRepository: ReturnDetailActionUseCase,
    val selectUseCase: ReturnAddressUseCase,
    val awbUseCase: UpdateWebStoreActionWorker,
    val secondaryUseCase: UpdateWebStoreActionWorker,
    private val reasonUseCase: ReturnSolutionUseCase
) : BaseViewModel() {

    private val _sellerSolutionState = MutableSharedFlow<ReturnDetailSellerSolution>()
    val sellerSolutionState = _sellerSolutionState.asSharedFlow()

    /**
     * loadDetail resets this to false before each request.
     */
    var isLoading: Boolean = false

    override val logTag: String get() = "com.midarix.blibli.mta.directreturn.viewmodel.ReturnDetailViewModelV2"

    /** The last loaded return (publishReturnDetail). */
    val returnLiveData = MutableLiveData<ReturnResponseV2>()

    /**
     * Status LiveData derived from `returnLiveData`.
     */
    val returnStatusLiveData: LiveData<ReturnStatus> = try {
        // Each posted return maps to a ReturnStatus. Missing text fields become empty strings, and
        // isActionNeeded is true only for an explicit true, so null gives false.
        returnLiveData.map { returnResponse ->
            ReturnStatus(
                rmaNumber = returnResponse.rmaNumber.orEmpty(),
                isActionNeeded = returnResponse.isActionNeeded == true,
                statusForSeoul = returnResponse.statusForSeoul.orEmpty(),
                warningMessageCode = returnResponse.warningMessageCode.orEmpty()
            )
        }
    } catch (e: Exception) {
        // If building the mapped LiveData throws, this fallback is used instead: a
        // MediatorLiveData with no sources, which never emits.
        MediatorLiveData()
    }

    private val _returnDetail = MutableSharedFlow<ReturnDetailUiModelV2>(replay = 1)
    val returnDetailFlow: SharedFlow<ReturnDetailUiModelV2> = _returnDetail.asSharedFlow()

    /**
     * This flow and the other shared flows below have no replay or buffer, so a value emitted
     * while nothing collects is dropped rather than held.
     */
    private val _returnStatusHistory = MutableSharedFlow<List<ReturnStatusHistoryUiModel>>()
    val returnStatusHistoryFlow: SharedFlow<List<ReturnStatusHistoryUiModel>> = _returnStatusHistory.asSharedFlow()

    private val _returnRMaImages = MutableSharedFlow<List<String>>()
    val returnRMaImages = _returnRMaImages.asSharedFlow()

    private val _navigateToGiveSolutionV2 = MutableSharedFlow<Event<ReturnDetailUiModelV2>>()
    val navigateToGiveSolutionV2Flow = _navigateToGiveSolutionV2.asSharedFlow()

    private val _showErrorMessageShared = MutableSharedFlow<Throwable?>()
    val showErrorMessageFlow = _showErrorMessageShared.asSharedFlow()

    private val _resetUserDataShared = MutableSharedFlow<Unit>()
    val resetUserDataFlow = _resetUserDataShared.asSharedFlow()

    /**
     * Starts empty and is replaced as a whole by onItemsLoaded. As a StateFlow, it notifies
     * collectors only when the new list differs by equals from the current one.
     */
    private val _logisticOptionsStateFlow = MutableStateFlow<List<LogisticOption>>(emptyList())

    val logisticOptionsFlow: StateFlow<List<LogisticOption>> = _logisticOptionsStateFlow.asStateFlow()

    /**
     * A second option list, replaced by onEntriesLoaded and kept apart from logisticOptionsFlow.
     */
    private val _optionsStateFlow = MutableStateFlow<List<LogisticOption>>(emptyList())

    private val _submitLogisticOption = MutableSharedFlow<LogisticOption>()
    val submitAwbAndSolutionFlow: SharedFlow<LogisticOption> = _submitLogisticOption.asSharedFlow()

    /**
     * The number loadDetail requests. Set it, directly or through returnNo, before loading.
     */
    var rmaNumber: String = ""

    /**
     * Written only through statusItems and copied into each UI model at publish time.
     */
    private var flattenedReturnStatuses: List<ReturnStatusModel> = emptyList()
    var pendingOptions: Map<Boolean, List<GiveSolutionOptionModel>> = emptyMap()

    /** The return shown, under the name the detail screen sets it by: the same value as [rmaNumber]. */
    var returnNo: String
        get() = rmaNumber
        set(value) {
            rmaNumber = value
        }

    /** The language store, as the detail screen reads the selected language. */
    val languageManager: BahasaIndonesiaProvider get() = languageProvider

    /** The return reject image guideline config (SwitchingProvider case 35's second config holder). */
    val guidelineRepository: TeleSalesDataRepository get() = rmaUseCase

    /**
     * The return config (SwitchingProvider case 35's first config holder, the direct-return-to-seller config) that the
     * detail screen reads its statuses from: getReturnStatuses() gives the stored statuses, else the seller return
     * statuses. The screen reads it under both names (the direct-return statuses and the return statuses).
     */
    val statusConfig: TeleSalesDataRepository get() = detailUseCase

    /**
     * Returns the very same detailUseCase instance as statusConfig.
     */
    val directReturnConfig: TeleSalesDataRepository get() = detailUseCase

    /** The reject reasons' request holder (ReturnApi.getRejectReasons, mapped by toRejectReasons). */
    val getRejectReasonsUseCase: UpdateWebStoreActionWorker get() = awbUseCase

    /** The private logistics' request holder (ReturnApi.getPrivateLogistics, mapped by toPrivateLogistics). */
    val getPrivateLogisticsUseCase: ReturnSolutionUseCase get() = submitUseCase

    /**
     * The status items the detail shows: the direct-return statuses, then the return statuses (the screen sets them);
     * they are the statuses the detail's status wording is looked up in (flattenedReturnStatuses).
     */
    var statusItems: List<Any?>
        get() = flattenedReturnStatuses
        set(value) {
            // Anything that is not a ReturnStatusModel, nulls included, is dropped, so reading
            // back may give fewer items: setting [status, null, "x"] reads back as [status].
            flattenedReturnStatuses = value.filterIsInstance<ReturnStatusModel>()
        }

    /** Each reject reason code's guideline images, as (image URL, label in the selected language) pairs (the screen sets them). */
    var guidelineImages: Map<String, List<Pair<String, String>>> = emptyMap()

    /** True once a return detail has been published (the screen's first-success-load mark). */
    var hasLoadedSuccessfully: Boolean = false

    private val _rejectReasonsStateFlow = MutableStateFlow<List<RejectReasonUiModel>>(emptyList())
    val rejectReasonsFlow: StateFlow<List<RejectReasonUiModel>> = _rejectReasonsStateFlow.asStateFlow()

    private val _privateLogisticsStateFlow = MutableStateFlow<List<PrivateLogisticUiModel>>(emptyList())
    val privateLogisticsFlow: StateFlow<List<PrivateLogisticUiModel>> = _privateLogisticsStateFlow.asStateFlow()

    /** Loads the return [returnNo]: [loadDetail] under the name the detail screen calls. */
    fun loadReturnDetail() = loadDetail()

    /**
     * Replaces the whole reject-reason list; an empty list clears it.
     */
    fun onRejectReasonsLoaded(reasons: List<RejectReasonUiModel>) {
        _rejectReasonsStateFlow.value = reasons
    }

    /**
     * Failures of the reject-reason and private-logistics loads go through the shared error path
     * and leave the current lists as they were.
     */
    fun onRejectReasonsFailed(error: Throwable) = showError(error)

    fun onPrivateLogisticsLoaded(logistics: List<PrivateLogisticUiModel>) {
        _privateLogisticsStateFlow.value = logistics
    }

    fun onPrivateLogisticsFailed(error: Throwable) = showError(error)

    fun submitReturnAction(
        rmaNumber: String,
        sellerSolutionExpected: String,
        sellerSolutionDescription: String? = null,
        customerAddressId: String? = null
    ) {
        // Only the resolution type is required; the description and address id pass through as
        // given, null included.
        val request = ReturnDetailActionRequest(
            sellerResolutionType = sellerSolutionExpected,
            description = sellerSolutionDescription,
            customerAddressId = customerAddressId
        )
         // On success, loadDetail runs to show the return's new state. Any error, including the
         // ApiErrorException thrown in doOnNext, ends the chain in showError and skips the reload.
         addDisposable(
             actionRepository.returnUseCase.api.giveSolution(
                 rmaNumber,
                 request
             )
                 .doOnNext { response ->
                     val body = response.body()
                     // A null body also counts as a failure, since its null status is not "OK".
                     // The first system error becomes the message, and the HTTP code becomes the
                     // code.
                     if (body?.status != "OK") {
                         throw ApiErrorException(
                             body?.errors?.system?.get(0),
                             response.code().toString()
                         )
                     }
                 }
                 .map { it.isSuccessful }
                 .withLoading(this, ErrorDisplayMode.DIALOG)
                 .subscribe({ loadDetail() }) { localThrowable ->
                     showError(localThrowable)
                 }
         )
    }

    /**
     * Only a response with status "OK" and non-null data is published; every other case becomes an
     * error.
     */
    fun handleDetailResponse(response: PyeongyangRestSingleResponse<ReturnResponseV2>?) {
        try {
            val data = response?.data
            if (response?.status == "OK" && data != null) {
                publishReturnDetail(data)
            } else {
                // For a null response, the message is null and the code text is "null", because
                // toString on a null reference gives "null".
                throw ApiErrorException(
                    response?.errors?.system?.get(0),
                    response?.code.toString()
                )
            }
        } catch (e: Exception) {
            // Also catches anything publishReturnDetail throws while building the model, so that
            // failure reaches showError as well.
            showError(e)
        }
    }


    /*
     * Success callbacks of the return actions (ApiResponseHandler's kinds). Each action's response has passed
     * ResponseMapper's check (handleSimpleResponse) before it arrives here, so, as after submitReturnAction, the
     * return is loaded again to show its new state.
     */
    fun resolveProduct(result: Pair<*, *>) = loadDetail()

    /**
     * The result pair is never read; the refreshed state comes from the reload.
     */
    fun resolveProduct2(result: Pair<*, *>) = loadDetail()

    fun onDataLoaded(result: Pair<*, *>) = loadDetail()

    fun onStateLoaded(result: Pair<*, *>) = loadDetail()

    fun onInfoLoaded(result: Pair<*, *>) = loadDetail()

    fun onContentLoaded(result: Pair<*, *>) = loadDetail()

    fun onResultLoaded(result: Pair<*, *>) = loadDetail()

    /** Loaded logistic options: the ones the give-solution screen reads (logisticOptionsFlow). */
    fun onItemsLoaded(items: List<*>) {
        // Drops anything that is not a LogisticOption, so a list of [option, null] publishes
        // [option].
        _logisticOptionsStateFlow.value = items.filterIsInstance<LogisticOption>()
    }

    /** Loaded logistic options of the second list. */
    fun onEntriesLoaded(entries: List<*>) {
        _optionsStateFlow.value = entries.filterIsInstance<LogisticOption>()
    }

    /**
     * Requests the full details of rmaNumber with the shimmer loading display, unlike the dialog
     * display used for actions. The response goes to handleDetailResponse.
     */
    fun loadDetail() {
        isLoading = false
        addDisposable(
            returnRepository.api.getFullDetails(rmaNumber)
                .withLoading(this, ErrorDisplayMode.SHIMMER)
                .subscribe({ response -> handleDetailResponse(response) }) { throwable ->
                    showError(
                        throwable
                    )
                }
        )
    }

    private fun publishReturnDetail(source: ReturnResponseV2) {
        // postValue may be called off the main thread. Observers get the value later, and if
        // several posts happen before delivery, only the last one arrives.
        returnLiveData.postValue(source)
        // Set before the model is built, so it stays true even if the mapping below throws and
        // handleDetailResponse reports an error.
        hasLoadedSuccessfully = true
        // Map available source fields to UI model.
        val ui = source.let {
            // Missing strings become empty and missing dates become the current time. The customer
            // address takes streetAddress1 whenever it is non-null, even if empty, and otherwise
            // falls back to streetAddress2. The status list and the language are read at this
            // moment.
            ReturnDetailUiModelV2(
                rmaNumber = it.rmaNumber.orEmpty(),
                statusForSeoul = it.statusForSeoul.orEmpty(),
                imageLocation = it.rmaProductImage?.imageLocation.orEmpty(),
                oldOrderId = it.oldOrderInformation?.oldOrderId.orEmpty(),
                skuName = it.oldOrderInformation?.skuName.orEmpty(),
                skuCode = it.oldOrderInformation?.skuCode.orEmpty(),
                oldOrderItemId = it.oldOrderInformation?.oldOrderItemId.orEmpty(),
                quantity = intOrZero(it.quantity?.toInt()),
                shippingWeight = doubleOrZero(it.oldOrderInformation?.shippingWeight),
                productPrice = longOrZero(it.oldOrderInformation?.productPrice),
                totalPrice = longOrZero(it.oldOrderInformation?.totalPrice),
                returnReason = it.reason.orEmpty(),
                detailInfo = it.oldOrderInformation?.detailInfo.orEmpty(),
                rmaImages = it.rmaImages?.map { image -> image.imageLocation.orEmpty() }
                    .orEmpty(),
                expectProductReturn = toBooleanOrFalse(it.isExpectProductReturn),
                customerReturnMethod = it.rmaResolution?.metodePengirimanCustomer.orEmpty(),
                returnStatusHistory = it.returnStatusHistory?.mapNotNull { history ->
                    val historyStatus = HistoryStatus.values().firstOrNull { s ->
                        s.name == history.status.orEmpty().uppercase()
                    } ?: return@mapNotNull null
                    // Reached only when the history's status, uppercased, equals a HistoryStatus
                    // name. For example, "abc" becomes "ABC" and is kept only if such a constant
                    // exists; a null or unmatched status drops the entry.
                    ReturnStatusHistoryUiModel(
                        date = history.date,
                        code = history.code.orEmpty(),
                        status = historyStatus
                    )
                }.orEmpty(),
                returnOption = it.returnOption.orEmpty(),
                preferredSolution = it.customerRmaExpectedResolution.orEmpty(),
                finalSolution = it.rmaResolution?.rmaResolutionType.orEmpty(),
                deliveredDate = it.oldOrderInformation?.deliveredDate ?: Date(),
                createdDate = it.createdDate ?: Date(),
                customerFullOrLegalName = it.customer?.fullOrLegalName.orEmpty(),
                customerPhoneNumber = it.customer?.customerAddress?.phoneNumber.orEmpty(),
                customerEmail = it.customer?.customerAddress?.email.orEmpty(),
                customerAddress = it.customer?.customerAddress?.streetAddress1
                    ?: it.customer?.customerAddress?.streetAddress2.orEmpty(),
                importanceType = it.customer?.importanceType.orEmpty(),
                flattenedReturnStatuses = flattenedReturnStatuses,
                language = languageProvider.getSelectedLanguage(),
                slaDate = it.slaDate ?: Date(),
                actionNeeded = toBooleanOrFalse(it.isActionNeeded),
                warningMessageCode = it.warningMessageCode.orEmpty()
            )
        }

        // Emit to SharedFlow asynchronously (non-blocking)
        viewModelScope.launch {
            // The last detail is replayed, so a screen that starts collecting later still gets it.
            _returnDetail.emit(ui)
        }
    }


}
