/*
 * Runs ResumedStateAction in a new coroutine each time the activity reaches RESUMED, and cancels
 * that coroutine when the activity drops below RESUMED. The suspend call returns only once the
 * lifecycle is destroyed.
 */
package app.promotion.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.midarix.blibli.mta.promotion.view.impl.product.AddEditProductPromoActivity
import kotlinx.coroutines.CoroutineScope

class LifecycleCollectSuspendLambda(
    private val activity: AddEditProductPromoActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val lifecycle = activity.lifecycle
        val block = ResumedStateAction(activity)
        lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED, block)
    }
}
