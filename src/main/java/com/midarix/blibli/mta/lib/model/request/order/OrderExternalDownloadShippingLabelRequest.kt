/*
 * Wraps one nullable package id as a shipping label download's JSON body.
 */
package com.midarix.blibli.mta.lib.model.request.order

import com.google.gson.annotations.SerializedName

data class OrderExternalDownloadShippingLabelRequest(
    @SerializedName("packageId")
    var packageId: String? = null
)
