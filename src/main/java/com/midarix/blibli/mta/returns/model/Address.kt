/*
 * Holds one address, possibly tied to a pickup point, as a parcelable value that doubles as a
 * drop-down item and can render itself as a single comma-separated line.
 */
package com.midarix.blibli.mta.returns.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.midarix.blibli.mta.lib.blue3.model.DropDownItemUiModel
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Address(
    val pickupPointCode: String? = null,
    val name: String? = null,
    val address: String? = null,
    val subDistrictName: String? = null,
    val districtName: String? = null,
    val cityName: String? = null,
    val provinceName: String? = null,
    val zipCode: String? = null,
    val defaultAddress: Boolean = false
): Parcelable, DropDownItemUiModel {
    val formattedAddress: String
        get() {
            // Null or blank parts are dropped, so address "Jl. A", cityName "Bandung" and the rest
            // null give "Jl. A, Bandung".
            return listOf(
                address, subDistrictName, districtName, cityName, provinceName, zipCode
            )
                .filterNot { it.isNullOrBlank() }
                .joinToString(separator = ", ")
                .trim()
        }

    override val itemId: String
        get() = pickupPointCode .orEmpty()

    override val itemText: String
        get() = name.orEmpty()
}
