/*
 * Worker that sends the version-availability request and only logs the outcome. doWork subscribes
 * to the Rx call and returns success as soon as the subscription exists, so the returned Result
 * never reflects the response. The subscription is kept in the inherited disposables collection.
 */
package com.midarix.blibli.mta.base.worker

import android.content.Context
import androidx.work.WorkerParameters
import apputil.AppUtilRepository
import com.midarix.blibli.mta.base.root.core.base.BaseWorker
import javax.inject.Inject

class CheckAppVersionAvailabilityWorker(context: Context,
    workerParameters: WorkerParameters
) : BaseWorker(context, workerParameters) {

    companion object {
        val WORKER_NAME = CheckAppVersionAvailabilityWorker::class.java.name
    }

    override fun getWorkerName(): String = WORKER_NAME

    @Inject
    lateinit var appUtilRepository: AppUtilRepository

    override fun doWork(): Result {
        injectDependencies()

        logger.info("CheckAppVersionAvailabilityWorker start")


        // The first lambda handles responses, including non-2xx ones, and the second handles
        // thrown errors; neither changes the Result.
        val disposable = appUtilRepository.checkVersionAvailability()
            .toObservable()
            .subscribe({ result ->
                if (result.isSuccessful) {
                    // success
                    logger.info("CheckAppVersionAvailabilityWorker success with result: $result ")
                } else {
                    // fail
                    logger.info("CheckAppVersionAvailabilityWorker failed")

                }
            }, { error ->
                logger.info("CheckAppVersionAvailabilityWorker error: $error")
            })
        disposables.add(disposable)

        return Result.success()
    }
}
