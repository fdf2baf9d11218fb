/*
 * Logs to the controller's tracker, at info level, that enqueuing the clean-up notification worker
 * finished.
 */
package app.factory2

import com.midarix.blibli.mta.AppController

class CleanUpEnqueueLogger(private val appController: AppController) {
    suspend operator fun invoke() {
        appController.tracker.info("finish enqueue clean up notification worker")
    }
}
