/*
 * Holds an online store link together with its operation type string.
 */
package com.midarix.blibli.mta.lib.model.response.store

import com.google.gson.annotations.SerializedName

data class OnlineStoreResponse(
    @SerializedName("link")
    val link: String? = null,
    @SerializedName("operationType")
    val operationType: String? = null
)
