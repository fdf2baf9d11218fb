/*
 * Gson request body for editing stock: the new commitment stock beside its prior value, the
 * minimum stock, and MetaData change flags.
 */
package com.midarix.blibli.mta.lib.model.request.product

import com.google.gson.annotations.SerializedName

data class EditStockRequest(
    @SerializedName("commitmentStock")
    val commitmentStock: Int?,
    @SerializedName("commitmentStockOri")
    val commitmentStockOri: Int?,
    @SerializedName("minimumStock")
    val minimumStock: Int?,
    @SerializedName("metaData")
    val metaData: MetaData?
)
