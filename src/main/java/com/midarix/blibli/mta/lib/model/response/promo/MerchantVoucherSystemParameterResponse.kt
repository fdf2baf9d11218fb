/*
 * Holds one system parameter as a nullable string key and value pair, mapped from JSON by Gson.
 */
package com.midarix.blibli.mta.lib.model.response.promo

import com.google.gson.annotations.SerializedName

data class MerchantVoucherSystemParameterResponse(
        @SerializedName("systemParameterKey")
        var systemParameterKey : String? = null,

        @SerializedName("systemParameterValue")
        var systemParameterValue : String? = null
)
