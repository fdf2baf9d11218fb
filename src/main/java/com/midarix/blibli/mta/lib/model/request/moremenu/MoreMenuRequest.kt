/*
 * Carries one menu entry's permission code and order value as Gson fields, both nullable and
 * defaulting to null.
 */
package com.midarix.blibli.mta.lib.model.request.moremenu

import com.google.gson.annotations.SerializedName

data class MoreMenuRequest(
    @SerializedName("permissionCode") val permissionCode: String? = null,
    @SerializedName("order") val order: Int? = null,
)
