package com.midarix.blibli.mta.lib.model.response.returns

import com.google.gson.annotations.SerializedName

/**
 * The contact address of a return's customer; all fields default to null when missing.
 */
data class CustomerAddress(@SerializedName("phoneNumber") val phoneNumber: String? = null,

                           @SerializedName("email") val email: String? = null,

                           @SerializedName("streetAddress1") val streetAddress1: String? = null,

                           @SerializedName("streetAddress2") val streetAddress2: String? = null)
