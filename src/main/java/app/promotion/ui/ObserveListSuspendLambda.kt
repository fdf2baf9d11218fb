/*
 * Observes the fragment view model's promoList only while the fragment's view is RESUMED. Each
 * list goes to SortListCollector.
 */
package app.promotion.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class ObserveListSuspendLambda(
    private val productPromoListFragment: BaseProductPromoListFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val fragment = productPromoListFragment
        // viewLifecycleOwner throws if no view exists, so this must be launched after the view is
        // created.
        val listFlow = fragment.viewModel.promoList.flowWithLifecycle(
            fragment.viewLifecycleOwner.lifecycle,
            Lifecycle.State.RESUMED
        )
        val collector = SortListCollector(fragment)
        // A newer list cancels the collector's unfinished work on the older one.
        listFlow.collectLatest(collector)
    }
}
