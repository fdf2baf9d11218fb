/*
 * Applies a freshly loaded product to the add/edit screen, then reports the screen to tracking
 * after a one-second pause if it has not been tracked yet.
 */
package app.product.ui

import app.ui.action.ActionDispatcher
import app.util4.NotificationHelper
import com.midarix.blibli.mta.product.model.ProductEditFlag
import com.midarix.blibli.mta.product.view.AddEditProductActivity
import com.midarix.blibli.mta.shared.product.model.AddEditProductUiModel
import kotlinx.coroutines.delay

class ProductLoadCoroutine(
    val activity: AddEditProductActivity
) {
    suspend fun run(uiModel: AddEditProductUiModel?) {
        val viewModel = activity.viewModel
        // In edit or draft mode a pending skipEditConfirmation is used up once. Otherwise the four
        // shipping specification flags go to checkEditPermission, with an ActionDispatcher of kind
        // 1 that carries the model.
        if (viewModel.isEditMode || viewModel.isDraftMode) {
            if (activity.skipEditConfirmation) {
                activity.skipEditConfirmation = false
            } else {
                val specEnable = uiModel!!.productSpecificationShippingUiModel.enableEdit
                val specArchived = uiModel!!.productSpecificationShippingUiModel.archived
                val specRejected = uiModel!!.productSpecificationShippingUiModel.rejected
                val specSuspended = uiModel!!.productSpecificationShippingUiModel.suspended
                val editFlag = ProductEditFlag(
                    specEnable,
                    specArchived,
                    specRejected,
                    specSuspended
                )
                activity.checkEditPermission(editFlag, ActionDispatcher(1, activity, uiModel))
            }
        } else {
            // In create mode the product is bound directly, and uiModel must be non-null on every
            // path.
            activity.bindProduct(uiModel!!)
            val productCode = uiModel.loadedProductCode
            val currentViewModel = activity.viewModel
            val pPreferencesRepository = currentViewModel.savedProductCode
            // A non-blank saved code that matches the loaded code shows the message. The saved
            // code is then cleared, so later loads stay silent.
            if (!pPreferencesRepository.isBlank() && currentViewModel.savedProductCode == productCode) {
                val msg = activity.getString(2131954302)
                activity.showMessage(0, msg)
                activity.viewModel.savedProductCode = ""
            }
            activity.skipEditConfirmation = false
        }
        // Sections are updated on every path before the delay. The tracker value comes from
        // buildTrackerValue(false).
        activity.updateProductSections(uiModel!!)
        delay(1000L)
        if (!activity.isScreenTracked()) {
            val model = activity.createTrackerModel()
            model.setScreenName(activity.screenName)
            val value = activity.buildTrackerValue(false)
            model.setValue(value)
            NotificationHelper.sendTrackerModel(activity, model)
        }
    }
}
