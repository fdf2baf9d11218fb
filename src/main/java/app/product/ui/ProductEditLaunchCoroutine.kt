/*
 * Starts the add/edit screen's observers and setup jobs as children of the receiver scope, except
 * for one repeat-on-resume block that is launched on the activity's lifecycleScope. The
 * correction-state observer is added only when the product needs correction.
 */
package app.product.ui

import androidx.lifecycle.lifecycleScope
import app.util4.RepeatOnResumedScope
import com.midarix.blibli.mta.product.view.AddEditProductActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ProductEditLaunchCoroutine(private val activity: AddEditProductActivity) {
    suspend fun CoroutineScope.launchAll() {
        launch { activity.InvalidSessionCallback() }
        launch { activity.ResponseUtils() }
        launch { activity.DataStateWrapper() }
        val q = EmptySlot(activity)
        // This block is a child of the activity's lifecycleScope, not of the receiver scope, so
        // cancelling the receiver does not cancel it.
        activity.lifecycleScope.launch {
            RepeatOnResumedScope(activity, q)
        }
        launch { app.product.ui.AddEditProductSuspendLambda() }
        launch { app.product.ui.AddEditProductFlowCollector() }
        launch { app.product.ui.ActivityFlowCoroutine() }
        launch { app.product.ui.AddEditProductCollectAction() }
        launch { app.product.ui.AddEditProductFlowCollector2() }
        launch { app.product.ui.AddEditProductCollectCoroutine() }
        launch { app.product.ui.AddEditProductInitCoroutine() }
        launch { activity.ShowListenerAdapter() }
        // The check runs once, when launchAll is called.
        if (activity.isNeedCorrection()) {
            launch { app.product.ui.ProductStateObserver() }
        }
    }
}
