/*
 * Gson model bundling a store's brands, category lists, offline and online store data and social
 * media stores, all nullable.
 */
package com.midarix.blibli.mta.lib.model.response.store

import com.google.gson.annotations.SerializedName

data class AdditionalInfoResponse(
    @SerializedName("brands")
    val brands: List<BrandResponse>? = null,
    @SerializedName("categories")
    val categories: List<String>? = null,
    @SerializedName("protectedCategories")
    val protectedCategories: List<String>? = null,
    @SerializedName("offlineStore")
    val offlineStores: OfflineStoreResponse? = null,
    @SerializedName("onlineStores")
    val onlineStores: List<OnlineStoreResponse>? = null,
    @SerializedName("socialMediaStores")
    val socialMediaStores: List<String>? = null
)
