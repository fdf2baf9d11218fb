/*
 * Restarts state collection each time the activity reaches RESUMED, and cancels it whenever the
 * activity drops below that state.
 */
package app.product.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.midarix.blibli.mta.product.view.AddEditProductActivity

internal class ActivityLifecycleLauncher(private val activity: AddEditProductActivity) {

    suspend fun launch() {
        activity.apply {
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                ActivityStateFlowCollector(this@apply).collect()
            }
        }
    }
}
