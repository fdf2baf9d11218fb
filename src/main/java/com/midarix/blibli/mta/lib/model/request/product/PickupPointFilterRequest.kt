/*
 * Gson-mapped filter for listing a business partner's pickup points, narrowed by codes and keyword
 * and ordered by sortedBy in sortDirection.
 */
package com.midarix.blibli.mta.lib.model.request.product

import com.google.gson.annotations.SerializedName

data class PickupPointFilterRequest(
    @SerializedName("businessPartnerCode")
    val businessPartnerCode: String? = null,
    @SerializedName("codes")
    val codes: List<String>? = null,
    @SerializedName("sortDirection")
    val sortDirection: String? = null,
    @SerializedName("sortedBy")
    val sortedBy: String? = null,
    @SerializedName("keyword")
    var keyword: String? = null,
    @SerializedName("returnAddressFlag")
    var returnAddressFlag: Boolean? = null,
) {
    /**
     * Values meant for sortedBy and sortDirection; those fields are plain strings, so other values
     * also pass.
     */
    companion object {
        const val SORT_BY_NAME = "name"
        const val SORT_DIRECTION_ASC = "ASC"
    }
}
