@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package restart

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.accessibility.OrderFulfillScreen
import app.coroutines2.OrderNavigator
import controller.ErrorTrackerController
import order.detail.OrderFulfillViewModel

/**
 * Restart lambda of the fulfil screen (OrderFulfillScreen builds it with kind 28, the only kind): recomposes the
 * screen with the same arguments, the changed flags forced to "recompose".
 */
class RestartCallback(
    private val packageId: String,
    private val viewModel: OrderFulfillViewModel,
    private val navigator: OrderNavigator,
    private val tracker: ErrorTrackerController,
    private val changed: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        OrderFulfillScreen(packageId, viewModel, navigator, tracker, composer, updateChangedFlags(changed or 1))
    }
}
