/*
 * Wraps a NavController with fixed routes for the order screens. Each navigate call also sets how
 * much of the back stack to pop first.
 */
package app.coroutines2

import android.app.Activity
import android.content.Context
import androidx.navigation.NavController
import androidx.navigation.navOptions
import app.accessibility.replacePlaceholder

class OrderNavigator(
    val navController: NavController,
    context: Context
) {
    /**
     * Null when the given context is not an Activity.
     */
    private val activity: Activity?
    init {
        activity = context as? Activity
    }

    fun navigateToOrderDetail(packageId: String) {
        navController.navigate(
            replacePlaceholder("orderDetail/{packageId}", packageId),
            navOptions {
                // Inclusive, so the current order detail entry is popped along with everything
                // above it before the new one is pushed.
                popUpTo("orderDetail/{packageId}") { inclusive = true }
            }
        )
    }

    fun navigateToOrderFulfill(packageId: String, isManualFulfill: Boolean) {
        navController.navigate(
            replacePlaceholder("orderFulfill/{packageId}", packageId),
            navOptions {
                // With manual fulfil, the create-package entry is removed as well. Otherwise it
                // stays just below the fulfil screen.
                popUpTo("orderCreatePackage") { inclusive = isManualFulfill }
            }
        )
    }

    fun navigateToReadyToShip() {
        navController.navigate(
            "orderReadyToShip",
            navOptions {
                // Leaving for ready-to-ship removes the order detail entry from the back stack.
                popUpTo("orderDetail/{packageId}") { inclusive = true }
            }
        )
    }

    fun navigateUp() {
        navController.navigateUp()
    }

}
