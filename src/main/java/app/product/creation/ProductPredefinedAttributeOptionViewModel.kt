/*
 * Loads the predefined values of one product attribute from the catalog API and exposes them to
 * the screen as a read-only state flow. A fetch replaces the whole option list rather than adding
 * to it.
 */
package app.product.creation

import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.shared.product.model.productcreation.AttributeValueUiModel
import app.product.edit2.ProductEditRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import rx.applySchedulers

class ProductPredefinedAttributeOptionViewModel(val productRepository: ProductEditRepository) :
  BaseViewModel() {

  override fun getClassName(): String =
    "com.midarix.blibli.mta.product.viewmodel.ProductPredefinedAttributeOptionViewModel"

  /**
   * Starts as an empty list, so collectors see no options until the first answer arrives; it stays
   * public so an emitter outside the class can write it.
   */
  val optionsState = MutableStateFlow<List<AttributeValueUiModel>>(ArrayList())
  /**
   * A read-only view of the same flow for the screen to collect.
   */
  val options: StateFlow<List<AttributeValueUiModel>> = optionsState.asStateFlow()

  /**
   * Loads the predefined values of the attribute; StoreListCallback hands the answer to
   * PartnerListEmitter, which fills optionsState.
   */
  fun fetchAttribute(attributeCode: String) {
    // The subscription goes to the base view model's disposables rather than being dropped.
    addDisposable(
      productRepository.catalogApi.getAttributeValues(attributeCode)
        .applySchedulers()
        .subscribeWith(StoreListCallback(this))
    )
  }
}
