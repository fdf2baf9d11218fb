/*
 * Collects the selected products from the activity's view model and passes each emission to
 * SelectedProductsAction. The call suspends until the flow completes or the scope is cancelled.
 */
package app.promotion.ui

import com.midarix.blibli.mta.promotion.view.impl.product.AddEditProductPromoActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class CollectSelectionSuspendLambda(
    private val activity: AddEditProductPromoActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val selectedProducts = activity.viewModel.observeSelectedProducts()
        val action = SelectedProductsAction(activity)
        // With collectLatest, a new selection cancels the action still running for the previous
        // one.
        selectedProducts.collectLatest(action)
    }
}
