/*
 * Holds the seller's shipping details for a return, which Gson reads from the keys in each
 * SerializedName. Every property defaults to null, including the Date, Int and list fields, so
 * callers must handle absent values rather than assume zero or an empty list.
 */
package com.midarix.blibli.mta.lib.model.response.returns

import com.google.gson.annotations.SerializedName
import java.util.Date

data class SellerShippingInformation(
    @SerializedName("sendProductSlaDate")
    val sendProductSlaDate: Date? = null,
    @SerializedName("logisticOptionCode")
    val logisticOptionCode: String? = null,
    @SerializedName("logisticOptionName")
    val logisticOptionName: String? = null,
    @SerializedName("logisticProductCode")
    val logisticProductCode: String? = null,
    @SerializedName("logisticProductName")
    val logisticProductName: String? = null,
    @SerializedName("finalShippingCost")
    val finalShippingCost: Int? = null,
    @SerializedName("awbNumber")
    val awbNumber: String? = null,
    @SerializedName("awbProofImageLocations")
    val awbProofImageLocations: List<String>? = null
)
