/*
 * Emits the enabled value it was built with into the add/edit product view model's flag flow.
 */
package app.product.creation

import kotlinx.coroutines.CoroutineScope

class ToggleFlagSuspendLambda(
    val viewModel: AddEditProductViewModel,
    val enabled: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.flagFlow.emit(enabled)
    }
}
