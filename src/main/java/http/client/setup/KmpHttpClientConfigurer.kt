/*
 * Applies the whole client setup to a Ktor HttpClientConfig: JSON content negotiation, a default
 * base URL, headers and content type, response validation through ClientConfigurer, one timeout
 * for every phase, and optional logging. Each plugin gets its own configurer object built from the
 * constructor values, so a change to one concern belongs in that configurer rather than in this
 * list.
 */
package http.client.setup

import auth.AuthenticationDelegate
import config.ClientConfig
import endpoint.EndpointConfig
import headerconfig.HeaderBlock
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.HttpResponseValidator
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.request.headers
import io.ktor.http.ContentType
import io.ktor.http.contentType
import logging.TaggedLogger
import requestconfig.DefaultRequestBlock
import urlutil.UrlParser

class KmpHttpClientConfigurer(
    private val clientConfig: ClientConfig,
    private val authDelegate: AuthenticationDelegate?,
    private val timeoutMillis: Long,
    private val loggingEnabled: Boolean,
) : (HttpClientConfig<*>) -> Unit {

    override fun invoke(config: HttpClientConfig<*>) {
        config.apply {
            val logger = TaggedLogger("KmpHttpClient")
            f = true
            install(ContentNegotiation, JsonContentConfigurer.contentNegotiation)
            defaultRequest {
                // The endpoint must be an EndpointConfig or this cast throws; the parsed base URL
                // goes to DefaultRequestBlock along with the auth delegate.
                val baseUrl = UrlParser.parse((clientConfig.endpoint as EndpointConfig).baseUrl)
                d(DefaultRequestBlock(baseUrl, clientConfig, authDelegate, 26))
                headers(HeaderBlock(20, clientConfig, authDelegate))
                contentType(ContentType.Application.Json)
            }
            HttpResponseValidator(ClientConfigurer(clientConfig, authDelegate))
            install(HttpTimeout, TimeoutConfigurer(timeoutMillis = timeoutMillis))
            install(Logging, LoggingConfigurer(loggingEnabled, logger))
        }
    }
}
