/*
 * Runs one of three actions on a NotificationNewsFragment, chosen by type, with one untyped
 * argument whose expected type depends on that choice. Type 0 takes a list of notifications,
 * labels and appends them, then sends view and performance tracker events. Type 1 takes a system
 * notification id to cancel. Any other type takes a clicked notification, broadcasts an open
 * request and posts a click tracker event. An argument of the wrong type fails the cast with a
 * ClassCastException.
 */
package app.notification.ui

import android.app.NotificationManager
import android.content.Context
import android.view.View
import com.midarix.blibli.mta.notification.model.NotificationListUiModel
import com.midarix.blibli.mta.shared.notification.broadcastreceiver.OpenNotificationBroadcastReceiver
import common.postTracker
import logging.AppLoggerHolder
import text.orEmptyString

class NotificationActionHandler(
    private val fragment: NotificationNewsFragment,
	  private val type: Int,
) : (Any?) -> Unit {

    override operator fun invoke(data: Any?) {
      when (type) {
      0 -> fragment.run {
          // Unchecked cast, so element types are not verified here; a wrong element fails only
          // when it is used.
          data as List<NotificationListUiModel>
          data.forEach { it.typeDescription = getString(2131953696) }
          adapter.addItems(data)
          // The view event fires only when the shimmer is hidden and nothing is processing; it
          // reports whether the list is still empty after the append.
          if (binding.shimmerLoading.visibility != View.VISIBLE && !processing) {
            sendViewTrackerEvent(adapter.items.size <= 0)
          }
          // Only the initial load stops the performance tracker, and always as a success.
          if (newsViewModel.isInitialLoad) {
            stopPerformanceTracker(false)
          }
        }
      1 -> fragment.run {
          // The nullable cast accepts null, but the cancel call below then throws after the filter
          // has already been logged.
          data as Int?
          context?.let { ctx ->
            val notificationManager = ctx.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val interruptionFilter: Int = notificationManager.currentInterruptionFilter
            val message = "current interruption filter: $interruptionFilter"
            AppLoggerHolder.logger?.logEvent("com.midarix.blibli.mta.base.root.core.util.BaseAndroidNotificationUtil", message)
            notificationManager.cancel(data!!)
          }
        }
      else -> fragment.run {
          data as NotificationListUiModel
          appLogger.logAction("Notification List Item")
          context?.let { ctx ->
            ctx.sendBroadcast(
              OpenNotificationBroadcastReceiver.create(ctx, data.id, "notificationList", data.appLink, data.type)
            )
            val trackerModel = getTrackerEventModel(
              orEmptyString(loginSessionRepository.getMerchantCode()), orEmptyString(loginSessionRepository.getUsername()),
              "Button", "Click", orEmptyString(data.eventCode)
            )
            // The tab is set after the model is built, so it overrides whatever
            // getTrackerEventModel put there.
            trackerModel.tab = "News & Updates"
            postTracker(ctx, trackerModel)
          }
        }
      }
    }
}
