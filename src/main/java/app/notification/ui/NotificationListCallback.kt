/*
 * A one-argument callback for NotificationGeneralFragment, with arity choosing the branch. The
 * branches cover push permission, cancelling a system notification, building type chips, showing
 * list items, starting and reporting page-load tracking, and item clicks as the default.
 * NotificationListFactory passes arities 6 and 0 as the adapter's click and permission callbacks.
 * Each branch casts data to the type it expects, so a mismatched argument throws
 * ClassCastException.
 */
package app.notification.ui

import android.app.NotificationManager
import android.content.Context
import androidx.core.view.isVisible
import app.filter.FilterCategoryClickListener
import app.measure.event.AnalyticsPlatform
import app.scroll.ScrollChipRunnable
import com.midarix.blibli.mta.notification.R
import com.midarix.blibli.mta.notification.model.NotificationListUiModel
import com.midarix.blibli.mta.notification.model.NotificationTypeUiModel
import com.google.android.material.chip.Chip
import logging.LogRegistry

// arity selects which of the list callbacks runs
internal class NotificationListCallback(
    private val receiver: NotificationGeneralFragment,
    private val arity: Int) : kotlin.jvm.functions.Function1<Any?, Unit> {
  override operator fun invoke(data: Any?) {
    when (arity) {
      0 -> {
        val notificationListUiModel = data as NotificationListUiModel
        // When permissionHandler is null, nothing happens and no settings page opens.
        receiver.permissionHandler?.apply {
          requestPermission {
            if (isGranted) {
              receiver.onPushPermissionGranted(notificationListUiModel)
            } else {
              receiver.openSettingsPage()
            }
          }
        }
      }
      1 -> {
        val notificationId = data as Int?
        receiver.context?.let {
          val notificationManager =
              it.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
          val eventDescription = "current interruption filter: " +
              notificationManager.currentInterruptionFilter
          LogRegistry.logger?.log(
              "com.midarix.blibli.mta.base.root.core.util.BaseAndroidNotificationUtil", eventDescription)
          // The !! throws on a null id. The cancel runs only while the fragment has a context.
          notificationManager.cancel(notificationId!!)
        }
      }
      2 -> {
        val types = data as List<NotificationTypeUiModel>
        // Both flags are set before any chip exists, once the types have arrived.
        receiver.autoRefresh = true
        receiver.firstSuccessLoad = true
        // A missing extra becomes "", and uppercasing lets an extra "promo" match a type "PROMO".
        val typeRedirection = receiver.activity?.intent?.getStringExtra("type") ?: ""
        val typeRedirect = typeRedirection.uppercase()
        types.forEachIndexed { index, type ->
          val chip = receiver.context?.let { context ->
            val chip = receiver.layoutInflater.inflate(R.layout.brand_chip_item, null, false) as Chip
            chip.text = type.typeDescription
            chip.tag = type.type
            chip.setOnClickListener(FilterCategoryClickListener(receiver, type, chip, context, 2))
            chip
          }
          chip?.let { chip ->
            receiver.binding.group.addView(chip)

            //the first chip and the chip of the redirected type get checked
            if (type.type == typeRedirect || index == 0) {
              // For types [ALL, PROMO] with redirect PROMO, both chips reach this line.
              // group.check is called twice, ending with the PROMO chip.
              chip.isChecked = true
              receiver.binding.group.check(chip.id)
            }
          }
        }
        if (typeRedirect.isNotEmpty()) {
          // Posting defers the scroll until the group has processed the chips just added.
          receiver.binding.group.post(ScrollChipRunnable(5, receiver, typeRedirect))
          receiver.generalViewModel.setSelectedType(typeRedirect)
        } else {
          // With no redirect type, the view model filters on "ALL".
          receiver.generalViewModel.setSelectedType("ALL")
        }

        // Reports all three platforms once the types have loaded.
        receiver.reportPerformanceEvent(AnalyticsPlatform.PLT)
        receiver.reportPerformanceEvent(AnalyticsPlatform.INT)
        receiver.reportPerformanceEvent(AnalyticsPlatform.ALL)
      }
      3 -> {
        val items = data as List<NotificationListUiModel>
        receiver.run {
          adapter.setItems(items)
          // The empty state changes only when the shimmer is hidden and no load is running. An
          // empty dataList shows it.
          if (!binding.shimmerLayout.isVisible && !isLoading) {
            toggleEmptyState(adapter.dataList.size <= 0)
          }

          // Reports the three platforms again whenever the view model flag is set on a list
          // update.
          if (generalViewModel.shouldReportPerformance) {
            reportPerformanceEvent(AnalyticsPlatform.PLT)
            reportPerformanceEvent(AnalyticsPlatform.INT)
            reportPerformanceEvent(AnalyticsPlatform.ALL)
          }
        }
      }
      4 -> {
        val platform = data as AnalyticsPlatform
        receiver.let {
          val pageLoadTrackerController = it.pageLoadPerformanceTrackerController
          // Starts the page load under the fragment's own performanceTrackerKey and
          // trackerUniqueId.
          pageLoadTrackerController.startPageLoad(it.performanceTrackerKey, platform,
              it.trackerUniqueId)
        }
      }
      5 -> {
        val platform = data as AnalyticsPlatform
        receiver.reportPerformanceEvent(platform)
      }
      else -> {
        // Reached for arity 6 and every arity above 5 or below 0. It logs the id, broadcasts with
        // source "notificationList", then opens the detail.
        val notificationListUiModel = data as NotificationListUiModel
        receiver.appLogger.info("Notification Item Clicked Id: "
            + notificationListUiModel.id)
        receiver.sendNotificationBroadcast(notificationListUiModel, "notificationList")
        receiver.navigateToDetail(notificationListUiModel)
      }
    }
  }
}
