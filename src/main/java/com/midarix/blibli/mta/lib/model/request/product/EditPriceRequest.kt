/*
 * Gson-serialized payload of regular and selling prices plus MetaData; each must be passed to the
 * constructor, though null is allowed.
 */
package com.midarix.blibli.mta.lib.model.request.product

import com.google.gson.annotations.SerializedName

data class EditPriceRequest(
        @SerializedName("regularPrice") val regularPrice : Double?,
        @SerializedName("sellingPrice") val sellingPrice : Double?,
        @SerializedName("metaData") val metaData : MetaData?
)
