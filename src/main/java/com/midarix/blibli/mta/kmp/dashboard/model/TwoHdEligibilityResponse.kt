/*
 * Serializable response; an absent eligibility defaults to Eligibility(), not null.
 */
package com.midarix.blibli.mta.kmp.dashboard.model

import kotlinx.serialization.Serializable

@Serializable
data class TwoHdEligibilityResponse(
    val sellerCode: String? = null,
    val eligibility: Eligibility? = Eligibility()
)
