/*
 * Holds a search term and the name of the field to suggest on, serialized by Gson under matching
 * JSON keys.
 */
package com.midarix.blibli.mta.lib.model.request.cnc

import com.google.gson.annotations.SerializedName

data class CncSummaryAutoSuggestRequest(
        @SerializedName("searchTerm")
        var searchTerm: String? = null,
        @SerializedName("suggestionFieldName")
        var suggestionFieldName: String? = null
)
