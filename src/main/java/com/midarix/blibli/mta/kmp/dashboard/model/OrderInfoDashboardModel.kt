/*
 * Groups the dashboard's order figures; because every field has a default, calling the constructor
 * with no arguments gives nested models with hidden flags, null counts, a false eligibility flag
 * and TwoHdLabel.NOW.
 */
package com.midarix.blibli.mta.kmp.dashboard.model

data class OrderInfoDashboardModel(
    val newFbbOrder: NewFbbOrderModel = NewFbbOrderModel(),
    val newOfflineOrder: NewOfflineOrderModel = NewOfflineOrderModel(),
    val newOnlineOrder: Long? = null,
    val pendingTwoHdCount: Long? = null,
    val slaBreachingCount: Long? = null,
    val twoHdEligibility: Boolean = false,
    val twoHdLabel: TwoHdLabel = TwoHdLabel.NOW
)
