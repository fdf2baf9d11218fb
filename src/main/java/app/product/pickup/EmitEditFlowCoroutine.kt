/*
 * Sends the edit-flow flag to the view model's event channel, suspending while the channel cannot
 * accept it.
 */
package app.product.pickup

suspend fun ProductPickupPointViewModel.emitEditFlowCoroutine(isEditFlow: Boolean) {
    eventChannel.send(isEditFlow)
}
