/*
 * Toggles one pickup point's selection, both in the emitted list and in the selected codes set.
 */
package app.cylaria.viewmodel

internal suspend fun CylaRiaListFilterViewModel.togglePickupSelection(code: String) {
    val updated = combinedPickupPoints.value.map { it.copy() }.toMutableList()
    val idx = updated.indexOfFirst { it.pickupPointCode == code }
    // An unknown code emits no list but is still toggled in selectedPickupPointCodes.
    if (idx != -1) {
        updated[idx] = updated[idx].copy(selected = !updated[idx].selected)
        pickupPointList.emit(ArrayList(updated))
    }
    if (selectedPickupPointCodes.contains(code)) selectedPickupPointCodes.remove(code)
    else selectedPickupPointCodes.add(code)
}
