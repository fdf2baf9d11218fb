/*
 * Carries one wholesale price tier for a new product: a quantity paired with its discount.
 */
package com.midarix.blibli.mta.lib.model.request.productcreation

import com.google.gson.annotations.SerializedName

/**
 * Neither field has a default, so every caller must pass both, possibly as null.
 */
data class ProductCreationWholesalePriceRequest(
    @SerializedName("quantity")
    var quantity: Int?,
    @SerializedName("wholesaleDiscount")
    var wholesaleDiscount: Double?
)
