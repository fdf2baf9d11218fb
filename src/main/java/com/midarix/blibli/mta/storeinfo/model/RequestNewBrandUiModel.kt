/*
 * Holds editable form state for a new brand request: name and description default to empty text,
 * while the logo and banner carry optional multipart bodies with file names.
 */
package com.midarix.blibli.mta.storeinfo.model

import okhttp3.RequestBody
data class RequestNewBrandUiModel(
        var brandName: String = "",
        var brandDescription: String = "",
        var brandLogoFileName: String? = null,
        var brandLogoRequestBody: RequestBody? = null,
        var storeBannerFileName: String? = null,
        var storeBannerRequestBody: RequestBody? = null
)
