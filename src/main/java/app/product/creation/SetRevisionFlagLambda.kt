/*
 * Sends true to the pickup point view model's revision channel when run inside a coroutine scope.
 */
package app.product.creation

import kotlinx.coroutines.CoroutineScope

class SetRevisionFlagLambda(val viewModel: PickupPointViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.revisionChannel.e(true)
    }
}
