/*
 * Carries a brand's logo, profile banner, name and description as nullable, mutable strings, each
 * tied to the JSON key named in its annotation.
 */
package com.midarix.blibli.mta.lib.model.request.productcreation

import com.google.gson.annotations.SerializedName

data class CreateBrandRequest(
        @SerializedName("brandLogo")
        var brandLogo: String? = null,
        @SerializedName("profileBanner")
        var profileBanner: String? = null,
        @SerializedName("brandName")
        var brandName: String? = null,
        @SerializedName("brandDescription")
        var brandDescription: String? = null
)
