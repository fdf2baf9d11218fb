/*
 * Holds a full brand record read from JSON by Gson: record fields (id, storeId, creator, version,
 * created and updated dates), the brand's code, name, description and image paths, and its valid
 * and protected flags.
 */
package com.midarix.blibli.mta.lib.model.response.product.creation

import com.google.gson.annotations.SerializedName

/**
 * The two dates are Long values, not strings, and every field is nullable with a null default, so
 * a missing key leaves its field null.
 */
data class ProductAllBrandResponse(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("storeId")
    val storeId: String? = null,
    @SerializedName("createdDate")
    val createdDate: Long? = null,
    @SerializedName("createdBy")
    val createdBy: String? = null,
    @SerializedName("updatedDate")
    val updatedDate: Long? = null,
    @SerializedName("version")
    val version: Int? = null,
    @SerializedName("brandCode")
    val brandCode: String? = null,
    @SerializedName("brandName")
    val brandName: String? = null,
    @SerializedName("brandDescription")
    val brandDescription: String? = null,
    @SerializedName("brandLogoPath")
    val brandLogoPath: String? = null,
    @SerializedName("profileBannerPath")
    val profileBannerPath: String? = null,
    @SerializedName("validBrand")
    val validBrand: Boolean? = null,
    @SerializedName("protectedBrand")
    val protectedBrand: Boolean? = null
)
