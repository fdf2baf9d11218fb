/*
 * Gson-serialized payload identifying a variant by item SKU and item code; either can be left
 * null.
 */
package com.midarix.blibli.mta.lib.model.request.product

import com.google.gson.annotations.SerializedName

data class DeleteVariantRequest (
    @SerializedName("itemSku") var itemSku : String? = null,
    @SerializedName("itemCode") var itemCode : String? = null
)
