/*
 * Runs ProductEditLaunchCoroutine each time the activity reaches RESUMED and cancels it when the
 * activity leaves that state.
 */
package app.product.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.midarix.blibli.mta.product.view.AddEditProductActivity

class AddEditProductLifecycleCoroutine(
    private val activity: AddEditProductActivity
) {
    suspend fun run() {
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            ProductEditLaunchCoroutine(activity).run()
        }
    }
}
