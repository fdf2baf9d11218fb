/*
 * Carries one optional voucherStatus value, serialized by Gson under that key.
 */
package com.midarix.blibli.mta.lib.model.request.promo

import com.google.gson.annotations.SerializedName

data class MerchantVoucherFilterWebRequest (

    @SerializedName("voucherStatus")
    val voucherStatus: String? = null
)
