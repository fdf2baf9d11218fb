/*
 * Describes one shipping option parsed by Gson, pairing a logistic option and a logistic product
 * by code and name, with its final shipping cost as a nullable long.
 */
package com.midarix.blibli.mta.lib.model.response.returns

import com.google.gson.annotations.SerializedName

data class ShippingOption(
        @SerializedName("logisticOptionCode")
        val logisticOptionCode: String? = null,
        @SerializedName("logisticOptionName")
        val logisticOptionName: String? = null,
        @SerializedName("logisticProductCode")
        val logisticProductCode: String? = null,
        @SerializedName("logisticProductName")
        val logisticProductName: String? = null,
        @SerializedName("finalShippingCost")
        val finalShippingCost: Long? = null
)
