/*
 * Sets the request, connect and socket timeouts of Ktor's HttpTimeout plugin to the same value, so
 * passing 5000 gives each phase a 5000 ms limit.
 */
package http.client.setup

import io.ktor.client.plugins.HttpTimeout

class TimeoutConfigurer(
    private val timeoutMillis: Long,
) : (HttpTimeout.HttpTimeoutCapabilityConfiguration) -> Unit {

    override fun invoke(config: HttpTimeout.HttpTimeoutCapabilityConfiguration) {
        config.apply {
            requestTimeoutMillis = timeoutMillis
            connectTimeoutMillis = timeoutMillis
            socketTimeoutMillis = timeoutMillis
        }
    }
}
