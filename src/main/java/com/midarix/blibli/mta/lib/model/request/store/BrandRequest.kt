/*
 * Carries one search keyword under "keyword", null by default.
 */
package com.midarix.blibli.mta.lib.model.request.store

import com.google.gson.annotations.SerializedName

data class BrandRequest(
    @SerializedName("keyword")
    val keyword: String? = null
)
