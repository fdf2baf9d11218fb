/*
 * Handles one result kind per type for the order search screen: 0 applies a keyword search, 1
 * applies a date or pre-order filter, 2 stores a minimal order and shows its status, 3 toasts when
 * verification hit its attempt limit, 4 acts on a call-phone permission result, and any other type
 * shows the status message. Each branch casts the argument to its own expected type, so a
 * mismatched argument throws ClassCastException.
 */
package app.order.pickup

import androidx.core.app.ActivityCompat
import com.midarix.blibli.mta.base.model.OrderItemUiModel
import com.midarix.blibli.mta.lib.model.navigation.FilterOrderNavModel
import com.midarix.blibli.mta.lib.model.navigation.SearchOrderNavModel
import com.midarix.blibli.mta.shared.order.model.ui.AlteZaDetailNavigationUiModel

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
                // The filter counts as applied when start, end or preOrder is set or the period
                // index is 1; for example, all three null with period 0 gives false, and all null
                // with period 1 gives true.
                val isFilterApplied = start != null || end != null || preOrder != null || period?.toInt() == 1
                viewModel.isCleared.value = isFilterApplied
                val updatedFilterModel = viewModel.filterModel
                // copy keeps every other field of the current model, such as the archival and
                // oldest timestamps, and sets isRouteToHistory only for period index 1.
                viewModel.setFilterModel(
                    updatedFilterModel.copy(
                        startDate = start,
                        endDate = end,
                        preOrder = preOrder,
                        isRouteToHistory = period?.toInt() == 1,
                    )
                )
                // applyFilter runs after setFilterModel, so it works on the new dates.
                viewModel.applyFilter()
            }
            2 -> {
                o as AlteZaDetailNavigationUiModel
                // Only packageId and orderStatus carry into the new order before its status
                // message is shown.
                viewModel.order = OrderItemUiModel(packageId = o.packageId, orderStatus = o.orderStatus)
                viewModel.showStatusMessage()
            }
            3 -> {
                o as Boolean
                if (o) viewModel.showShortToastText(viewModel.context.getString(R.string.seller_mta_order_verification_error_max_attempt))
            }
            4 -> {
                o as Boolean
                val callerInfo = viewModel.callPermissionHandler
                // With no callPermissionHandler, the permission result is dropped.
                if (callerInfo != null) {
                    if (o) {
                        callerInfo.callPhone()
                    } else {
                        // On denial, the launch source chooses whether the activity or the
                        // fragment is asked about showing a rationale; true shows the rationale,
                        // false shows the denied dialog.
                        val sessionKey = callerInfo.launchSource
                        if (sessionKey == "launchFromActivity") {
                            val activityRef = callerInfo.activityReference
                            // Each reference may be null or may have been cleared, and in either
                            // case nothing is shown.
                            if (activityRef != null) {
                                val activity = activityRef.get()
                                if (activity != null) {
                                    if (ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.CALL_PHONE")) {
                                        callerInfo.showPermissionRationale()
                                    } else {
                                        callerInfo.showPermissionDeniedDialog()
                                    }
                                }
                            }
                        } else if (sessionKey == "launchFromFragment") {
                            val fragmentRef = callerInfo.fragmentReference
                            if (fragmentRef != null) {
                                val fragmentRefObj = fragmentRef.get()
                                if (fragmentRefObj != null) {
                                    if (fragmentRefObj.shouldShowRequestPermissionRationale("android.permission.CALL_PHONE")) {
                                        callerInfo.showPermissionRationale()
                                    } else {
                                        callerInfo.showPermissionDeniedDialog()
                                    }
                                }
                            }
                        } else {
                            // Any other launch source goes straight to the denied dialog.
                            callerInfo.showPermissionDeniedDialog()
                        }
                    }
                }
            }
            else -> {
                // Type 5 and above show the status message only when the flag is true.
                o as Boolean
                if (o) viewModel.showStatusMessage()
            }
        }
    }
}
