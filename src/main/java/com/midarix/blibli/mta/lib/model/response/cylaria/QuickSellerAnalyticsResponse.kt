/*
 * Holds seller analytics parsed by Gson, with response time and cvr as floats, two counts as ints
 * and updatedOn as a long, and missing keys left null.
 */
package com.midarix.blibli.mta.lib.model.response.cylaria

import com.google.gson.annotations.SerializedName

data class QuickSellerAnalyticsResponse(
   @SerializedName("avgResponseTimeInMin")
   val avgResponseTimeInMin: Float? = null,
   @SerializedName("cvr")
   val cvr: Float? = null,
   @SerializedName("ordersPlaced")
   val ordersPlaced: Int? = null,
   @SerializedName("productsAsked")
   val productsAsked: Int? = null,
   @SerializedName("updatedOn")
   val updatedOn: Long? = null
)
