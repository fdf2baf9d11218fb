package app.product.creation

class LoadingFlagUpdater(
    val parentViewModel: AddEditProductShippingViewModel,
    val enabled: Boolean
) {
    suspend fun update() {
        // bopisChecked is the screen's loading flag (ShippingSetupCoroutine shows it on the continue button).
        parentViewModel.bopisChecked.emit(enabled)
    }
}
