/*
 * Collects the activity view model's loadState and hands each value to LoadStateAction. This
 * suspends until the flow ends or the calling scope is cancelled.
 */
package app.promotion.ui

import com.midarix.blibli.mta.promotion.view.impl.product.AddEditProductPromoActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class CollectProductsSuspendLambda(
    private val activity: AddEditProductPromoActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val loadState = activity.viewModel.loadState
        val action = LoadStateAction(activity)
        // collectLatest cancels the action's unfinished work for an older value as soon as a newer
        // value arrives.
        loadState.collectLatest(action)
    }
}
