/*
 * Sends a broadcast to CancelNotificationBroadcastReceiver with the packageId from the work input,
 * the intent "NOTIF_ACK_2HD" and cancelAllNotifications set. It then reports success without
 * waiting for the receiver.
 */
package com.midarix.blibli.mta.shared.notification.worker

import android.content.Context
import androidx.work.WorkerParameters
import com.midarix.blibli.mta.base.root.core.base.BaseWorker
import com.midarix.blibli.mta.shared.notification.model.CancelNotificationParamModel
import com.midarix.blibli.mta.shared.notification.broadcastreceiver.CancelNotificationBroadcastReceiver
import androidx.work.ListenableWorker.Result

class CleanUpTwoHDNotificationWorker(context: Context, workerParams: WorkerParameters) : BaseWorker(context, workerParams) {

    override val logTag: String 
        get() = CleanUpTwoHDNotificationWorker::class.java.name

    override fun doWork(): Result {
        injectDependencies()
        // getString returns null when the key is absent, and that null is passed on in the model
        // unchanged rather than failing the job.
        val packageId = inputData.getString("packageId")
        val cancelNotificationParamModel = CancelNotificationParamModel(
            intent = "NOTIF_ACK_2HD", packageId = packageId, cancelAllNotifications = true
        )
        applicationContext.sendBroadcast(CancelNotificationBroadcastReceiver.create(applicationContext, cancelNotificationParamModel))
        return Result.success()
    }

}
