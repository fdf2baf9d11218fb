/*
 * Holds a brand's code, name and approval status, each read by Gson from the JSON key in its
 * annotation.
 */
package com.midarix.blibli.mta.lib.model.response.store

import com.google.gson.annotations.SerializedName

/**
 * The approval status stays a plain string rather than an enum.
 */
data class BrandResponse(

	@field:SerializedName("brandApprovalStatus")
	val brandApprovalStatus: String? = null,

	@field:SerializedName("code")
	val code: String? = null,

	@field:SerializedName("name")
	val name: String? = null
)
