/*
 * ProductPromoItemListFragment.observeState launches this in the view's lifecycleScope. It
 * forwards each event from promoItemViewModel's eventFlowWrapper to LoadMoreStateAction, and only
 * does so while the view is RESUMED.
 */
package app.promotion.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class ObserveStateSuspendLambda(
    private val productPromoItemListFragment: ProductPromoItemListFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val fragment = productPromoItemListFragment
        val viewModel = fragment.promoItemViewModel
        val lifecycle = fragment.viewLifecycleOwner.lifecycle
        // flowWithLifecycle stops collecting upstream below RESUMED and restarts it on resume.
        // Events emitted while the view is paused are therefore not seen by this collector.
        val loadMoreFlow = viewModel.eventFlowWrapper.flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED)
        val action = LoadMoreStateAction(fragment)
        loadMoreFlow.collectLatest(action)
    }
}
