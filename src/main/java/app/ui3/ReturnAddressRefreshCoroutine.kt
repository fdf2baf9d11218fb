package app.ui3

/**
 * Each address the view model emits redraws the return address section.
 */
suspend fun SettlementCallbacks.refreshReturnAddress() {
    viewModel.addressFlow.collect(
        ReturnAddressBinder(this, 1)
    )
}
