/*
 * Emits the given integer pair to refreshFlow on ReturnDetailViewModelV2.
 */
package directreturn.viewmodel

internal suspend fun ReturnDetailViewModelV2.updateRefund(refund: Pair<Int, Int>) {
    refreshFlow.emit(refund)
}
