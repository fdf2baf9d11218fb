/*
 * Clears every pickup selection: it emits all points deselected, empties the selected codes, and
 * sets has-more to false and loading to true.
 */
package app.cylaria.viewmodel

internal suspend fun CylaRiaListFilterViewModel.resetPickupSelection() {
    val deselected = combinedPickupPoints.value.map {
        it.copy(pickupPointName = it.pickupPointName,
            pickupPointCode = it.pickupPointCode,
            selected = false)
    }
    selectedPickupPointCodes.clear()
    pickupPointList.emit(ArrayList(deselected))
    hasMoreFlow.emit(false)
    loadingFlow.emit(true)
}
