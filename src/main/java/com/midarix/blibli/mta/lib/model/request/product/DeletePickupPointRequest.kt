/*
 * Gson-serialized payload naming an item SKU and a pickup point; both fields are nullable and
 * default to null.
 */
package com.midarix.blibli.mta.lib.model.request.product

import com.google.gson.annotations.SerializedName

data class DeletePickupPointRequest(
    @SerializedName("itemSku")                      var itemSku : String? = null,
    @SerializedName("pickupPointId")                var pickupPointId : String? = null
)
