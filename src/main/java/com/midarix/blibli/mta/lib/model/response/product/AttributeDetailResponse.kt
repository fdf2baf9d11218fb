/*
 * Holds one product attribute parsed from JSON by Gson, with its values nested as a list of
 * AttributeValueResponse items. Every field is a nullable var that defaults to null, so a missing
 * key leaves null.
 */
package com.midarix.blibli.mta.lib.model.response.product

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * With no use-site target, SerializedName still lands on each backing field, because the
 * annotation allows only fields and methods. For createdDate, Gson turns the JSON into a
 * java.util.Date using its date format. Equality and copy cover all eighteen fields.
 */
data class AttributeDetailResponse(
        @SerializedName("attributeCode")
        var attributeCode: String? = null,
        @SerializedName("attributeType")
        var attributeType: String? = null,
        @SerializedName("attributeValues")
        var attributeValues: List<AttributeValueResponse>? = null,
        @SerializedName("basicView")
        var basicView: Boolean? = null,
        @SerializedName("createdBy")
        var createdBy: String? = null,
        @SerializedName("createdDate")
        var createdDate: Date? = null,
        @SerializedName("description")
        var description: String? = null,
        @SerializedName("descriptionEnglish")
        var descriptionEnglish: String? = null,
        @SerializedName("id")
        var id: String? = null,
        @SerializedName("mandatory")
        var mandatory: Boolean? = null,
        @SerializedName("markForDelete")
        var markForDelete: Boolean? = null,
        @SerializedName("name")
        var name: String? = null,
        @SerializedName("nameEnglish")
        var nameEnglish: String? = null,
        @SerializedName("screeningMandatory")
        var screeningMandatory: Boolean? = null,
        @SerializedName("searchAble")
        var searchAble: Boolean? = null,
        @SerializedName("storeId")
        var storeId: String? = null,
        @SerializedName("variantCreatingUI")
        var variantCreatingUI: Boolean? = null,
        @SerializedName("variantCreation")
        var variantCreation: Boolean? = null
) {

}
