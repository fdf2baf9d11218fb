/*
 * Holds editable state for a new-brand request; the logo starts invalid and the store banner
 * starts valid.
 */
package com.midarix.blibli.mta.product.model

import java.io.File

data class ProductRequestNewBrandUiModel(
    var brandName: String = "",
    var brandDescription: String = "",
    var brandLogo: File? = null,
    var storeBanner: File? = null,
    var brandLogoValid: Boolean = false,
    var storeBannerValid: Boolean = true
)
