package app.order.pickup

// Type 0 of app.order.pickup.OrderLauncherAction (copied from OrderLauncherAction.kt, which stays out): the filter of
// CentralizedOrderFragment's click-and-collect list, which opens the order filter page (NavigationResultContract kind 3)
// with the current filter. Type 1 (the cancellation of the current package) is built by nothing. New: this comment, the
// imports, the closing else, the launcher's type (DatePickerCallback, declared nowhere: the list's result launcher, as
// ToolbarActionLambda takes it) and LevelRouter's logger as a property.

import androidx.activity.result.ActivityResultLauncher
import app.order.search.OrderSearchViewModel
import app.router.LevelRouter
import com.midarix.blibli.mta.lib.model.navigation.FilterOrderNavModel

class OrderLauncherAction(
    private val viewModel: OrderSearchViewModel,
    private val launcher: ActivityResultLauncher<Any?>,
    private val type: Int,
) : () -> Unit {

    /**
     * Type 0 opens the filter screen with the current filter state; any other type opens
     * cancellation for the current package.
     */
    override fun invoke() {
        when (type) {
            0 -> {
                val start = viewModel.filterModel.startDate
                val end = viewModel.filterModel.endDate
                val preOrder = viewModel.filterModel.preOrder
                // The history flag is passed as period index 1, matching how the filter result
                // maps index 1 back to history.
                val period = if (viewModel.filterModel.isRouteToHistory) 1 else 0
                val archival = viewModel.filterModel.orderArchivalTime
                val oldest = viewModel.filterModel.oldestTimestamp
                val oldestInArchive = viewModel.filterModel.oldestTimestampInArchive
                // A launch failure is logged rather than thrown, so the filter tap never crashes.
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
                    LevelRouter.logger.error(e.message, e)
                }
            }
            // Nothing builds another type.
            else -> Unit
        }
    }
}
