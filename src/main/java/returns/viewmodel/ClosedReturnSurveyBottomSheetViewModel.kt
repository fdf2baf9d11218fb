/*
 * Loads finished returns that were closed within a date range, one page of ten at a time, for a
 * bottom sheet. fetchClosedReturns builds the filter request from the repository's date range and
 * maps each response body into a ClosedReturnModel of display rows. It then merges that model into
 * the shared closedReturnModel. When the request is subscribed, showLoading pushes a loading state
 * carrying the requested type into _surveyState. Success then sets loadingState to false, and
 * errors go to errorState.
 */
package returns.viewmodel

import androidx.lifecycle.MutableLiveData
import app.remoteconfig2.RemoteConfigStore
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.lib.model.request.returns.ReturnFilterRequest
import com.midarix.blibli.mta.returns.model.ClosedReturnModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.product.catalog.ReturnSurveyRepository as ClosedReturnRepository
import app.shimmer2.LoadingState as ClosedReturnSurveyState
import app.util4.withLoading as withErrorHandling
import androidx.lifecycle.viewModelScope
import app.util.formatDate
import app.util.intOrZero
import app.util4.orDash
import com.midarix.blibli.mta.returns.model.ClosedReturnLoadMoreUiModel
import kotlinx.coroutines.launch

class ClosedReturnSurveyBottomSheetViewModel(
    val appContext: RemoteConfigStore,
    private val dateRangeStore: ClosedReturnRepository,
    val settingsStore: ClosedReturnRepository
) : BaseViewModel() {
    val loadingState = MutableLiveData<Boolean>()
    val errorState = MutableLiveData<Throwable>()
    val closedReturnModel = ClosedReturnModel()
    /**
     * Starts with a default state, and each showLoading replaces it with a state that names the
     * loading type.
     */
    private val _surveyState = MutableStateFlow(ClosedReturnSurveyState())
    private val surveyFlow = _surveyState.asStateFlow()

    override val logTag: String get() =
        "com.midarix.blibli.mta.returns.viewmodel.ClosedReturnSurveyBottomSheetViewModel"

    /**
     * page is sent as the page number and also stored in that page's ClosedReturnModel. Its count
     * is the number of rows mapped, so a missing content list gives an empty page with a count of
     * 0. A null code or product name becomes an empty string in a row.
     */
    fun fetchClosedReturns(page: Int, loadingType: String) {
        val repository = dateRangeStore
        // Both ends of the closed-date filter come from the repository's scheduler, so the range
        // is whatever the scheduler holds at call time.
        val dateRange = repository.scheduler.getDateRange()
        val request = ReturnFilterRequest(
            closedDateFrom = dateRange.dateStart,
            closedDateTo = dateRange.dateEnd,
            state = "FINISHED"
        )
        // Each loaded page is added to closedReturnModel, whose rows pile up across pages. Success then
        // clears the loading flag, and a failure is stored in errorState.
        val disposable = repository.delegate.value.filterReturns(request, page, 10)
            .map { response -> response.body() }
            .map { body -> body.content.orEmpty() }
            .map { returns -> ClosedReturnModel(page, returns.size.toLong(), returns.map { ClosedReturnLoadMoreUiModel(orDash(formatDate("d MMM yyyy", it.rmaClosedDate)), it.code ?: "", it.productItemName ?: "", intOrZero(it.orderItemQuantity)) }.toMutableList()) }
            .withErrorHandling(this, ErrorDisplayMode.DIALOG)
            .doOnSubscribe { showLoading(loadingType) }
            .subscribe(
                { model ->
                    closedReturnModel.update(model)
                    loadingState.value = false
                },
                { error -> errorState.value = error }
            )
        // The subscription is kept only through addDisposable; nothing else in this class holds
        // it.
        addDisposable(disposable)
    }

    /**
     * Shows the loading indicator that [loadingType] names ("loadMore", "shimmerLoading"): a loading state of that type
     * in the sheet's state, as the direct-return twin's setLoadingType does when a page request starts.
     */
    fun showLoading(loadingType: String) {
        // Launched in viewModelScope because emit is a suspend call and the doOnSubscribe callback
        // that calls this is not a coroutine.
        viewModelScope.launch { _surveyState.emit(ClosedReturnSurveyState(loadingType)) }
    }
}
