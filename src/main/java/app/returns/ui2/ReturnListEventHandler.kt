/*
 * Turns return list UI events into view model calls: a new keyword or a swipe refresh resets the
 * paged model and reloads, load more fetches the next page, a loaded page is merged and published,
 * and an error goes to the view model. Each loadPage call is tagged with a source string naming
 * its trigger.
 */
package app.returns.ui2

import app.returns.viewmodel.ReturnListViewModel
import app.state.EmptyState
import app.state.SearchResultsShown
import app.state.SuccessState
import com.midarix.blibli.mta.returns.model.ReturnListModel

/**
 * Handles search, paging, refresh, result and error events of the return list, selected by [kind].
 */
class ReturnListEventHandler(
    private val viewModel: ReturnListViewModel,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val keyword = p1 as String
                viewModel.updateKeyword(keyword)
                // The keyword is stored and the search reset before the model is cleared, so the
                // reload starts at the page the reset leaves current.
                viewModel.resetSearch(keyword)
                val returnListModel = viewModel.returnListModel
                returnListModel.reset()
                viewModel.loadPage(
                    page = returnListModel.pagination.currentPage,
                    source = "shimmerLoading",
                )
            }

            // Load more asks for the page after the current one, for example page 3 when the
            // current page is 2, without resetting.
            1 -> viewModel.loadPage(
                page = viewModel.returnListModel.pagination.currentPage.plus(1),
                source = "loadMore",
            )

            2 -> {
                val returnListModel = viewModel.returnListModel
                returnListModel.reset()
                viewModel.loadPage(
                    page = returnListModel.pagination.currentPage,
                    source = "swipeRefresh",
                )
            }

            3 -> {
                val model = p1 as ReturnListModel
                val returnListModel = viewModel.returnListModel
                // Merged returns are published to LiveData first; the state then becomes
                // EmptyState when the merged list is empty, otherwise SearchResultsShown with the
                // keyword and total record count.
                returnListModel.update(model)
                viewModel.returnsLiveData.setValue(returnListModel.returns)
                viewModel.setState(
                    if (returnListModel.returns.isEmpty())
                        EmptyState(
                            2,
                            viewModel.searchKeywordState.value,
                            true,
                            false,
                        )
                    else
                        SearchResultsShown(
                            viewModel.searchKeywordState.value,
                            returnListModel.pagination.totalRecords,
                            true,
                        ),
                )
            }

            else -> {
                val throwable = p1 as Throwable
                viewModel.handleError(throwable)
                // Errors end in SuccessState rather than an error state once handleError has run.
                viewModel.setState(SuccessState)
            }
        }
    }
}
