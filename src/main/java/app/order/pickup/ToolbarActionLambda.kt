/*
 * Handles three toolbar actions on the order screen, chosen by type. Type 0 sends a Scan QR
 * tracking event and opens the barcode scanner through launcher. Type 1 opens order search. Any
 * other value first clears the search keyword and then opens search. On the CNC tab, search goes
 * through launcher with the filter's keyword and search-by value. On other tabs it uses the
 * fragment's search dialog, and the clearing action also clears the list view model and resets the
 * web page's search.
 */
package app.order.pickup

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.lifecycleScope
import app.base.BaseActivity
import app.order.search.OrderSearchViewModel
import app.router.LevelRouter
import app.util4.NotificationHelper
import com.midarix.blibli.mta.lib.model.TrackerModel
import com.midarix.blibli.mta.lib.model.navigation.SearchOrderNavModel
import com.midarix.blibli.mta.scanner.view.BarcodeScannerActivity

class ToolbarActionLambda(
    val searchViewModel: OrderSearchViewModel,
    val launcher: ActivityResultLauncher<Any?>,
    val fragment: CentralizedOrderFragment,
    val type: Int
) : Function0<Unit> {

    /**
     * Builds the scanner action (type 0). Its parameters take fragment before launcher, the
     * reverse of the primary constructor.
     */
    constructor(
        searchViewModel: OrderSearchViewModel,
        fragment: CentralizedOrderFragment,
        launcher: ActivityResultLauncher<Any?>
    ) : this(searchViewModel, launcher, fragment, 0)

    override fun invoke() {
        val centralizedOrderFragment = fragment
        val activityLauncher = launcher
        val orderSearchViewModel = searchViewModel

        when (type) {
            0 -> {
                val value = orderSearchViewModel.initialTab.intValue
                // Maps the initial tab index to the tab name sent in the tracking event. Index 0,
                // and any value outside 1 to 4, reports "All".
                val currentTab = when (value) {
                    1 -> "Waiting for confirmation"
                    2 -> "Ready to collect"
                    3 -> "Completed"
                    4 -> "Cancelled"
                    else -> "All"
                }
                val orderNumber = orderSearchViewModel.orderNumber
                val partnersUserId = orderSearchViewModel.partnersUserId
                // Only the event name, order number, user id, page name, button label, current
                // tab, a false flag and the event code are filled in; every other positional slot
                // is null.
                val model = TrackerModel(
                    "buttonIconClick",
                    orderNumber,
                    partnersUserId,
                    "CNC Order List Page",
                    null, null,
                    "Scan QR",
                    null, null, null,
                    currentTab,
                    null, null,
                    false,
                    null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null,
                    "SAN1002-0006"
                )
                NotificationHelper.sendTrackerModel(orderSearchViewModel.isCentralized, model)
                val context = centralizedOrderFragment.context
                // Without a context nothing is launched, but the tracking event above has already
                // been sent.
                if (context != null) {
                    val scannerDescription = centralizedOrderFragment.getString(2131954765)
                    // The context is cast to BaseActivity, so a context of another type throws.
                    // The extras carry a null title, a description read from resources,
                    // settlement-code validation switched on, and the screen name.
                    val scannerIntent = Intent(context as BaseActivity, BarcodeScannerActivity::class.java)
                    scannerIntent.putExtra("toolbarTitle", null as String?)
                    scannerIntent.putExtra("scannerDescription", scannerDescription)
                    scannerIntent.putExtra("settlementCodeValidation", true)
                    scannerIntent.putExtra("screenName", "Scan Pickup Code Page")
                    activityLauncher.launch(scannerIntent)
                }
            }
            1 -> {
                if (orderSearchViewModel.isCncTab()) {
                    val token = orderSearchViewModel.getFilterModel().searchKeyword
                    val searchBy = orderSearchViewModel.getFilterModel().searchBy
                    // A failure to launch is caught and logged through LevelRouter. The filter is
                    // left unchanged and no dialog is shown.
                    try {
                        activityLauncher.launch(SearchOrderNavModel(token, searchBy))
                    } catch (e: Exception) {
                        val logger = LevelRouter.getInstance()
                        logger.error(e.message, e)
                    }
                } else {
                    CentralizedOrderFragment.showSearchDialog(centralizedOrderFragment)
                }
            }
            else -> {
                if (orderSearchViewModel.isCncTab()) {
                    // The keyword is cleared before it is read back, so the search screen always
                    // opens with an empty keyword while searchBy keeps its value.
                    orderSearchViewModel.getFilterModel().searchKeyword = ""
                    val token = orderSearchViewModel.getFilterModel().searchKeyword
                    val searchBy = orderSearchViewModel.getFilterModel().searchBy
                    try {
                        activityLauncher.launch(SearchOrderNavModel(token, searchBy))
                    } catch (e: Exception) {
                        val logger = LevelRouter.getInstance()
                        logger.error(e.message, e)
                    }
                } else {
                    centralizedOrderFragment.getOrderListViewModel().clearSearch()
                    val webViewFragment = centralizedOrderFragment.webFragment
                    // The reset is launched only while the web fragment has a view, since
                    // viewLifecycleOwner throws without one. launchWhenStarted holds the reset
                    // until that view lifecycle is started.
                    if (webViewFragment != null && webViewFragment.view != null) {
                        val lifecycleOwner = webViewFragment.viewLifecycleOwner
                        val lifecycleScope = lifecycleOwner.lifecycleScope
                        lifecycleScope.launchWhenStarted(ResetSearchCoroutine(webViewFragment, null))
                    }
                    // The dialog opens right away on both non-CNC paths, without waiting for the
                    // web reset to run.
                    CentralizedOrderFragment.showSearchDialog(centralizedOrderFragment)
                }
            }
        }
    }
}
