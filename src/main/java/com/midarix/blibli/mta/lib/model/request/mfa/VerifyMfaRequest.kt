/*
 * MFA verification body; with no annotations, Gson keys it by the property names themselves.
 */
package com.midarix.blibli.mta.lib.model.request.mfa

data class VerifyMfaRequest(
    val token: String? = null,
    val trustedDevice: Boolean? = null
)
