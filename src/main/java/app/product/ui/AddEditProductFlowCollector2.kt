/*
 * Collects the activity view model's uiState with collectLatest and hands each state to
 * saveSuccessCoroutine, so a newer emission cancels any handler still running.
 */
package app.product.ui

import com.midarix.blibli.mta.product.view.AddEditProductActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class AddEditProductFlowCollector2(
    private val activity: AddEditProductActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.addEditProductViewModel.uiState.collectLatest { state -> activity.saveSuccessCoroutine(state) }
    }
}
