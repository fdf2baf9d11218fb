/*
 * Handles one step of push notification processing, chosen by mode. Mode 0 shows a test
 * notification and broadcasts a check action. Mode 1 builds, saves and shows a notification that
 * carries an app link. Any other mode stores a NotificationEntity tagged with the push
 * notification ID. Modes 0 and 1 need the input to be a TroubleshootEvent and the last branch
 * needs a NotificationEntity, so a wrong input type throws ClassCastException. The secondary
 * constructor takes its arguments in the reverse order and always selects mode 2.
 */
package app.notification.push

import android.app.PendingIntent
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.util4.NotificationHelper
import com.midarix.blibli.mta.base.root.core.model.entity.NotificationEntity
import com.midarix.blibli.mta.shared.notification.push.model.NotificationData
import com.midarix.blibli.mta.shared.notification.push.service.PushNotificationService
import request.NotificationRequest as TroubleshootEvent

public class PushNotificationTask(
  private val pushService: PushNotificationService,
  private val notificationData: NotificationData,
  private val mode: Int,
) : (Any) -> Unit {

  public constructor(
    notificationData: NotificationData,
    pushService: PushNotificationService,
  ) : this(pushService, notificationData, 2)

  override fun invoke(input: Any) {
    when (mode) {
      // Test push notification
      0 -> {
        // Casts only to require a TroubleshootEvent (the push service's NotificationRequest); a wrong
        // input type throws before anything is shown.
        input as TroubleshootEvent
        pushService.logger.info("handle test push notification")
        // runCatching catches and drops failures in this block, so a failed test notification
        // neither logs nor throws.
        runCatching {
          // Keys carry the service language as a suffix after "title_" or "content_". A missing
          // key leaves the title or text null.
          val title = notificationData.data["title_" + pushService.getNotificationLanguage()]
          val content = notificationData.data["content_" + pushService.getNotificationLanguage()]
          // The content intent wraps an empty Intent with request code 0, so a tap broadcasts no
          // action.
          val pendingIntent = PendingIntent.getBroadcast(
            pushService.applicationContext,
            0,
            Intent(),
            NotificationHelper.pendingIntentFlags(NotificationHelper.defaultFlags, 0, 7)
          )
          val channelId = pushService.getServiceList()
          val builder = NotificationHelper.createNotificationBuilder(
            pushService,
            NotificationHelper.loadLargeIcon(null, pushService.applicationContext),
            channelId
          )
          builder.setContentTitle(title)
          builder.setContentText(content)
          builder.setContentIntent(pendingIntent)
          builder.setAutoCancel(true)
          builder.setPriority(NotificationCompat.PRIORITY_HIGH)
          val notification = builder.build()
          NotificationHelper.notificationManager(pushService).notify(notificationData.notificationId, notification)
          val intent = Intent("com.midarix.blibli.mta.ACTION_CHECK_NOTIFICATION")
          intent.putExtra("notificationType", notificationData.notificationType)
          LocalBroadcastManager.getInstance(pushService.applicationContext).sendBroadcast(intent)
        }
      }
      // Common notification carrying an app link
      1 -> {
        input as TroubleshootEvent
        val logger = pushService.logger
        logger.info("handle common notification")
        // Without an app_link key nothing is built, saved or shown, and only a log line is
        // written.
        if (!notificationData.data.keys.contains("app_link")) {
          logger.info("Notification data not valid")
        } else {
          val notification = pushService.notificationUseCase.buildNotification(notificationData, null)
          // The data is read from the use case after buildNotification returns, and the same
          // object is saved and then shown.
          val data = pushService.notificationUseCase.notificationData
          logger.info("Notification Data $data")
          pushService.saveNotification(data)
          pushService.showNotification(data, notification)
        }
      }
      // Stores the received notification entity
      else -> {
        val entity = input as NotificationEntity
        entity.pushNotificationId = notificationData.notificationId
        // subscribe() starts the insert, and its result and errors are not handled here.
        pushService.notificationRepo.insertNotification(entity).subscribe()
      }
    }
  }
}
