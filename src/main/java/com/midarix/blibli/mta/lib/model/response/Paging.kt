/*
 * Paging block whose snake_case keys, such as total_page and item_per_page, map to camelCase
 * properties; every count defaults to 0 when its key is missing.
 */
package com.midarix.blibli.mta.lib.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Paging(
        @SerializedName("page")
        var page: Int = 0,
        @SerializedName("total_page")
        @Expose
        var totalPage: Int = 0,
        @SerializedName("item_per_page")
        @Expose
        var itemPerPage: Int = 0,
        @SerializedName("total_item")
        @Expose
        var totalItem: Int = 0
)
