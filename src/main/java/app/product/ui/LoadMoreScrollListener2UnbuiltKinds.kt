// Stays out of the build: keys 2 (StoreLocationBottomSheetFragment, declared nowhere) and 8 (ProductHistoryActivity, which pages
// through its own load-more adapter) of app.product.ui.LoadMoreScrollListener2, which no LoadMoreScrollListener2(...) call passes;
// their branches of the four whens, moved here unchanged. Key 14 (ProductSuggestionFragment,
// which pages through the plain constructor) is here too, with its import.
package app.product.ui

import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import app.util4.orZero
import app.producthistory.ProductHistoryViewModel.Companion as HistoryRequestMapper
import com.midarix.blibli.mta.product.history.view.ProductHistoryActivity
import app.hilt.ProductSuggestionFragment

/**
 * Answers the paging questions of a load-more scroll listener for the owner chosen by key: 2 a
 * store location sheet, 8 the product history screen, 14 the suggestion fragment. Any other key
 * reports not loading, not empty and a zero threshold, and loads nothing.
 */
internal class LoadMoreScrollListener2UnbuiltKinds(val target: Any, val key: Int) {

    /**
     * Returns the owner's own loading flag, which loadNextPage sets to true for keys 8 and 14.
     */
    fun isLoading(): Boolean {
        return when (key) {
            2 -> (target as StoreLocationBottomSheetFragment).isLoading
            8 -> (target as ProductHistoryActivity).isLoading
            14 -> (target as ProductSuggestionFragment).loading
            else -> false
        }
    }

    /**
     * True both for an empty list and for a list that has reached the total: for key 8, 20 of 20
     * items gives true and 19 of 20 gives false.
     */
    fun isListEmpty(): Boolean {
        return when (key) {
            8 -> {
                val activity = target as ProductHistoryActivity
                val size = activity.historyAdapter.items.size
                // orZero turns a missing total into 0, so without metadata only an empty list
                // counts.
                size == 0 || size == activity.viewModel.metaData?.totalItems.orZero()
            }

            14 -> {
                val threshold = getPageThreshold()
                val size = (target as ProductSuggestionFragment).uiState.value.items.size
                // Key 14 uses >=, so a list that has passed the threshold also counts.
                size == 0 || size >= threshold
            }

            else -> false
        }
    }

    fun getPageThreshold(): Long {
        return when (key) {
            2 -> (target as StoreLocationBottomSheetFragment).viewModel.totalItems
            // A missing total becomes 0, and the Int is widened to the Long that all branches
            // return.
            8 -> (target as ProductHistoryActivity).viewModel.metaData?.totalItems.orZero().toLong()
            14 -> (target as ProductSuggestionFragment).viewModel.totalThreshold
            else -> 0
        }
    }

    fun loadNextPage() {
        when (key) {
            2 -> (target as StoreLocationBottomSheetFragment).viewModel.fetchStoreLocations()
            8 -> {
                val activity = target as ProductHistoryActivity
                activity.isLoading = true
                activity.loadingType = ErrorDisplayMode.LOAD_MORE
                // metaData's page is the last page loaded, and a missing page counts as 0, so the
                // request is for page 1.
                val page = activity.viewModel.metaData?.page.orZero() + 1
                // In filter mode the request and the filter go to fetchFilteredHistory. Otherwise
                // the request is mapped by buildFilterRequest with a null filter.
                if (activity.isFilterMode) {
                    activity.viewModel.fetchFilteredHistory(page, activity.historyRequest, activity.historyFilter)
                } else {
                    activity.viewModel.fetchHistory(page, HistoryRequestMapper.buildFilterRequest(activity.historyRequest, null))
                }
            }
            14 -> {
                val fragment = target as ProductSuggestionFragment
                // From here isLoading reports true for key 14, and the view model's page counter
                // is advanced before fetchSuggestions starts.
                fragment.loading = true
                fragment.loadingType = ErrorDisplayMode.LOAD_MORE
                val viewModel = fragment.viewModel
                viewModel.page++
                viewModel.fetchSuggestions()
            }
        }
    }
}
