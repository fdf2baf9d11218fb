/*
 * Acknowledges a 2HD order notification on the server for the packageId given in the work input.
 * It sends that id in a NotificationAcknowledgeRequest through the injected repository, and the
 * call's success and error go to AcknowledgeCallback instances with flags 0 and 1.
 */
package com.midarix.blibli.mta.shared.notification.worker

import app.rx.FunctionConsumer as ConsumerAdapter
import analytics.ShippingLabelRepository
import android.content.Context
import androidx.work.WorkerParameters
import notification.callback.AcknowledgeCallback
import com.midarix.blibli.mta.base.root.core.base.BaseWorker
import com.midarix.blibli.mta.lib.model.request.notification.NotificationAcknowledgeRequest
import javax.inject.Inject
import androidx.work.ListenableWorker.Result

class TwoHDNotificationStopperWorker(context: Context, workerParams: WorkerParameters) : BaseWorker(context, workerParams) {
    @Inject
    lateinit var orderNotificationRepository: ShippingLabelRepository

    override val logTag: String 
        get() = TwoHDNotificationStopperWorker::class.java.name

    override fun doWork(): Result {
        injectDependencies()
        val packageId = inputData.getString("packageId")
        // A missing, empty or whitespace-only packageId fails the job before any request is made.
        return if (!packageId.isNullOrBlank()) {
            val acknowledgeRequest = NotificationAcknowledgeRequest(mutableListOf(packageId))
            orderNotificationRepository.acknowledgeNotification(acknowledgeRequest)
                    .subscribe(
                            ConsumerAdapter(AcknowledgeCallback(this, 0), 5),
                            ConsumerAdapter(AcknowledgeCallback(this, 1), 6)
                    )
            // Success is returned as soon as the call is subscribed, so the outcome of the
            // acknowledgement reaches only the two callbacks and never the work result.
            Result.success()
        } else {
            Result.failure()
        }
    }

}
