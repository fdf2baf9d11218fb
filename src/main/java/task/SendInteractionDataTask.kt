/*
 * Sends interaction data for jobId using the SDK's push sender id, then releases the lock held for
 * the JobRequest that started the chain. Exceptions are logged and swallowed, so the lock release
 * and the return of Task2's result happen either way.
 */
package task

import android.content.Context
import app.config.SdkConfig
import app.job.JobRequest
import app.logging.Logger2
import app.scheduler.JobLockManager
import app.task.Task2
import app.task.TaskResult

internal class SendInteractionDataTask(
    context: Context,
    private val job: JobRequest?,
    private val jobId: Int
) : Task2(context) {
    private val TAG: String = "Core_SendInteractionDataTask"

    override fun createJob(): TaskResult {
        try {
            Logger2.info("$TAG execute() : Executing Task")
            // The push sender id is cast to String?, so a null id is passed through unchanged.
            CalendarRepository.getInstance().sendInteractionData(jobId, context, SdkConfig.getInstance().pushSenderId as String?)
            // The lock is released in the finally block, whether or not sendInteractionData throws.
            Logger2.info("$TAG execute() : Task Completed")
        } catch (e: Exception) {
            Logger2.error("$TAG execute() : ", e)
        } finally {
            releaseJobLockIfRequired(job)
        }
        return result as TaskResult
    }

    private fun releaseJobLockIfRequired(jobRequest: JobRequest?) {
        // A null job has no lock to release, for example when the chain was started without a
        // JobRequest.
        if (jobRequest == null) {
            return
        }
        Logger2.info("$TAG releaseJobLockIfRequired() : Trying to release job lock.")
        (jobRequest.jobCallback as JobLockManager).jobComplete(jobRequest)
    }

    override val tag: String
        get() = "SEND_INTERACTION_DATA"

    override val isUnique: Boolean
        get() = true
}
