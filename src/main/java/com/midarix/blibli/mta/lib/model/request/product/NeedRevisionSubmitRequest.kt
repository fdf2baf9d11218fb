/*
 * Gson-mapped body submitting a product that needed revision, named by SKU and code, with optional
 * appeal flag and notes.
 */
package com.midarix.blibli.mta.lib.model.request.product

import com.google.gson.annotations.SerializedName

data class NeedRevisionSubmitRequest(
    @SerializedName("productSku")
    val productSku: String? = null,
    @SerializedName("productCode")
    val productCode: String? = null,
    @SerializedName("appealedProduct")
    val appealedProduct: Boolean? = null,
    @SerializedName("appealedProductNotes")
    val appealedProductNotes: String? = null
)
