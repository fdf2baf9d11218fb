package app.remoteconfig

import app.logging3.Logger2

/**
 * A lazy value's factory by index for the remote config repositories: 9 and 13 make the loggers
 * of the config version and push notification configs, 12 the "new until" time of a more menu
 * item that names none (0: not new).
 */
class RemoteConfigInitializer(private val index: Int) : () -> Any {

    override fun invoke(): Any = when (index) {
        9 -> Logger2("app.remoteconfig2.RemoteConfigUpdater.ConfigVersion")
        12 -> 0L
        13 -> Logger2("app.remoteconfig2.RemoteConfigUpdater.PushNotification")
        else -> throw IllegalArgumentException("no value for index $index")
    }
}
