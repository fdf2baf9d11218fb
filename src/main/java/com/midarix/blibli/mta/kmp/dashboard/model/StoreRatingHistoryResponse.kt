/*
 * Serializable response carrying an optional penalty total, null when absent.
 */
package com.midarix.blibli.mta.kmp.dashboard.model

import kotlinx.serialization.Serializable

@Serializable
data class StoreRatingHistoryResponse(
    val totalPenalty: Int? = null
)
