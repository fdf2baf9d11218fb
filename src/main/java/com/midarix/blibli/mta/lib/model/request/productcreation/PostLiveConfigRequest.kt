/*
 * Pairs a merchant code with a category code; both are required, non-null and read-only.
 */
package com.midarix.blibli.mta.lib.model.request.productcreation

data class PostLiveConfigRequest(
        val merchantCode: String,
        val categoryCode: String
)
