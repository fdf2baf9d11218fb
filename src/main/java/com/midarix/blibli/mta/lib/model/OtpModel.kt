package com.midarix.blibli.mta.lib.model

/**
 * The defaults are an expiration time of zero and an empty identifier.
 */
data class OtpModel(val expirationTime: Long = 0L, val identifierValue: String = "")
