/*
 * Holds an order's payment amounts as read-only nullable Doubles that Gson fills from the JSON
 * keys of the same names; a missing key leaves null.
 */
package com.midarix.blibli.mta.lib.model.response.order

import com.google.gson.annotations.SerializedName

data class OrderExternalPaymentDetailResponse(

	@SerializedName("commission")
	val commission: Double? = null,

	@SerializedName("merchantPromo")
	val merchantPromo: Double? = null,

	@SerializedName("pph23")
	val pph23: Double? = null,

	@SerializedName("totalPayment")
	val totalPayment: Double? = null,

	@SerializedName("transactionFee")
	val transactionFee: Double? = null
)
