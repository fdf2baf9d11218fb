/*
 * Collects the view model's preview state only while the activity is at least STARTED.
 * collectLatest drops the handling of a value once a newer one arrives.
 */
package app.product.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.midarix.blibli.mta.product.view.ProductPreviewActivity
import kotlinx.coroutines.flow.collectLatest

class ProductPreviewCollector(
    private val activity: ProductPreviewActivity
) {
    suspend fun run() {
        activity.getViewModel().getPreviewState().flowWithLifecycle(activity.getLifecycle(), Lifecycle.State.STARTED).collectLatest(PreviewDataCollector(activity))
    }
}
