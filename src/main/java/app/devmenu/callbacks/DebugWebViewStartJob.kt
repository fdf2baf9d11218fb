/*
 * Restarts DebugWebViewFlagCollector each time the activity reaches STARTED and cancels it on
 * stop; run suspends until the activity is destroyed.
 */
package app.devmenu.callbacks

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.midarix.blibli.mta.garnemex.view.DebugWebViewActivity

public class DebugWebViewStartJob(public val activity: DebugWebViewActivity) {
  public suspend fun run() {
    activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
      DebugWebViewFlagCollector(activity).collect()
    }
  }
}
