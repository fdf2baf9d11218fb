/*
 * List reply with items under data and a snake_case Paging block under paging, plus the
 * PyeongyangCommonResponse fields.
 */
package com.midarix.blibli.mta.lib.model.response

import com.google.gson.annotations.SerializedName

data class PyeongyangRestListResponse<T>(
        @SerializedName("data")
        var data: List<T>? = null,
        @SerializedName("paging")
        var paging: Paging? = null
) : PyeongyangCommonResponse()
