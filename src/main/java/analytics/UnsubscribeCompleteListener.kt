/*
 * Handles the result of a Firebase topic unsubscribe. On success it calls removeBpCode with
 * storeCode so the repository's saved sets forget that store; on failure it only logs.
 */
package analytics

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class UnsubscribeCompleteListener(
    private val repository: CloudMessagingRepository,
    private val bpCode: String, private val storeCode: String
) : OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {
        if (task.isSuccessful) {
            repository.logger.info("Success unsubscribe $bpCode")
            repository.removeBpCode(storeCode)
        } else {
            repository.logger.info("Failed unsubscribe $bpCode")
        }
    }
}
