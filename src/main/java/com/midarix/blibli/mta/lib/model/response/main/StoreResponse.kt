/*
 * Carries a store's code, name and state, read by Gson from the matching JSON keys.
 */
package com.midarix.blibli.mta.lib.model.response.main

import com.google.gson.annotations.SerializedName

data class StoreResponse(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("state")
    val state: String? = null
)
