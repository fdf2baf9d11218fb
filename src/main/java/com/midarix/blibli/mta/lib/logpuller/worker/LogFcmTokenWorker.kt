/*
 * Background coroutine worker whose doWork switches to Dispatchers.Default and builds a
 * LogFcmTokenUploader bound to this worker instance. Its two lateinit repositories are neither
 * assigned nor read inside this class.
 */
package com.midarix.blibli.mta.lib.logpuller.worker

import Bk.StoreInfoConfigRepository
import E8.SessionPreferences
import kotlinx.coroutines.Dispatchers
import Wt.withContext
import Xc.LogFcmTokenUploader
import android.content.Context
import androidx.work.WorkerParameters
import com.midarix.blibli.mta.base.root.core.base.BaseCoroutineWorker

class LogFcmTokenWorker(context: Context, workerParameters: WorkerParameters)
    : BaseCoroutineWorker(context, workerParameters) {

    /**
     * The name is taken from the class itself, so it follows the class's fully qualified name.
     */
    override fun getWorkerName() = LogFcmTokenWorker::class.java.name

    lateinit var loginSessionRepository: SessionPreferences

    lateinit var logPullerConfigRepository: StoreInfoConfigRepository

    override suspend fun doWork(): Any = withContext(Dispatchers.Default) {
        val mFireStore = LogFcmTokenUploader(this@LogFcmTokenWorker)
    }

}
