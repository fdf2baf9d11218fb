/*
 * Models notification setting states as a closed set of variants, each carrying an active flag, so
 * a when over them can be exhaustive.
 */
package com.midarix.blibli.mta.notification.model

sealed class NotificationState {
    data class NotificationOrderReminder(val active: Boolean) : NotificationState()
    data class PushNotificationOrderReminder(val active: Boolean) : NotificationState()
    /**
     * Only this variant also carries a count, which stays null when not supplied.
     */
    data class NotificationSellerApp(
        val active: Boolean,
        val inactiveNotificationCount: Int? = null
    ) : NotificationState()

    data class NotificationGeneral(val active: Boolean) : NotificationState()
    data class PushNotificationGeneral(val active: Boolean) : NotificationState()
    data class NotificationDevice(val active: Boolean) : NotificationState()
}
