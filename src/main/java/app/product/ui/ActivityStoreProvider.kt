/*
 * Returns the view model store or the default creation extras of a
 * MultiPickupPointSelectionActivity, chosen by kind.
 */
package app.product.ui

import com.midarix.blibli.mta.product.view.MultiPickupPointSelectionActivity

/**
 * Lazy owner accessors from MultiPickupPointSelectionActivity.
 */
class ActivityStoreProvider(
  private val kind: Int,
  private val activity: MultiPickupPointSelectionActivity
) : Function0<Any> {
  override fun invoke() = when (kind) {
    // Only kind 0 yields the store.
    0 -> activity.getViewModelStore()
    else -> activity.getDefaultViewModelCreationExtras()
  }
}
