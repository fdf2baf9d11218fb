/*
 * Collects the activity view model's error codes and hands each one to a new
 * AddEditProductOnboardingCoroutine.
 */
package app.product.ui

import com.midarix.blibli.mta.product.view.AddEditProductActivity
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the error codes of AddEditProductActivity's view model.
 */
class AddEditProductCollectCoroutine(
  private val activity: AddEditProductActivity
) {
  suspend operator fun invoke() {
          // collectLatest cancels an unfinished handler when a newer code arrives.
          activity.viewModel.errorCode.collectLatest { AddEditProductOnboardingCoroutine(activity)(it) }
  }
}
