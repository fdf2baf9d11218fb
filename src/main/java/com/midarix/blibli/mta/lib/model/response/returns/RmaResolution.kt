/*
 * Describes how a return is resolved, with Gson mapping each SerializedName key. The seller's
 * shipping details arrive as a nested object, and the refund quantity and amount are nullable Int,
 * so missing values stay null rather than zero.
 */
package com.midarix.blibli.mta.lib.model.response.returns

import com.google.gson.annotations.SerializedName

data class RmaResolution(
    @SerializedName("rmaResolutionType")
    val rmaResolutionType: String? = null,
    @SerializedName("metodePengirimanCustomer")
    val metodePengirimanCustomer: String? = null,
    @SerializedName("sellerResolutionType")
    val sellerResolutionType: String? = null,
    @SerializedName("sellerRefundQuantity")
    val sellerRefundQuantity: Int? = null,
    @SerializedName("sellerRefundAmount")
    val sellerRefundAmount: Int? = null,
    @SerializedName("sellerShippingInformation")
    val sellerShippingInformation: SellerShippingInformation? = null
)
