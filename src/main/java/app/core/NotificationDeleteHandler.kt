/*
 * A function object that logs the outcome of notification deletions through the repository's
 * logger. The action fixed at construction picks the message and the level. Actions 0 and 2 log at
 * debug; 1 and every other value log an error, with the argument cast to Throwable.
 */
package app.core

import analytics.ConfigRepository
import app.logging3.Logger2 as Firelog

class NotificationDeleteHandler(val repository: ConfigRepository, val action: Int) : (Any?) -> Unit {
    override operator fun invoke(p1: Any?) {
        when (action) {
            0 -> {
                repository.logger.d("Notification Delete Notification Unread Count")
            }
            1 -> {
                // A null or non-Throwable argument makes this cast throw.
                val t = p1 as Throwable
                repository.logger.e("Notification Delete Notification Unread Count", t)
            }
            2 -> {
                repository.logger.d("Notification Delete Notifications")
            }
            else -> {
                val t = p1 as Throwable
                val logger: Firelog = repository.logger
                logger.e("Notification Delete Notifications", t)
            }
        }
    }
}
