/*
 * Gson model of one keyword string with its totalSearch count, both nullable vars.
 */
package com.midarix.blibli.mta.lib.model.response.merchantanalytics

import com.google.gson.annotations.SerializedName

data class PopularKeywordsResponse(
    @SerializedName("keywords")
    var keywords: String?,
    @SerializedName("totalSearch")
    var totalSearch: Long?
)
