/*
 * Asks the injected pushNotificationController to set up the auto-cancel order notification
 * channel as a one-shot background job, and always reports success.
 */
package com.midarix.blibli.mta.shared.notification.worker

import android.content.Context
import androidx.work.WorkerParameters
import app.notification.ActivityBinding
import com.midarix.blibli.mta.base.root.core.base.BaseWorker
import javax.inject.Inject
import androidx.work.ListenableWorker.Result

class AutoCancelOrderNotificationChannelWorker(
    context: Context,
    workerParams: WorkerParameters
) : BaseWorker(context, workerParams) {

    @Inject lateinit var pushNotificationController: ActivityBinding

    override val logTag: String 
        get() = "com.midarix.blibli.mta.shared.notification.worker.AutoCanceledNotificationChannelWorker"

    override fun doWork(): Result {
        // Injection must run first, since the lateinit controller is read just below and would
        // throw if it were still unset.
        injectDependencies()
        logger.info("Creating Auto Cancel Order Notification Channel")
        pushNotificationController.setupAutoCancelOrderNotificationChannel()
        return Result.success()
    }

}
