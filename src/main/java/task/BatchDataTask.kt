/*
 * Batches pending data and then starts SendInteractionDataTask with the same job and jobId, so
 * batching always comes before sending. Exceptions are logged and swallowed, and the method
 * returns the result inherited from Task2.
 */
package task

import android.content.Context
import app.job.JobRequest
import app.logging.Logger2
import app.storage.BundleUtils
import app.task.Task2
import app.task.TaskManager
import app.task.TaskResult

internal class BatchDataTask(
    context: Context, private val job: JobRequest?,
    private val jobId: Int
) : Task2(context) {
    private val sendData = true
    private val TAG: String = "Core_BatchDataTask"
    override val tag: String
        get() = "BATCH_DATA"

    override val isUnique: Boolean
        get() = true

    override fun createJob(): TaskResult {
        try {
            Logger2.info("$TAG execute() : executing task")
            CalendarRepository.getInstance().batchData(context)
            // The pending-event count is reset only after batchData returns; if batching throws,
            // the count is kept.
            BundleUtils.getInstance(context).setPendingEvents(0)
            Logger2.info("$TAG execute() : completed task")
        } catch (e: Exception) {
            Logger2.error("$TAG execute() : ", e)
        } finally {
            // sendData is always true, so sending starts from finally after both success and
            // failure. The job is passed on so the send task can release its lock.
            if (sendData) TaskManager.getInstance().startTask(SendInteractionDataTask(context, job, jobId))
        }
        return result as TaskResult
    }
}
