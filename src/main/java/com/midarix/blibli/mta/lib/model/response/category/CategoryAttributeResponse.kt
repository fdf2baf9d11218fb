/*
 * Describes one category attribute for Gson to read from JSON, with nullable text, flags and a
 * sequence number that each stay null when the key is missing.
 */
package com.midarix.blibli.mta.lib.model.response.category

import com.google.gson.annotations.SerializedName

/**
 * removedByBlibli is the one field without SerializedName and the one non-null field, so Gson
 * falls back to the field name as its key. Because every parameter has a default, Kotlin also
 * emits a no-argument constructor, so removedByBlibli starts as false unless the JSON supplies it.
 */
data class CategoryAttributeResponse(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("attributeCode")
    val attributeCode: String? = null,
    @SerializedName("attributeType")
    val attributeType: String? = null,
    @SerializedName("searchAble")
    val searchAble: Boolean? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("skuValue")
    val skuValue: Boolean? = null,
    @SerializedName("basicView")
    val basicView: Boolean? = null,
    @SerializedName("sequence")
    val sequence: Int? = null,
    @SerializedName("isMainDefiningAttribute")
    val isMainDefiningAttribute: Boolean? = null,
    @SerializedName("isUSP")
    val isUSP: Boolean? = null,
    @SerializedName("mainAttributeFlag")
    val mainAttributeFlag: Boolean? = null,
    @SerializedName("nameEnglish")
    val nameEnglish: String? = null,
    @SerializedName("screeningMandatory")
    val screeningMandatory: Boolean? = null,
    @SerializedName("variantCreatingUI")
    val variantCreatingUI: Boolean? = null,
    @SerializedName("descriptionEnglish")
    val descriptionEnglish: String? = null,
    @SerializedName("variantCreation")
    val variantCreation: Boolean? = null,
    @SerializedName("mandatory")
    val mandatory: Boolean? = null,

    val removedByBlibli: Boolean = false
)
