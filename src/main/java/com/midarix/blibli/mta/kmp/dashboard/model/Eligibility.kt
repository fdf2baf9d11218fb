/*
 * Serializable holder of two nullable flags, each read from a JSON key named differently from its
 * property, and left null when that key is missing.
 */
package com.midarix.blibli.mta.kmp.dashboard.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Eligibility(

    @SerialName("INSTANT")
    val instant: Boolean? = null,

    @SerialName("HOUR_DEL")
    val hourDel: Boolean? = null
)
