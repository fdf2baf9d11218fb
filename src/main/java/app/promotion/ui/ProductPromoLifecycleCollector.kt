package app.promotion.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.midarix.blibli.mta.promotion.view.impl.product.SearchProductPromoActivity
import kotlinx.coroutines.CoroutineScope

/** Runs the activity's resumed work each time the activity reaches the resumed state. */
class ProductPromoLifecycleCollector(
    val activity: SearchProductPromoActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The block is cancelled when the activity drops below resumed and started again on each
        // resume; this call suspends until the lifecycle is destroyed.
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            activity.onScreenResumed()
        }
    }
}
