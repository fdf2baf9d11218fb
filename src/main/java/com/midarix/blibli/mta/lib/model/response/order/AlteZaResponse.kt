/*
 * Wraps a call result: a success flag, error message and code, request id, and an optional order
 * value.
 */
package com.midarix.blibli.mta.lib.model.response.order

data class AlteZaResponse (
        var success: Boolean = false,
        var errorMessage: String = "",
        var errorCode: String = "",
        var requestId: String = "",
        var value: CncValueResponse? = null
)
