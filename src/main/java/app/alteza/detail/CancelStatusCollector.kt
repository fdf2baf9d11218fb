/*
 * Reacts to the latest order status after a cancel request. On success, an IN_PROGRESS status
 * shows a bottom sheet with one button that goes back through navigateBack. A SUCCESS status
 * leaves the cancel screen, and any other success status does nothing. On failure the error
 * message is shown through ShareUtils. The state is read once per invoke, so the caller decides
 * when it runs again.
 */
package app.alteza.detail

import android.app.Activity
import androidx.compose.runtime.State
import androidx.navigation.NavOptions
import app.order.cnc.CancelOrderViewModel
import app.ui.compose.EmptySlot
import app.util.ShareUtils
import com.midarix.blibli.mta.order.detail.model.OrderDetailStatus

class CancelStatusCollector(
    private val viewModel: CancelOrderViewModel,
    private val statusState: State<OrderDetailStatus>,
) {
    suspend operator fun invoke() {
        val status = statusState.value

        if (status.success) {
            val statusValue = status.status
            val context = viewModel.context
            if (statusValue == "IN_PROGRESS") {
                val button = EmptySlot(context.getString(2131952286))
                // Kind 26 makes the button call navigateBack on the view model.
                val navigateBack = CancelActionRef(
                    0,
                    viewModel,
                    CancelOrderViewModel::class.java,
                    "navigateBack",
                    "navigateBack()V",
                    0,
                    26,
                )
                val bottomSheetState = viewModel.bottomSheetState
                bottomSheetState.setItems(listOf(button to navigateBack))
                bottomSheetState.showResourceDialog(2131955706, 2131954194)
            } else if (statusValue == "SUCCESS") {
                val navController = viewModel.navController
                // With no previous entry, the Activity finishes with RESULT_OK so its caller
                // learns of the cancel; a non-Activity context leaves the screen open.
                if (navController.previousBackStackEntry == null) {
                    val activity = context as? Activity
                    if (activity != null) {
                        activity.setResult(Activity.RESULT_OK)
                        activity.finish()
                    }
                } else {
                    // Popping up to alteZaDetail inclusive replaces the old detail entry, so the
                    // stack does not hold two copies.
                    navController.navigate(
                        "alteZaDetail",
                        NavOptions.Builder().setPopUpTo("alteZaDetail", inclusive = true).build(),
                    )
                    // Set after navigating, so the flag lands on the new detail entry, where that
                    // screen can read successCancelOrder from its saved state.
                    navController.currentBackStackEntry?.savedStateHandle?.set("successCancelOrder", true)
                }
            }
        } else {
            val errorMessage = status.errorCodeMessage
            ShareUtils.showErrorMessage(viewModel, errorMessage)
        }
    }
}
