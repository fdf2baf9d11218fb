/*
 * Collects the view model's stateFlow only while the activity is at least STARTED, handing each
 * emitted value to a CallbackDispatcher built with code 23.
 */
package app.devmenu.callbacks

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import app.product.ui.CallbackDispatcher
import com.midarix.blibli.mta.garnemex.view.DebugWebViewActivity

public class DebugWebViewStateCollector(public val activity: DebugWebViewActivity) {
  public suspend fun collect() {
    val viewModel = activity.viewModel
    viewModel.stateFlow.flowWithLifecycle(activity.lifecycle, Lifecycle.State.STARTED)
      .collect(CallbackDispatcher(activity, 23))
  }
}
