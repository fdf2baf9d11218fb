/*
 * Carries a catalog's id, name, code and type as nullable, mutable strings, each tied to the
 * same-named JSON key.
 */
package com.midarix.blibli.mta.lib.model.request.productcreation

import com.google.gson.annotations.SerializedName

data class CatalogRequest(
        @SerializedName("id")
        var id: String? = null,
        @SerializedName("name")
        var name: String? = null,
        @SerializedName("catalogCode")
        var catalogCode: String? = null,
        @SerializedName("catalogType")
        var catalogType: String? = null
)
