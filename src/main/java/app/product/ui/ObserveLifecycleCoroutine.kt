/*
 * Restarts ObserveOptionSelectionCoroutine whenever the fragment resumes and cancels it when the
 * fragment leaves RESUMED.
 */
package app.product.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class ObserveLifecycleCoroutine(
    private val fragment: PredefinedAttributeOptionFragment
) {
    suspend fun run() {
        fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            ObserveOptionSelectionCoroutine(fragment).run()
        }
    }
}
