package com.midarix.blibli.mta.lib.model.response.order

import com.google.gson.annotations.SerializedName

/**
 * Json model of OrderExternalCancellationReason
 *
 */
data class OrderExternalCancellationReasonResponse(

        @SerializedName("reasonID")
        val reasonID: String? = null,

        @SerializedName("reasonEN")
        val reasonEN: String? = null,

        @SerializedName("reasonCode")
        val reasonCode: String? = null
)
