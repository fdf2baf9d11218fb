package app.order.pickup

// Kinds 0 and 1 of app.order.pickup.OrderEventHandler (copied unchanged from OrderEventHandler.kt, which stays out): the
// results of the order search and filter pages (NavigationResultContract kinds 6 and 3) that the click-and-collect list
// of CentralizedOrderFragment registers. Kinds 2-4 and the status message (the detail's result, the max-attempt toast, the
// call-permission result; callPermissionHandler is declared nowhere) are registered by nothing. Only this comment, the
// import of OrderSearchViewModel (its twin in app.order.search) and the closing else are new.

import app.order.search.OrderSearchViewModel
import com.midarix.blibli.mta.lib.model.navigation.FilterOrderNavModel
import com.midarix.blibli.mta.lib.model.navigation.SearchOrderNavModel

/**
 * Routes several result events to the view model by type; each branch casts the payload and throws
 * on a mismatched type.
 */
class OrderEventHandler(
    private val viewModel: OrderSearchViewModel,
    private val type: Int,
) : (Any?) -> Unit {

    override fun invoke(o: Any?) {
        when (type) {
            0 -> {
                o as SearchOrderNavModel
                val keyword = o.keyword
                val searchBy = o.searchBy
                viewModel.applySearch(keyword, searchBy)
            }
            1 -> {
                o as FilterOrderNavModel
                val start = o.startDate
                val end = o.endDate
                val preOrder = o.preOrder
                val period = o.periodIndex
                // Any set date or pre-order value, or period index 1, counts as an applied filter;
                // period 1 also routes to history.
                val isFilterApplied = start != null || end != null || preOrder != null || period?.toInt() == 1
                viewModel.isCleared.value = isFilterApplied
                // The current filter model is copied so fields other than these four keep their
                // existing values.
                val updatedFilterModel = viewModel.filterModel
                viewModel.setFilterModel(
                    updatedFilterModel.copy(
                        startDate = start,
                        endDate = end,
                        preOrder = preOrder,
                        isRouteToHistory = period?.toInt() == 1,
                    )
                )
                // Filtering runs only after the new model is stored, so it reads the updated
                // values.
                viewModel.applyFilter()
            }
            // Nothing registers another kind.
            else -> Unit
        }
    }
}
