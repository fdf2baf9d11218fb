package com.midarix.blibli.mta.lib.model.request.product

import com.google.gson.annotations.SerializedName

/**
 * Model request untuk update harga dan stok produk
 */
data class UpdatePriceAndStockRequest(
    @SerializedName("categoryCode")
    var categoryCode: String? = null,
    @SerializedName("itemSku")
    var itemSku: String? = null,
    @SerializedName("skuCode")
    var skuCode: String? = null,
    @SerializedName("deltaStock")
    var deltaStock: Int? = null,
    @SerializedName("minimumStock")
    var minimumStock: Int? = null,
    @SerializedName("merchantSku")
    var merchantSku: String? = null,
    @SerializedName("synchronizeStock")
    var synchronizeStock: Boolean? = null,
    @SerializedName("wholesalePriceActivated")
    var wholesalePriceActivated: Boolean? = null,
    @SerializedName("prices")
    var prices: List<ProductPriceRequest>? = null,
    @SerializedName("productItemWholesalePriceRequests")
    var productItemWholesalePriceRequests: List<ProductItemWholesalePriceRequest>? = null,
    @SerializedName("version")
    var version: Long? = null
)
