/*
 * Carries offline store data: a count and lists of cities, delivery types and other cities, each
 * read from its annotated key.
 */
package com.midarix.blibli.mta.lib.model.response.store

import com.google.gson.annotations.SerializedName

data class OfflineStoreResponse(
    @SerializedName("count")
    val count: Int? = null,
    @SerializedName("cities")
    val cities: List<String>? = null,
    @SerializedName("deliveryTypes")
    val deliveryTypes: List<String>? = null,
    @SerializedName("otherCities")
    val otherCities: List<String>? = null
)
