/*
 * Payment account record read and written by Gson, mapping three nullable JSON keys onto mutable
 * properties.
 */
package com.midarix.blibli.mta.storeinfo.model

import com.google.gson.annotations.SerializedName

data class PaymentAccountsModel(
        @SerializedName("paymentName")
        var paymentName: String? = null,

        @SerializedName("accountNumber")
        var accountNumber: String? = null,

        @SerializedName("accountName")
        var accountName: String? = null
)
