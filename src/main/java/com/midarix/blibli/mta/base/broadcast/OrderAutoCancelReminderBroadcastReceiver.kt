/*
 * Handles two broadcast actions: on boot completion it asks the controller to reschedule, and on
 * the reminder action it enqueues a one-time WorkManager job that runs the reminder worker after a
 * random delay, once a network connection is available. Other actions and a null intent are only
 * logged. The work uses a fixed unique name, so only one such request is pending at a time.
 */
package com.midarix.blibli.mta.base.broadcast

import android.content.Context
import android.content.Intent
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.midarix.blibli.mta.base.worker.OrderAutoCancelReminderWorker
import com.google.android.gms.internal.firebase_auth_api.AuthInitializer
import controller.OrderAutoCancelReminderController
import logging.Logger
import receiver.BaseBroadcastReceiver
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class OrderAutoCancelReminderBroadcastReceiver : BaseBroadcastReceiver() {

  companion object {
    const val DEFAULT_CODE = 0
  }

  @Inject
  lateinit var orderAutoCancelReminderController: OrderAutoCancelReminderController

  private val logger by lazy { Logger(OrderAutoCancelReminderBroadcastReceiver::class.java.name) }

  override fun onReceive(context: Context, intent: Intent?) {
    // Must run before the controller is read in the boot branch, since reading the lateinit field
    // while it is unset throws.
    AuthInitializer.inject(this, context)
    logger.info("on receive order auto cancel reminder")
    when (intent?.action) {
      Intent.ACTION_BOOT_COMPLETED -> {
        orderAutoCancelReminderController.reschedule(context, true)
      }
      "com.midarix.blibli.mta.ACTION_ORDER_AUTO_CANCEL_REMINDER" -> {
        val constraints =
          Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
        val workerBuilder =
          OneTimeWorkRequest.Builder(OrderAutoCancelReminderWorker::class.java).apply {
            setConstraints(constraints)
            // Picks a whole number of seconds from 0 to 3600 inclusive, so the job starts up to an
            // hour later; for example, 1800 means thirty minutes.
            val delayTime = (0..3600).random().toLong()
            logger.info("delay order auto cancel reminder work request in $delayTime second(s)")
            setInitialDelay(delayTime, TimeUnit.SECONDS)
            addTag("ORDER_AUTO_CANCEL_REMINDER")
          }

        val request = workerBuilder.build()

        // REPLACE cancels any pending request with this name, so repeated broadcasts leave only
        // the newest request, with a new delay.
        WorkManager.getInstance(context).enqueueUniqueWork(
          "ORDER_AUTO_CANCEL_REMINDER", ExistingWorkPolicy.REPLACE, request,
        )
      }
    }
  }
}
