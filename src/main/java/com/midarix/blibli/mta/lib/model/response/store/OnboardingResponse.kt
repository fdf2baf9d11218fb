/*
 * Describes onboarding state with overall and post-live status strings, a list of steps, and a
 * nested post-live object.
 */
package com.midarix.blibli.mta.lib.model.response.store

import com.google.gson.annotations.SerializedName

data class OnboardingResponse(
    @SerializedName("postliveStatus")
    val postliveStatus: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("steps")
    val steps: List<String>? = null,
    @SerializedName("postlive")
    val postlive: PostliveResponse? = null
)
