/*
 * List reply whose items sit under content and whose paging comes from a metadata object read as
 * MetaData.
 */
package com.midarix.blibli.mta.lib.model.response

import com.google.gson.annotations.SerializedName

data class PartnersRestListResponse<T>(
        @SerializedName("content")
        var content: List<T>? = null,
        @SerializedName("metadata")
        var metaData: MetaData? = null
) : GdnRestCommonResponse()
