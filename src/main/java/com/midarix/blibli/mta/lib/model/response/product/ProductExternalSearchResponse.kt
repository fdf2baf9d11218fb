/*
 * Gson maps one external product search hit onto this class, covering SKUs, name, two stock
 * levels, flags and nested price, image and view config lists; every field is nullable and
 * defaults to null, so absent JSON keys stay null.
 */
package com.midarix.blibli.mta.lib.model.response.product

import com.google.gson.annotations.SerializedName
import java.util.Date

data class ProductExternalSearchResponse(
    @SerializedName("productSku") var productSku: String? = null,
    @SerializedName("itemSku") var itemSku: String? = null,
    @SerializedName(value = "productName", alternate = ["itemName"]) var productName: String? = null,
    @SerializedName("availableStockLevel1") var availableStockLevel1: Int? = null,
    @SerializedName("availableStockLevel2") var availableStockLevel2: Int? = null,
    @SerializedName("synchronizeStock") var synchronizeStock: Boolean? = null,
    @SerializedName("reservedStockLevel1") var reservedStockLevel1: Int? = null,
    @SerializedName("reservedStockLevel2") var reservedStockLevel2: Int? = null,
    @SerializedName("viewConfigs") var viewConfigs: List<ProductExternalSearchViewConfigResponse>? = null,
    @SerializedName("prices") var prices: List<ProductExternalSearchPriceResponse>? = null,
    @SerializedName("images") var images: List<ProductExternalSearchImageResponse>? = null,
    @SerializedName("promoBundling") var promoBundling: Boolean? = null,
    @SerializedName(value = "archived", alternate = ["isArchived"]) var archived: Boolean? = null,
    @SerializedName("wholesalePriceActivated") var wholesalePriceActivated: Boolean? = null,
    @SerializedName("enableEdit") var enableEdit: Boolean? = null,
    @SerializedName("updatedDate") var updatedDate: Date? = null,
)
