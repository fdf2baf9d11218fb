/*
 * Describes selected pickup points, customer ids and a no-location flag as parsed by Gson; the
 * count is a separate field, so nothing ties it to the list's size.
 */
package com.midarix.blibli.mta.lib.model.response.cylaria

import com.google.gson.annotations.SerializedName

data class SelectedPickupPointChatRoomResponse(
        @SerializedName("customerId")
        val customerId: List<String>? = null,
        @SerializedName("selectedPickupPointCount")
        val selectedPickupPointCount: Int? = null,
        @SerializedName("selectedPickupPoints")
        val selectedPickupPoints: List<String>? = null,
        @SerializedName("noLocationSelected")
        val noLocationSelected: Boolean? = null
)
