/*
 * Holds the last four steps of the draft load, run in order by flatMap: the category tree, the
 * seller's logistic options, carrying the draft's selection onto them, and building the result.
 * Every mode ignores its input and works on the owner's state. Each step therefore depends on the
 * steps before it having filled that state.
 */
package app.productedit

import com.midarix.blibli.mta.lib.model.response.category.CategoryTreeRequest
import app.compose5.PackageLambda
import app.util4.AppUtils2
import com.midarix.blibli.mta.product.model.dto.GetAddEditProductModel
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

class DraftStepMapper(val owner: GetAddEditProductFromDraftUseCase, val mode: Int) : Function<Any, ObservableSource<Any>> {
  override fun apply(p1: Any): ObservableSource<Any> {
    return (when (mode) {
      0 -> {
        val categoryUiModel = owner.addEditUiModel.productInformationUiModel.categoryUiModel
        // A blank category code skips the tree request and emits a plain object, so the next
        // flatMap still runs.
        val request = if (AppUtils2.isBlankString(categoryUiModel.categoryCode)) {
          null
        } else {
          CategoryTreeRequest(listOf(categoryUiModel.categoryCode))
        }
        if (request == null) {
          Observable.just(Any())
        } else {
          // The tree answer goes through PackageLambda(27) and AddEditProductStepFunction's last
          // mode. The Unit this step emits is ignored by mode 1.
          owner.productRepository.getCategoryTree(request)
            .map(ChainedMapper(PackageLambda(27), 5))
            .map(ChainedMapper(AddEditProductStepFunction(owner, 4), 6))
        }
      }
      1 -> {
        // Returns the observable from setting(); that observable emits Unit even with the flag off
        // or on error, so the chain goes on.
        owner.setting()
      }
      2 -> {
        (owner.addEditUiModel.productSpecificationShippingUiModel.logistics?.associateBy({it.logisticProductCode}, {it.selected}) ?: emptyMap()).let {
          owner.shipResponse.forEach { dropdown ->
            dropdown.selected = it[dropdown.logisticProductCode] == true
          }
        }
        Observable.just(Any())
      }
      else -> {
        // The form is finished: the logistic options as the draft selected them replace the
        // model's (none fetched keeps the model's), the attribute ids are loaded, and the flows'
        // result model is handed on.
        val shipping = owner.addEditUiModel.productSpecificationShippingUiModel
        if (owner.shipResponse.isNotEmpty()) {
          shipping.logistics = owner.shipResponse
        }
        owner.brandRepository.loadAttributeDetails(owner.addEditUiModel)
          .map { GetAddEditProductModel(addEditProductUiModel = owner.addEditUiModel, categoryDetailResponse = owner.categoryDetail) }
      }
    }) as ObservableSource<Any>
  }
}
