package channels

import android.app.NotificationChannel
import android.app.NotificationManager

/**
 * A new notification channel (ActivityBinding.buildNotificationChannel, which then sets its sound). The tree gives
 * no importance for these channels: the platform's default importance, which plays the channel's sound.
 */
object ChannelFactory {
    fun create(channelId: String, name: String): NotificationChannel =
        NotificationChannel(channelId, name, NotificationManager.IMPORTANCE_DEFAULT)
}
