/*
 * Background job that fetches, per store, the orders about to be auto-cancelled and posts one
 * reminder notification per store. It does this only for a logged-in, unrestricted user with
 * order-fulfilment access. Dependencies are injected first, then an Rx chain fetches the data. A
 * non-successful HTTP response becomes an error, and any error becomes an empty result, so a
 * failure posts nothing. Each notification opens the home screen with a bundle carrying an
 * order-list deep link, and each one is reported through two analytics calls. The worker returns
 * success whatever the fetch outcome.
 */
package com.midarix.blibli.mta.base.worker

import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.work.WorkerParameters
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.base.root.core.base.BaseWorker
import com.midarix.blibli.mta.lib.model.TrackerModel
import com.midarix.blibli.mta.lib.model.response.GdnRestListResponse
import com.midarix.blibli.mta.lib.model.response.order.OrderAutoCancelItemCountResponse
import javax.inject.Inject
import mapper.OrderMapper
import navigation.Navigator
import notification.createNotificationBundle
import repository.AccessRepository
import repository.FileRepository
import repository.LanguagePreferenceRepository
import repository.OrderRepository
import repository.PushNotificationRepository
import repository.ScreenAnalyticsData
import retrofit2.HttpException
import retrofit2.Response
import rx.applySchedulers
import util.AnalyticsTracker
import util.BaseAndroidNotificationUtil

class OrderAutoCancelReminderWorker(context: Context, workerParameters: WorkerParameters) :
  BaseWorker(context, workerParameters) {

  override fun loggerTag(): String {
    return OrderAutoCancelReminderWorker::class.java.name
  }

  @Inject lateinit var orderRepo: OrderRepository

  @Inject lateinit var orderMapper: OrderMapper

  @Inject lateinit var loginSessionRepository: ScreenAnalyticsData

  @Inject lateinit var accessRepository: AccessRepository

  @Inject lateinit var languagePreferenceRepository: LanguagePreferenceRepository

  @Inject lateinit var fileRepository: FileRepository

  @Inject lateinit var pushNotificationRepository: PushNotificationRepository

  override fun doWork(): Result {
    // Must come before any use of the lateinit @Inject fields below, which throw if they are read
    // before being set.
    injectDependencies()

    logger().info("start fetching order auto cancel items")

    // When any condition fails, nothing is fetched and the worker still reports success.
    if (loginSessionRepository.isLoggedIn() &&
      !loginSessionRepository.isRestricted() &&
      accessRepository.hasAccess("ACCESS_FUNCTION_FULFILL_ORDER")
    ) {
      disposables.add(
        orderRepo
          .getWillBeAutoCanceledOrders()
          .map { response ->
            if (!response.isSuccessful) throw HttpException(response)
            response
          }
          .onErrorReturn {
            // Replaces any failure, including the HttpException above, with a successful response
            // built from an empty GdnRestListResponse. The subscriber therefore receives a list,
            // not an error.
            Response.success(GdnRestListResponse<OrderAutoCancelItemCountResponse>())
          }
          .map { response -> response.body()?.content ?: emptyList() }
          .map(orderMapper::mapToOrderAutoCancelItemCountModels)
          .applySchedulers()
          .subscribe(
            { list ->
              list.forEach {
                // One value serves as the notification id, the PendingIntent request code, and the
                // ids in the bundle and analytics events, which ties them together.
                val requestCode = BaseAndroidNotificationUtil.generateNotificationId()
                val language = languagePreferenceRepository.selectedLanguage

                val contentTitle =
                  context.getString(
                    R.string.fulfill_order_for_store_string,
                    it.storeName
                  )

                // Each item becomes a pluralised phrase. item.count picks the plural form and is
                // also a format argument, together with autoCancelHour. The phrases are joined
                // with the space_and_space separator, so two items give "phraseA" + separator +
                // "phraseB".
                val contentText =
                  context.getString(
                    R.string.string_fulfill_order_to_avoid_penalty,
                    it.orderItems.joinToString(
                      context.getString(R.string.space_and_space)
                    ) { item ->
                      context.resources.getQuantityString(
                        R.plurals.string_order_auto_cancel_item_count,
                        item.count,
                        item.count,
                        item.autoCancelHour
                      )
                    }
                  )

                val bundle =
                  createNotificationBundle(
                    requestCode.toString(),
                    "pushNotification",
                    requestCode.toString(),
                    "ORDER_REMINDER",
                    String.format(
                      "mta://order/list?menuTab=%s&sortBy=%s&orderBy=%s&page=%s&size=%s",
                      "0",
                      "autoCancelTimestamp",
                      "asc",
                      "0",
                      "10"
                    ),
                    it.storeCode
                  )

                val homeScreenIntent =
                  Navigator.createHomeScreenIntent(context, bundle)

                val pendingIntent =
                  PendingIntent.getActivity(
                    context,
                    requestCode,
                    homeScreenIntent,
                    BaseAndroidNotificationUtil.getPendingIntentFlags()
                  )
                var channelName = pushNotificationRepository.notificationChannel
                // Falls back to the reminder channel name when the repository returns an empty
                // channel name.
                if (channelName.isEmpty()) {
                  channelName =
                    context.getString(
                      R.string.notification_channel_prefix,
                      context.getString(R.string.notification_channel_reminder)
                    )
                }

                // The builder returned here is configured and built in the run block below.
                val channelId =
                  BaseAndroidNotificationUtil.createNotificationBuilder(
                    context,
                    BaseAndroidNotificationUtil.getNotificationIcon(fileRepository, context),
                    channelName
                  )

                val notification =
                  channelId.run {
                    setContentTitle(contentTitle)
                    setContentText(contentText)
                    setContentIntent(pendingIntent)
                    // BigTextStyle lets the joined item text expand beyond the single collapsed
                    // line.
                    setStyle(NotificationCompat.BigTextStyle().bigText(contentText))
                    build()
                  }

                BaseAndroidNotificationUtil.getNotificationManager(context)
                  .notify(requestCode, notification)

                // Records a deliveredNotification event, keyed by store code and request code,
                // under the ORDER_REMINDER type.
                AnalyticsTracker.trackEvent(
                  applicationContext,
                  TrackerModel(
                    "deliveredNotification",
                    loginSessionRepository.getUsername(),
                    it.storeCode,
                    null,
                    null,
                    null,
                    null,
                    requestCode.toString(),
                    null,
                    "ORDER_REMINDER",
                    null,
                    null,
                    null,
                    false
                  )
                )

                AnalyticsTracker.trackPushNotification(
                  context,
                  loginSessionRepository.getUsername().orEmpty(),
                  "ORDER_REMINDER",
                  storeId = it.storeCode,
                  activityName = requestCode.toString()
                )
              }
            },
            {}
          )
      )
    }

    // Returned unconditionally, also when access checks fail or the fetch errors.
    return Result.success()
  }
}
