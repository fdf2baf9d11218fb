/*
 * Acts as a one-argument callback bound to a NotificationActivity. Arity 0 reads data as a Boolean
 * that shows or hides the ticker banner, and sends a section-view event only when the banner is
 * shown. Arity 1 and every other value read data as a nullable Int unread count for the tab badge
 * at index 0 or 1.
 */
package app.notification.ui

import app.util4.sendTrackerModel
import app.util4.setGone
import app.util4.setVisible
import com.midarix.blibli.mta.lib.model.TrackerModel
import com.midarix.blibli.mta.notification.view.NotificationActivity

// arity selects which of the activity callbacks runs
internal class NotificationActivityCallback(
    private val receiver: NotificationActivity,
    private val arity: Int) : kotlin.jvm.functions.Function1<Any?, Unit> {
  override operator fun invoke(data: Any?) {
    when (arity) {
      0 -> {
        // A null or non-Boolean value throws here.
        val isShowTicker = data as Boolean
        if (isShowTicker) {
          receiver.viewBinding.tickerBanner.setVisible()
          // The screen name joins into "Notification Page - Ticker Setting".
          val trackerModel = TrackerModel(
              eventName = "sectionView",
              screenName = "Notification Page" + " - Ticker Setting",
              partnersUserId = receiver.loginSessionRepository.partnersUserId,
              businessPartnerCode = receiver.loginSessionRepository.businessPartnerCode)
          sendTrackerModel(receiver, trackerModel)
        } else {
          receiver.viewBinding.tickerBanner.setGone()
        }
      }
      1 -> {
        val unreadCount = data as Int?
        receiver.updateTabBadge(0, unreadCount)
      }
      else -> {
        // Every arity other than 0 and 1, negatives included, updates tab index 1.
        val unreadCount = data as Int?
        receiver.updateTabBadge(1, unreadCount)
      }
    }
  }
}
