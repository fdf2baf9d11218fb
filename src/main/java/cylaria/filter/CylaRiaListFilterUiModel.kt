/*
 * Filter selection for the list: pickup points, no-location flag, chat filter.
 */
package cylaria.filter

data class CylaRiaListFilterUiModel(
    val selectedPickupPointCodes: Set<String> = emptySet(),
    val noLocationSelected: Boolean? = null,
    val filterChatBy: Int = 0
)
