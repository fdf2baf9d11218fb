/*
 * Handles the callbacks of one return-list page request, writing results back into
 * ReturnListTabViewModel's fields and flows. onStart marks the fetch as running and moves the
 * page-load trace from its PRO phase into the FAIL and API phases. onSuccess ends the API phase,
 * starts INT and ALL, and records totals and paging. It then merges the page into returnList and
 * emits the states. Every trace call uses the view model's current page name and trace id, which
 * selectTab sets before the request.
 */
package returns.viewmodel

import retrofit2.Response
import androidx.lifecycle.viewModelScope
import app.measure.event.AnalyticsPlatform
import app.network.observer.ViewModelErrorObserver
import app.state.EmptyState2 as EmptyState
import app.state.SearchResultsShown
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.midarix.blibli.mta.lib.model.response.returns.ReturnResponse
import returns2.toReturnListUiModel
import app.util4.launchSafely
import app.util4.orZero

class ReturnListFetchCallback(private val viewModel: ReturnListTabViewModel) : ViewModelErrorObserver<Response<PartnersRestListResponse<ReturnResponse>>>(viewModel) {
    override fun onStart() {
        viewModel.fetching = true
        val currentTraceId = viewModel.currentTraceId
        val currentPageName = viewModel.currentPageName
        val tracker = viewModel.pageTracker
        val traceName = "Return List Page - $currentPageName"
        val controller = tracker.controller
        // stopTrace takes the platform first, while startTrace takes it second. The flag is 1 on
        // first launch and 0 otherwise.
        controller.stopTrace(AnalyticsPlatform.PRO, if (tracker.isFirstLaunch) 1 else 0, traceName, currentTraceId)
        controller.startTrace(traceName, AnalyticsPlatform.FAIL, currentTraceId)
        controller.startTrace(traceName, AnalyticsPlatform.API, currentTraceId)
        tracker.logger.debug("startTrackFetchApi $currentPageName$currentTraceId")
    }

    override fun onSuccess(responseBody: GdnRestCommonResponse) {
        val response = responseBody as PartnersRestListResponse<ReturnResponse>
        viewModel.fetching = false
        val currentTraceId = viewModel.currentTraceId
        val currentPageName = viewModel.currentPageName
        val tracker = viewModel.pageTracker
        val traceName = "Return List Page - $currentPageName"
        val controller = tracker.controller
        controller.stopTrace(AnalyticsPlatform.API, if (tracker.isFirstLaunch) 1 else 0, traceName, currentTraceId)
        controller.startTrace(traceName, AnalyticsPlatform.INT, currentTraceId)
        controller.startTrace(traceName, AnalyticsPlatform.ALL, currentTraceId)
        tracker.logger.debug("onFetchApiSuccess $currentPageName$currentTraceId")

        // A null metaData leaves totalItems as it was, which is 0 right after selectTab.
        response.metaData?.let { meta ->
            viewModel.totalItems = meta.totalItems.orZero().toLong()
        }

        val items = response.content ?: emptyList()
        // Ten is the page size fetchReturns asks for, so only a full page moves pageIndex on. With
        // 10 rows, page 0 becomes 1; with 7 rows, the next fetch asks for page 0 again.
        if (items.size == 10) {
            viewModel.pageIndex++
        }

        val res = viewModel
        // An empty page with nothing loaded yet emits EmptyState and returns without touching
        // returnList or returnListState.
        if (items.isEmpty() && res.returnList.isEmpty()) {
            val filterApplied = res.filterModel.isFilterApplied()
            val state = EmptyState(filterApplied = filterApplied)
            res.viewModelScope.launchSafely {
                res.filterState.emit(state)
            }
            return
        }

        items.forEach { item ->
            val uiModel = toReturnListUiModel(item, res.statusItems, res.languageStore.getSelectedLanguage())
            // Rows are matched by returnNo: a row already in the list is replaced in place and a
            // new one is appended, so a re-fetched page adds no duplicates.
            val index = res.returnList.indexOfFirst { it.returnNo == uiModel.returnNo }
            if (index < res.returnList.size) {
                if (index > -1) res.returnList[index] = uiModel else res.returnList.add(uiModel)
            }
        }

        val filterApplied = res.filterModel.isFilterApplied()
        val totalItems = res.totalItems
        // totalItems here is the server total from metaData, not the size of returnList.
        val state = SearchResultsShown(totalItems, filterApplied)
        // The results state is emitted before the list, in that order. The list goes out as a
        // copy, so each page is a new value that the state flow emits.
        res.viewModelScope.launchSafely {
            res.filterState.emit(state)
            res.returnListState.emit(res.returnList.toList())
        }
    }
}
