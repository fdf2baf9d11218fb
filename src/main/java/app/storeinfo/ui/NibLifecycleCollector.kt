/*
 * Runs the NIB collection block only while the owner is resumed, cancelling it on pause and
 * restarting it on resume; collect suspends until the lifecycle is destroyed.
 */
package app.storeinfo.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class NibLifecycleCollector(private val owner: ProductVariantAttributeHolder) {
    suspend fun collect() {
        owner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) { NibLifecycleBlock(owner).launch(this) }
    }
}
