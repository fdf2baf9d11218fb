/*
 * Routes callbacks from the return search screen to a ReturnSearchViewModel, with the fixed branch
 * number choosing what happens to the single argument. Filter and keyword changes go to
 * AppUtils2.async in the view model scope. Refresh and load-more calls go to searchReturns with a
 * page and a mode string, and a returned page is appended to listModel before state is published.
 * Branch 7 and the fallback branch log a throwable and return true; the others return Unit.
 */
package app.broadcast

import androidx.lifecycle.viewModelScope
import app.state.EmptyState2
import app.state.SearchResultsShown
import app.state.SuccessState
import app.util4.AppUtils2
import com.midarix.blibli.mta.directreturn.model.ReturnListModelV2
import com.midarix.blibli.mta.directreturn.view.filter.model.ReturnFilterModelV2
import com.midarix.blibli.mta.directreturn.view.search.model.SearchTypeUi
import com.midarix.blibli.mta.lib.blue3.model.DropDownItemUiModel
import directreturn.viewmodel.ApplyFilterContinuation
import directreturn.viewmodel.ReturnSearchViewModel
import directreturn.viewmodel.SetFilterKeyword

class ReturnListEventHandler(
    val viewModel: ReturnSearchViewModel,
    val branch: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (branch) {
            0 -> {
                val filterModel = p1 as ReturnFilterModelV2
                AppUtils2.async(viewModel.viewModelScope, null, null, null, ApplyFilterContinuation(viewModel, filterModel, null), 15)
                val listModel = viewModel.listModel
                // Reset runs before currentPage is read, so the search asks for the page that
                // reset leaves and not the page reached by earlier load-more calls.
                listModel.reset()
                viewModel.searchReturns(listModel.pagination.currentPage, "shimmerLoading")
                return Unit
            }

            1 -> {
                val message = p1 as String
                AppUtils2.async(viewModel.viewModelScope, null, null, null, SetFilterKeyword(viewModel, message, null), 15)
                return Unit
            }

            2 -> {
                val model = p1 as DropDownItemUiModel
                val itemId = model.itemId
                // Any itemId other than the three listed maps to RMA_NUMBER.
                val identifier = when (itemId) {
                    "product_name" -> SearchTypeUi.PRODUCT_NAME
                    "order_number" -> SearchTypeUi.ORDER_NUMBER
                    "customer_name" -> SearchTypeUi.CUSTOMER_NAME
                    else -> SearchTypeUi.RMA_NUMBER
                }
                viewModel.screenTracker.update(identifier, "searchQueryType")
                return Unit
            }

            3 -> {
                p1 as String
                // The string is only cast, never read. Load more asks for the page after
                // currentPage, for example page 2 when currentPage is 1.
                viewModel.searchReturns(viewModel.listModel.pagination.currentPage + 1, "loadMore")
                return Unit
            }

            4 -> {
                p1 as String
                val listModel = viewModel.listModel
                listModel.reset()
                viewModel.searchReturns(listModel.pagination.currentPage, "swipeRefresh")
                return Unit
            }

            5 -> {
                val message = p1 as ReturnListModelV2
                val listModel = viewModel.listModel
                // The page is appended first, so the published list and the empty check both see
                // the combined results.
                listModel.add(message)
                viewModel.selectedItemsState.publish(listModel.returnsV2)
                viewModel.emitSearchState(
                    if (listModel.returnsV2.isEmpty()) EmptyState2(6, null, true, false)
                    else SearchResultsShown(listModel.pagination.totalRecords, true)
                )
                return Unit
            }

            6 -> {
                val exception = p1 as Throwable
                viewModel.handleError(exception)
                // After the error is handled, SuccessState is emitted, not an error state.
                viewModel.emitSearchState(SuccessState)
                return Unit
            }

            7 -> {
                val exception = p1 as Throwable
                viewModel.logger.error("Delete history by keyword of ${viewModel.filterModelState}", exception)
                return true
            }

            else -> {
                val exception = p1 as Throwable
                viewModel.logger.error("Delete all history of Any Type", exception)
                return true
            }
        }
    }
}
