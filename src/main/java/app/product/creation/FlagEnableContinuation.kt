/*
 * Sends true on the view model's error events channel.
 */
package app.product.creation

class FlagEnableContinuation(private val viewModel: AddEditProductViewModel) {
    suspend fun invoke() {
        viewModel.errorEvents.send(true)
    }
}
