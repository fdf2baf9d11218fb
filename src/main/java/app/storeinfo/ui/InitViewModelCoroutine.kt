/*
 * Collects the view model's description flow into CallbackDispatcher kind 11, then its logo flow.
 * Flow.collect suspends until the flow completes, so the logo collection starts only after the
 * description flow ends.
 */
package app.storeinfo.ui

import app.product.ui.CallbackDispatcher
import kotlinx.coroutines.CoroutineScope

class InitViewModelCoroutine(
    private val fragment: StoreInfoSheetFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.requireViewModel().descriptionFlow.collect(CallbackDispatcher(fragment, 11))
        fragment.requireViewModel().logoFlow.collect(NoOpSuspendHandler.INSTANCE)
    }
}
