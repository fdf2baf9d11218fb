/*
 * Serializable trio of nullable inventory counts, aging, high and low, each null when absent.
 */
package com.midarix.blibli.mta.kmp.dashboard.model

import kotlinx.serialization.Serializable

@Serializable
data class FbbProductPerformanceResponse(
    val agingInventory: Long? = null,
    val highInventory: Long? = null,
    val lowInventory: Long? = null
)
