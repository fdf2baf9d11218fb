/*
 * Reloads the activity's products inside the launching coroutine. The passed scope is not used.
 */
package app.promotion.ui

import com.midarix.blibli.mta.promotion.view.impl.product.AddEditProductPromoActivity
import kotlinx.coroutines.CoroutineScope

class ReloadSuspendLambda(
    private val activity: AddEditProductPromoActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.reloadProducts()
    }
}
