/*
 * Handles each order-confirmation status it receives, tracking success or failure before acting.
 * On success, when the navigation controller's `f()` returns null, it finishes the hosting
 * activity with RESULT_OK. Otherwise it navigates to "alteZaDetail", clears the back stack through
 * "home", and passes packageId and a success flag to the new entry. On failure, code "ERR-30002"
 * shows a fixed message and finishes the presenter, and any other error goes to the shared error
 * display.
 */
package app.alteza.detail

import android.app.Activity
import androidx.navigation.navOptions
import app.order.cnc.AlteZaDetailPresenter
import app.shared.helpers.QueueDrainSubscriber
import com.midarix.blibli.mta.order.detail.model.OrderDetailStatus
import kotlinx.coroutines.flow.FlowCollector

internal class ConfirmOrderStatusAction(
    private val presenter: AlteZaDetailPresenter,
    private val packageId: String
) : FlowCollector<OrderDetailStatus> {
    override suspend fun emit(status: OrderDetailStatus) {
        val navController = presenter.navController
        if (status.success) {
            presenter.trackEvent("Confirm order£success")
            if (navController.f() == null) {
                // Nothing to navigate back to: close the screen with a positive result.
                (presenter.context as? Activity)?.apply {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                return
            }
            // Inclusive popUpTo removes "home" and every entry above it before pushing the detail
            // screen, and saveState false discards the state of the popped entries.
            navController.navigate("alteZaDetail", navOptions {
                popUpTo("home") {
                    inclusive = true
                    saveState = false
                }
            })
            // This runs after navigate, so currentBackStackEntry is the newly pushed detail entry
            // that reads these keys; with no current entry nothing is written.
            navController.currentBackStackEntry?.savedStateHandle?.run {
                set("packageId", packageId)
                set("successCompleteOrder", true)
            }
        } else {
            presenter.trackEvent("Confirm order£fail")
            val errorCodeMessage = status.errorCodeMessage
            // A null errorCodeMessage gives a null code, which skips the ERR-30002 branch and
            // reaches showErrorMessage with null.
            val code = errorCodeMessage?.code
            if (code == "ERR-30002") {
                presenter.showMessage(2131953268)
                presenter.finish()
                return
            }
            QueueDrainSubscriber.showErrorMessage(presenter, errorCodeMessage)
        }
    }
}
