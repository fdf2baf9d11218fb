/*
 * Gson target for one return request on an order item: its code, order references, quantity,
 * product name, resolution, state, responsible party and timestamps.
 */
package com.midarix.blibli.mta.lib.model.response.returns

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * All eleven properties are nullable and default to null, so callers must null-check each one,
 * including orderItemQuantity, an Int? rather than Int.
 */
data class ReturnResponse(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("createdDate")
    val createdDate: Date? = null,
    @SerializedName("orderId")
    val orderId: String? = null,
    @SerializedName("orderItemId")
    val orderItemId: String? = null,
    @SerializedName("orderItemQuantity")
    val orderItemQuantity: Int? = null,
    @SerializedName("productItemName")
    val productItemName: String? = null,
    @SerializedName("resolution")
    val resolution: String? = null,
    @SerializedName("state")
    val state: String? = null,
    @SerializedName("updatedDate")
    val updatedDate: Date? = null,
    @SerializedName("rmaClosedDate")
    val rmaClosedDate: Date? = null,
    @SerializedName("responsibleParty")
    val responsibleParty: String? = null
)
