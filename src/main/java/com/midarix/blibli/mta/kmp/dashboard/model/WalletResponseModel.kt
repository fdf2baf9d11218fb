/*
 * Serializable wallet flags and balances; each field missing from the input decodes as null.
 */
package com.midarix.blibli.mta.kmp.dashboard.model

import kotlinx.serialization.Serializable

@Serializable
data class WalletResponseModel(
    val active: Boolean? = null,
    val cashOutBalance: Double? = null,
    val suspended: Boolean? = null,
    val withdrawableBalance: Double? = null
)
