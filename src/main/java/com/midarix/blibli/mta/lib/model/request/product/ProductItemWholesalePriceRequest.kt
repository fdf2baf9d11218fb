/*
 * Carries one wholesale tier, a quantity and its discount, both null unless set, for Gson.
 */
package com.midarix.blibli.mta.lib.model.request.product

import com.google.gson.annotations.SerializedName

data class ProductItemWholesalePriceRequest(
    @SerializedName("quantity")
    val quantity: Int? = null,
    @SerializedName("wholesaleDiscount")
    val wholesaleDiscount: Double? = null
)
