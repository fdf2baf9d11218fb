/*
 * Holds an optional penalty total, which is null when not supplied.
 */
package com.midarix.blibli.mta.kmp.dashboard.model

data class PenaltyRatingHistory(
    val totalPenalty: Int? = null
)
