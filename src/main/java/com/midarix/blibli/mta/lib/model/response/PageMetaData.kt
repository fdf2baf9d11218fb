/*
 * Paging numbers under pageSize, pageNumber and totalRecords; they are non-null Ints defaulting to
 * 0, so a missing key reads as 0 rather than null.
 */
package com.midarix.blibli.mta.lib.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PageMetaData(
        @SerializedName("pageSize")
        @Expose
        var pageSize: Int = 0,
        @SerializedName("pageNumber")
        @Expose
        var pageNumber: Int = 0,
        @SerializedName("totalRecords")
        @Expose
        var totalRecords: Int = 0
)
