/*
 * Pairs a searched keyword with its result count for tracking.
 */
package com.midarix.blibli.mta.returns.model

data class ReturnSearchTrackerModel(
    val keyword: String,
    val results: Int,
)
