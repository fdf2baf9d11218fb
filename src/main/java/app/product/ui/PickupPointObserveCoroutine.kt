/*
 * Feeds each UI state of the pickup point view model to a new PickupPointUpdateCoroutine,
 * collecting only while the activity is resumed.
 */
package app.product.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.midarix.blibli.mta.product.view.MultiPickupPointSelectionActivity
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the view model state of MultiPickupPointSelectionActivity while it is resumed.
 */
class PickupPointObserveCoroutine(
  private val activity: MultiPickupPointSelectionActivity
) {
  suspend operator fun invoke() {
    // Collection stops below RESUMED and restarts on resume; collectLatest cancels an update still
    // running when a newer state arrives.
    activity.viewModel.uiState.flowWithLifecycle(activity.lifecycle, Lifecycle.State.RESUMED).collectLatest {
      PickupPointUpdateCoroutine(activity)(it)
    }
  }
}
