/*
 * Binds each view state from the main view model to the UI while the activity is at least STARTED,
 * and drops an unfinished bind when a newer state arrives.
 */
package app.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.midarix.blibli.mta.root.module.main.view.MainActivity
import kotlinx.coroutines.flow.collectLatest

internal suspend fun MainActivity.collectViewModelState() {
  mainViewModel.viewState
  .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
  .collectLatest { bindUI(it) }
}
