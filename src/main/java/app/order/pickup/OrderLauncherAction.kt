/*
 * Launches a screen through the given launcher from the search view model's state. Type 0 opens
 * the filter screen with every current filter value, including the archival and oldest timestamps.
 * Any other type opens the fulfil screen to cancel the current order package.
 */
package app.order.pickup

import com.midarix.blibli.mta.lib.model.navigation.FilterOrderNavModel
import com.midarix.blibli.mta.lib.model.navigation.FulfilOrderNavModel

class OrderLauncherAction(
    private val viewModel: OrderSearchViewModel,
    private val launcher: DatePickerCallback,
    private val type: Int,
) : () -> Unit {

    override fun invoke() {
        when (type) {
            0 -> {
                val start = viewModel.filterModel.startDate
                val end = viewModel.filterModel.endDate
                val preOrder = viewModel.filterModel.preOrder
                // isRouteToHistory maps back to period index 1 and false maps to 0, matching the
                // filter handler that treats period 1 as history.
                val period = if (viewModel.filterModel.isRouteToHistory) 1 else 0
                val archival = viewModel.filterModel.orderArchivalTime
                val oldest = viewModel.filterModel.oldestTimestamp
                val oldestInArchive = viewModel.filterModel.oldestTimestampInArchive
                try {
                    launcher.launch(
                        FilterOrderNavModel(
                            start,
                            end,
                            preOrder,
                            period,
                            archival,
                            oldest,
                            oldestInArchive
                        )
                    )
                } catch (e: Exception) {
                    // A failed launch is logged and swallowed, so the filter screen simply stays
                    // closed.
                    LevelRouter.logger().error(e.message, e)
                }
            }
            else -> {
                val pkgId = viewModel.order.orderPackageId
                launcher.launch(FulfilOrderNavModel(pkgId, "Cancel Order"))
                // The refresh flag is set only when launch returns normally, since this branch
                // catches nothing.
                viewModel.orderRefresher.setRefreshNeeded(true)
            }
        }
    }
}
