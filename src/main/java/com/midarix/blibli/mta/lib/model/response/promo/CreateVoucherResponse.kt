/*
 * Holds the code read from the voucherCode JSON key, or null when absent.
 */
package com.midarix.blibli.mta.lib.model.response.promo

import com.google.gson.annotations.SerializedName

data class CreateVoucherResponse(
    // Voucher Code
    @SerializedName("voucherCode")
    val voucherCode: String? = null,
)
