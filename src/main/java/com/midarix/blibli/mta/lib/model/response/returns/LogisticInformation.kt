/*
 * Holds the logistics details of a return, built by Gson from JSON keys named in each
 * SerializedName, with no behaviour beyond data-class equality, copy and toString.
 */
package com.midarix.blibli.mta.lib.model.response.returns

import com.google.gson.annotations.SerializedName

/**
 * Four fields are typed Any, so Gson fills them with whatever generic value the JSON holds, such
 * as a string, number, map or list. The non-null types are not enforced if Gson builds the object
 * without this constructor, so a missing key can still leave null.
 */
data class LogisticInformation(
        @SerializedName("awbNumber")
        val awbNumber: String,
        @SerializedName("awbProofImageLocations")
        val awbProofImageLocations: Any,
        @SerializedName("bookingDate")
        val bookingDate: Long,
        @SerializedName("createdDate")
        val createdDate: Long,
        @SerializedName("finalShippingCost")
        val finalShippingCost: Int,
        @SerializedName("logisticOptionCode")
        val logisticOptionCode: Any,
        @SerializedName("logisticOptionName")
        val logisticOptionName: String,
        @SerializedName("logisticProductCode")
        val logisticProductCode: Any,
        @SerializedName("logisticProductName")
        val logisticProductName: String,
        @SerializedName("logisticType")
        val logisticType: String,
        @SerializedName("rmaNumber")
        val rmaNumber: Any,
        @SerializedName("sendProductSlaDate")
        val sendProductSlaDate: Long,
        @SerializedName("type")
        val type: String
)
