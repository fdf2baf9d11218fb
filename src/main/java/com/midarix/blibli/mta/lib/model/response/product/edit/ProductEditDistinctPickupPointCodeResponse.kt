/*
 * Wraps the pickupPointCodes list read by Gson; it stays null when that key is absent.
 */
package com.midarix.blibli.mta.lib.model.response.product.edit

import com.google.gson.annotations.SerializedName

data class ProductEditDistinctPickupPointCodeResponse(
    @SerializedName("pickupPointCodes")
    val pickupPointCodes: List<String>? = null
)
