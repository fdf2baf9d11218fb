package app.product.ui

import com.midarix.blibli.mta.product.view.AddEditProductShippingActivity
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the weight info of AddEditProductShippingActivity's view model.
 */
class ShippingCollectCoroutine(
  private val activity: AddEditProductShippingActivity
) {
  suspend operator fun invoke() {
        // Only the newest weight is shown; a slower earlier update is cancelled.
        // The weight info is the view model's package weight.
        activity.viewModel.packageWeightFlow.collectLatest { ShippingWeightCoroutine(activity)(it) }
  }
}
