/*
 * Sends the throwable's message, via orDefaultMessage, into variantPickupEvents.
 */
package app.product.creation

suspend fun ShowErrorContinuation(viewModel: PickupPointViewModel, throwable: Throwable) {
        viewModel.variantPickupEvents.e(throwable.message.orDefaultMessage())
    }
