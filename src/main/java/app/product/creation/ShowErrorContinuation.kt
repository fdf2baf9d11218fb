package app.product.creation

suspend fun ShowErrorContinuation(viewModel: StoreAndFulfillmentViewModel, throwable: Throwable) {
        // A throwable without a message falls back to the default message.
        viewModel.variantPickupEvents.send(throwable.message.orDefaultMessage())
    }
