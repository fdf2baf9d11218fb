/*
 * Gson body for cancelling an order item, including quantity, status, reason and resolution; every
 * field is a nullable var defaulting to null, so callers can fill it step by step.
 */
package com.midarix.blibli.mta.lib.model.request.order

import com.google.gson.annotations.SerializedName

/**
 * Each JSON key matches its property name exactly.
 */
data class OrderExternalCancelOrderRequest(
    @SerializedName("itemNewQuantity") var itemNewQuantity: Int? = null,
    @SerializedName("itemSku") var itemSku: String? = null,
    @SerializedName("orderItemId") var orderItemId: String? = null,
    @SerializedName("orderItemStatus") var orderItemStatus: String? = null,
    @SerializedName("reason") var reason: String? = null,
    @SerializedName("resolution") var resolution: String? = null,
    @SerializedName("cancelButton") var cancelButton: Boolean? = null
)
