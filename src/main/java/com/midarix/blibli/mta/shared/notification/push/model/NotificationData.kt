package com.midarix.blibli.mta.shared.notification.push.model

/**
 * A push notification as received: its data payload, the FCM message id and token it came with,
 * and whether it was sent through MoEngage. The fields below are read from the payload keys;
 * a missing key reads as an empty text.
 */
data class NotificationData(
    val data: Map<String, String> = emptyMap(),
    val messageId: String = "",
    val fcmToken: String = "",
    val fromMoEngage: Boolean = false
) {
    /** The server id of the notification. */
    val id: String
        get() = data["pushNotificationSentId"].orEmpty()

    /** The id the notification is shown under: the payload's notificationId, else one made from id. */
    val notificationId: Int
        get() = data["notificationId"]?.toIntOrNull() ?: id.hashCode()

    val notificationType: String
        get() = data["notificationType"].orEmpty()

    val type: String
        get() = data["type"].orEmpty()

    val businessPartnerCode: String
        get() = data["businessPartnerCode"].orEmpty()

    val imageLink: String?
        get() = data["image_link"]

    val packageId: String
        get() = data["packageId"].orEmpty()

    val fcmMessageId: String
        get() = messageId

    /** The payload value under [key]; a missing key reads as an empty text. */
    operator fun get(key: String): String = data[key].orEmpty()

    /** The app link the notification opens; it can be changed, e.g. to open another screen. */
    var appLink: String = data["app_link"].orEmpty()
}
