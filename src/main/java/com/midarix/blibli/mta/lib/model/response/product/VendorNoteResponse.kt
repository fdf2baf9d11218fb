/*
 * Holds one vendor note on a product as Gson parses it from JSON, with each property bound to its
 * key by a field-level SerializedName annotation. Every property is nullable and defaults to null,
 * so a key missing from the payload leaves that property null. Item-level notes nest as a list of
 * VendorNoteItemResponse.
 */
package com.midarix.blibli.mta.lib.model.response.product

import com.google.gson.annotations.SerializedName

/**
 * Some property names differ from their JSON keys, for example imageReasons reads "imageReason"
 * and contentAdditionalNote reads "contentAdditionalNotes". merchantModifiedFields is the only
 * var, so it can be reassigned after parsing.
 */
data class VendorNoteResponse(

    @field:SerializedName("allModifiedFields")
    val allModifiedFields: List<String>? = null,

    @field:SerializedName("allVariants")
    val allVariants: Boolean? = null,

    @field:SerializedName("commonImageReason")
    val commonImageReasons: List<String>? = null,

    @field:SerializedName("contentAdditionalNotes")
    val contentAdditionalNote: String? = null,

    @field:SerializedName("createdBy")
    val createdBy: String? = null,

    @field:SerializedName("createdDate")
    val createdDate: Long? = null,

    @field:SerializedName("id")
    val id: String? = null,

    @field:SerializedName("imageReason")
    val imageReasons: List<String>? = null,

    @field:SerializedName("imagesAdditionalNotes")
    val imagesAdditionalNote: String? = null,

    @field:SerializedName("itemNotes")
    val itemNotes: List<VendorNoteItemResponse>? = null,

    @field:SerializedName("merchantModifiedFields")
    var merchantModifiedFields: List<String>? = null,

    @field:SerializedName("storeId")
    val storeId: String? = null,

    @field:SerializedName("updatedBy")
    val updatedBy: String? = null,

    @field:SerializedName("updatedDate")
    val updatedDate: Long? = null,

    @field:SerializedName("vendorErrorFields")
    val vendorErrorFields: List<String>? = null,

    @field:SerializedName("vendorNotes")
    val vendorNotes: List<String>? = null,

    @field:SerializedName("version")
    val version: String? = null
)
