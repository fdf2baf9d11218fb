/*
 * After a 500 ms delay, passes the badge count to NotificationHelper.cancelIfLastInGroup. A null
 * count does nothing.
 */
package app.notification.receiver

import android.content.Context
import kotlinx.coroutines.delay
import app.util4.NotificationHelper

class ShowNotificationBadgeTask(
  private val badgeCount: Int?,
  private val context: Context?
) {

  suspend fun run() {
    delay(500)
    badgeCount?.let {
      NotificationHelper.cancelIfLastInGroup(context, badgeCount)
    }
  }
}
