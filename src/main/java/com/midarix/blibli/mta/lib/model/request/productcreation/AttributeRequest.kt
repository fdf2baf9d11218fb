/*
 * Holds one product attribute for a request body, with each property tied by its @SerializedName
 * annotation to the JSON key written there, including the "searchAble" key as spelled. Every
 * property has a default, so an instance can be built with no arguments: the strings and both
 * lists start as null, and the flags start as false.
 */
package com.midarix.blibli.mta.lib.model.request.productcreation

import com.google.gson.annotations.SerializedName

/**
 * The properties are var, so callers can fill in an empty instance one field at a time.
 */
data class AttributeRequest(
        @SerializedName("id")
        var id: String? = null,
        @SerializedName("name")
        var name: String? = null,
        @SerializedName("attributeCode")
        var attributeCode: String? = null,
        @SerializedName("attributeType")
        var attributeType: String? = null,
        @SerializedName("searchAble")
        var searchAble: Boolean = false,
        @SerializedName("mandatory")
        var mandatory: Boolean = false,
        @SerializedName("description")
        var description: String? = null,
        @SerializedName("skuValue")
        var skuValue: Boolean = false,
        @SerializedName("example")
        var example: String? = null,
        @SerializedName("basicView")
        var basicView: Boolean = false,
        @SerializedName("variantCreation")
        var variantCreation: Boolean = false,
        @SerializedName("allowedAttributeValues")
        var allowedAttributeValues: List<AllowedAttributeValueRequest>? = null,
        @SerializedName("predefinedAllowedAttributeValues")
        var predefinedAllowedAttributeValues: List<PredefinedAllowedAttributeValueRequest>? = null
)
