package com.midarix.blibli.mta.lib.model.response.returns

import com.google.gson.annotations.SerializedName

/**
 * The customer of a return as sent by the server; all fields default to null when missing.
 */
data class Customer(@SerializedName("fullOrLegalName") val fullOrLegalName: String? = null,

                    @SerializedName("importanceType") val importanceType: String? = null,

                    @SerializedName("customerAddress") val customerAddress: CustomerAddress? = null)
