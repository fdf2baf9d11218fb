/*
 * Carries a logistic product code and name pair decoded from JSON by Gson. Both are mutable and
 * nullable.
 */
package com.midarix.blibli.mta.lib.model.response.order

import com.google.gson.annotations.SerializedName

class OrderExternalLogisticFilterResponse(

    @SerializedName("logisticProductCode")
    var logisticProductCode: String? = null,

    @SerializedName("logisticProductName")
    var logisticProductName: String? = null
)
