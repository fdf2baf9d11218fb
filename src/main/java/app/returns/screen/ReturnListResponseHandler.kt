/*
 * Serves as a one-argument callback for ReturnListTabViewModel. Mode 0 passes a search keyword
 * through. Any other mode treats the value as a paged return-list response: it updates the total
 * and the page index, appends the mapped rows, and posts either an empty state or search results.
 */
package app.returns.screen

import androidx.lifecycle.viewModelScope
import app.coroutines.safeLaunch
import app.state.EmptyState2
import app.state.SearchResultsShown
import com.midarix.blibli.mta.lib.model.response.PyeongyangRestListResponse
import com.midarix.blibli.mta.lib.model.response.returns.ReturnResponseV2
import directreturn.viewmodel.ReturnListTabViewModel
import retrofit2.Response
import returns2.toReturnListUiModelV2

class ReturnListResponseHandler(
  private val tabViewModel: ReturnListTabViewModel,
  private val mode: Int
) : (Any?) -> Unit {

  override fun invoke(value: Any?) {
    when (mode) {
      0 -> tabViewModel.updateSearchKeyword(value as String)
      else -> {
        // The cast is unchecked, so a Response with another body type passes here and fails only
        // later, when its items are used.
        @Suppress("UNCHECKED_CAST")
        val response = value as Response<PyeongyangRestListResponse<ReturnResponseV2>>
        // A missing body becomes an empty response, which leads to the empty state when nothing
        // has been loaded yet.
        val result = response.body() ?: PyeongyangRestListResponse()
        tabViewModel.apply {
          result.paging?.let { totalReturnCount = it.totalItem }
          val returns = result.data ?: emptyList()
          // Only a full page of 10 advances pageIndex; a page of, say, 7 leaves it unchanged.
          if (returns.size == 10) {
            pageIndex++
          }
          // An empty page shows the empty state only while nothing is loaded yet.
          if (returns.isEmpty() && loadedReturns.isEmpty()) {
            val emptyState = EmptyState2(isFilterApplied = filterModel.isFilterApplied())
            viewModelScope.safeLaunch { updateReturnListViewEvent(emptyState, false) }
          } else {
            val mappedList = returns.map {
              it.toReturnListUiModelV2(filterTabs, dataSource.selectedLanguage)
            }
            loadedReturns.addAll(mappedList)
            val searchResults = SearchResultsShown(
              totalReturnCount,
              filterModel.isFilterApplied()
            )
            viewModelScope.safeLaunch { updateReturnListViewEvent(searchResults, true) }
          }
        }
      }
    }
  }
}
