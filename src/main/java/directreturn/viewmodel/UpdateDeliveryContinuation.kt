/*
 * Emits the given integer pair to historyFlow on ReturnDetailViewModelV2.
 */
package directreturn.viewmodel

internal suspend fun ReturnDetailViewModelV2.updateDelivery(delivery: Pair<Int, Int>) {
    historyFlow.emit(delivery)
}
