/*
 * Serializable bundle of order counts, an OrdersCountAutoRefresh value and a label name; every
 * field is nullable and defaults to null, so missing keys decode without error.
 */
package com.midarix.blibli.mta.kmp.dashboard.model

import kotlinx.serialization.Serializable

@Serializable
data class OrdersCountResponse(
    val autoRefresh: OrdersCountAutoRefresh? = null,
    val criticalOrdersPendingCount: Long? = null,
    val fbbCount: Long? = null,
    val fpCount: Long? = null,
    val pendingOfflineCount: Long? = null,
    val pendingTwoHdCount: Long? = null,
    val slaBreachingCount: Long? = null,
    val totalOfflineCount: Long? = null,
    val twoHdLabelName: String? = null
)
