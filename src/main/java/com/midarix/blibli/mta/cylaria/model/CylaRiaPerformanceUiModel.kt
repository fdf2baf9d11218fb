/*
 * Holds performance figures, each nullable so a missing value stays distinct from zero.
 */
package com.midarix.blibli.mta.cylaria.model

data class CylaRiaPerformanceUiModel(
    val lastUpdated: Long? = null,
    val averageResponseTime: Int? = null,
    val totalProductAsked: Int? = null,
    val totalOrder: Int? = null,
    val conversionRate: Int? = null
)
