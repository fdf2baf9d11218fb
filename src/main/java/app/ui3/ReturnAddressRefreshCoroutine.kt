package app.ui3

/**
 * Each address the view model emits is shown in the sheet's address field.
 */
suspend fun SettlementCallbacks.refreshReturnAddress() {
    viewModel.addressFlow.collect(
        ReturnAddressBinder(this, 1)
    )
}
