/*
 * Runs collectState only while the view lifecycle owner is RESUMED. It is cancelled on pause and
 * restarted on each resume.
 */
package app.product.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal class FragmentStateFlowCollector(private val fragment: ProductFormViewModel) {

    suspend fun collect() {
        fragment.apply {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                collectState(this)
            }
        }
    }
}
