/*
 * Creates a zip archive named by timestamp and device, then uploads it under a storage path built
 * from two config values and the session username. doWork returns only after the upload ends.
 */
package com.midarix.blibli.mta.lib.logpuller.worker

import B4.WorkResult
import Bk.StoreInfoConfigRepository
import E8.SessionPreferences
import Xn.ReturnComposeUtils
import android.content.Context
import android.os.Build
import androidx.core.content.FileProvider
import androidx.work.WorkerParameters
import com.midarix.blibli.mta.base.root.core.base.BaseWorker
import com.google.android.gms.tasks.Tasks
import app.util4.Timestamps
import app.zip.Zipper

class LogPullerWorker(context: Context, workerParameters: WorkerParameters): BaseWorker(context, workerParameters) {

    override fun getWorkerName() = LogPullerWorker::class.java.name

    lateinit var loginSessionRepository: SessionPreferences

    lateinit var logPullerConfigRepository: StoreInfoConfigRepository

    override fun doWork(): WorkResult {

        k()

        // Both repositories must be assigned before doWork runs, because reading an unassigned
        // lateinit throws UninitializedPropertyAccessException.
        val bucketPath = logPullerConfigRepository.C()
        val destinationPath = logPullerConfigRepository.B()

        val storageRef = ReturnComposeUtils.getStorageReference(bucketPath).b().a(destinationPath)

        // A null username becomes "Guest".
        val userName = loginSessionRepository.getUserUsername() ?: "Guest"
        val deviceModel = "${Build.MANUFACTURER} ${Build.MODEL}"

        // With manufacturer "M" and model "X1", the name is "AppLog_<timestamp>_M X1.zip", and the
        // space is kept.
        val fileName = "AppLog_${Timestamps.currentTimestamp()}_$deviceModel.zip"
        val file = Zipper.createArchive(g, fileName)
        val fileUri = FileProvider.d(g, "com.midarix.blibli.mta", file)

        val uploadTask = storageRef.a(userName).a(fileName).c(fileUri)

        // This call blocks until the upload ends, and a failed upload surfaces here as an
        // ExecutionException.
        Tasks.await(uploadTask)

        return WorkResult.b()
    }

}
