/*
 * One dated point of a performance series: a Long date and a Double value, which defaults to 0.0
 * when built in Kotlin without one.
 */
package com.midarix.blibli.mta.lib.model.response.merchantanalytics

import com.google.gson.annotations.SerializedName

data class PerformanceAnalyticsDatumResponse(
    @SerializedName("date")
    val date: Long,
    @SerializedName("value")
    val value: Double = 0.0
)
