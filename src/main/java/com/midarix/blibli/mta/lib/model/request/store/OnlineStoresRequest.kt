/*
 * Holds a link and an operation type, both optional, serialized as link and operationType.
 */
package com.midarix.blibli.mta.lib.model.request.store

import com.google.gson.annotations.SerializedName

data class OnlineStoresRequest(
    @SerializedName("link")
    val link: String? = null,
    @SerializedName("operationType")
    val operationType: String? = null
)
