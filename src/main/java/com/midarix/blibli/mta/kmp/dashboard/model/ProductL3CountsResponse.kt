/*
 * Serializable holder of one out-of-stock count; a missing key decodes to null.
 */
package com.midarix.blibli.mta.kmp.dashboard.model

import kotlinx.serialization.Serializable

@Serializable
data class ProductL3CountsResponse(
    val outOfStock: Long? = null
)
