/*
 * IOException subtype carrying the response body, error code, an optional API path and an optional
 * HTTP status.
 */
package com.midarix.blibli.mta.lib.model.exception

import java.io.IOException

class UnauthorizedException(
    message: String,
    val responseBodyString: String = "",
    val errorCode: String = "",
    val apiPath: String? = null,
    val httpStatusCode: Int? = null) : IOException(message)
