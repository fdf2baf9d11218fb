/*
 * Holds one page-load performance record. The tracker kind is required; the other fields default
 * to empty strings or null, and only key and pageName can change after construction.
 */
package com.midarix.blibli.mta.lib.performance.model

import app.measure.event.AnalyticsPlatform

data class PageLoadPerformanceTrackerModel(
    var key: String = "",
    var pageName: String = "",
    val webViewTrackerIdentifier: String? = null,
    val performanceTrackerType: AnalyticsPlatform,
    val trackerId: String? = null,
    val analyticsSessionId: String? = null,
    val appInstanceId: String? = null,
    val businessPartnerCode: String? = null,
    val advertisingId: String? = null,
    val isFirstLoad: Int? = null,
)
