package logging

import app.logging3.Logger2

/** The app's shared loggers by area: [notificationLogger] is the notification workers' log. */
object LoggerProvider {

    @JvmStatic
    val notificationLogger: Logger2 = Logger2("Notification")
}
