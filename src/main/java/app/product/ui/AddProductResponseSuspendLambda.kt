/*
 * Handles a product-add response: it clears the error tracker's pending errors, starts the image
 * folder work on an IO coroutine, shows one of three modal dialogs, and then asks for seller
 * feedback under the PRODUCT_CREATE key. The dialog is chosen in order: showFlow2Dialog wins, then
 * a reviewConfig containing Post-live in any case, then the default. Buttons are wired to
 * FutureTask instances whose second number selects the action.
 */
package app.product.ui

import com.midarix.blibli.mta.product.model.network.response.AddProductResponse
import com.midarix.blibli.mta.product.view.AddEditProductActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun AddProductResponseSuspendLambda(response: AddProductResponse, activity: com.midarix.blibli.mta.product.view.AddEditProductActivity) {
    AddEditProductActivity.INITIAL_VALUE
    (activity.errorTrackerController as ErrorTrackerFactory).pendingErrors.clear()
    // It is launched in a new IO scope and not awaited, so the dialogs below can appear while it
    // is still running.
    CoroutineScope(Dispatchers.IO).launch { ProductImageFolderCoroutine0(activity) }
    // Computed once and used by both non-Flow2 branches, both for the description and for the
    // extra button.
    val isFashionEnabled: Boolean = activity.isFbbEnabled(activity.loginSessionRepository.isFbbSeller)
    if (response.showFlow2Dialog) {
        val dialog = ModalDialogHelper(
            context = activity,
            size = 3,
            activity.getString(2131954281),
            activity.getString(2131954280, response.productName),
            1,
        )
        dialog.setPrimaryButton(activity.getString(2131955566), FutureTask(activity, 13))
        dialog.setSecondaryButton(activity.getString(2131951854), FutureTask(activity, 14))
        dialog.showDialog(false)
    } else {
        if (response.reviewConfig.contains("Post-live", true)) {
            // Only a save that did not report success, with sellerLogistic enabled, picks the
            // other text; a reported success or a disabled flag both fall back to the same string.
            val description = if (!response.logisticsSaveSuccess.toBooleanOrFalse()) {
                if (activity.featureFlagRepository.isEnabled("sellerLogistic", true)) {
                    activity.getString(2131954341)
                } else {
                    activity.getString(2131954339)
                }
            } else {
                activity.getString(2131954339)
            }
            val dialog = ModalDialogHelper(
                context = activity,
                size = 3,
                activity.getString(2131954340),
                description,
                1,
            )
            dialog.setPrimaryButton(activity.getString(2131955566), FutureTask(activity, 16))
            // The second primary-button call happens only for sellers who pass isFbbEnabled and
            // whose product does not yet have FaaS activated.
            if (isFashionEnabled && !activity.viewModel.productState.addEditProductUiModel.isFaasActivated) {
                dialog.setPrimaryButton(activity.getString(2131952451), FutureTask(activity, 17))
            }
            dialog.setSecondaryButton(activity.getString(2131951854), FutureTask(activity, 18))
            dialog.showDialog(false)
        } else {
            // If the logistics save failed and sellerLogistic is on, fashion sellers get one
            // string and other sellers another; all remaining cases share the default string.
            val description = if (!response.logisticsSaveSuccess.toBooleanOrFalse()) {
                if (activity.featureFlagRepository.isEnabled("sellerLogistic", true)) {
                    if (isFashionEnabled) {
                        activity.getString(2131954345)
                    } else {
                        activity.getString(2131954344)
                    }
                } else {
                    activity.getString(2131954342)
                }
            } else {
                activity.getString(2131954342)
            }
            val dialog = ModalDialogHelper(
                context = activity,
                size = 3,
                activity.getString(2131954343),
                description,
                1,
            )
            dialog.setPrimaryButton(activity.getString(2131955566), FutureTask(activity, 21))
            if (isFashionEnabled && !activity.viewModel.productState.addEditProductUiModel.isFaasActivated) {
                dialog.setPrimaryButton(activity.getString(2131952451), FutureTask(activity, 22))
            }
            dialog.setSecondaryButton(activity.getString(2131951854), FutureTask(activity, 23))
            dialog.showDialog(false)
        }
    }
    // Runs after whichever dialog was shown, in all three branches.
    activity.sellerFeedbackController.showSurveyForKey(
        activity,
        activity.screenName,
        "PRODUCT_CREATE",
    )
}
