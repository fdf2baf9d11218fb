/*
 * Handles checkbox changes on the pickup point selection screen and keeps the view model's
 * selectedPoints in step with the checked rows. Mode 0 handles a single row, with p1 as the
 * checked flag and p2 as the row model. Any other mode handles select-all and reads only p2, as
 * the flag. Both paths end by refreshing the selected-count text and the select-all checkbox.
 */
package app.product.ui

import com.midarix.blibli.mta.product.model.MultiPickupPointSelectionUiModel
import com.midarix.blibli.mta.product.view.MultiPickupPointSelectionActivity

internal class PickupSelectionHandler(
    private val activity: MultiPickupPointSelectionActivity,
    private val mode: Int
) : Function2<Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?) {
        when (mode) {
            0 -> {
                val isChecked = p1 as Boolean
                val model = p2 as MultiPickupPointSelectionUiModel
                if (isChecked) {
                    activity.viewModel.selectedPoints.addAll(arrayListOf(model.pickupPointUiModel))
                } else {
                    val item = model.pickupPointUiModel
                    // removeIf drops every equal entry, so a point that was added twice is removed
                    // completely.
                    activity.viewModel.selectedPoints.removeIf { it == item }
                }
                activity.updateSelectedCountText()
                activity.updateSelectAllCheckbox()
            }
            else -> {
                if (p2 as Boolean) {
                    val viewModel = activity.viewModel
                    for (item in viewModel.items) {
                        item.isSelected = true
                    }
                    // Clearing first keeps points that were already selected from being added a
                    // second time by select-all.
                    viewModel.selectedPoints.clear()
                    viewModel.selectedPoints.addAll(viewModel.items.map { it.pickupPointUiModel })
                } else {
                    val viewModel = activity.viewModel
                    for (item in viewModel.items) {
                        item.isSelected = false
                    }
                    viewModel.selectedPoints.clear()
                }
                activity.pickupAdapter.notifyDataSetChanged()
                activity.updateSelectAllCheckbox()
                activity.updateSelectedCountText()
            }
        }
    }
}
