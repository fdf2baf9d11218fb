/*
 * Gson model of one item's stock: SKU and name, with stock, reservedStock and estimatedDaysLeft as
 * nullable Ints and a nullable Double potentialSalesLost.
 */
package com.midarix.blibli.mta.lib.model.response.merchantanalytics

import com.google.gson.annotations.SerializedName

/**
 * Each property is nullable, so a JSON key missing from the payload leaves that property null
 * rather than failing.
 */
data class RunningOutOfStockResponse(
    @SerializedName("productItemSku")
    var productItemSku: String?,
    @SerializedName("productItemName")
    var productItemName: String?,
    @SerializedName("stock")
    var stock: Int?,
    @SerializedName("estimatedDaysLeft")
    var estimatedDaysLeft: Int?,
    @SerializedName("reservedStock")
    var reservedStock: Int?,
    @SerializedName("potentialSalesLost")
    var potentialSalesLost: Double?
)
