/*
 * Carries optional payment and period date ranges for a settlements request.
 */
package com.midarix.blibli.mta.lib.model.request.settlements

import com.google.gson.annotations.SerializedName

import java.util.Date

/**
 * Every bound defaults to null, and Gson leaves null fields out under its default settings.
 */
data class SettlementsRequest(
    @SerializedName("paymentStartDate")
    val paymentStartDate: Date? = null,
    @SerializedName("paymentEndDate")
    val paymentEndDate: Date? = null,
    @SerializedName("periodStartDate")
    val periodStartDate: Date? = null,
    @SerializedName("periodEndDate")
    val periodEndDate: Date? = null
)
