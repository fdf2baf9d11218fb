package devsettings

/**
 * Developer settings. [shortNotificationReminder] shortens the interval of the notification permission reminder from
 * a week to two minutes (app.lifecycle2.AppLifecycleCallbacks); it is off unless a developer turns it on.
 */
object DevSettings {
    @JvmStatic
    var shortNotificationReminder: Boolean = false
}
