/*
 * Gson-mapped paged list reply: content holds items of type T and pageMetaData holds the paging
 * numbers, alongside the GdnRestCommonResponse fields.
 */
package com.midarix.blibli.mta.lib.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Both fields default to null, so a reply missing either key leaves that field null.
 */
data class GdnRestListResponse<T>(
        @SerializedName("content")
        @Expose
        var content: List<T>? = null,
        @SerializedName("pageMetaData")
        @Expose
        var pageMetaData: PageMetaData? = null
) : GdnRestCommonResponse()
