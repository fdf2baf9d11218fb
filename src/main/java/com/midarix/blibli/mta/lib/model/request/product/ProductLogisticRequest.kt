/*
 * Pairs a logistic product code with a selected flag; both are mutable, null by default and named
 * for Gson.
 */
package com.midarix.blibli.mta.lib.model.request.product

import com.google.gson.annotations.SerializedName

data class ProductLogisticRequest(
    @SerializedName("logisticProductCode")
    var logisticProductCode: String? = null,
    @SerializedName("selected")
    var selected: Boolean? = null
)
