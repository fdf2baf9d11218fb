/*
 * Holds one wholesale price tier from JSON. Both fields default to null when absent.
 */
package com.midarix.blibli.mta.lib.model.response.product.creation

import com.google.gson.annotations.SerializedName

data class ProductRevisionWholesalePriceResponse(
    @SerializedName("quantity")
    val quantity: Int? = null,
    @SerializedName("wholesaleDiscount")
    val wholesaleDiscount: Double? = null,
)
