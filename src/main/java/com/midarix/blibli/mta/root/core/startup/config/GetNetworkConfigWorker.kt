package com.midarix.blibli.mta.root.core.startup.config

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

/**
 * The startup work that the guest-token step enqueues once a token is stored. No API interface or
 * remote-config key of the app names a network config to fetch, so a run has nothing to load and
 * succeeds.
 */
class GetNetworkConfigWorker(
    context: Context,
    workerParameters: WorkerParameters
) : CoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): Result = Result.success()
}
