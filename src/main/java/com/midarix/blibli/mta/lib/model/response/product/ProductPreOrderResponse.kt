/*
 * Holds a product's pre-order details read from JSON; the JSON key "isPreOrder" fills preOrder,
 * whose default is false.
 */
package com.midarix.blibli.mta.lib.model.response.product

import com.google.gson.annotations.SerializedName

data class ProductPreOrderResponse(
    @SerializedName("isPreOrder") var preOrder: Boolean = false,
    @SerializedName("preOrderType") var preOrderType: String? = null,
    @SerializedName("preOrderValue") var preOrderValue: String? = null,
    @SerializedName("preOrderDate") var preOrderDate: Long? = null,
)
