/*
 * Sends a possibly null message through the view model's variantPickupEvents.
 */
package app.product.creation

suspend fun MessageSendContinuation(viewModel: StoreAndFulfillmentViewModel, message: String?) {
        viewModel.variantPickupEvents.send(message)
    }
