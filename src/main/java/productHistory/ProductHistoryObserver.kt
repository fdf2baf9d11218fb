/*
 * Handles one-argument callbacks of ProductHistoryActivity, choosing the behaviour by variant:
 * showing a loaded list or an empty state, refreshing, reacting to typed search text, or switching
 * the search mode. The branches share activity state: searchKeyword and searchBy feed
 * loadProductHistory, skipNextSearch suppresses one text change, and errorDisplayMode decides how
 * a failed refresh is shown. After each load, variant 0 also rewrites the total-count label.
 */
package productHistory

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.product.history.view.ProductHistoryActivity
import kotlinx.coroutines.launch
import util.formatNumber
import util.gone
import util.orZero
import util.visible

// Callbacks of ProductHistoryActivity taking one argument; variant selects which one.
class ProductHistoryObserver3(val activity: ProductHistoryActivity, val variant: Int) : Function1<Any?, Unit> {

    override fun invoke(p0: Any?) {
        when (variant) {
            0 -> {
                // The argument must be a List; any other type throws ClassCastException.
                val list = p0 as List<*>
                // When the list is empty, the list and loading views are hidden and the
                // empty-state view is shown in their place, with its action button hidden.
                if (list.isEmpty()) {
                    val binding = activity.viewBinding
                    binding.swipeRefreshLayout.gone()
                    binding.layoutLoading.container.gone()
                    val view: View = binding.scrollEmptyState
                    view.visible()
                    val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
                    // Places the empty state below the search bar.
                    layoutParams.j = activity.viewBinding.searchBar.id
                    view.layoutParams = layoutParams
                    binding.tvEmptyTitle.text = activity.getString(2131952737)
                    binding.tvEmptyDescription.text = activity.getString(2131952735)
                    binding.btnEmptyAction.gone()
                } else {
                    val binding = activity.viewBinding
                    binding.swipeRefreshLayout.visible()
                    binding.scrollEmptyState.gone()
                    // The adapter update runs in a coroutine tied to the activity lifecycle, so it
                    // is cancelled if the activity is destroyed; the refresh spinner is stopped
                    // only after the update finishes.
                    activity.lifecycleScope.launch {
                        activity.productHistoryAdapter.updateItems(list)
                        activity.viewBinding.swipeRefreshLayout.isRefreshing = false
                    }
                }
                // The count is updated for both empty and non-empty lists; missing metaData or
                // totalItems gives 0.
                val metaData = activity.viewModel.metaData
                val totalItems = (metaData?.totalItems).orZero()
                val resources = activity.resources
                // The plural form is picked from the raw totalItems, while the displayed number
                // uses decimalFormat; for example, 1500 with English symbols shows as "1,500".
                val quantityString = resources.getQuantityString(
                    2131820576,
                    totalItems,
                    totalItems.formatNumber(activity.decimalFormat)
                )
                activity.totalItemsAdapter.totalItemsText = quantityString
            }
            1 -> {
                // This is set before fetching so that any error from this refresh is displayed in
                // refresh mode.
                activity.errorDisplayMode = ErrorDisplayMode.REFRESH
                // The fetch restarts with 0 as its first argument and the current search
                // parameters and filter.
                activity.viewModel.fetchProductHistory(0, activity.buildSearchParams(), activity.productHistoryFilterUiModel)
            }
            2 -> {
                val sequence = p0 as CharSequence
                // The flag swallows exactly one text change and is then cleared, so text set by
                // code does not start a load while later typing does.
                if (activity.skipNextSearch) {
                    activity.skipNextSearch = false
                } else {
                    activity.searchKeyword = sequence.toString()
                    activity.loadProductHistory()
                }
            }
            else -> {
                // An argument that is null or not an Int counts as 0 and selects VARIANT_NAME;
                // indices other than 0 and 1 leave searchBy unchanged.
                when ((p0 as? Int).orZero()) {
                    0 -> activity.searchBy = "VARIANT_NAME"
                    1 -> activity.searchBy = "ACTIVITY"
                }
                activity.viewBinding.searchBar.isEnabled = true
                // A reload happens only when the search bar holds non-blank text; with an empty
                // bar, switching the mode just re-enables the bar.
                if (!activity.viewBinding.searchBar.text.isBlank()) {
                    activity.loadProductHistory()
                }
            }
        }
    }
}
