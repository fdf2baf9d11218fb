package com.midarix.blibli.mta.lib.model.request.cylaria

import com.google.gson.annotations.SerializedName

/**
 * Body of the chat room list request filtered by pickup point: the selected pickup point codes,
 * whether every room is loaded, and whether rooms without a location are included.
 */
data class SelectedPickupPointChatRoomRequest(
    @field:SerializedName("pickupPointCodes")
    val pickupPointCodes: Set<String> = emptySet(),
    @field:SerializedName("loadAll")
    val loadAll: Boolean = false,
    @field:SerializedName("noLocationSelected")
    val noLocationSelected: Boolean? = null
)
