package app.broadcast

// The branches of app.broadcast.ReturnListEventHandler that live code builds (copied unchanged from
// ReturnListEventHandler.kt, which stays out): 5 and 6, ReturnSearchViewModel.searchReturns'
// result and error consumers, and the else branch the function's returns need. Branches 0-4 and 7 (filter apply,
// keyword, search type, paging, refresh, history delete) are built by nothing live (ReturnListEventHandler( only in
// ReturnSearchViewModel, kinds 5/6, and in SearchViewModelLambda.java, kind 8, which stays out). Only this comment and
// the import selection are new.

import app.state.EmptyState2
import app.state.SearchResultsShown
import app.state.SuccessState
import com.midarix.blibli.mta.directreturn.model.ReturnListModelV2
import directreturn.viewmodel.ReturnSearchViewModel

class ReturnListEventHandler(
    val viewModel: ReturnSearchViewModel,
    val branch: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (branch) {
            5 -> {
                val message = p1 as ReturnListModelV2
                val listModel = viewModel.listModel
                // The page is appended before publishing, so the empty check covers all
                // accumulated results, not just this page.
                listModel.add(message)
                viewModel.publishResults(listModel.returnsV2)
                viewModel.setSearchState(
                    if (listModel.returnsV2.isEmpty()) EmptyState2(true)
                    else SearchResultsShown(listModel.pagination.totalRecords.toLong(), true)
                )
                return Unit
            }

            6 -> {
                val exception = p1 as Throwable
                viewModel.handleError(exception)
                // After a search error the state returns to SuccessState, so the screen leaves its
                // loading state.
                viewModel.setSearchState(SuccessState.INSTANCE)
                return Unit
            }

            else -> {
                val exception = p1 as Throwable
                viewModel.logger.error("Delete all history of Any Type", exception)
                return true
            }
        }
    }
}
