/*
 * Holds the filter as first opened and as currently edited, plus the customer list and whether the
 * pickup filter is shown.
 */
package cylaria.filter

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.structuralEqualityPolicy
import app.util4.toBooleanOrFalse

data class CylaRiaListFilterUiState(
    val originalFilterUiModel: CylaRiaListFilterUiModel = CylaRiaListFilterUiModel(),
    val currentFilterUiModel: CylaRiaListFilterUiModel = CylaRiaListFilterUiModel(),
    val customerIdList: List<String> = emptyList(),
    val showPickupPointFilter: Boolean = false
) {

    /**
     * Declared in the class body, so equals and copy ignore it and every copy starts again at
     * false.
     */
    var pickupFilterState by mutableStateOf(
        value = false,
        policy = structuralEqualityPolicy()
    )

    /**
     * Checks only the current model. A null noLocationSelected counts as false, so the default
     * model gives false.
     */
    fun hasAppliedFilter(): Boolean {
        return currentFilterUiModel.selectedPickupPointCodes.isNotEmpty() ||
            currentFilterUiModel.noLocationSelected.toBooleanOrFalse() ||
            (currentFilterUiModel.filterChatBy != 0)
    }
}
