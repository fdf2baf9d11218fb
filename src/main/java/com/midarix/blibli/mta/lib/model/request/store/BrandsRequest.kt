/*
 * Holds an optional brand code and name, serialized as code and name.
 */
package com.midarix.blibli.mta.lib.model.request.store

import com.google.gson.annotations.SerializedName

data class BrandsRequest(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("name")
    val name: String? = null
)
