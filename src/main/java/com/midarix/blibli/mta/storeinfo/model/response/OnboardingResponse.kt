/*
 * Gson response model giving an onboarding status string and the additional info completion date
 * as a nullable Long.
 */
package com.midarix.blibli.mta.storeinfo.model.response

import com.google.gson.annotations.SerializedName

data class OnboardingResponse(
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("additionalInfoCompletionDate")
    val additionalInfoCompletionDate: Long? = null
)
