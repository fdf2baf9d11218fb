package app.product.ui

import com.midarix.blibli.mta.product.view.AddEditProductShippingActivity

/**
 * Shows the weight info on AddEditProductShippingActivity.
 */
class ShippingWeightCoroutine(
  private val activity: AddEditProductShippingActivity
) {
  /**
   * The weight is formatted with Double.toString, so a whole value shows as for example "2.0".
   */
  suspend operator fun invoke(weight: Double) {
    // The package dimension section's footer line.
    activity.viewBinding.second.footerView.text = activity.getString(2131955493, weight.toString())
  }
}
