/*
 * Gson response model holding a single nullable phone number string.
 */
package com.midarix.blibli.mta.storeinfo.model.response

import com.google.gson.annotations.SerializedName

data class StoreInfoPicPhoneNumberResponse(
    @SerializedName("phoneNumber")
    val phoneNumber: String? = null
)
