/*
 * Immutable record of a category code, score and calculation time.
 */
package com.midarix.blibli.mta.product.model

data class ProductScoreTrackerModel(
    val categoryCode: String,
    val score: Int,
    val calculationTime: Long,
)
