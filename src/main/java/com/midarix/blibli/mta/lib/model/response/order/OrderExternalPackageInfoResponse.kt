/*
 * Carries package-level order details decoded from JSON by Gson, each property bound to a JSON key
 * by its SerializedName annotation.
 */
package com.midarix.blibli.mta.lib.model.response.order

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every parameter defaults to null, so a key absent from the payload leaves that property null;
 * the first five are var and can be reassigned, the last four are val.
 */
data class OrderExternalPackageInfoResponse(
        @SerializedName("autoCancelTimestamp") var autoCancelTimestamp: Date? = null,
        @SerializedName("fastFulfillmentTimestamp") var fastFulfillmentTimestamp: Date? = null,
        @SerializedName("custNote") var custNote: String? = null,
        @SerializedName("merchantDeliveryType") var merchantDeliveryType: String? = null,
        @SerializedName("customerId") var customerId: String? = null,
        @SerializedName("bookNowEligible") val bookNowEligible: Boolean? = null,
        @SerializedName("bookNowTime") val bookNowTime: Date? = null,
        @SerializedName("retriggerEligible") val retriggerEligible: Boolean? = null,
        @SerializedName("retriggerTime") val retriggerTime: Date? = null
)
