package suppliers

import app.logging3.Logger2

/**
 * A lazy logger's factory by kind (ActivityBinding's notification-channel role holds `lazy(LoggerSupplier(5))`):
 * kind 5 is the channel setup's logger, under the tag its channel code logs with (BaseAndroidNotificationUtil, as
 * NotificationHelper's logger).
 */
class LoggerSupplier(private val kind: Int) : () -> Logger2 {
    override fun invoke(): Logger2 = when (kind) {
        5 -> Logger2("com.midarix.blibli.mta.base.root.core.util.BaseAndroidNotificationUtil")
        else -> throw IllegalArgumentException("LoggerSupplier kind $kind")
    }
}
