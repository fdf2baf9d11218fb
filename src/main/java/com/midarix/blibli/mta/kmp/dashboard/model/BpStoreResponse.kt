package com.midarix.blibli.mta.kmp.dashboard.model

import kotlinx.serialization.Serializable

/**
 * The business partner's store: its company and whether fulfilment by the marketplace is on. A
 * missing key decodes to null.
 */
@Serializable
data class BpStoreResponse(
    val company: Company? = null,
    val fbbActivated: Boolean? = null
)
