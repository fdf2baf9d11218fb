/*
 * Asks the injected pushNotificationController to set up the general notification channel as a
 * background job, and returns success whenever that setup call returns without throwing.
 */
package com.midarix.blibli.mta.shared.notification.worker

import android.content.Context
import androidx.work.WorkerParameters
import app.notification.ActivityBinding
import com.midarix.blibli.mta.base.root.core.base.BaseWorker
import javax.inject.Inject
import androidx.work.ListenableWorker.Result

class GeneralNotificationChannelWorker(
    context: Context,
    workerParams: WorkerParameters
) : BaseWorker(context, workerParams) {

    @Inject lateinit var pushNotificationController: ActivityBinding

    override val logTag: String 
        get() = GeneralNotificationChannelWorker::class.java.name

    override fun doWork(): Result {
        // Injection has to happen before the controller is used, because it is a lateinit field.
        injectDependencies()
        logger.info("Creating General Notification Channel")
        pushNotificationController.setupGeneralNotificationChannel()
        return Result.success()
    }

}
