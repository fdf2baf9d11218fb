/*
 * Holds one record read from a JSON response, with each property bound to its JSON key through
 * Gson's SerializedName so Kotlin names can change without breaking parsing. Keys absent from the
 * JSON leave their property null, and the two Date fields are parsed by whatever date handling the
 * Gson instance is configured with.
 */
package com.midarix.blibli.mta.lib.model.response.syvilia

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Because every constructor parameter has a default, Kotlin also generates a no-argument
 * constructor, which Gson can call before filling fields, so callers must null-check every value,
 * including the Boolean flags and answerCount.
 */
data class SyviLiaResponse(
        @SerializedName("productImageUrl")
        val productImageUrl: String? = null,
        @SerializedName("updatedBy")
        val updatedBy: String? = null,
        @SerializedName("code")
        val code: String? = null,
        @SerializedName("productId")
        val productId: String? = null,
        @SerializedName("askerName")
        val askerName: String? = null,
        @SerializedName("alreadyRead")
        val alreadyRead: Boolean? = null,
        @SerializedName("updatedDate")
        val updatedDate: Date? = null,
        @SerializedName("storeId")
        val storeId: String? = null,
        @SerializedName("productName")
        val productName: String? = null,
        @SerializedName("alreadyReported")
        val alreadyReported: Boolean? = null,
        @SerializedName("alreadyAnswered")
        val alreadyAnswered: Boolean? = null,
        @SerializedName("createdDate")
        val createdDate: Date? = null,
        @SerializedName("answerCount")
        val answerCount: Int? = null,
        @SerializedName("createdBy")
        val createdBy: String? = null,
        @SerializedName("maskedQuestion")
        val maskedQuestion: String? = null,
        @SerializedName("reportState")
        val reportState: String? = null,
        @SerializedName("id")
        val id: String? = null,
        @SerializedName("state")
        val state: String? = null
)
