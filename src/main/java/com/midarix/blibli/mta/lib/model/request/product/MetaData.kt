/*
 * Change flags attached to stock edit and sync requests, marking which kinds of update a request
 * carries.
 */
package com.midarix.blibli.mta.lib.model.request.product

import com.google.gson.annotations.SerializedName

/**
 * Every flag defaults to false, so callers set only the ones they mean.
 */
data class MetaData(
    @SerializedName("priceChange")
    val priceChange: Boolean = false,
    @SerializedName("stockChange")
    val stockChange: Boolean = false,
    @SerializedName("autoHideBuyAbleDisplayAbleChange")
    val autoHideBuyAbleDisplayAbleChange: Boolean = false,
    @SerializedName("synchronizeStockChange")
    val synchronizeStockChange: Boolean = false
)
