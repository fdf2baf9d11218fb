/*
 * Configures Ktor's Logging plugin to log everything through the tagged logger when logging is
 * enabled, and to use a disabled logger otherwise.
 */
package http.client.setup

import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging
import logbridge.LoggerAdapter
import logging.TaggedLogger
import quietlog.DisabledLogger

class LoggingConfigurer(
    private val loggingEnabled: Boolean,
    private val logger: TaggedLogger,
) : (Logging.Config) -> Unit {

    override fun invoke(config: Logging.Config) {
        config.apply {
            // Inside apply, logger means the plugin's property, so the constructor value needs the
            // qualified reference; level changes only in the enabled branch.
            logger = if (loggingEnabled) {
                level = LogLevel.ALL
                LoggerAdapter(this@LoggingConfigurer.logger, 15)
            } else {
                DisabledLogger(19)
            }
        }
    }
}
