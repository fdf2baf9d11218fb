/*
 * Suspends while the activity's lifecycle runs a DiscountSheetListener block each time it reaches
 * RESUMED and cancels that block when it drops below RESUMED.
 */
package app.product.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.midarix.blibli.mta.product.view.AddEditProductActivity

internal class ActivityLifecycleCollector(
    private val activity: AddEditProductActivity
) {
    suspend fun collect() {
        activity.lifecycle.repeatOnLifecycle(
            Lifecycle.State.RESUMED,
            DiscountSheetListener(activity)
        )
    }
}
