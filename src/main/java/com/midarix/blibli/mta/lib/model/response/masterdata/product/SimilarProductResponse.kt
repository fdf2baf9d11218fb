/*
 * Carries one similar product that Gson parses from JSON: a generated name, size and weights,
 * codes, status flags and its image list.
 */
package com.midarix.blibli.mta.lib.model.response.masterdata.product

import com.google.gson.annotations.SerializedName

/**
 * A missing measurement, code or image list reads as null, so images is null rather than empty
 * when the key is absent. A missing flag reads as false.
 */
data class SimilarProductResponse(
    @SerializedName("generatedItemName")
    var generatedItemName: String? = null,
    @SerializedName("itemLength")
    var itemLength: Double? = null,
    @SerializedName("itemWidth")
    var itemWidth: Double? = null,
    @SerializedName("itemHeight")
    var itemHeight: Double? = null,
    @SerializedName("itemWeight")
    var itemWeight: Double? = null,
    @SerializedName("itemDeliveryWeight")
    var itemDeliveryWeight: Double? = null,
    @SerializedName("upcCode")
    var upcCode: String? = null,
    @SerializedName("productCode")
    var productCode: String? = null,
    @SerializedName("skuCode")
    var skuCode: String? = null,
    @SerializedName("isActivated")
    var isActivated: Boolean = false,
    @SerializedName("isViewable")
    var isViewable: Boolean = false,
    @SerializedName("isMarkForDelete")
    var isMarkForDelete: Boolean = false,
    @SerializedName("images")
    var images: List<SimilarProductImageResponse>? = null
)
