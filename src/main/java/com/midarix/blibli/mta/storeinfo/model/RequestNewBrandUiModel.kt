package com.midarix.blibli.mta.storeinfo.model

import Du.N

/**
 * Logo and banner are optional; each file name stays null unless a matching request body is set
 * alongside it.
 */
data class RequestNewBrandUiModel(
        var brandName: String = "",
        var brandDescription: String = "",
        var brandLogoFileName: String? = null,
        var brandLogoRequestBody: N? = null,
        var storeBannerFileName: String? = null,
        var storeBannerRequestBody: N? = null
)
