/*
 * Carries vendor notes for one product item, listing the fields the vendor marked as errors and
 * the fields the merchant changed.
 */
package com.midarix.blibli.mta.lib.model.response.product

import com.google.gson.annotations.SerializedName

data class VendorNoteItemResponse(
        @SerializedName("itemName")
        val itemName: String? = null,
        @SerializedName("itemNumber")
        val itemNumber: Int? = null,
        @SerializedName("itemSku")
        val itemSku: String? = null,
        @SerializedName("merchantModifiedFields")
        var merchantModifiedFields: List<String>? = null,
        @SerializedName("vendorErrorFields")
        val vendorErrorFields: List<String>? = null,
        @SerializedName("vendorNotes")
        val vendorNotes: List<String>? = null
)
