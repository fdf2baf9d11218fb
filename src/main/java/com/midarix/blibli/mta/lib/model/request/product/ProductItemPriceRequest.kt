/*
 * Sets the price and discount price of one item SKU as a Gson request body.
 */
package com.midarix.blibli.mta.lib.model.request.product

import com.google.gson.annotations.SerializedName

/**
 * Prices default to 0.0, so an unset price is sent as zero; only wholesalePriceActivated can be
 * null.
 */
data class ProductItemPriceRequest(

    @field:SerializedName("productItemSku")
    val productItemSku: String = "",

    @field:SerializedName("price")
    val price: Double = 0.0,

    @field:SerializedName("discountPrice")
    val discountPrice: Double = 0.0,

    @field:SerializedName("wholesalePriceActivated")
    val wholesalePriceActivated: Boolean? = null

)
