/*
 * Holds Gson-mapped promo calendar settings: an optional voucher limit and a voucher calendar
 * deeplink.
 */
package com.midarix.blibli.mta.lib.model.config

import com.google.gson.annotations.SerializedName

data class PromoCalendarSynConfig(
    @SerializedName("voucherLimit") val voucherLimit: Int? = null,
    @SerializedName("voucherCalendarDeeplink") val voucherCalendarDeeplink: String? = null
)
