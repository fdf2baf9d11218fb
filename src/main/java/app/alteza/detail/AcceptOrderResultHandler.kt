/*
 * Handles one accept-order result. A success is tracked and then either closes the hosting
 * activity or navigates to the detail route and flags the new entry. A failure is tracked and its
 * error message is shown.
 */
package app.alteza.detail

import android.app.Activity
import android.content.Context
import androidx.navigation.NavController
import androidx.navigation.navOptions
import app.alteza.state.AlteZaDetailScreenState
import app.common.navigation.MenuCallbackAdapter
import app.util4.AppUtils2
import com.midarix.blibli.mta.order.detail.model.OrderDetailStatus

internal class AcceptOrderResultHandler(
    private val viewModel: AlteZaDetailScreenState,
) : suspend (OrderDetailStatus) -> Unit {
    override suspend fun invoke(state: OrderDetailStatus) {
        val context: Context = viewModel.context
        val self: AlteZaDetailScreenState = viewModel
        val status: OrderDetailStatus = state
        if (status.success) {
            self.trackButtonClick("Accept order£success")
            val navController: NavController = self.navController
            // Nothing to go back to: close the screen with an OK result
            if (navController.previousBackStackEntry == null) {
                // If the context is not an Activity, nothing happens on this path and the screen
                // stays open.
                val activity = context as? Activity
                if (activity != null) {
                    activity.setResult(-1)
                    activity.finish()
                }
            } else {
                navController.navigate("alteZaDetail", navOptions(MenuCallbackAdapter(11)))
                // This runs after navigate, so the flag is written to the saved state of the newly
                // pushed entry, where the destination can read successAcceptOrder as true.
                navController.currentBackStackEntry?.savedStateHandle?.set(
                    "successAcceptOrder",
                    true
                )
            }
        } else {
            self.trackButtonClick("Accept order£fail")
            AppUtils2.showErrorMessage(self, status.errorCodeMessage)
        }
    }
}
