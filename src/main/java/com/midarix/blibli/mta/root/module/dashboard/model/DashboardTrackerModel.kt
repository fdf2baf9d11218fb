/*
 * Holds two text values, counter and additionalData, each defaulting to empty.
 */
package com.midarix.blibli.mta.root.module.dashboard.model

data class DashboardTrackerModel(
    val counter: String = "",
    val additionalData: String = ""
)
