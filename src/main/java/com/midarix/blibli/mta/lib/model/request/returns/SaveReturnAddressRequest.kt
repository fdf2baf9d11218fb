/*
 * Carries one required pickupPointCode, which has no default value.
 */
package com.midarix.blibli.mta.lib.model.request.returns

data class SaveReturnAddressRequest(
    val pickupPointCode: String,
)
