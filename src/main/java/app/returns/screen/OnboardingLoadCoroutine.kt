/*
 * Suspend block, run with a coroutine scope, that watches a value read from `pagerState` through
 * DispatchAction and hands each new value, together with `state` and `onLoaded`, to
 * OnboardingPageCollector.
 */
package app.returns.screen

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import app.order.ui.DispatchAction
import app.state.ReturnsViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

class OnboardingLoadCoroutine(
    val pagerState: PagerState,
    val state: ReturnsViewState,
    val onLoaded: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    /**
     * snapshotFlow never completes by itself, so this call suspends until the surrounding scope is
     * cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Reacts to every distinct pager value, cancelling the previous handling.
        snapshotFlow(DispatchAction(pagerState, 21))
            .distinctUntilChanged()
            .collectLatest(OnboardingPageCollector(state, onLoaded))
    }
}
