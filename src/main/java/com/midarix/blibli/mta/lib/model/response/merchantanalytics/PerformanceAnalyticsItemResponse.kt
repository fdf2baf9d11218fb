/*
 * One metric's nullable conversion rate plus its dated points; data defaults to a fresh empty
 * mutable list per instance, so callers can append without a null check.
 */
package com.midarix.blibli.mta.lib.model.response.merchantanalytics

import com.google.gson.annotations.SerializedName

data class PerformanceAnalyticsItemResponse(
    @SerializedName("conversionRate")
    val conversionRate: Double?,
    @SerializedName("data")
    val data: MutableList<PerformanceAnalyticsDatumResponse> = mutableListOf()
)
