/*
 * Holds one item of a product response: its identifiers, pickup point, type code, prices, stock
 * levels, visibility and installation flags, and an optional list of wholesale price tiers. Gson
 * fills each property from the JSON key named in its annotation.
 */
package com.midarix.blibli.mta.lib.model.response.product

import com.midarix.blibli.mta.lib.model.response.product.creation.ProductRevisionWholesalePriceResponse
import com.google.gson.annotations.SerializedName

/**
 * display, buyable and needInstallation are non-null and default to false, whereas
 * wholesalePriceActivated is nullable, so a missing key there reads as null rather than false.
 * wholesalePrices takes its data from the productItemWholesalePriceResponses key and is the only
 * val, so the list reference cannot be replaced after construction, although its mutable contents
 * can change.
 */
data class ProductExternalItemResponse (

        @SerializedName("productLevel1ItemId")
        var productLevel1ItemId: String? = null,

        @SerializedName("gdnSku")
        var gdnSku: String? = null,

        @SerializedName("merchantSku")
        var merchantSku: String? = null,

        @SerializedName("pickupPointCode")
        var pickupPointCode: String? = null,

        @SerializedName("productType")
        var productType: Int? = null,

        @SerializedName("price")
        var price: Double? = null,

        @SerializedName("salePrice")
        var salePrice: Double? = null,

        @SerializedName("stock")
        var stock: Int? = null,

        @SerializedName("minimumStock")
        var minimumStock: Int? = null,

        @SerializedName("display")
        var display: Boolean = false,

        @SerializedName("buyable")
        var buyable: Boolean = false,

        @SerializedName("needInstallation")
        var needInstallation: Boolean = false,

        @SerializedName("wholesalePriceActivated")
        var wholesalePriceActivated: Boolean? = null,

        @SerializedName("productItemWholesalePriceResponses")
        val wholesalePrices: MutableList<ProductRevisionWholesalePriceResponse>? = null

)
