/*
 * Carries the name of one item, read by Gson from the itemName key.
 */
package com.midarix.blibli.mta.lib.model.response.product.edit

import com.google.gson.annotations.SerializedName

data class ProductEditAffectedVariantResponse(
    @SerializedName("itemName")
    val itemName: String? = null
)
