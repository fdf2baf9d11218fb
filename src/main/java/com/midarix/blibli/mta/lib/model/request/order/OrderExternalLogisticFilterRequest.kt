/*
 * Filters logistic lookups by merchant code plus lists of item statuses and order types, each
 * Gson-mapped and null by default.
 */
package com.midarix.blibli.mta.lib.model.request.order

import com.google.gson.annotations.SerializedName

data class OrderExternalLogisticFilterRequest(
    @SerializedName("merchantCode")
    var merchantCode: String? = null,
    @SerializedName("orderItemStatus")
    var orderItemStatus: MutableList<String>? = null,
    @SerializedName("orderType")
    var orderType: MutableList<String>? = null
)
