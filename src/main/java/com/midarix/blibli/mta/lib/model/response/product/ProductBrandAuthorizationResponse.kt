/*
 * Maps the JSON key "authorised" onto authorized, which defaults to false.
 */
package com.midarix.blibli.mta.lib.model.response.product

import com.google.gson.annotations.SerializedName

data class ProductBrandAuthorizationResponse(
    @SerializedName("authorised") val authorized: Boolean = false
)
