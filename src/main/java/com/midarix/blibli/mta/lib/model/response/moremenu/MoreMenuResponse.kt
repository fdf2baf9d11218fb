/*
 * Gson-mapped pair of a permission code and an order; either may be null.
 */
package com.midarix.blibli.mta.lib.model.response.moremenu

import com.google.gson.annotations.SerializedName

data class MoreMenuResponse(
    @SerializedName("permissionCode")
    val permissionCode: String? = null,
    @SerializedName("order")
    val order: Int? = null
)
