/*
 * Carries one answer entry that Gson fills from JSON into mutable fields, matched by the
 * SerializedName keys rather than by the property names.
 */
package com.midarix.blibli.mta.lib.model.response.syvilia

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every field defaults to null, so a key missing from the JSON stays null.
 */
data class AnswersItem(

        @field:SerializedName("maskedAnswer")
        var maskedAnswer: String? = null,

        @field:SerializedName("code")
        var code: String? = null,

        @field:SerializedName("state")
        var state: String? = null,

        @field:SerializedName("businessPartnerName")
        var businessPartnerName: String? = null,

        @field:SerializedName("createdDate")
        var createdDate: Date? = null,

        @field:SerializedName("hide")
        var hide: Boolean? = null
)
