/*
 * Gson model carrying a single optional restrictedKeyword string, null when the key is absent.
 */
package com.midarix.blibli.mta.lib.model.response.product

import com.google.gson.annotations.SerializedName

data class ProductSwitchItemResponse(
    @SerializedName(value = "restrictedKeyword") val restrictedKeyword: String?=null,
)
