/*
 * Carries order, item and package ids, mapped to JSON keys by Gson, for an AWB label download;
 * each defaults to null.
 */
package com.midarix.blibli.mta.lib.model.request.order

import com.google.gson.annotations.SerializedName

data class OrderExternalDownloadAwbLabelRequest(
    @SerializedName("orderId")
    var orderId: String? = null,
    @SerializedName("orderItemIds")
    var orderItemIds: MutableList<String>? = null,
    @SerializedName("packageId")
    var packageId: String? = null
)
