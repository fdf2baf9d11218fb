package com.midarix.blibli.mta.cylaria.model

/**
 * One pickup point in the chat filter sheet: its name and code, whether it is fulfilled by the
 * marketplace (shows the fbb icon), whether it is ticked, and an optional line under the name.
 */
data class FilterPickupPointUiModel(
    val pickupPointName: String,
    val pickupPointCode: String,
    val fbbActivated: Boolean,
    var selected: Boolean = false,
    val label: String? = null
) {
    /** The same flag as [selected]. */
    var isSelected: Boolean
        get() = selected
        @JvmName("setSelectedFlag")
        set(value) {
            selected = value
        }
}
