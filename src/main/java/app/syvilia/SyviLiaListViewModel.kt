/*
 * Loads pages of product discussions and publishes them to the list screen as a discussion list
 * flow and a ListState flow (loading, shown or error). loadDiscussions builds the query, maps each
 * response into a SyviLiaModel, merges non-empty pages into the shared model and posts result
 * states through postResult. Page-load analytics samples are sent under a page name that adds the
 * flow code's mapped name, and the error path sends all of them at once.
 */
package app.syvilia

import app.measure.event.AnalyticsPlatform
import app.util4.withLoading
import androidx.lifecycle.viewModelScope
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.lib.model.response.syvilia.SyviLiaResponse
import com.midarix.blibli.mta.syvilia.model.SyviLiaModel
import com.midarix.blibli.mta.syvilia.model.SyviLiaUiModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import mapper.PageNameMapper
import repository.DiscussionRepository
import controller.PageLoadPerformanceTrackerController
import ui.state.ErrorState
import ui.state.ListState
import ui.state.LoadingState
import ui.state.ShownState

class SyviLiaListViewModel(
    val repository: DiscussionRepository,
    val pageLoadPerformanceTrackerController: PageLoadPerformanceTrackerController
) : BaseViewModel() {

    val discussionsState = MutableStateFlow<List<SyviLiaUiModel>>(emptyList())
    val discussionsFlow = discussionsState.asStateFlow()

    /**
     * Shared across pages: each non-empty page is merged in with update, and its discussions are
     * republished.
     */
    val model = SyviLiaModel()

    /**
     * Starts in the loading state before any request.
     */
    val resultState = MutableStateFlow<ListState>(LoadingState())
    val resultFlow = resultState.asStateFlow()

    val pageName = "Product Discussion Page"

    override fun getViewModelName(): String = "com.midarix.blibli.mta.syvilia.viewmodel.SyviLiaListViewModel"

    fun loadDiscussions(type: String?, answered: Boolean?, flowCode: Int, page: Int, mode: String?) {
        trackPerformance(flowCode, AnalyticsPlatform.PRO)
        trackPageEvent(flowCode, AnalyticsPlatform.API)
        // Page size is fixed at 10; for page 2, type "x" and answered null, the query is page=2,
        // size=10, type=x.
        val requestMap = mutableMapOf(
            "page" to page.toString(),
            "size" to "10"
        ).apply {
            type?.also { put("type", it) }
            answered?.also { put("answered", it.toString()) }
        }
        // The loading state is posted as soon as the request is subscribed, and for each response
        // the API, INT and ALL samples go out before the result is applied.
        repository.getDiscussions(requestMap)
            .map { SyviLiaModel.fromResponse(it) }
            .withLoading(this, ErrorDisplayMode.DIALOG)
            .doOnSubscribe { startPageLoad(mode) }
            .doOnNext {
                trackPerformance(flowCode, AnalyticsPlatform.API)
                trackPageEvent(flowCode, AnalyticsPlatform.INT)
                trackPageEvent(flowCode, AnalyticsPlatform.ALL)
            }
            .subscribe({
                // An empty page is reported as ErrorState(0) and leaves the model and the list as
                // they were.
                if (it.productDiscussions.isNotEmpty()) {
                    model.update(it)
                    discussionsState.value = model.productDiscussions
                    postResult(ShownState(totalRecords = model.pagination.totalRecords.toLong()))
                } else {
                    postResult(ErrorState(0))
                }
                trackPerformance(flowCode, AnalyticsPlatform.PLT)
                trackPerformance(flowCode, AnalyticsPlatform.INT)
                trackPerformance(flowCode, AnalyticsPlatform.ALL)
            }, {
                showError(it)
                val errorResponse = BaseViewModel.toRestResponse(it)
                postResult(ErrorState(errorResponse.httpCode))
                // Sends every sample, so a failed load still closes all of its measurements.
                completeTracking(flowCode)
            })
            .also { addDisposable(it) }
    }

    /**
     * Gives "Product Discussion Page - " followed by the name PageNameMapper returns for flowCode.
     */
    fun buildPageName(flowCode: Int): String =
        pageName.plus(" - ${PageNameMapper.toPageName(flowCode)}")

    fun trackPageEvent(flowCode: Int, platform: AnalyticsPlatform) {
        pageLoadPerformanceTrackerController.sendEvent(buildPageName(flowCode), platform)
    }

    fun completeTracking(flowCode: Int) {
        pageLoadPerformanceTrackerController.sendPerformance(buildPageName(flowCode), AnalyticsPlatform.PLT)
        pageLoadPerformanceTrackerController.sendPerformance(buildPageName(flowCode), AnalyticsPlatform.PRO)
        pageLoadPerformanceTrackerController.sendPerformance(buildPageName(flowCode), AnalyticsPlatform.API)
        pageLoadPerformanceTrackerController.sendPerformance(buildPageName(flowCode), AnalyticsPlatform.INT)
        pageLoadPerformanceTrackerController.sendPerformance(buildPageName(flowCode), AnalyticsPlatform.ALL)
    }

    fun trackPerformance(flowCode: Int, platform: AnalyticsPlatform) {
        pageLoadPerformanceTrackerController.sendPerformance(buildPageName(flowCode), platform)
    }

    /** A page request starts: the list shows the loading of the given type (LoadingState's type; its default when none). */
    fun startPageLoad(mode: String?) {
        postResult(if (mode == null) LoadingState() else LoadingState(mode))
    }

    fun postResult(state: ListState) {
        // Emits in viewModelScope, so the emission is cancelled with the scope once the view model
        // is cleared.
        viewModelScope.launch {
            resultState.emit(state)
        }
    }

}
