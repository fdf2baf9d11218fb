/*
 * Gson target for one return logistic option, each key bound by @SerializedName.
 */
package com.midarix.blibli.mta.lib.model.response.returns

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * All properties are nullable and default to null.
 */
data class ReturnLogisticOptionResponse(
    @SerializedName("estimatedSubmissionEndDate")
    val estimatedSubmissionEndDate: Date? = null,
    @SerializedName("merchantDeliveryType")
    val merchantDeliveryType: String? = null,
    @SerializedName("shippingOption")
    val shippingOption: ShippingOption? = null
)
