/*
 * Pairs an item SKU with a nullable flag saying whether its price may be updated.
 */
package com.midarix.blibli.mta.lib.model.response.product

import com.google.gson.annotations.SerializedName

data class CheckPriceChangeCompatibility(
		@SerializedName("itemSku") val itemSku: String? = null,
		@SerializedName("updateAllowed") val updateAllowed: Boolean? = null
)
