/*
 * Gson-mapped pair of access strings, where only webAccess can be reassigned.
 */
package com.midarix.blibli.mta.lib.model

import com.google.gson.annotations.SerializedName

data class AccessMapModel(
    @SerializedName("appAccess")
    val appAccess: String,
    @SerializedName("webAccess")
    var webAccess: String
)
