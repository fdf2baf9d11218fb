/*
 * Gson-bound logistics filter option, held as a mutable, nullable code and name pair.
 */
package com.midarix.blibli.mta.lib.model.response.order

import com.google.gson.annotations.SerializedName

data class OrderLogisticFilterResponse(
        @SerializedName("code")
        var code: String? = null,

        @SerializedName("name")
        var name: String? = null
)
