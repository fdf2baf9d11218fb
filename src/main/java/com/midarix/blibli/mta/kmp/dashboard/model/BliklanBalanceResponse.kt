package com.midarix.blibli.mta.kmp.dashboard.model

import kotlinx.serialization.Serializable

/**
 * The store's advertising balance; null when the reply has none.
 */
@Serializable
data class BliklanBalanceResponse(
    val balanceAmount: Double? = null
)
