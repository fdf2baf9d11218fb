package app.product.creation

class LoadingFlagUpdater(
    val parentViewModel: AddEditProductShippingViewModel,
    val enabled: Boolean
) {
    suspend fun update() {
        // Emits the flag to bopisChecked, whatever the class name suggests.
        parentViewModel.bopisChecked.emit(enabled)
    }
}
