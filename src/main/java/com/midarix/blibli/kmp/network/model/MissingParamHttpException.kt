package com.midarix.blibli.kmp.network.model

import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.HttpResponse

/**
 * A 4xx response that the client setup reports as a missing parameter (no authentication delegate, or a
 * request parameter the session lacks), with the text that names what is missing. The error mapping turns it
 * into a MissingParamError.
 */
class MissingParamHttpException(response: HttpResponse, cachedResponseText: String) :
    ResponseException(response, cachedResponseText)
