package app.product.ui

import app.util.gone
import app.util.visible
import com.midarix.blibli.mta.product.view.MultiPickupPointSelectionActivity

/**
 * Refreshes the pickup-point list in the recycler view after data changes.
 */
class PickupPointListRefresh(
    private val activity: MultiPickupPointSelectionActivity,
) {
    suspend fun run() {
        activity.adapter.setItems(activity.viewModel.shippingTypes)
        // An empty list hides the divider, shows the empty layout and disables the content,
        // instead of showing the action button.
        if (activity.viewModel.shippingTypes.size == 0) {
            // nothing to list: hide the list, show the empty state and disable the button
            activity.viewBinding.secondDivider.gone()
            activity.viewBinding.contentBinding.rootLayout.visible()
            activity.viewBinding.contentLayout.setEnable(false)
        } else {
            activity.showActionButton()
        }
        // The checkbox and the count are refreshed after the items change in both cases, so they
        // reflect the new list.
        activity.updateSelectAllCheckbox()
        activity.updateSelectedCountText()
    }
}
