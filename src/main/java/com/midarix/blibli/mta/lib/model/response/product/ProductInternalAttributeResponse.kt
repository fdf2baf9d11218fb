/*
 * Holds one product attribute as Gson reads it from JSON, with each property filled from the key
 * named in its SerializedName annotation.
 */
package com.midarix.blibli.mta.lib.model.response.product

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so Kotlin also builds a no-argument constructor. Any key missing
 * from the JSON leaves the text fields null and all six flags false.
 */
data class ProductInternalAttributeResponse(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("attributeCode")
    var attributeCode: String? = null,
    @SerializedName("attributeType")
    var attributeType: String? = null,
    @SerializedName("skuValue")
    var skuValue: Boolean = false,
    @SerializedName("basicView")
    var basicView: Boolean = false,
    @SerializedName("screeningMandatory")
    var screeningMandatory: Boolean = false,
    @SerializedName("variantCreatingUI")
    var variantCreatingUI: Boolean = false,
    @SerializedName("variantCreation")
    var variantCreation: Boolean = false,
    @SerializedName("mandatory")
    var mandatory: Boolean = false
)
