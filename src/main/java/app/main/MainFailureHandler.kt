/*
 * Handles a failed Play services Task: variant 0 logs the exception on MainActivity and shows its
 * message as an error, while any other variant passes the target and the exception to
 * RemoteConfigManager.a.
 */
package app.main

import com.midarix.blibli.mta.root.module.main.view.MainActivity
import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.perf.config.RemoteConfigManager

class MainFailureHandler(
  private val target: Any?,
  private val variant: Int,
) : OnFailureListener {
  override fun onFailure(exception: Exception) {
    when (variant) {
      0 -> {
        val activity = target as MainActivity
        activity.logger.error(exception.message, exception)
        // exception.message is passed as it is and can be null.
        activity.showError(exception.message)
      }
      else -> {
        RemoteConfigManager.a(target as RemoteConfigManager, exception)
      }
    }
  }
}
