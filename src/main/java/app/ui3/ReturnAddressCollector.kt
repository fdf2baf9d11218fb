package app.ui3

import app.account2.ItemFilterCollector

/**
 * Only events picked out by the filter with code 8 reach the save-result handler.
 */
suspend fun SettlementCallbacks.collectReturnAddress() {
    viewModel.eventFlow.collect(
        ItemFilterCollector(ReturnAddressBinder(this, 0), 8)
    )
}
