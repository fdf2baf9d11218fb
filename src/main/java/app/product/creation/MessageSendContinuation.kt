package app.product.creation

suspend fun MessageSendContinuation(viewModel: PickupPointViewModel, message: String?) {
        // A null message is passed through unchanged, with no default text.
        viewModel.variantPickupEvents.e(message)
    }
