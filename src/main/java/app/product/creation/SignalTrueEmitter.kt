/*
 * Sends true on the view model's cancel channel, suspending until accepted.
 */
package app.product.creation

class SignalTrueEmitter(private val viewModel: AddEditProductViewModel) {

    suspend fun emit() {
        viewModel.cancelChannel.send(true)
    }
}
