/*
 * Carries a nullable mutable list of order item ids for a create-package request.
 */
package com.midarix.blibli.mta.lib.model.request.order

import com.google.gson.annotations.SerializedName

data class OrderExternalCreatePackageRequest(
    @SerializedName("orderItemIds") var orderItemIds: MutableList<String>? = null
)
