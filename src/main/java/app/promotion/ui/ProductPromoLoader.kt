/*
 * Runs the activity's product loading as a suspending step; the coroutine scope passed in is never
 * used.
 */
package app.promotion.ui

import com.midarix.blibli.mta.promotion.view.impl.product.SearchProductPromoActivity
import kotlinx.coroutines.CoroutineScope

class ProductPromoLoader(
    val activity: SearchProductPromoActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.loadProducts()
    }
}
