/*
 * Gson fills a search term and suggestion field name from JSON; absent keys leave null.
 */
package com.midarix.blibli.mta.lib.model.response.cnc

import com.google.gson.annotations.SerializedName

data class CncSummaryAutoSuggestResponse(
        @SerializedName("searchTerm")
        val searchTerm: String? = null,
        @SerializedName("suggestionFieldName")
        val suggestionFieldName: String? = null
)
