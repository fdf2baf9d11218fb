/*
 * Performance result extending GdnRestCommonResponse that holds revenue, order and transaction,
 * each as a PerformanceAnalyticsItemResponse with its own series.
 */
package com.midarix.blibli.mta.lib.model.response.merchantanalytics

import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to an item with null conversion rate and empty data, so any metric can
 * be left out when built in Kotlin.
 */
data class PerformanceAnalyticsResponse(
    @SerializedName("revenue")
    val revenue: PerformanceAnalyticsItemResponse = PerformanceAnalyticsItemResponse(null),
    @SerializedName("order")
    val order: PerformanceAnalyticsItemResponse = PerformanceAnalyticsItemResponse(null),
    @SerializedName("transaction")
    val transaction: PerformanceAnalyticsItemResponse = PerformanceAnalyticsItemResponse(null)
) : GdnRestCommonResponse()
