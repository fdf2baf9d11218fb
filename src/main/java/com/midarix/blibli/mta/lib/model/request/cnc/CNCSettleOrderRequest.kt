/*
 * Gson body settling an order, with the order number, item number, package and settlementCode.
 * Every property is a nullable var with an @field-targeted key, so an empty instance can be filled
 * in stages before it is serialized.
 */
package com.midarix.blibli.mta.lib.model.request.cnc

import com.google.gson.annotations.SerializedName

data class CNCSettleOrderRequest(
        @field:SerializedName("orderNo")
        var orderNo: String? = null,

        @field:SerializedName("orderItemNo")
        var orderItemNo: String? = null,

        @field:SerializedName("packageId")
        var packageId: String? = null,

        @field:SerializedName("settlementCode")
        var settlementCode: String? = null
)
