/*
 * Emits the given list, whose element type is unchecked, to logisticFlow on
 * ReturnDetailViewModelV2.
 */
package directreturn.viewmodel

internal suspend fun ReturnDetailViewModelV2.emitAddressList(addresses: List<*>) {
    logisticFlow.emit(addresses)
}
