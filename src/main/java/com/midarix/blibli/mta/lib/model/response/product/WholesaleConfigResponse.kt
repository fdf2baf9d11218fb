package com.midarix.blibli.mta.lib.model.response.product

/* wholesale config response*/
data class WholesaleConfigResponse(
    val wholesalePriceConfigEnabled: Boolean? = null,
    val configurationType: String? = null,
    val wholesaleConfig: List<WholesaleConfig>? = null
)
