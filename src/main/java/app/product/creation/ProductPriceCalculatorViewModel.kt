package app.product.creation

import androidx.lifecycle.MutableLiveData
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.product.model.ProductProfitMarginUiModel
import com.midarix.blibli.mta.shared.product.model.AddEditProductUiModel
import app.product.edit2.ProductEditRepository
import analytics.SessionPreferences

/**
 * Holds the profit margin delivered by ProfitMarginCallback and exposes the product being edited
 * for price calculation.
 */
class ProductPriceCalculatorViewModel(
  val productRepository: ProductEditRepository,
  val marginRepository: SessionPreferences?
) : BaseViewModel() {

  override fun getClassName(): String =
    "com.midarix.blibli.mta.product.viewmodel.ProductPriceCalculatorViewModel"

  /**
   * Empty until the first successful margin response.
   */
  val profitMargin = MutableLiveData<ProductProfitMarginUiModel>()

  /**
   * Reads the repository state at call time.
   */
  fun getAddEditProduct(): AddEditProductUiModel = productRepository.getState().value
}
