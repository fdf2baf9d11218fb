/*
 * Models one package summary looked up by pickup code, read by Gson from JSON whose keys differ
 * from some property names; for example, orderId fills cncId and orderItemStatus fills
 * orderStatus.
 */
package com.midarix.blibli.mta.lib.model.response.order

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so the class gets a no-argument constructor, and fields missing
 * from the JSON keep their empty-string or false values.
 */
data class CncSummaryPackageByPickupCodeResponse(
    @SerializedName("orderId")
    var cncId: String = "",

    @SerializedName("orderItemId")
    var cncItemId: String = "",

    @SerializedName("merchantCode")
    var merchantCode: String = "",

    @SerializedName("pickupPointCode")
    var pickupPointCode: String = "",

    @SerializedName("pickupCode")
    var pickupCode: String = "",

    @SerializedName("packageId")
    var packageId: String = "",

    @SerializedName("orderItemStatus")
    var orderStatus: String = "",

    @SerializedName("handedOver")
    var handedOver: Boolean = false,
)
