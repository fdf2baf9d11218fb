/*
 * Turns an alarm broadcast into a delayed background job that needs a network connection, and
 * re-arms the reminder after the device restarts. On the reminder action it enqueues a one-time
 * worker under a fixed unique name, with a random start delay. On boot it asks the injected
 * controller to schedule the reminder again.
 */
package com.midarix.blibli.mta.shared.order.broadcast

import android.content.Context
import android.content.Intent
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.midarix.blibli.mta.shared.order.worker.OrderAutoCancelReminderWorker
import order.alarm.OrderAutoCancelAlarm as OrderAutoCancelReminderController
import app.support.AppUtils.Companion.injectReceiver
import app.logging3.Logger2
import base.BaseBroadcastReceiver
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class OrderAutoCancelReminderBroadcastReceiver : BaseBroadcastReceiver() {

    private val logger: Logger2 by lazy { Logger2(OrderAutoCancelReminderBroadcastReceiver::class.java.name) }

    @Inject
    lateinit var orderAutoCancelReminderController: OrderAutoCancelReminderController

    override fun onReceive(context: Context, intent: Intent?) {
        // Must run before the when block, because the boot branch reads the lateinit controller
        // and would throw if it were not set.
        injectReceiver(this, context)

        logger.info("on receive order auto cancel reminder")

        // A null intent or any other action matches no branch, so nothing is scheduled.
        when (intent?.action) {
            "com.midarix.blibli.mta.ACTION_ORDER_AUTO_CANCEL_REMINDER" ->  {
                val constraints = Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()

                // Random delay of up to one hour before the reminder work runs
                val delay = (0..3600).random().toLong()
                // The range is inclusive, so the delay runs from 0 to exactly 3600 seconds.
                logger.info("delay order auto cancel reminder work request in $delay second(s)")

                val workRequest = OneTimeWorkRequest.Builder(OrderAutoCancelReminderWorker::class.java)
                    .setConstraints(constraints)
                    .setInitialDelay(delay, TimeUnit.SECONDS)
                    .addTag("ORDER_AUTO_CANCEL_REMINDER")
                    .build()

                // REPLACE means a second broadcast before the pending work runs cancels that work
                // and starts a fresh random delay.
                WorkManager.getInstance(context).enqueueUniqueWork("ORDER_AUTO_CANCEL_REMINDER", ExistingWorkPolicy.REPLACE, workRequest)
            }
            Intent.ACTION_BOOT_COMPLETED -> {
                orderAutoCancelReminderController.scheduleAutoCancelReminder(context)
            }
        }
    }
}
