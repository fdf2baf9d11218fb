/*
 * Binds an Attribute object to one string value, mapped to JSON by Gson.
 */
package com.midarix.blibli.mta.product.model.network.request

import com.google.gson.annotations.SerializedName

data class ProductItemAttributeValueRequestsItem(

	@SerializedName("attribute")
	val attribute: Attribute? = null,

	@SerializedName("value")
	val value: String? = null
)
