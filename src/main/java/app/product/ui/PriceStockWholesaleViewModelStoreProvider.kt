/*
 * Supplies either the activity's ViewModelStore (type 0) or its default CreationExtras (any other
 * type), returned as Any for the caller to cast.
 */
package app.product.ui

import com.midarix.blibli.mta.product.view.PriceAndStockDiscountWholesaleSetupActivity

class PriceStockWholesaleViewModelStoreProvider(
  private val activity: PriceAndStockDiscountWholesaleSetupActivity,
  private val type: Int,
) : () -> Any {
  override fun invoke(): Any {
    return when (type) {
      0 -> activity.viewModelStore
      else -> activity.defaultViewModelCreationExtras
    }
  }
}
