/*
 * Carries cities, other cities and delivery types as mutable lists whose entries may be null, plus
 * an optional count.
 */
package com.midarix.blibli.mta.lib.model.request.store

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so an unset list stays distinct from an empty one.
 */
data class OfflineStoreRequest(
    @SerializedName("cities")
    val cities: MutableList<String?>? = null,
    @SerializedName("count")
    val count: Int? = null,
    @SerializedName("deliveryTypes")
    val deliveryTypes: MutableList<String?>? = null,
    @SerializedName("otherCities")
    val otherCities: MutableList<String?>? = null
)
