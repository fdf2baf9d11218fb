/*
 * Serializable order-count auto-refresh setting; because both fields have defaults, kotlinx
 * decoding leaves them null when they are absent from the input.
 */
package com.midarix.blibli.mta.kmp.dashboard.model

import kotlinx.serialization.Serializable

@Serializable
data class OrdersCountAutoRefresh(
    val enabled: Boolean? = null,
    val intervalInMillis: Long? = null
)
