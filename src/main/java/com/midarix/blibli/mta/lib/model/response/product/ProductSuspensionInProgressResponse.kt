/*
 * Gson reads one product's suspension entry from JSON into this class, binding each field to the
 * key in its SerializedName annotation. The fields cover the product, the evidence request and
 * submission, page and image links, and a state string.
 */
package com.midarix.blibli.mta.lib.model.response.product

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so any key missing from the JSON stays null.
 */
data class ProductSuspensionInProgressResponse(
    @SerializedName("productSku") val productSku: String?=null,
    @SerializedName("productName") val productName: String?=null,
    @SerializedName("evidenceRequestedDate") val evidenceRequestedDate: Long?=null,
    @SerializedName("evidenceRequestedBy") val evidenceRequestedBy: String?=null,
    @SerializedName("evidenceUrl") val evidenceUrl: String?=null,
    @SerializedName("evidenceFilePath") val evidenceFilePath: String?=null,
    @SerializedName("evidenceSubmittedNotes") val evidenceSubmittedNotes: String?=null,
    @SerializedName("evidenceRequestedNotes") val evidenceRequestedNotes: String?=null,
    @SerializedName("evidenceRequestedReasons") val evidenceRequestedReasons: String?=null,
    @SerializedName("pdpRedirectionUrl") val pdpRedirectionUrl: String?=null,
    @SerializedName("productMainImage") val productMainImage: String?=null,
    @SerializedName("state") val state: String?=null
)
