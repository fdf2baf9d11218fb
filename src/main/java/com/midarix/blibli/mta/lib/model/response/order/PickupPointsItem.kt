/*
 * Gson maps one pickup point, its code and name, onto this model, and OrderPickUpPoint holds a
 * list of these.
 */
package com.midarix.blibli.mta.lib.model.response.order

import com.google.gson.annotations.SerializedName

data class PickupPointsItem(

	@SerializedName("code")
	val code: String? = null,

	@SerializedName("name")
	val name: String? = null
)
