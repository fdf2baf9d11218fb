/*
 * Pairs a searched keyword with a count of results.
 */
package com.midarix.blibli.mta.syvilia.model

data class SyviLiaSearchTrackerModel(
    val keyword: String,
    val results: Int
)
