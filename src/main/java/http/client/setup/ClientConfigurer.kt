/*
 * Configures Ktor's call validator so that every response exception is passed, with its request,
 * to ClientRequestErrorHandler together with this object's client config and optional
 * authentication delegate.
 */
package http.client.setup

import auth.AuthenticationDelegate
import config.ClientConfig
import io.ktor.client.plugins.HttpCallValidator

class ClientConfigurer(
    private val clientConfig: ClientConfig,
    private val authDelegate: AuthenticationDelegate?,
) : (HttpCallValidator.Config) -> Unit {

    override fun invoke(config: HttpCallValidator.Config) {
        config.apply {
            handleResponseExceptionWithRequest { exception, request ->
                ClientRequestErrorHandler(exception, request, authDelegate, clientConfig)
            }
        }
    }
}
