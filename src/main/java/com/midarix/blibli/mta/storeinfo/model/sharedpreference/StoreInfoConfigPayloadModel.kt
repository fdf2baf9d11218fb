/*
 * Holds store-info limits and values that Gson fills from the matching JSON keys. Every field is
 * nullable and defaults to null, so a key missing from the payload leaves that field null.
 */
package com.midarix.blibli.mta.storeinfo.model.sharedpreference

import com.google.gson.annotations.SerializedName

data class StoreInfoConfigPayloadModel(
    @SerializedName("storeDescriptionMaxCharacter")
    val storeDescriptionMaxCharacter: Int? = null,

    @SerializedName("storeNameMaxCharacter")
    val storeNameMaxCharacter: Int? = null,

    @SerializedName("storeLogoMaxSize")
    val storeLogoMaxSize: Long? = null,

    @SerializedName("storePreviewUrl")
    val storePreviewUrl: String? = null,

    @SerializedName("changeBankReviewDays")
    val changeBankReviewDays: Int? = null
)
