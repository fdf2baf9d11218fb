/*
 * Sends true on the view model's image events channel, suspending until accepted.
 */
package app.product.creation

class SignalTrueEmitter2(private val viewModel: AddEditProductViewModel) {

    suspend fun emit() {
        viewModel.imageEvents.send(true)
    }
}
