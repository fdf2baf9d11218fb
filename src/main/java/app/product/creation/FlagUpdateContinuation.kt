/*
 * Applies the pickup-point and FBB flags to shipping availability, then passes the same pair to
 * submitChannel.
 */
package app.product.creation

suspend fun FlagUpdateContinuation(viewModel: AddEditProductViewModel, pickupPointActive: Boolean, fbbActive: Boolean) {
        viewModel.run {
            updateShippingAvailability(pickupPointActive = pickupPointActive, fbbActive = fbbActive)
            submitChannel.e(Pair(pickupPointActive, fbbActive))
        }
    }
