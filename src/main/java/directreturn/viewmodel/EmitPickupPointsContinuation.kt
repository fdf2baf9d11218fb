/*
 * Emits the given pickup point list to optionsFlow on ReturnDetailViewModelV2.
 */
package directreturn.viewmodel

internal suspend fun ReturnDetailViewModelV2.emitPickupPoints(pickupPoints: List<*>) {
    optionsFlow.emit(pickupPoints)
}
