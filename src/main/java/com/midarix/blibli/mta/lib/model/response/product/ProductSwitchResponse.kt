/*
 * Gson maps the JSON object under productSystemParameterSwitchValues into productSwitchItems, a
 * different Kotlin name.
 */
package com.midarix.blibli.mta.lib.model.response.product

import com.google.gson.annotations.SerializedName

data class ProductSwitchResponse (
    @SerializedName(value = "productSystemParameterSwitchValues") var productSwitchItems: ProductSwitchItemResponse?=null
)
