/*
 * Carries new and pending offline order counts, both null by default, plus two display flags that
 * default to false.
 */
package com.midarix.blibli.mta.kmp.dashboard.model

data class NewOfflineOrderModel(
    val newOfflineOrder: Long? = null,
    val show: Boolean = false,
    val pendingOfflineCount: Long? = null,
    val showNeedAcceptance: Boolean = false
)
