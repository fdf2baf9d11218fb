/*
 * Collects the pre-order state and hands each value to ShippingDimensionsCoroutine. A newer
 * emission cancels any handling that has not finished.
 */
package app.product.ui

import com.midarix.blibli.mta.product.view.AddEditProductShippingActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class ShippingStateCollector(val activity: AddEditProductShippingActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.getViewModelInstance().preOrderStateFlow.collectLatest(
            ShippingDimensionsCoroutine(activity)
        )
    }
}
