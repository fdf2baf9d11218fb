/*
 * Holds per-category order counts that Gson decodes from a JSON response. Every count is nullable,
 * so a key missing from the payload reads as null rather than zero. Each property is bound to its
 * JSON key by its SerializedName string, so renaming a property leaves the wire mapping unchanged,
 * while editing the string changes which key fills it. The dCount and xCount properties are
 * private, and only xCount is exposed, read-only, through getxCount.
 */
package com.midarix.blibli.mta.lib.model.response.order

import com.google.gson.annotations.SerializedName

/**
 * Keys are matched exactly as written in each annotation, including the lowercase dcount and
 * xcount and the spelling delieveredCount, which fills deliveredCount.
 */
data class CountOrderResponse(
    @SerializedName("puCount")
    var puCount: Int? = null,

    @SerializedName("semuaCount")
    var semuaCount: Int? = null,

    @SerializedName("baruCount")
    var baruCount: Int? = null,

    @SerializedName("dalamProcessCount")
    var dalamProcessCount: Int? = null,

    @SerializedName("delieveredCount")
    var deliveredCount: Int? = null,

    @SerializedName("batalCount")
    var batalCount: Int? = null,

    @SerializedName("bpCount")
    var bpCount: Int? = null,

    @SerializedName("dcount")
    private var dCount: Int? = null,

    @SerializedName("cxCount")
    var cxCount: Int? = null,

    @SerializedName("xcount")
    private var xCount: Int? = null,

    @SerializedName("dfCount")
    var dfCount: Int? = null,

    @SerializedName("merchantPaidCount")
    var merchantPaidCount: Int? = null,

    @SerializedName("unpaidDeliveredCount")
    var unpaidDeliveredCount: Int? = null,

    @SerializedName("allCancelTwoHdCount")
    var allCancelTwoHdCount: Int? = null,

    @SerializedName("allInProcessTwoHdCount")
    var allInProcessTwoHdCount: Int? = null,

    @SerializedName("allTwoHdCount")
    var allTwoHdCount: Int? = null,

    @SerializedName("deliveredTwoHdCount")
    var deliveredTwoHdCount: Int? = null,

    @SerializedName("pendingTwoHdCount")
    var pendingTwoHdCount: Int? = null,

    @SerializedName("waitingForCourierCount")
    var waitingForCourierCount: Int? = null,

    @SerializedName("shippingBySellerCount")
    var shippingBySellerCount: Int? = null,

    @SerializedName("readyForCustomerPickupCount")
    var readyForCustomerPickupCount: Int? = null,

    @SerializedName("inDeliveryCount")
    var inDeliveryCount: Int? = null
) {
    // Read-only accessor for the private xCount property
    fun getxCount(): Int? = xCount
}
