/*
 * Logs a failed in-app review task through the activity's logger, with kind 0 choosing the
 * request-failure message and any other kind the general one.
 */
package app.devmenu.callbacks

import com.midarix.blibli.mta.garnemex.view.TestSfsActivity
import com.google.android.gms.tasks.OnFailureListener

class AppReviewFailureListener(
    private val activity: TestSfsActivity,
    private val kind: Int,
) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        when (kind) {
            0 -> activity.logger.logError("Request in app review is failed", exception)
            else -> activity.logger.logError("App Review Failed", exception)
        }
    }
}
