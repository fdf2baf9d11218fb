/*
 * A no-argument callback that, depending on `classId`, applies the chosen pickup points to the
 * order search filter, clears that choice and resets the pickup-point search, or loads more pickup
 * points.
 */
package lambdas

import com.midarix.blibli.mta.base.root.core.base.LoadingMode
import app.order.search.OrderSearchViewModel
import order.list.viewmodel.FilterPickupPointViewModel

class PickupFilterAction(
    val viewModel: FilterPickupPointViewModel,
    val filterState: OrderSearchViewModel,
    val classId: Int
) : () -> Unit {

    /**
     * Fixes `classId` to 0, so instances made this way always apply the selection.
     */
    constructor(filterState: OrderSearchViewModel, viewModel: FilterPickupPointViewModel) :
        this(viewModel, filterState, 0)

    override operator fun invoke() {
        when (classId) {
            0 -> {
                // The filter model is copied with the selected points first, then the filter is
                // applied, and only then is it marked as applied.
                val value = viewModel._originSelectedPickupPoints.value
                filterState.updateFilterModel(filterState.getFilterModel().copy(selectedPickupPoints = value))
                filterState.applyPickupPointFilter()
                filterState.filterController.setApplied(true)
            }

            1 -> {
                val list = ArrayList<Any?>()
                val selectedPickupPoints = viewModel._originSelectedPickupPoints
                // The selection is replaced with a new empty list before the search is reset.
                selectedPickupPoints.updateState(null, list)
                filterState.resetPickupPointSearch()
            }

            else -> {
                val mode = LoadingMode.LOAD_MORE
                // `isSearching` is true exactly when the search query is not empty.
                val isSearching = !filterState.isSearchQueryEmpty()
                // the first parameter keeps its default value
                viewModel.loadPickupPoints(loadingMode = mode, isSearching = isSearching)
            }
        }
    }
}
