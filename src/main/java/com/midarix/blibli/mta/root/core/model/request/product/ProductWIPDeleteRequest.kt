/*
 * Wraps a list of ids under the JSON key productLevel1Ids for Gson.
 */
package com.midarix.blibli.mta.root.core.model.request.product

import com.google.gson.annotations.SerializedName

data class ProductWIPDeleteRequest(
    @SerializedName("productLevel1Ids")
    val productLevel1Ids: List<String>? = null
)
