package app.product.creation

import androidx.lifecycle.MutableLiveData
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.product.model.ProductProfitMarginUiModel
import com.midarix.blibli.mta.shared.product.model.AddEditProductUiModel
import app.product.edit2.ProductEditRepository
import analytics.SessionPreferences
import app.util4.withLoading
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import retrofit2.HttpException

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

  /**
   * Asks the category's profit margin for a selling price, against the basic (normal) price of the
   * product's first item; the result reaches [profitMargin] through ProfitMarginCallback. The
   * repository hands its arguments to the request in order: partner code, selling price, basic
   * price, category code.
   */
  fun fetchProfitMargin(categoryCode: String, sellingPrice: Int) {
    val basicPrice = getAddEditProduct().productVariantUiModel.productItems.firstOrNull()?.normalPrice ?: 0.0
    addDisposable(
      productRepository.getProfitMargin(marginRepository?.businessPartnerCode, sellingPrice, basicPrice.toInt(), categoryCode)
        .map { response -> (response.body() ?: throw HttpException(response)) as GdnRestCommonResponse }
        .withLoading(this, ErrorDisplayMode.DIALOG)
        .subscribeWith(ProfitMarginCallback(this))
    )
  }
}
