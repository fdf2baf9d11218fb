/*
 * Holds the single promo adjustment code that Gson reads from the JSON.
 */
package com.midarix.blibli.mta.lib.model.response.promo

import com.google.gson.annotations.SerializedName

data class PromoCreateOrUpdateResponse(
        @SerializedName("promoAdjustmentCode")
        var promoAdjustmentCode : String? = null
)
