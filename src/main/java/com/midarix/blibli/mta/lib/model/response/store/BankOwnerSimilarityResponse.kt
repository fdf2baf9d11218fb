/*
 * Holds nullable yes/no flags, one per compared field such as address or ktp, each filled by Gson
 * from the JSON key in its SerializedName annotation.
 */
package com.midarix.blibli.mta.lib.model.response.store

import com.google.gson.annotations.SerializedName

/**
 * A key missing from the JSON leaves its flag null, which differs from an explicit false.
 */
data class BankOwnerSimilarityResponse(

	@field:SerializedName("address")
	val address: Boolean? = null,

	@field:SerializedName("bankAccount")
	val bankAccount: Boolean? = null,

	@field:SerializedName("bankAccountName")
	val bankAccountName: Boolean? = null,

	@field:SerializedName("ktp")
	val ktp: Boolean? = null,

	@field:SerializedName("nib")
	val nib: Boolean? = null,

	@field:SerializedName("npwp")
	val npwp: Boolean? = null
)
