/*
 * Completion listener for Play services Tasks: variant 0 only logs whether the Firebase sign-in
 * succeeded, and other variants read a Location result and pass its coordinates to a
 * SendUserMetaDataFunction.
 */
package app.main

import android.location.Location
import com.midarix.blibli.mta.root.module.main.view.MainActivity
import com.midarix.blibli.mta.shared.webview.view.impl.SendUserMetaDataFunction
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class MainTaskCompleteHandler<T>(
  private val target: Any?,
  private val variant: Int,
) : OnCompleteListener<T> {
  override fun onComplete(task: Task<T>) {
    when (variant) {
      0 -> {
        val activity = target as MainActivity
        if (task.isSuccessful) {
          activity.logger.info("Success sign-in to Firebase")
        } else {
          activity.logger.info("Failed sign-in to Firebase")
        }
      }
      else -> {
        val callback = target as SendUserMetaDataFunction
        try {
          // task.result throws when the task failed, and a null location fails at the !! below;
          // both cases end in the catch and report 0.0, 0.0.
          val location = task.result as Location?
          callback.invoke(location?.latitude, location!!.longitude)
        } catch (e: Exception) {
          // Fall back to a zero position when the location is missing or unavailable
          callback.invoke(0.0, 0.0)
        }
      }
    }
  }
}
