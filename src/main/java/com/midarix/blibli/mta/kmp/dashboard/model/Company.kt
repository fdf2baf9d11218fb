/*
 * Serializable wrapper around one optional merchant type string, left null when the field is
 * absent.
 */
package com.midarix.blibli.mta.kmp.dashboard.model

import kotlinx.serialization.Serializable

@Serializable
data class Company(
    val originalMerchantType: String? = null
)
