/*
 * Holds one logistics option of a product item as Gson reads it from JSON; a key missing from the
 * JSON leaves its field null.
 */
package com.midarix.blibli.mta.lib.model.response.product

import com.google.gson.annotations.SerializedName

data class ProductItemLevel3LogisticsWebResponse(
    @SerializedName("highlightedInformation")
    val highlightedInformation: String? = null,
    @SerializedName("logisticProductCode")
    val logisticProductCode: String? = null,
    @SerializedName("logisticProductName")
    val logisticProductName: String? = null,
    @SerializedName("requiredLongLat")
    val requiredLongLat: Boolean? = null,
    @SerializedName("selected")
    val selected: Boolean? = null
)
