package com.midarix.blibli.mta.storeinfo.model.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable with empty defaults; combinedCities is recomputed on each read. Example: otherCities
 * ["A"], cities ["B"] gives "A, B".
 */
@Parcelize
data class OfflineStoreUIModel(
    val count: Int = 0,
    val cities: List<String> = emptyList(),
    val otherCities: List<String> = emptyList(),
    val deliveryTypes: List<String> = emptyList()
) : Parcelable {

    // Other cities first, then cities, joined with the default ", " separator
    val combinedCities: String
        get() = otherCities.plus(cities).joinToString()
}
