/*
 * Gson target pairing a logistic product code with its name; both are nullable and default to
 * null.
 */
package com.midarix.blibli.mta.lib.model.response.returns

import com.google.gson.annotations.SerializedName

data class ReturnPrivateLogisticResponse(
    @SerializedName("logisticProductCode")
    val logisticProductCode: String? = null,
    @SerializedName("logisticProductName")
    val logisticProductName: String? = null
)
