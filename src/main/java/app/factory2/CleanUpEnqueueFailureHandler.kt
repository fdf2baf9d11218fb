/*
 * Logs the given throwable as an error about failing to enqueue the clean-up notification worker.
 */
package app.factory2

import com.midarix.blibli.mta.AppController

class CleanUpEnqueueFailureHandler(private val appController: AppController) {
    suspend operator fun invoke(t: Throwable) {
        appController.tracker.error("failed to enqueue clean up notification worker", t)
    }
}
