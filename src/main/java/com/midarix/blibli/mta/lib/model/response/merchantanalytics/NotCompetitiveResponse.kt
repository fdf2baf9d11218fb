/*
 * Gson model of one product pairing productSku and productName with its lowestPrice and yourPrice;
 * every field is a nullable var.
 */
package com.midarix.blibli.mta.lib.model.response.merchantanalytics

import com.google.gson.annotations.SerializedName

data class NotCompetitiveResponse(
    @SerializedName("productSku")
    var productSku: String?,
    @SerializedName("productName")
    var productName: String?,
    @SerializedName("lowestPrice")
    var lowestPrice: Double?,
    @SerializedName("yourPrice")
    var yourPrice: Double?
)
