/*
 * Serves the multi pickup point selection screen's callbacks, with the handler chosen by kind.
 * Confirming compares the view model's selection with its state, then either finishes with the
 * result or shows a modal dialog. A pickup point code opens a web view for detail or, given
 * access, for editing. A search bar entry restarts the paged search, and kind 3 is the confirm
 * dialog's primary button, which finishes with the result and dismisses that dialog.
 */
package app.product.ui

import android.view.View
import app.ui.dialog.ModalDialogHelper
import app.product.ui.ResponseMappingLambda as DialogButtonCallback
import com.midarix.blibli.mta.lib.blue3.widget.Blue3SearchBar
import com.midarix.blibli.mta.product.view.MultiPickupPointSelectionActivity
import app.router.LevelRouter
import webview.WebViewRouteArguments

class PickupPointCallback(@JvmField val activity: MultiPickupPointSelectionActivity, @JvmField val kind: Int) : (Any?) -> Unit {
    /**
     * Codes 0 to 3 map one to one, and every other value runs the search. The private invoke
     * overload also takes the activity, so it does not recurse into this one.
     */
    override fun invoke(p1: Any?) { when (kind) { 0 -> confirmSelection(p1, activity); 1 -> openPickupPointDetail(p1, activity); 2 -> editPickupPoint(p1, activity); 3 -> invoke(p1, activity); else -> searchPickupPoints(p1, activity) } }

    private fun confirmSelection(p1: Any?, activity: MultiPickupPointSelectionActivity) {
        p1 as View
                // An empty selection cannot be confirmed: a one-button dialog is shown instead,
                // and no result is returned.
                if (activity.viewModel.selectedPoints.isEmpty()) {
                    val dialog = ModalDialogHelper(
                        activity,
                        2,
                        activity.getString(2131954859),
                        activity.getString(2131953762),
                        1
                    )
                    dialog.setPrimaryButton(activity.getString(2131954859), { DialogButtonCallback(11).invoke(it) })
                    dialog.showDialog(false)
                } else {
                    val viewModel = activity.viewModel
                    // If the selection lacks any entry of state, finishing waits for the kind 3
                    // button. For example, state {A, B} with selection {A} shows the dialog, while
                    // selection {A, B, C} finishes at once.
                    if (!viewModel.selectedPoints.containsAll(viewModel.state)) {
                        val dialog = ModalDialogHelper(
                            activity,
                            2,
                            activity.getString(2131954744),
                            activity.getString(2131955408),
                            1
                        )
                        dialog.setPrimaryButton(activity.getString(2131954741), PickupPointCallback(activity, 3))
                        dialog.setSecondaryButton(activity.getString(2131952032), { DialogButtonCallback(9).invoke(it) })
                        dialog.showDialog(false)
                    } else {
                        activity.finishWithResult()
                    }
                }
    }

    private fun openPickupPointDetail(p1: Any?, activity: MultiPickupPointSelectionActivity) {
        val pickUpPointCode = p1 as String
                // The detail URL is the cart URL from remote config with the code appended after a
                // slash, so code P1 gives the cart URL followed by /P1.
                val url = activity.urlRemoteConfigRepository.getCartUrl() + "/" + pickUpPointCode
                LevelRouter.openWebView(activity, WebViewRouteArguments(url = url))
    }

    /**
     * Editing needs the update-pickup-point access; resetPending is set before the
     * web view opens, so the list reloads when the screen resumes.
     */
    private fun editPickupPoint(p1: Any?, activity: MultiPickupPointSelectionActivity) {
        val pickUpPointCode = p1 as String
                if (activity.accessRepository.hasAccess("ACCESS_FUNCTION_UPDATE_PICKUP_POINT")) {
                    activity.resetPending = true
                    val url = activity.urlRemoteConfigRepository.getPickupPointUrl(pickUpPointCode)
                    LevelRouter.openWebView(activity, WebViewRouteArguments(url = url))
                } else {
                    val dialog = ModalDialogHelper(
                        activity,
                        2,
                        activity.getString(2131953726),
                        activity.getString(2131953725),
                        1
                    )
                    dialog.setPrimaryButton(activity.getString(2131952286), { DialogButtonCallback(10).invoke(it) })
                    dialog.showDialog(true)
                }
    }

    /**
     * Receives the dialog itself, so it can be dismissed once finishWithResult has been called.
     */
    private fun invoke(p1: Any?, activity: MultiPickupPointSelectionActivity) {
        val dialog = p1 as ModalDialogHelper
                activity.finishWithResult()
                dialog.dismissDialog()
    }

    private fun searchPickupPoints(p1: Any?, activity: MultiPickupPointSelectionActivity) {
        p1 as Blue3SearchBar
                val viewModel = activity.viewModel
                viewModel.keyword = p1.getText()
                // The page resets to 0 and the items are cleared before the fetch, so the list for
                // the new keyword starts afresh from the first page.
                viewModel.page = 0
                viewModel.items.clear()
                activity.showInitialShimmer()
                activity.hideEmptyState()
                activity.viewModel.fetchPickupPoints(activity.loadingVisible)
    }
}
