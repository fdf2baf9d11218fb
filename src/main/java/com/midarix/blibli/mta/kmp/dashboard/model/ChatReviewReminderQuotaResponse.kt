/*
 * Serializable pair of nullable counts, a quota and unreviewed products, each null when absent.
 */
package com.midarix.blibli.mta.kmp.dashboard.model

import kotlinx.serialization.Serializable

@Serializable
data class ChatReviewReminderQuotaResponse(
    val availableQuota: Long? = null,
    val unreviewedProductCount: Long? = null
)
