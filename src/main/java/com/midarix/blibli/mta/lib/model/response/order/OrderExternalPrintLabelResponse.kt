/*
 * Holds a print-label document with its content type and file name, each a read-only nullable
 * String read from JSON.
 */
package com.midarix.blibli.mta.lib.model.response.order

import com.google.gson.annotations.SerializedName

data class OrderExternalPrintLabelResponse(

	@SerializedName("contentType")
	val contentType: String? = null,

	@SerializedName("document")
	val document: String? = null,

	@SerializedName("filename")
	val filename: String? = null
)
