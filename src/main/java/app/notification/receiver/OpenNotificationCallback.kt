/*
 * Carries out what follows an opened notification as a two-step chain. The constructor argument
 * order picks the state. State 0 takes the result of an earlier request and loads the stored
 * entity. It subscribes a state 1 instance to that load, and OpenNotificationErrorCallback kind 1
 * handles load errors. State 1 may schedule a unique stopper worker, cancels the system
 * notification through its push id and deletes the stored entry.
 */
package app.notification.receiver

import android.app.NotificationManager
import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.midarix.blibli.mta.base.root.core.model.entity.NotificationEntity
import com.midarix.blibli.mta.shared.notification.broadcastreceiver.OpenNotificationBroadcastReceiver
import com.midarix.blibli.mta.shared.notification.worker.TwoHDNotificationStopperWorker
import logging.Logger
import retrofit2.Response

// State 0 handles the response, state 1 the loaded notification entity.
class OpenNotificationCallback : Function1<Any?, Unit> {

  private val state: Int

  private val receiver: OpenNotificationBroadcastReceiver

  private val notificationId: String?

  private val packageId: String?

  private val context: Context?

  constructor(
    receiver: OpenNotificationBroadcastReceiver,
    notificationId: String?,
    packageId: String?,
    context: Context?
  ) {
    this.state = 0
    this.receiver = receiver
    this.notificationId = notificationId
    this.packageId = packageId
    this.context = context
  }

  constructor(
    notificationId: String?,
    receiver: OpenNotificationBroadcastReceiver,
    context: Context?,
    packageId: String?
  ) {
    this.state = 1
    this.notificationId = notificationId
    this.receiver = receiver
    this.context = context
    this.packageId = packageId
  }

  override fun invoke(it: Any?) {
    when (this.state) {
      0 -> {
        // The response is not inspected. The state 1 instance receives packageId in its
        // notificationId slot and notificationId in its packageId slot. So in state 1 the
        // NEW_ORDER_2HD check tests the outer packageId, and deleteById receives the outer
        // notificationId.
        val response = it as Response<*>?
        receiver.notificationRepository.getNotificationById(notificationId)
          .subscribe(
            OpenNotificationCallback(packageId, receiver, context, notificationId)::invoke,
            OpenNotificationErrorCallback(receiver, 1)::invoke)
      }
      1 -> {
        val notificationEntity = it as NotificationEntity
        // Only for this literal does a TwoHDNotificationStopperWorker get scheduled, with the
        // entity's own packageId as input data.
        if (notificationId == "NEW_ORDER_2HD") {
          val logger = receiver.logger
          try {
            logger.info("execute two hd notification stopper worker")
            val packageId = notificationEntity.packageId
            val inputData = workDataOf("packageId" to packageId)
            val oneTimeRequest = OneTimeWorkRequestBuilder<TwoHDNotificationStopperWorker>()
              .setInputData(inputData)
              .build()
            context?.let { ctx ->
              logger.info("execute 2hd stopper worker with safe context")
              // With a unique name and KEEP, a request is dropped while work under that name is
              // still pending or running, so the worker is never queued twice.
              WorkManager.getInstance(ctx)
                .enqueueUniqueWork("TwoHDNotificationStopper",
                  ExistingWorkPolicy.KEEP, oneTimeRequest) ?: logger.info(
                "failed to execute 2hd stopper worker with null context")
            } ?: logger.info("failed to execute 2hd stopper worker with null context")
          } catch (e: Exception) {
            logger.error("Failed to execute 2hd stopper worker", e)
          }
        }
        // Cancelling needs both a push id and a context, and if either is null the system
        // notification stays. toInt throws NumberFormatException for a non-numeric id.
        notificationEntity.pushNotificationId?.let {
          context?.let { context ->
            val notificationManager =
              context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val eventDescription =
              "current interruption filter: " + notificationManager.currentInterruptionFilter
            Logger.eventTracker?.logEvent(
              "com.midarix.blibli.mta.base.root.core.util.BaseAndroidNotificationUtil", eventDescription)
            notificationManager.cancel(it.toInt())
          }
        }
        // Deletion runs whether or not a cancel happened.
        try {
          receiver.notificationRepository.deleteById(packageId)
        } catch (t: Throwable) {
          receiver.logger.warn("Notification Update Notification", t)
        }
      }
    }
  }
}
