/*
 * Groups a store's optional brand, category, offline, online and social media details into one
 * Gson body.
 */
package com.midarix.blibli.mta.lib.model.request.store

import com.google.gson.annotations.SerializedName

/**
 * The offlineStores property is written under the JSON key "offlineStore", and any field left null
 * is omitted under Gson's default settings.
 */
data class AdditionalInfoRequest(
    @SerializedName("brands")
    val brands: List<BrandsRequest>? = null,
    @SerializedName("categories")
    val categories: List<String>? = null,
    @SerializedName("offlineStore")
    val offlineStores: OfflineStoreRequest? = null,
    @SerializedName("onlineStores")
    val onlineStores: List<OnlineStoresRequest>? = null,
    @SerializedName("protectedCategories")
    val protectedCategories: List<String>? = null,
    @SerializedName("socialMediaStores")
    val socialMediaStores: List<String>? = null
)
