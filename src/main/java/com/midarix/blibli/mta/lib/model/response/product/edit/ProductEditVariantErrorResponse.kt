/*
 * Gson-mapped error for one product variant, identified by item SKU, item name and pickup point.
 */
package com.midarix.blibli.mta.lib.model.response.product.edit

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable var defaulting to null.
 */
data class ProductEditVariantErrorResponse(

    @SerializedName("itemSku")
    var itemSku: String? = null,

    @SerializedName("itemName")
    var itemName: String? = null,

    @SerializedName("code")
    var code: String? = null,

    @SerializedName("message")
    var message: String? = null,

    @SerializedName("pickupPointId")
    var pickupPointId: String? = null

)
