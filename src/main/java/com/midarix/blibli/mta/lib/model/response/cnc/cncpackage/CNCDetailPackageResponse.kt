/*
 * Groups a package's item lines into active and cancelled lists that share one item type.
 */
package com.midarix.blibli.mta.lib.model.response.cnc.cncpackage

import com.google.gson.annotations.SerializedName

/**
 * Each property defaults to null, so an unset list is null, not empty.
 */
data class CNCDetailPackageResponse(
    @SerializedName("packageId")
    var packageId: String ?= null,

    @SerializedName("isAutoAccepted")
    var isAutoAccepted: Boolean ?= null,

    @SerializedName("activeOrderItems")
    var activeOrderItems: List<CNCDetailPackageActiveOrderItemsResponse> ?= null,

    @SerializedName("cancelledOrderItems")
    var cancelledOrderItems: List<CNCDetailPackageActiveOrderItemsResponse> ?= null
)
