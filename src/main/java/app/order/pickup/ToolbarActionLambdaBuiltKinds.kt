package app.order.pickup

// Type 1 of app.order.pickup.ToolbarActionLambda (copied from ToolbarActionLambda.kt, which stays out): the search of
// CentralizedOrderFragment's click-and-collect list, which opens the order search page (NavigationResultContract kind 6)
// with the keyword and field searched by. Types 0 (the scanner) and 2 (a cleared search) are built by nothing. New: this
// comment, the closing else, and the calls pointed at the members that exist (isCncTab and filterModel are properties,
// LevelRouter's logger, the fragment's showSearchDialog).

import androidx.activity.result.ActivityResultLauncher
import app.order.search.OrderSearchViewModel
import app.router.LevelRouter
import com.midarix.blibli.mta.lib.model.navigation.SearchOrderNavModel

/**
 * type 0 opens the scanner, type 1 opens search, and any other type clears the keyword first and
 * then opens search.
 */
class ToolbarActionLambda(
    val searchViewModel: OrderSearchViewModel,
    val launcher: ActivityResultLauncher<Any?>,
    val fragment: CentralizedOrderFragment,
    val type: Int
) : Function0<Unit> {

    override fun invoke() {
        val centralizedOrderFragment = fragment
        val activityLauncher = launcher
        val orderSearchViewModel = searchViewModel

        when (type) {
            1 -> {
                if (orderSearchViewModel.isCncTab) {
                    val token = orderSearchViewModel.filterModel.searchKeyword
                    val searchBy = orderSearchViewModel.filterModel.searchBy
                    // Launch failures are logged, not rethrown, so a failed launch leaves the
                    // screen unchanged.
                    try {
                        activityLauncher.launch(SearchOrderNavModel(token, searchBy))
                    } catch (e: Exception) {
                        val logger = LevelRouter.logger
                        logger.error(e.message, e)
                    }
                } else {
                    centralizedOrderFragment.showSearchDialog()
                }
            }
            // Nothing builds another type.
            else -> Unit
        }
    }
}
