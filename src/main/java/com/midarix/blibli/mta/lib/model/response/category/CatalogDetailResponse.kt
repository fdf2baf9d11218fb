/*
 * Holds catalog fields that Gson fills from JSON by their SerializedName keys; every field is
 * nullable and stays null when absent.
 */
package com.midarix.blibli.mta.lib.model.response.category

import com.google.gson.annotations.SerializedName

data class CatalogDetailResponse(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("catalogCode")
    val catalogCode: String? = null,
    @SerializedName("catalogType")
    val catalogType: String? = null
)
