/*
 * Gson fills customer contact details from JSON; absent keys keep their defaults, so customerName
 * is empty rather than null.
 */
package com.midarix.blibli.mta.lib.model.response.cnc.cncdetail

import com.google.gson.annotations.SerializedName

data class CNCDetailPackageCustomerResponse(
    @SerializedName("customerName") var customerName: String = "",
    @SerializedName("phoneNumber") var phoneNumber: String? = null,
    @SerializedName("email") var email: String? = null,
    @SerializedName("masked") var masked: Boolean? = null
)
