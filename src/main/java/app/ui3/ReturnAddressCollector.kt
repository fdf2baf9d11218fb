package app.ui3

import kotlinx.coroutines.flow.filter

/**
 * Only the save results that succeeded (true) reach the save-result handler; a cleared choice sends false.
 */
suspend fun SettlementCallbacks.collectReturnAddress() {
    viewModel.eventFlow.filter { it == true }.collect(
        ReturnAddressBinder(this, 0)
    )
}
